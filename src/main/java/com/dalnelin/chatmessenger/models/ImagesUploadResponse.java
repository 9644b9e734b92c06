/*
 * Holds a name and path for one uploaded image, plus a returnValue list of the same type. An outer
 * object can carry the list while each entry carries its own name and path.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class ImagesUploadResponse {


    private String Name;
    private String Path;
    private List<ImagesUploadResponse> returnValue;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public List<ImagesUploadResponse> getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(List<ImagesUploadResponse> returnValue) {
        this.returnValue = returnValue;
    }
}
