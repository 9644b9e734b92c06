/*
 * Names each kind of message whose info screen NeeoMessageInfoActivity can show, split into
 * one-to-one and group variants. The activity's switch maps every constant to its own fragment.
 */
package com.dalnelin.chatmessenger.messageinfo;

public enum NeeoFragmentMessageInfoEnum {

    //One To One Chat.
    TEXTMESSAGEINFO,
    IMAGEMESSAGEINFO,
    VIDEOMESSAGEINFO,
    AUDIOMESSAGEINFO,
    FILEMESSAGEINFO,
    LOCATIONMESSAGEINFO,
    EMOJIMESSAGEINFO,
    REPLYMESSAGEINFO,

    //Group Chat.
    GROUPTEXTMESSAGEINFO,
    GROUPIMAGEMESSAGEINFO,
    GROUPVIDEOMESSAGEINFO,
    GROUPAUDIOMESSAGEINFO,
    GROUPDOCUMENTMESSAGEINFO,
    GROUPLOCATIONMESSAGEINFO,
    GROUPEMOJIANDGIFMESSAGEINFO,
    GROUPREPLYMESSAGEINFO,
    CONTACTMESSAGE,
    GROUPCONTACTMESSAGE,
    MULTI_MEDIA_MESSAGE,
    MULTI_MEDIA_GROUP_MESSAGE

}
