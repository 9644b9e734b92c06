/*
 * Carries editable profile fields both as a Gson request body and as an observable data-binding
 * model. Each setter stores the value and then calls notifyPropertyChanged with the matching BR
 * id. Bound views react by calling the @Bindable getter, so assigning before notifying is what
 * lets them see the new value. The BR ids exist because each getter is annotated @Bindable.
 */
package com.zenvinex.neeopost.network.requestentity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.BR;

public class UpdateUserModel extends BaseObservable {

    /**
     * Assign first, then notify: a listener reading getUID during the callback gets the new value.
     */
    public void setUID(String uID) {
        this.uID = uID;
        notifyPropertyChanged(BR.uID);
    }

    @Bindable
    public String getUID() {
        return uID;
    }
    @SerializedName("fileName")
    private String fileName;

    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyPropertyChanged(BR.fileName);
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    public void setGID(String gID) {
        this.gID = gID;
        notifyPropertyChanged(BR.gID);
    }

    @Bindable
    public String getGID() {
        return gID;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
        notifyPropertyChanged(BR.dob);
    }

    @Bindable
    public String getDob() {
        return dob;
    }

    /**
     * The parameter name differs, but the value lands in filePath, is notified as BR.filePath and
     * is sent under the key filePath.
     */
    public void setFilePath(String profileImage) {
        this.filePath = profileImage;
        notifyPropertyChanged(BR.filePath);
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
        notifyPropertyChanged(BR.fileType);
    }

    @Bindable
    public String getFileType() {
        return fileType;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    /**
     * Each JSON key here equals its field name, so the annotations pin the keys if a field is
     * renamed.
     */
    @SerializedName("uID")
    private String uID;

    @SerializedName("gID")
    private String gID;

    @SerializedName("gender")
    private String gender;

    @SerializedName("dob")
    private String dob;

    @SerializedName("filePath")
    private String filePath;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("fileType")
    private String fileType;

    @SerializedName("email")
    private String email;

    /**
     * Labelled UserRequestModel; lists all ten fields by name.
     */
    @Override
    public String toString() {
        return
                "UserRequestModel{" +
                        "uID = '" + uID + '\'' +
                        ",fileName = '" + fileName + '\'' +
                        ",gID = '" + gID + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",dob = '" + dob + '\'' +
                        ",filePath = '" + filePath + '\'' +
                        ",name = '" + name + '\'' +
                        ",description = '" + description + '\'' +
                        ",fileType = '" + fileType + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
