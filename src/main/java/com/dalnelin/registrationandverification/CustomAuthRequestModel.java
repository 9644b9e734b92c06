/*
 * Carries the fields of a custom authentication request: user name, device and app identifiers, OS
 * version, session and token strings, and debug and rooted flags. Values go in through the
 * no-argument constructor or the one taking a user name, then through setters. Only the user name
 * and the rooted flag can be read back through getters.
 */
package com.dalnelin.registrationandverification;

public class CustomAuthRequestModel {

    private String fid;
    private String username;
    private String device_model;
    private String device_app_id;
    private String os_version;
    private String device_id;
    private String device_session_id;
    private String fid_token;
    /**
     * Both booleans start false, so a request built without setIs_debug or setRooted reports
     * neither.
     */
    private boolean is_debug;
    private boolean isRooted;
    private String user_token;
    public void setUsername(String username){
        this.username=username;
    }
    public String getUsername(){
        return username;
    }

    public CustomAuthRequestModel(){

    }

    public void setIs_debug(boolean is_debug) {
        this.is_debug = is_debug;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public CustomAuthRequestModel(String username){
        this.username=username;
    }

    public void setDevice_model(String device_model){
        this.device_model=device_model;
    }
    public void setDevice_app_id(String device_app_id){
        this.device_app_id=device_app_id;
    }

    public void setOs_version(String os_version){
        this.os_version=os_version;
    }

    public boolean isRooted() {
        return isRooted;
    }

    public void setRooted(boolean rooted) {
        isRooted = rooted;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
    public void setDevice_session_id(String device_session_id) {
        this.device_session_id = device_session_id;
    }

    public void setFid(String fid){
        this.fid=fid;
    }

    public void setFid_token(String fid_token) {
        this.fid_token = fid_token;
    }
    @Override
    public String toString() {
        // The text carries only the user name and debug flag; device ids and tokens are left out
        // of it.
        return  "{" +
                "username = '" + username + '\'' +
                ", username = '" + username + '\'' +
                ", isDebug = '" + is_debug + '\'' +
                "}";
    }


}
