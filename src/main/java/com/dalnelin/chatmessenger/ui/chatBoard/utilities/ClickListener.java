/*
 * Callback for a click or long-click on a view at a list position.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
