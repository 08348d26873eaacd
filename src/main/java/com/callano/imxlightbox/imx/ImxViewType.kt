package com.callano.imxlightbox.imx

/**
 * The lightbox view the page opens on or closes from. It travels as an intent extra (Serializable)
 * and to and from the page by its name.
 */
enum class ImxViewType {
    PHOTOS,
    PANO,
    FLOORPLAN,
    VIDEO;

    companion object {
        /**
         * The page's name for a view type, matched without regard to case; a name that matches no
         * type gives PHOTOS.
         */
        fun from(value: String?): ImxViewType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PHOTOS
    }
}
