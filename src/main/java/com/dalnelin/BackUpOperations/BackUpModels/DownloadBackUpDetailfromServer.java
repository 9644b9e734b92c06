/*
 * Wraps one UploadBackupDetailToServer object in returnValue, read and written through a plain
 * getter and setter.
 */
package com.dalnelin.BackUpOperations.BackUpModels;

public class DownloadBackUpDetailfromServer {
    UploadBackupDetailToServer returnValue;

    public UploadBackupDetailToServer getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(UploadBackupDetailToServer returnValue) {
        this.returnValue = returnValue;
    }


}
