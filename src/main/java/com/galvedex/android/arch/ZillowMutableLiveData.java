/*
 * Makes the protected setValue and postValue public, so code outside a subclass can publish
 * values; behavior is otherwise the base class's.
 */
package com.galvedex.android.arch;

@Deprecated
public class ZillowMutableLiveData<T> extends ZillowLiveData<T> {

    @Override
    public void setValue(T data) {
        super.setValue(data);
    }

    @Override
    public void postValue(T data) {
        super.postValue(data);
    }
}
