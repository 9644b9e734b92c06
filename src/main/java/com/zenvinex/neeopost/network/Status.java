package com.zenvinex.neeopost.network;

//Status of a request.
public enum Status {
    /**
     * Constant order fixes the ordinals: SUCCESS is 0, ERROR is 1, LOADING is 2.
     */
    SUCCESS, // success
    ERROR, //Error with request
    LOADING; //Request in progress
}
