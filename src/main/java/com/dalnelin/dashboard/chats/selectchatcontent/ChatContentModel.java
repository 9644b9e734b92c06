/*
 * Value object that holds one picked piece of chat content, tagged by a Type. Which fields matter
 * depends on that type: a media, audio or document list, a location string, a live location with
 * caption and duration, or a shared contact. The unused fields stay null. All setters except
 * setType return this, so a model can be built in one chained expression that starts from the
 * constructor.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

public class ChatContentModel {

    /**
     * CAMERA has no matching payload field in this class, so a CAMERA model carries only its type.
     */
    public enum Type{
        CAMERA,MEDIA,AUDIO,DOCUMENT, LOCATION, LIVE_LOCATION, CONTACT
    }
    private List<LocalMediaFile> localMediaFiles;
    private List<LocalAudioFile> localAudioFiles;
    private List<LocalDocumentFile> localDocumentFiles;
    private String mLocation;
    /**
     * Only setLiveLocation sets this value; it is null for every other kind of content.
     */
    private String tillDuration;
    /**
     * Only setLiveLocation sets the caption, so getMessageCaption returns null for every other
     * kind of content.
     */
    private String messageCaption;
    private Type type;
    private NeeoChatContactSharingModel contactSharingModel;

    public ChatContentModel(Type type) {
        this.type = type;
    }

    public List<LocalMediaFile> getLocalMediaFiles() {
        return localMediaFiles;
    }

    public ChatContentModel setLocalMediaFiles(List<LocalMediaFile> localMediaFiles) {
        this.localMediaFiles = localMediaFiles;
        return this;
    }

    public List<LocalAudioFile> getLocalAudioFiles() {
        return localAudioFiles;
    }

    public ChatContentModel setLocalAudioFiles(List<LocalAudioFile> localAudioFiles) {
        this.localAudioFiles = localAudioFiles;
        return this;
    }

    public List<LocalDocumentFile> getLocalDocumentFiles() {
        return localDocumentFiles;
    }

    public ChatContentModel setLocalDocumentFiles(List<LocalDocumentFile> localDocumentFiles) {
        this.localDocumentFiles = localDocumentFiles;
        return this;
    }

    public String getLocation() {
        return mLocation;
    }

    /**
     * mLocation is shared with setLiveLocation, so whichever of the two runs last decides the
     * value.
     */
    public ChatContentModel setLocation(String location) {
        mLocation = location;
        return this;
    }

    public String getMessageCaption() {
        return messageCaption;
    }

    public Type getType() {
        return type;
    }

    /**
     * This setter returns void, so unlike the other setters it cannot be part of a chained builder
     * expression.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public ChatContentModel setLiveLocation(String location, String messageCaption, String duration) {
        mLocation = location;
        tillDuration=duration;
        this.messageCaption = messageCaption;
        return this;
    }

    public String getTillDuration() {
        return tillDuration;
    }

    public ChatContentModel setContactSharingModel(NeeoChatContactSharingModel contactSharingModel) {
        this.contactSharingModel = contactSharingModel;
        return this;
    }

    public NeeoChatContactSharingModel getContactSharingModel() {
        return contactSharingModel;
    }
}
