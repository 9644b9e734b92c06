/*
 * Builds the action from the channel detail screen to the subscribers screen as an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.dalnelin.channel.ui.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChannelDetailFragmentDirections {
  private NeeoChannelDetailFragmentDirections() {}

  public static NavDirections actionNeeoChannelDetailFragmentToNeeoChannelSubscribersFragment() {
    return new ActionOnlyNavDirections(R.id.action_neeoChannelDetailFragment_to_neeoChannelSubscribersFragment);
  }
}
