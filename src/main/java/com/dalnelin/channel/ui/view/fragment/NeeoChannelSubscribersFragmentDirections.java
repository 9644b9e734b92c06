/*
 * Returns an argument-free ActionOnlyNavDirections for the action id that leads from the
 * subscribers screen to the add-subscribers screen.
 */
package com.dalnelin.channel.ui.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChannelSubscribersFragmentDirections {
  private NeeoChannelSubscribersFragmentDirections() {}

  public static NavDirections actionNeeoChannelSubscribersFragmentToNeeoChannelAddSubscribersFragment2() {
    return new ActionOnlyNavDirections(R.id.action_neeoChannelSubscribersFragment_to_neeoChannelAddSubscribersFragment2);
  }
}
