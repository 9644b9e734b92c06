/*
 * Generic envelope pairing a ResponseStatus with a typed response payload.
 */
package com.zenvinex.neeopost.network;

public class ApiResponse<T> {
    public ResponseStatus status;
    public T response;
}
