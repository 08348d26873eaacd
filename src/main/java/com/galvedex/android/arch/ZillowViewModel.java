/*
 * Subclasses need an accessible no-argument constructor to be created reflectively; onCleared runs
 * on provider cleanup, onClearedFor on per-target cleanup.
 */
package com.galvedex.android.arch;

@Deprecated
public abstract class ZillowViewModel {
    protected abstract void onCleared();
    protected abstract void onClearedFor(Object target);
}
