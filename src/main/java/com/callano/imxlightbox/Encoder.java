/*
 * Converts bitmaps to JPEG-encoded strings at a given quality, and back.
 */
package com.callano.imxlightbox;

import android.graphics.Bitmap;

public interface Encoder {

    String encodeJpeg(Bitmap bitmap, int quality);

    Bitmap decodeBitmap(String encodedImage);
}
