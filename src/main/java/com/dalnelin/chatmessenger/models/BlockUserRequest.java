/*
 * A Gson request body naming the sender, a block flag and the BlockContactInfo numbers it applies
 * to; the empty constructor leaves every field at its default.
 */
package com.dalnelin.chatmessenger.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockUserRequest {

    @SerializedName("from_user")
    public String fromUser;
    @SerializedName("is_Block")
    public boolean isBlock;
    @SerializedName("to_users")
    public ArrayList<BlockContactInfo> usersToBlock;

    public BlockUserRequest() {

    }
}
