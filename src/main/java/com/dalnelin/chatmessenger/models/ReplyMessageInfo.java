/*
 * Plain holder for a replied-to message's packet id, type, body and contact, each defaulting to an
 * empty string.
 */
package com.dalnelin.chatmessenger.models;

public class ReplyMessageInfo {

    public String packetId="";
    public String type="";
    public String body="";
    public String contact="";

}
