/*
 * Describes the client device and app for a request body. Each field maps to an explicit
 * capitalised JSON key (OsVer, DVenID, AppID, AppClient, DM, AppVer, DP), so renaming a Java field
 * leaves the JSON unchanged, while editing an annotation changes the key that is sent.
 */
package com.zenvinex.neeopost.network.requestentity;

import com.google.gson.annotations.SerializedName;

public class RequestUserClient  {

    @SerializedName("OsVer")
    private String osVer;

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setDVenID(String dVenID) {
        this.dVenID = dVenID;
    }

    public String getDVenID() {
        return dVenID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppClient(String appClient) {
        this.appClient = appClient;
    }

    public String getAppClient() {
        return appClient;
    }

    public void setDM(String dM) {
        this.dM = dM;
    }

    public String getDM() {
        return dM;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setDP(int dP) {
        this.dP = dP;
    }

    public int getDP() {
        return dP;
    }

    @SerializedName("DVenID")
    private String dVenID;

    @SerializedName("AppID")
    private String appID;

    @SerializedName("AppClient")
    private String appClient;

    @SerializedName("DM")
    private String dM;

    @SerializedName("AppVer")
    private String appVer;

    /**
     * An int, so it defaults to 0 and is always serialized, whereas with Gson's default settings
     * unset String fields are null and left out of the JSON.
     */
    @SerializedName("DP")
    private int dP;

    /**
     * Labels the output Client and uses the Java field names, not the JSON keys.
     */
    @Override
    public String toString() {
        return
                "Client{" +
                        "osVer = '" + osVer + '\'' +
                        ",dVenID = '" + dVenID + '\'' +
                        ",appID = '" + appID + '\'' +
                        ",appClient = '" + appClient + '\'' +
                        ",dM = '" + dM + '\'' +
                        ",appVer = '" + appVer + '\'' +
                        ",dP = '" + dP + '\'' +
                        "}";
    }
}
