package com.dalnelin.BackUpOperations.BackUpModels;

/**
 * Drive v3's answer to a file create: the new file's id, name and type.
 */
public class CreateFileOnDriveResponseModel {
    String kind;
    String id;
    String name;
    String mimeType;

    public String getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }
}
