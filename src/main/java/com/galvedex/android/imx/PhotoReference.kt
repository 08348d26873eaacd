package com.galvedex.android.imx

/**
 * Sealed, so a `when` over references must handle both ById and ByIdAndIndex.
 */
sealed class PhotoReference {
    /**
     * A reference to a photo by [PhotoId].
     */
    data class ById(val photoId: PhotoId): PhotoReference()

    /**
     * A reference to a photo by [PhotoId] together with its index in the photos collection.
     */
    data class ByIdAndIndex(val photoId: PhotoId, val index: Int): PhotoReference()
}
