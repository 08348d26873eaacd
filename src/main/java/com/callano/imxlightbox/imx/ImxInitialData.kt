/*
 * Pairs the starting photo and menu state with the list of photo URLs.
 */
package com.callano.imxlightbox.imx

data class ImxInitialData(
    val imxData: ImxData,
    val photoUrls: List<String>
)
