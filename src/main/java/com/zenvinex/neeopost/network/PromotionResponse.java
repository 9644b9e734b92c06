/*
 * Generic envelope pairing a PromotionStatus with a typed payload, with Gson mapping the JSON
 * fields by name.
 */
package com.zenvinex.neeopost.network;

import com.google.gson.annotations.SerializedName;

public class PromotionResponse<T> {
    /**
     * Gson fills data from the JSON key "response", so the Java name is free to differ.
     */
    @SerializedName("response")
    private T data;
    @SerializedName("status")
    private PromotionStatus status;

    public void setData(T data) {
        this.data = data;
    }

    public void setStatus(PromotionStatus status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public PromotionStatus getStatus() {
        return status;
    }
}
