/*
 * A mutable holder whose three transition methods each overwrite status, data and error together
 * and return the same instance, so a call like new StateData<T>().error(msg) builds a finished
 * value in one expression.
 */
package com.p97.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The state of a piece of data being loaded: created, loading, loaded (with its data) or failed
 * (with an error message).
 */
public class StateData<T> {

    @NonNull
    private DataStatus status;

    @Nullable
    private T data;

    @Nullable
    private String error;

    public StateData() {
        this.status = DataStatus.CREATED;
        this.data = null;
        this.error = null;
    }

    public StateData<T> loading() {
        this.status = DataStatus.LOADING;
        this.data = null;
        this.error = null;
        return this;
    }

    /**
     * Data may be null here, so a SUCCESS status alone does not promise a non-null getData().
     */
    public StateData<T> success(@Nullable T data) {
        this.status = DataStatus.SUCCESS;
        this.data = data;
        this.error = null;
        return this;
    }

    /**
     * Drops any earlier data, so getData() is null in the ERROR state.
     */
    public StateData<T> error(@Nullable String error) {
        this.status = DataStatus.ERROR;
        this.data = null;
        this.error = error;
        return this;
    }

    @NonNull
    public DataStatus getStatus() {
        return status;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public String getError() {
        return error;
    }

    public enum DataStatus {
        CREATED,
        SUCCESS,
        ERROR,
        LOADING
    }
}
