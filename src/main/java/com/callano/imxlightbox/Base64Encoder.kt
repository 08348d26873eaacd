/*
 * Converts bitmaps to and from text. encodeJpeg compresses a bitmap to JPEG at the given quality
 * and Base64-encodes the bytes with NO_WRAP, so no line breaks appear. decodeBitmap reverses this
 * with the same flag.
 */
package com.callano.imxlightbox

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

internal object Base64Encoder : Encoder {
    override fun encodeJpeg(bitmap: Bitmap, quality: Int): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)

    }

    override fun decodeBitmap(encodedString: String): Bitmap {
        val bytes = Base64.decode(encodedString, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    }
}
