/*
 * Lets a view take one data object of type D through bind.
 */
package com.galvedex.android.feature.econsent.util;

public interface EconsentBindableView<D> {
    void bind(D d);
}
