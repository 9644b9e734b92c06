/*
 * Holds two argument-free actions from the edit-channel screen: one to the channel-type update
 * screen and one to the removed-subscribers screen. Each call builds a new ActionOnlyNavDirections
 * from a fixed action id.
 */
package com.dalnelin.channel.ui.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoEditChannelDetailFragmentDirections {
  private NeeoEditChannelDetailFragmentDirections() {}

  public static NavDirections actionNeeoEditChannelDetailFragmentToNeeoUpdateChannelTypeFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_neeoEditChannelDetailFragment_to_neeoUpdateChannelTypeFragment);
  }

  public static NavDirections actionNeeoEditChannelDetailFragmentToNeeoChannelRemovedSubscribersFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_neeoEditChannelDetailFragment_to_neeoChannelRemovedSubscribersFragment);
  }
}
