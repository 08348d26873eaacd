/*
 * Callback for a declined confirmation dialog, identified by its tag string.
 */
package com.callano.imxlightbox.ui.dialog;

public interface ConfirmDialogDeclinedListener {
    void onDeclined(String tag);
}
