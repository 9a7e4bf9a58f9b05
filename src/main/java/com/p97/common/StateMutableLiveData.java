package com.p97.common;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData of {@link StateData}: each post or set carries a new StateData in the given
 * state, so observers can tell loading, success and error apart.
 */
public class StateMutableLiveData<T> extends MutableLiveData<StateData<T>> {

    public StateMutableLiveData() {
        // A CREATED value from the start, so observers are called as soon as they observe.
        super(new StateData<T>());
    }

    /**
     * The post methods work from any thread; the set methods only on the main thread.
     */
    public void postLoading() {
        postValue(new StateData<T>().loading());
    }

    public void postError(String error) {
        postValue(new StateData<T>().error(error));
    }

    public void postSuccess(T data) {
        postValue(new StateData<T>().success(data));
    }

    public void setLoading() {
        setValue(new StateData<T>().loading());
    }

    public void setError(String error) {
        setValue(new StateData<T>().error(error));
    }

    public void setSuccess(T data) {
        setValue(new StateData<T>().success(data));
    }
}
