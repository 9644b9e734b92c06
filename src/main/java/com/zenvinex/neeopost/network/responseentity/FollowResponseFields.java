/*
 * Read-only pair of an int status and a helping text, exposed only through getters.
 */
package com.zenvinex.neeopost.network.responseentity;

public class FollowResponseFields {

    int status;
    String helpingText;

    public int getStatus() {
        return status;
    }

    public String getHelpingText() {
        return helpingText;
    }


}
