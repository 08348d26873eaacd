/*
 * Immutable professional profile with brokerage details, a builder flag and nullable contact and
 * rating fields; private fields are set through the constructor or copy and read here only by the
 * name getters.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ProfessionalInfoDomain(
    private val id: String? = null,
    val firstName: String? = null,
    private val lastName: String? = null,
    val brokerageName: String? = null,
    val brokerageImageUrl: String? = null,
    val imageUrl: String? = null,
    private val businessDescription: String? = null,
    private val dreNumber: String? = null,
    private val phoneNumber: String? = null,
    private val emailAddress: String? = null,
    val headerTextResId: Int? = null,
    val isBuilder: Boolean = false,
    private val overallRating: Double? = null,
    private val ratingCount: Int? = null,
) : DomainPart {
    /**
     * Returns lastName only when firstName is null, so a blank first name is still returned.
     */
    val firstOrLastName: String?
        get() = firstName ?: lastName

    /**
     * Trims each non-null name and joins them with a space, e.g. " Ann " and null gives "Ann";
     * null only when both names are null.
     */
    val firstAndLastName: String?
        get() = listOfNotNull(firstName?.trim(), lastName?.trim())
            .ifEmpty { null }
            ?.joinToString(" ")
            ?.trim()
}
