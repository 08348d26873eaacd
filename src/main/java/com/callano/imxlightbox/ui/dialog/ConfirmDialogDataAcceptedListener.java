/*
 * Callback for an accepted confirmation dialog, with its tag and Parcelable payload.
 */
package com.callano.imxlightbox.ui.dialog;

import android.os.Parcelable;

public interface ConfirmDialogDataAcceptedListener {
    void onConfirmed(String tag, Parcelable parcelable);
}
