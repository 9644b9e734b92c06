package com.zenvinex.neeopost.network;

/**
 * Envelope of the social service's replies: code 1 means the call succeeded, status carries the
 * HTTP-like status the server reports, data the typed payload.
 */
public class WebResponse<T> {

    private int code;

    private int status;

    private String message;

    private String errorMessage;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
