/*
 * Checked exception that carries only a message, and reports entry to
 * ReaperInternal.logMethodEntry while being constructed.
 */
package com.galvedex.android.ui.base.exception;

import com.emergetools.reaper.ReaperInternal;

public class InvalidPropertyInfoException extends Exception {
    public InvalidPropertyInfoException(String message) {
        super(message);
        ReaperInternal.logMethodEntry(-6640000057337620682L);
    }
}
