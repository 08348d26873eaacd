/*
 * Callback run with each value a live data sets (on the caller's thread) or posts (on the main
 * thread).
 */
package com.galvedex.android.arch;

@Deprecated
public interface ZillowObserver<T> {
    void onChanged(T t);
}
