package com.galvedex.android.showcase.module.cta

/**
 * The professional a showcase page's contact buttons reach: the message button's title and the
 * professional's names and profile image.
 */
data class ShowcaseCtaProfessionalInfo(
    val messageButtonTitle: String,
    val firstOrLastName: String?,
    val firstAndLastName: String?,
    val imageUrl: String?,
)
