package com.dalnelin.entities;

/**
 * Describes one contact in a sync response. It holds the phone number, whether that contact is a
 * Neeo user, a subscription flag, an avatar state and an avatar timestamp.
 */
public class ContactSyncResponseSubObject
{
    String ContactPhoneNumber;
    /**
     * The getter and setter for this field are named isNeeoUser and setNeeoUser, not after the
     * field.
     */
    boolean IsNeeoUser;
    /**
     * Stored as an int rather than a boolean, and no range is checked.
     */
    int IsAlreadySubscribed;
    /**
     * Stored as a raw int. The setter accepts any value.
     */
    int AvatarState;
    String AvatarTimestamp;

    public String getContactPhoneNumber()
    {
        return ContactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber)
    {
        ContactPhoneNumber = contactPhoneNumber;
    }

    public boolean isNeeoUser()
    {
        return IsNeeoUser;
    }

    public void setNeeoUser(boolean neeoUser)
    {
        IsNeeoUser = neeoUser;
    }

    public int getIsAlreadySubscribed()
    {
        return IsAlreadySubscribed;
    }

    public void setIsAlreadySubscribed(int isAlreadySubscribed)
    {
        IsAlreadySubscribed = isAlreadySubscribed;
    }

    public int getAvatarState()
    {
        return AvatarState;
    }

    public void setAvatarState(int avatarState)
    {
        AvatarState = avatarState;
    }

    public String getAvatarTimestamp()
    {
        return AvatarTimestamp;
    }

    public void setAvatarTimestamp(String avatarTimestamp)
    {
        AvatarTimestamp = avatarTimestamp;
    }
}
