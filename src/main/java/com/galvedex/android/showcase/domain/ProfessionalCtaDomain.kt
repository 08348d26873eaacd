package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Class containing CTA data of a professional.
 *
 * @property firstName the CTA professional's first name.
 * @property lastName the CTA professional's last name.
 * @property imageUrl the CTA professional's profile image url.
 * @property phoneNumber the CTA professional's phone number.
 * @property emailAddress the CTA professional's email address.
 */
data class ProfessionalCtaDomain(
    val firstName: String? = null,
    private val lastName: String? = null,
    val imageUrl: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
) : DomainPart {
    /**
     * First name wins even if blank; last name is used only when first name is null.
     */
    val firstOrLastName: String?
        get() = firstName ?: lastName

    /**
     * Trims each part and drops nulls; null only when both names are null. Example: " Ann " and
     * "Lee " give "Ann Lee".
     */
    val firstAndLastName: String?
        get() = listOfNotNull(firstName?.trim(), lastName?.trim())
            .ifEmpty { null }
            ?.joinToString(" ")
            ?.trim()
}
