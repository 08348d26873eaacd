/*
 * The call to action of an article resource card: its label and the link it opens.
 */
package com.galvedex.android.omp.data.model

public data class OmpArticleResourceCta(
    val text: String,
    val link: String,
)
