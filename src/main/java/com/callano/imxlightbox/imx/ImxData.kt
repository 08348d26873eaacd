/*
 * Combines a photo's state and its menu state into one value.
 */
package com.callano.imxlightbox.imx

data class ImxData(
    val imxPhotoData: ImxPhotoData,
    val imxMenuData: ImxMenuData
)
