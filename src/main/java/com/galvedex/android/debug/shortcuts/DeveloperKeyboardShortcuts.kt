package com.galvedex.android.debug.shortcuts

import android.app.Activity
import android.view.KeyEvent

/**
 * Key combinations that open the developer screens from a hardware keyboard.
 */
public interface DeveloperKeyboardShortcuts {
    /** True when the key was taken by a shortcut. */
    public fun handleKeyPress(keyCode: Int, event: KeyEvent?, activity: Activity): Boolean
}
