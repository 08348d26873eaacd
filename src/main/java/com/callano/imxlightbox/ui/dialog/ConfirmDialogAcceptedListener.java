/*
 * Callback for an accepted confirmation dialog, identified by its tag string.
 */
package com.callano.imxlightbox.ui.dialog;

public interface ConfirmDialogAcceptedListener {
    void onConfirmed(String tag);
}
