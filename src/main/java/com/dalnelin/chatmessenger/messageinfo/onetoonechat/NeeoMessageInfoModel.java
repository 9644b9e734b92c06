/*
 * Holds a message's delivered and seen times as strings, empty until set.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

public class NeeoMessageInfoModel {
    public String deliveredTime="";
    public String seenTime="";
}
