/*
 * Holds one call record with an id, a name, a number, a time, a date, a duration, a status, a
 * status count and an isNearByMe marker. Every value, counts and flags included, is a String, so
 * callers must parse them themselves. Each field stays null until its setter runs.
 */
package com.dalnelin.chatmessenger.models;

public class RecentCallModel {
    /**
     * isNearByMe is a String here, while OfflineMessage keeps isNearByMe as an int, so converting
     * between the two needs an explicit parse or format.
     */
    String tempId, tempName,tempNumber,tempTime,tempDate,tempDuration,tempStatus,tempStatusCount,isNearByMe;

    public String getIsNearByMe() {
        return isNearByMe;
    }

    public void setIsNearByMe(String isNearByMe) {
        this.isNearByMe = isNearByMe;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getTempNumber() {
        return tempNumber;
    }

    public void setTempNumber(String tempNumber) {
        this.tempNumber = tempNumber;
    }

    public String getTempTime() {
        return tempTime;
    }

    public void setTempTime(String tempTime) {
        this.tempTime = tempTime;
    }

    public String getTempDate() {
        return tempDate;
    }

    public void setTempDate(String tempDate) {
        this.tempDate = tempDate;
    }

    public String getTempDuration() {
        return tempDuration;
    }

    public void setTempDuration(String tempDuration) {
        this.tempDuration = tempDuration;
    }

    public String getTempStatus() {
        return tempStatus;
    }

    public void setTempStatus(String tempStatus) {
        this.tempStatus = tempStatus;
    }

    public String getTempStatusCount() {
        return tempStatusCount;
    }

    public void setTempStatusCount(String tempStatusCount) {
        this.tempStatusCount = tempStatusCount;
    }
}
