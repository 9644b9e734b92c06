/*
 * Wraps a list of NeeoServerNewContactModel entries so Gson maps it to and from a JSON object
 * whose single key is id_list; the constructor and setter keep the given list by reference, and it
 * may be null.
 */
package com.dalnelin.components.contactsyncv2.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeeoBaseDeleteNewContactModel {
    @SerializedName("id_list")
    private List<NeeoServerNewContactModel> idList;

    public NeeoBaseDeleteNewContactModel(List<NeeoServerNewContactModel> idList) {
        this.idList = idList;
    }

    public void setIdList(List<NeeoServerNewContactModel> idList) {
        this.idList = idList;
    }

    public List<NeeoServerNewContactModel> getIdList() {
        return idList;
    }

    @Override
    public String toString() {
        return "NeeoDeleteNewContactModel{" +
                "id_list = '" + idList + '\'' +
                '}';
    }
}
