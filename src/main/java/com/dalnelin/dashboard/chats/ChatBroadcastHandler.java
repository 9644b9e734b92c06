/*
 * Turns local typing and recording broadcasts into row updates on a chat list. The fragment gets
 * one BroadcastReceiver from getUserStatusBroadcastReceiver and registers it while resumed. Each
 * broadcast is matched to an adapter row by the sender's JID. A row is updated only when it is
 * currently laid out and the broadcast's nearby flag matches the adapter's chat type, so a
 * NEARBY_REQUEST list never changes here.
 */
package com.dalnelin.dashboard.chats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class ChatBroadcastHandler {

    RecyclerView recyclerView;

    ChatsAdapter chatsAdapter;


    public ChatBroadcastHandler(RecyclerView recyclerView, ChatsAdapter chatsAdapter) {
        this.chatsAdapter = chatsAdapter;
        this.recyclerView = recyclerView;
    }

    private BroadcastReceiver userStatusBroadcastReceiver;

    /**
     * The receiver is created once and cached, so registerReceiver in onResume and
     * unregisterReceiver in onPause get the same instance.
     */
    public BroadcastReceiver getUserStatusBroadcastReceiver() {
        if (userStatusBroadcastReceiver == null) {
            userStatusBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String typerName = intent.getStringExtra("TYPERNAME");
                    // A name over 20 characters keeps its first 19 plus "... ": a 25-character
                    // name becomes 19 characters and the suffix, while a name of exactly 20 stays
                    // whole.
                    if (typerName != null && typerName.length() > 20)
                        typerName = typerName.substring(0, 19) + "... ";
                    String typerJid = intent.getStringExtra("TYPER_JID");
                    boolean isTypingStatus = intent.getBooleanExtra("isTypingStatus", false);
                    boolean isRecordingStatus = intent.getBooleanExtra("isRecording", false);
                    boolean isNearbyMe = intent.getBooleanExtra("isNearbyMe", false);
                    Log.d("tabi_recieve", "onReceive:   typerName = " + typerName + "     typerJid = " + typerJid + "    isTypingStatus = " + isTypingStatus + "   isRecordingStatus  = " + isRecordingStatus+"   isNearbyMe =  "+isNearbyMe);
                    // A broadcast with both flags false is ignored, so nothing in this handler
                    // clears a status.
                    if (isTypingStatus || isRecordingStatus) {
                        int adapterPos = getAdapterPosition(typerJid);
                        if (adapterPos >= 0) {
                            // This returns null for a row not currently laid out, so off-screen
                            // chats are skipped.
                            ChatsAdapter.ViewHolder viewHolder = (ChatsAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(adapterPos);
                            if (viewHolder != null) {
                                // Nearby broadcasts update only NEARBY_RECENT lists, and all
                                // others update only NORMAL_RECENT lists.
                                if (isNearbyMe&&chatsAdapter.chatType==ChatType.NEARBY_RECENT){
                                    chatsAdapter.changeChatStatus(viewHolder, adapterPos, isTypingStatus, isRecordingStatus, typerJid);
                                }else if (!isNearbyMe&&chatsAdapter.chatType==ChatType.NORMAL_RECENT){
                                    chatsAdapter.changeChatStatus(viewHolder, adapterPos, isTypingStatus, isRecordingStatus, typerJid);
                                }
                            }
                        }
                    }

                }
            };
        }

        return userStatusBroadcastReceiver;
    }

    /**
     * onReceive treats any negative result as no matching row.
     */
    private int getAdapterPosition(String typerJid) {
        return chatsAdapter.getPositionByJid(typerJid);
    }
}
