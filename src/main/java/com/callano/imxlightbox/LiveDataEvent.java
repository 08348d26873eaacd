/*
 * MediatorLiveData whose values are LiveEvent wrappers. setEvent publishes at once through
 * setValue, which LiveData requires on the main thread. setPost queues through postValue and may
 * be called from any thread. Null arguments are ignored by both, so the current value stays as it
 * was.
 */
package com.callano.imxlightbox;

import androidx.lifecycle.MediatorLiveData;

public class LiveDataEvent<T> extends MediatorLiveData<LiveEvent<? extends T>> {

    private T event;
    private T post;

    public final void setEvent(T event) {
        if (event != null) {
            this.event = event;
            super.setValue(new LiveEvent<>(event));
        }
    }

    public final void setPost(T event) {
        if (event != null) {
            this.post = event;
            super.postValue(new LiveEvent<>(event));
        }
    }
}
