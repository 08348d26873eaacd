/*
 * The provider calls onCleared on full cleanup and onClearedFor with a key.
 */
package com.galvedex.android.ui.base.arch;

@Deprecated
public abstract class ZillowViewModel {

    protected abstract void onCleared();

    protected abstract void onClearedFor(Object type);
}
