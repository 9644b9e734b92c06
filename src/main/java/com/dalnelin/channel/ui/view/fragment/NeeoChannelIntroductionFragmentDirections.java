/*
 * Builds the action from the channel introduction screen to the create-channel screen; the
 * ActionOnlyNavDirections holds the action id and passes no arguments.
 */
package com.dalnelin.channel.ui.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChannelIntroductionFragmentDirections {
  private NeeoChannelIntroductionFragmentDirections() {}

  public static NavDirections actionNeeoChannelIntroductionFragmentToNeeoCreateChannelFragment()
  {
    return new ActionOnlyNavDirections(R.id.action_neeoChannelIntroductionFragment_to_neeoCreateChannelFragment);
  }
}
