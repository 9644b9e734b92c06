/*
 * Callbacks the forward rows fire through their bindings: one for a recent chat row, one for a
 * contact row.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.view.View;

import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.ui.RecentChat;

public interface NeeoForwardMessageClickEvents {
    void onGroupItemClickListener(View view, RecentChat chat);
    void onContactItemClickListener(View view,NeeoChooseContactModel models);
}
