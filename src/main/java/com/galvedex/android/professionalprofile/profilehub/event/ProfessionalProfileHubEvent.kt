package com.galvedex.android.professionalprofile.profilehub.event

/**
 * What the user does on the professional profile hub.
 */
sealed interface ProfessionalProfileHubEvent {
    data object OnHubClicked : ProfessionalProfileHubEvent
    data object OnContactCtaClicked : ProfessionalProfileHubEvent
    data class OnPhoneClicked(val phoneNumber: String) : ProfessionalProfileHubEvent
}
