/*
 * Holds one public apiKey string with no logic around it.
 */
package com.zenvinex.neeopost.network.responseentity;

public class AuthKey {

    public String apiKey;

}
