/*
 * Gives the argument-free ActionOnlyNavDirections that moves from the channel-type selection
 * screen to the add-subscribers screen.
 */
package com.dalnelin.channel.ui.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoSelectChannelTypeFragmentDirections {
  private NeeoSelectChannelTypeFragmentDirections() {}

  public static NavDirections actionNeeoSelectChannelTypeFragmentToNeeoChannelAddSubscribersFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_neeoSelectChannelTypeFragment_to_neeoChannelAddSubscribersFragment);
  }
}
