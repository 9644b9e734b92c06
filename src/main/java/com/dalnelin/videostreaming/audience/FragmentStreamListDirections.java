/*
 * Builds the argument-free navigation action from the stream list to the stream pager, so only the
 * action id is passed on.
 */
package com.dalnelin.videostreaming.audience;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentStreamListDirections {
    private FragmentStreamListDirections() {}

    @NonNull
    public static NavDirections actionGoToStreamPager() {
        return new ActionOnlyNavDirections(R.id.action_go_to_stream_pager);
    }
}
