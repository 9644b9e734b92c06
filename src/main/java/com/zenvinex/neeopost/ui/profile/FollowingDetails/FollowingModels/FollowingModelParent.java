/*
 * Wraps an array of following records, exposed only through a plain getter and setter.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels;

public class FollowingModelParent {

    private FollowingDetailObject[] objects;

    public void setObjects(FollowingDetailObject[] objects) {
        this.objects = objects;
    }

    public FollowingDetailObject[] getObjects() {
        return objects;
    }
}
