package com.zenvinex.neeopost.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value with its load state, as handed from repositories to the screens. serverItemCount is the
 * total the server reports for a paged list; it stays null when the server sent none.
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    @Nullable
    public final Integer serverItemCount;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this(status, data, message, null);
    }

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message,
                    @Nullable Integer serverItemCount) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.serverItemCount = serverItemCount;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> success(@Nullable T data, int serverItemCount) {
        return new Resource<>(Status.SUCCESS, data, null, serverItemCount);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", message='" + message + "', data=" + data + '}';
    }
}
