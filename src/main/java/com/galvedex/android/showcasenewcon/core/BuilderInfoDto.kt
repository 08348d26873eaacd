package com.galvedex.android.showcasenewcon.core

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A new-construction showcase listing's builder, as the page's builder-info part: the builder's
 * name, its contact's name, image and phone number, and the builder's ratings.
 */
data class BuilderInfoDto(
    val contactName: String? = null,
    val builderName: String? = null,
    val imageUrl: String? = null,
    val overallRating: Double? = null,
    val ratingCount: Double? = null,
    val contactPhoneNumber: String? = null,
) : DomainPart
