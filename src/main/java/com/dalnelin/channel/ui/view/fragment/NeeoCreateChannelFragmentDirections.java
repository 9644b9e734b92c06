/*
 * Returns an ActionOnlyNavDirections for moving from the create-channel screen to the channel-type
 * selection screen; no arguments travel with it.
 */
package com.dalnelin.channel.ui.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoCreateChannelFragmentDirections {
  private NeeoCreateChannelFragmentDirections() {}

  public static NavDirections actionNeeoCreateChannelFragmentToNeeoSelectChannelTypeFragment() {
    return new ActionOnlyNavDirections(R.id.action_neeoCreateChannelFragment_to_neeoSelectChannelTypeFragment);
  }
}
