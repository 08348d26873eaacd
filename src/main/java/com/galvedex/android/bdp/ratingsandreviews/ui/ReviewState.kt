/*
 * UI form of a review; text fields default to empty strings and the response date is private.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui

data class ReviewState(
    val starLevel: Int? = null,//One or more prop of UI model may to be nullable
    val reviewMessage: String = "",
    val responseMessage: String = "",
    private val reviewResponseDate: String = ""
) {
    companion object
}
