/*
 * Holds a professional's optional contact and business details; the name parts are private and can
 * be read only through the combined display name.
 */
package com.galvedex.android.professionalprofile.profilesheet.domain

data class ProfessionalProfile(
    private val firstName: String? = null,
    private val lastName: String? = null,
    val profilePhotoUrl: String? = null,
    val phone: String? = null,
    val businessName: String? = null,
    val businessLogo: String? = null,
    val description: String? = null,
    val websiteUrl: String? = null,
    val websiteButtonTextResId: Int? = null,
    val includeBlurredBackground: Boolean = true,
    val dre: String? = null,
    val officeDetails: OfficeDetails? = null,
) {
    fun getFirstAndLastName(): String? {
        // Trims each part and drops null parts, so " Ana " with a null last name gives "Ana"; null
        // comes back only when both parts are null, while two blank parts give an empty string.
        return listOfNotNull(
            firstName?.trim(),
            lastName?.trim()
        ).takeIf {
            it.isNotEmpty()
        }?.joinToString(" ")?.trim()
    }
}
