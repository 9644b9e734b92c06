package com.dalnelin.dashboard.calls.devicecontacts;

/**
 * A phone contact in the new-call and invite lists: whether it uses the app, and whether it is
 * the user's own number (shown disabled).
 */
public class NeeoDeviceContactsModel {
    long id;
    String name;
    String number;
    String avatar;
    boolean isNeeoUser;
    boolean isSelfNumber;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isNeeoUser() {
        return isNeeoUser;
    }

    public void setNeeoUser(boolean neeoUser) {
        isNeeoUser = neeoUser;
    }

    public boolean isSelfNumber() {
        return isSelfNumber;
    }

    public void setSelfNumber(boolean selfNumber) {
        isSelfNumber = selfNumber;
    }
}
