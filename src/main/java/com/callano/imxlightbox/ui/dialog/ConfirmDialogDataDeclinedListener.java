/*
 * Callback for a declined confirmation dialog, with its tag and Parcelable payload.
 */
package com.callano.imxlightbox.ui.dialog;

import android.os.Parcelable;

public interface ConfirmDialogDataDeclinedListener {
    void onDeclined(String tag, Parcelable parcelable);
}
