/*
 * One article resource card of the inbox resources placement. An error resource carries only the
 * placement's response data, flagged as an error with the initialization failure.
 */
package com.galvedex.android.omp.data.model

import androidx.annotation.DrawableRes
import com.galvedex.android.omp.OmpException

/**
 * Error instances set logoResId to 0, which is never a valid Android resource id. A renderer
 * should therefore check ompResponseData.isError before loading the logo.
 */
public data class ArticleResource(
    @DrawableRes val logoResId: Int,
    val logoContentDescription: String,
    val author: String,
    val lastUpdatedDate: String,
    val titleText: String,
    val bodyImageUrl: String?,
    val imageContentDescription: String,
    val cta: OmpArticleResourceCta,
    val readingTime: String,
    override val ompResponseData: OmpResponseData,
) : OmpResponse {

    public companion object {
        /**
         * ompResponseDataOf fills in the placement, bucket, test phase, event id and treatment.
         * copy then adds the InitializationException for that placement name and sets isError.
         * Every shown text is empty, and bodyImageUrl is null.
         */
        public fun error(ompMessageData: OmpMessageData): ArticleResource =
            ArticleResource(
                logoResId = 0,
                logoContentDescription = "",
                author = "",
                lastUpdatedDate = "",
                titleText = "",
                bodyImageUrl = null,
                imageContentDescription = "",
                cta = OmpArticleResourceCta(text = "", link = ""),
                readingTime = "",
                ompResponseData = ompResponseDataOf(ompMessageData).copy(
                    exception = OmpException.InitializationException(ompMessageData.placementName),
                    isError = true,
                ),
            )
    }
}
