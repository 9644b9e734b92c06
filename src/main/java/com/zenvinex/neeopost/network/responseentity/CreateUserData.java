/*
 * Holds a user-creation result: the RegisterUser flag, read through isRegisterUser, plus name,
 * token strings and a package-private exp value.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

public class CreateUserData {

    @SerializedName("RegisterUser")
    private boolean registerUser;

    public boolean isRegisterUser() {
        return registerUser;
    }

    public String UserName;

    public String JWTToken;


    public String token;


    long exp;

}
