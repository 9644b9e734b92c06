/*
 * Navigation directions from the stream pager; its one action returns to the stream listing.
 */
package com.dalnelin.videostreaming.audience;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentStreamPagerDirections {
  private FragmentStreamPagerDirections() {
  }

  @NonNull
  public static NavDirections actionGoBackToListing() {
    return new ActionOnlyNavDirections(R.id.action_go_back_to_listing);
  }
}
