package com.dalnelin.chatmessenger.retrofitnetwork;

/**
 * Envelope of the app's web service answers: code 1 means success and data holds the result;
 * other codes come with message or errorMessage.
 */
public class WebResponse<T> {

    private int code;
    private String message;
    private String errorMessage;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    @Override
    public String toString() {
        return "WebResponse{code=" + code + ", message=" + message + ", errorMessage=" + errorMessage
                + ", data=" + data + "}";
    }
}
