package com.galvedex.android.professionalprofile.profilehub

/**
 * What the professional profile hub shows: placeholders while the profile loads, then the
 * professional's details. [headerText] is the heading above the hub, left out when null, and
 * [isHubClickable] says whether a tap on the hub is reported.
 */
sealed interface ProfessionalProfileHubState {
    val headerText: String?
    val isHubClickable: Boolean

    data class Loading(
        override val headerText: String? = null,
        override val isHubClickable: Boolean = false,
    ) : ProfessionalProfileHubState

    data class Success(
        override val headerText: String? = null,
        override val isHubClickable: Boolean = false,
        val fullName: String? = null,
        val profileImageUrl: String? = null,
        val businessLogoUrl: String? = null,
        val phone: String? = null,
        val dre: String? = null,
        val reviewsState: ReviewsState? = null,
        val ctaButtonText: String? = null,
    ) : ProfessionalProfileHubState
}
