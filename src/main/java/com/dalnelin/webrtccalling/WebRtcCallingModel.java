/*
 * Holds per-call control state as boolean flags: whether mute, hold and speaker are enabled,
 * whether each is selected, and whether adding a member is allowed. It also keeps the other side's
 * time and a front-camera flag. The enable and selected flags are separate fields, and nothing
 * here ties them together, so a control can be marked selected while disabled. Implementing
 * Serializable lets the whole object be written out as one value.
 */
package com.dalnelin.webrtccalling;

import java.io.Serializable;

public class WebRtcCallingModel implements Serializable {

    /**
     * Every flag starts false, so the no-argument constructor yields a model with all controls
     * disabled and unselected.
     */
    boolean addNewMember = false;
    boolean isMuteEnable = false;
    boolean isHoldEnable = false;
    boolean isSpeakerEnable = false;
    boolean isSpeakerSelected = false;
    boolean isMuteSelected = false;
    boolean isHoldSelected = false;

    public WebRtcCallingModel() {
    }

    public void setSpeakerSelected(boolean speakerSelected) {
        isSpeakerSelected = speakerSelected;
    }

    public void setMuteSelected(boolean muteSelected) {
        isMuteSelected = muteSelected;
    }

    public void setHoldSelected(boolean holdSelected) {
        isHoldSelected = holdSelected;
    }

    public boolean isSpeakerSelected() {
        return isSpeakerSelected;
    }

    public boolean isMuteSelected() {
        return isMuteSelected;
    }

    public boolean isHoldSelected() {
        return isHoldSelected;
    }

    public boolean isAddNewMember() {
        return addNewMember;
    }

    public void setAddNewMember(boolean addNewMember) {
        this.addNewMember = addNewMember;
    }

    public boolean isMuteEnable() {
        return isMuteEnable;
    }

    public void setMuteEnable(boolean muteEnable) {
        isMuteEnable = muteEnable;
    }

    public boolean isHoldEnable() {
        return isHoldEnable;
    }

    public void setHoldEnable(boolean holdEnable) {
        isHoldEnable = holdEnable;
    }

    public boolean isSpeakerEnable() {
        return isSpeakerEnable;
    }

    public void setSpeakerEnable(boolean speakerEnable) {
        isSpeakerEnable = speakerEnable;
    }

    /**
     * Order is addNewMember, then the enable flags as mute, hold, speaker, then the selected flags
     * as speaker, mute, hold. Because the two groups differ in order, swapped positional booleans
     * compile but set the wrong flags.
     */
    public WebRtcCallingModel(boolean addNewMember,
                              boolean isMuteEnable,
                              boolean isHoldEnable,
                              boolean isSpeakerEnable,
                              boolean isSpeakerSelected,
                              boolean isMuteSelected,
                              boolean isHoldSelected) {
        this.addNewMember = addNewMember;
        this.isMuteEnable = isMuteEnable;
        this.isHoldEnable = isHoldEnable;
        this.isSpeakerEnable = isSpeakerEnable;
        this.isSpeakerSelected = isSpeakerSelected;
        this.isMuteSelected = isMuteSelected;
        this.isHoldSelected = isHoldSelected;
    }

    /**
     * Starts as an empty string rather than null; it has no accessor, so only code in this package
     * reads or changes it.
     */
    String otherSideTime = "";

    /**
     * Set by neither constructor, so it is false until package code assigns it.
     */
    boolean isFrontCameraEnable = false;
}
