/*
 * Called by the live-data class with each value set or posted.
 */
package com.galvedex.android.ui.base.arch;

@Deprecated
public interface ZillowObserver<T> {
    void onChanged(T t);
}
