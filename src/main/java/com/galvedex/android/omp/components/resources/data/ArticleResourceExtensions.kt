/*
 * Converts ArticleResource data models into ArticleResourceViewData for the UI. The list overload
 * converts each element with the single-item conversion, which in turn uses the CTA overload for
 * the nested call to action. The placement name, exception and error flag are taken from the
 * resource's nested ompResponseData rather than from the resource itself.
 */
package com.galvedex.android.omp.components.resources.data

import com.galvedex.android.omp.components.resources.ui.ArticleResourceCta
import com.galvedex.android.omp.components.resources.ui.ArticleResourceViewData
import com.galvedex.android.omp.data.model.ArticleResource
import com.galvedex.android.omp.data.model.OmpArticleResourceCta

/**
 * Keeps input order; an empty list gives an empty list.
 */
fun List<ArticleResource>.toViewDataList(): List<ArticleResourceViewData> = map { it.toViewData() }

fun ArticleResource.toViewData() =
    ArticleResourceViewData(
        placementName = ompResponseData.placementName,
        componentLogoBadge = logoResId,
        componentLogoContentDescription = logoContentDescription,
        authorText = author,
        lastUpdatedText = lastUpdatedDate,
        bodyImageUrl = bodyImageUrl,
        bodyImageContentDescription = imageContentDescription,
        dateText = readingTime,
        titleText = titleText,
        cta = cta.toViewData(),
        exception = ompResponseData.exception,
        isError = ompResponseData.isError
    )

/**
 * The model's link becomes the view's linkUrl.
 */
fun OmpArticleResourceCta.toViewData() = ArticleResourceCta(
    text = text,
    linkUrl = link
)
