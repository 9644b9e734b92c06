/*
 * Holds one forward target: a ModelType tag plus public contact and chat fields.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models;

import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.ui.RecentChat;

public class ForwardChat {

    public ModelType type;
    public NeeoChooseContactModel contact;
    public RecentChat chat;
}
