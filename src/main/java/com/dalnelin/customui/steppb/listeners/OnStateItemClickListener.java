/*
 * Callback for a clicked state item, giving its bar, its state number and whether it is the
 * current state.
 */
package com.dalnelin.customui.steppb.listeners;

import com.dalnelin.customui.steppb.StateProgressBar;
import com.dalnelin.customui.steppb.components.StateItem;

public interface OnStateItemClickListener {
    void onStateItemClick(StateProgressBar stateProgressBar, StateItem stateItem,
                          int stateNumber, boolean isCurrentState);
}
