/*
 * Holds a token, a device token and a long exp as three public fields with no accessors.
 */
package com.zenvinex.neeopost.network.responseentity;

public class TokenResponse {

    public String token;
    public String deviceToken;
    public long exp;
}
