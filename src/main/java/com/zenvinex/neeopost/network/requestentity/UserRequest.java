/*
 * Request body holding a user id, a JWT token and a username that only the one-argument
 * constructor sets.
 */
package com.zenvinex.neeopost.network.requestentity;

public class UserRequest {

    public String uid;

    String username;
    public String JWTToken;

    public UserRequest() {
    }

    public UserRequest(String username) {
        this.username = username;
    }

}
