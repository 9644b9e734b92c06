/*
 * Navigation helper whose single method returns a NavDirections with no arguments for the action
 * leading to the verification screen.
 */
package com.dalnelin.regv2.phone;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoRegistrationPhoneFragmentDirections {
  private NeeoRegistrationPhoneFragmentDirections() {
  }

  public static NavDirections actionToVerifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_verify_fragment);
  }
}
