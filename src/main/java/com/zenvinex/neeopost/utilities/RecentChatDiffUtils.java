/*
 * Supplies DiffUtil with the rules for comparing old and new recent-chat lists. Rows match by id
 * and their contents by RecentChat.compareTo, and a changed row gets a Bundle of only the fields
 * that differ, so the row can update those views without a full rebind. Setting forceNameUpdate
 * makes every matched row count as changed and carry its name, jid and isMuc values.
 */
package com.zenvinex.neeopost.utilities;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvinex.neeopost.ui.RecentChat;

import java.util.List;

public class RecentChatDiffUtils extends DiffUtil.Callback {
    String TAG="RecentChatDiffUtils";

    List<RecentChat> newList;
    List<RecentChat> oldList;
    boolean forceNameUpdate;


    public RecentChatDiffUtils(List<RecentChat> newList, List<RecentChat> oldList) {
        this.newList = newList;
        this.oldList = oldList;
        forceNameUpdate = false;
    }

    public RecentChatDiffUtils(List<RecentChat> newList, List<RecentChat> oldList, boolean forceNameUpdate) {
        this.newList = newList;
        this.oldList = oldList;
        this.forceNameUpdate = forceNameUpdate;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so every row of the other list is reported as inserted or
        // removed.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks for contents and a payload only for pairs that pass this id check.
        return newList.get(newItemPosition).id == (oldList.get(oldItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if(forceNameUpdate){
            return false;
        }
        int compare= newList.get(newItemPosition).compareTo((oldList.get(oldItemPosition)));
        NPLogger.LogError(TAG," " +compare);
        return compare==0;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Every value put in the bundle is read from the new-list item, so the row receives its
        // updated data. That item's contactJid, lastMessage and messageTimeStamp must be non-null
        // or the comparisons below throw.
        RecentChat oldElement = newList.get(newItemPosition);
        RecentChat newElement = oldList.get(oldItemPosition);
        Bundle diff = new Bundle();

        if(oldElement.unReadCount!=newElement.unReadCount) {
            diff.putInt("count", oldElement.unReadCount);
        }
        // Precedence reads this as (name differs) || forceNameUpdate, so the flag alone adds name,
        // jid and isMuc.
        if (oldElement.contactName!=null && !oldElement.contactName.equals(newElement.contactName) || forceNameUpdate) {
            diff.putString("name", oldElement.contactName);
            diff.putString("jid", oldElement.contactJid);
            diff.putBoolean("isMuc", oldElement.isMuc);
        }

        if (!oldElement.contactJid.equals(newElement.contactJid)) {

            diff.putString("jid", oldElement.contactJid);
        }


        if (!oldElement.lastMessage.equals(newElement.lastMessage)) {
            diff.putString("message", oldElement.lastMessage);
            diff.putString("jid", oldElement.contactJid);
        }

        if (!oldElement.messageTimeStamp.equals(newElement.messageTimeStamp)) {
            diff.putString("date", oldElement.messageTimeStamp);
        }

        if(oldElement.isRoomLeft!=newElement.isRoomLeft) {
            diff.putInt("isRoomLeft", oldElement.isRoomLeft);
        }


        if (oldElement.msgContent!=null && !oldElement.msgContent.equals(newElement.msgContent)) {
            diff.putString("msgContent", oldElement.msgContent);
        }

        // Null tells DiffUtil there is no payload, so the adapter does a full bind of that row.
        if (diff.size()==0) {
            return null;
        }
        return diff;
    }
}
