/*
 * Accepts a View in its constructor but neither stores nor uses it, so instances carry no state.
 */
package com.dalnelin.chatmessenger.viewholders;

import android.view.View;

public class TextMsgHolder {

    public TextMsgHolder(View view) {
    }

}
