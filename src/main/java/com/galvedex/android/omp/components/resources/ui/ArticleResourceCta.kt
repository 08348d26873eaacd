/*
 * The call to action shown on an article resource card: its label and link.
 */
package com.galvedex.android.omp.components.resources.ui

data class ArticleResourceCta(
    val text: String,
    val linkUrl: String,
)
