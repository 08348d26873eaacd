/*
 * Maps a one-letter URI value to one of three media kinds.
 */
package com.galvedex.android.ui.base.mappable

enum class MMLBMediaType {
    PHOTO, VIDEO, TOUR;

    companion object {
        /**
         * Any other value yields null instead of throwing.
         */
        fun getMMLBMediaType(uriValue: String): MMLBMediaType? {
            return when (uriValue) {
                "g" -> PHOTO
                "v" -> VIDEO
                "t" -> TOUR
                else -> null
            }
        }
    }
}
