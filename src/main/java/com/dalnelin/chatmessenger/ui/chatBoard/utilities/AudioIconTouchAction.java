/*
 * Touch phases of the record button, reported to the view model.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

public enum AudioIconTouchAction {
    TOUCH_START,
    TOUCH_MOVE,
    TOUCH_MOVE_OUTSIDE,
    TOUCH_END
}
