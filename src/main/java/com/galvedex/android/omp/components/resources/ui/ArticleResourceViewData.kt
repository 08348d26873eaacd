/*
 * What an article resource card shows, or, when isError is set, the failure of its placement.
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.annotation.DrawableRes

data class ArticleResourceViewData(
    val placementName: String,
    @DrawableRes val componentLogoBadge: Int,
    val componentLogoContentDescription: String,
    val authorText: String,
    val lastUpdatedText: String,
    val bodyImageUrl: String?,
    val bodyImageContentDescription: String,
    val dateText: String,
    val titleText: String,
    val cta: ArticleResourceCta,
    val exception: Throwable?,
    val isError: Boolean,
)
