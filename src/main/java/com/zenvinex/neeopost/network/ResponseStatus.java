/*
 * Carries a server status message plus two integer codes, both defaulting to -1.
 */
package com.zenvinex.neeopost.network;

public class ResponseStatus {
    public String message = "";
    public int statusCode = -1;
    public int code = -1;
}
