/*
 * Carries one contact's phone number and avatar timestamp, both as strings, for a contact sync
 * request. The fields are package-private and use plain getters and setters.
 */
package com.dalnelin.entities;

public class ContactSyncRequestSubObject
{
    String ContactPhoneNumber;
    String AvatarTimeStamp;

    public String getContactPhoneNumber()
    {
        return ContactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber)
    {
        ContactPhoneNumber = contactPhoneNumber;
    }

    public String getAvatarTimeStamp()
    {
        return AvatarTimeStamp;
    }

    public void setAvatarTimeStamp(String avatarTimeStamp)
    {
        AvatarTimeStamp = avatarTimeStamp;
    }
}
