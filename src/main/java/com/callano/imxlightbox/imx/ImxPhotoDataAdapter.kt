package com.callano.imxlightbox.imx

import android.graphics.Bitmap
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.callano.imxlightbox.Encoder

/**
 * Moshi adapter for the photo bitmap of ImxPhotoData: written as an encoded JPEG string, read back
 * by decoding that string.
 */
class ImxPhotoDataAdapter(private val encoder: Encoder) {

    @ToJson
    fun toJson(bitmap: Bitmap): String = encoder.encodeJpeg(bitmap, JPEG_QUALITY)

    @FromJson
    fun fromJson(encoded: String): Bitmap = encoder.decodeBitmap(encoded)

    private companion object {
        const val JPEG_QUALITY = 100
    }
}
