/*
 * Gson-mapped sync payload that pairs a username with a user_list of sync items. The
 * @SerializedName keys fix the JSON names, so renaming the Java fields leaves parsing intact, and
 * toString prints both values for logging.
 */
package com.zenvinex.neeopost.network.responseentity.contactsync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSyncModel {

    @SerializedName("user_list")
    private List<ContactSyncItem>userList;
    @SerializedName("username")
    private String username;

    public void setUserList(List<ContactSyncItem> userList){
        this.userList = userList;
    }

    public List<ContactSyncItem> getUserList(){
        return userList;
    }

    public void setUsername(String username){
        this.username = username;
    }

    public String getUsername(){
        return username;
    }

    /**
     * Each list element is printed through its own toString, and a null list prints as null.
     */
    @Override
    public String toString(){
        return
                "ContactSyncModel{" +
                        "user_list = '" + userList + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
