/*
 * Generic single-method consumer that receives each next item of type T.
 */
package com.callano.imxlightbox.ui.web;

public interface QueueListener<T> {
    void onNext(T t);
}
