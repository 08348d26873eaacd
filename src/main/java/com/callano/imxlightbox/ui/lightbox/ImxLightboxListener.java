/*
 * Callbacks from a lightbox: photo index changes, bitmap loading for a URL, save-home toggles and
 * dismissal.
 */
package com.callano.imxlightbox.ui.lightbox;

import android.graphics.Bitmap;

import com.callano.imxlightbox.imx.ImxViewType;

public interface ImxLightboxListener {
    void onPhotoIndexChanged(int index);

    Bitmap onLoadImageRequested(String url);

    boolean onSaveHomeChanged(boolean saveHome);

    void onLightBoxDismissed(ImxViewType imxViewType);
}
