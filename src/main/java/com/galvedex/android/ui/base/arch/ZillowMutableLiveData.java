/*
 * Makes setValue and postValue public so code outside a subclass can push values.
 */
package com.galvedex.android.ui.base.arch;

/**
 * Zillow implementation of AAC live data.
 */
@Deprecated
public class ZillowMutableLiveData<T> extends ZillowLiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
