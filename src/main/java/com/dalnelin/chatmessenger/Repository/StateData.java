/*
 * Holds one status, with its data or error, for a LiveData observer. A new instance starts in
 * CREATED with null data and error. The transition methods change it in place and return this so
 * calls can be chained.
 */
package com.dalnelin.chatmessenger.Repository;

public class StateData<T> {

    public enum DataStatus {
        CREATED,
        SUCCESS,
        ERROR,
        LOADING,
        COMPLETE
    }

    private DataStatus status;
    private T data;
    private Throwable error;

    public StateData() {
        this.status = DataStatus.CREATED;
        this.data = null;
        this.error = null;
    }

    /**
     * Clears data and error so a loading state never carries stale content.
     */
    public StateData<T> loading() {
        this.status = DataStatus.LOADING;
        this.data = null;
        this.error = null;
        return this;
    }

    /**
     * Data may be null; status stays SUCCESS either way.
     */
    public StateData<T> success(T data) {
        this.status = DataStatus.SUCCESS;
        this.data = data;
        this.error = null;
        return this;
    }

    /**
     * Clears data so an ERROR state carries only the Throwable.
     */
    public StateData<T> error(Throwable error) {
        this.status = DataStatus.ERROR;
        this.data = null;
        this.error = error;
        return this;
    }


    /**
     * Changes only the status and keeps any existing data or error. On a fresh instance both are
     * null.
     */
    public StateData<T> complete() {
        this.status = DataStatus.COMPLETE;
        return this;
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
