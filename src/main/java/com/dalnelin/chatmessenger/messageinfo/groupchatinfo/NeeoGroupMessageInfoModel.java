/*
 * Holds one row of the delivered-by or seen-by list: avatar reference, contact name and a raw time
 * string that the adapter formats.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

public class NeeoGroupMessageInfoModel {
    public String avatarUrl,contactName,time;
}
