/*
 * Lists the events the profile sheet reports to its handler: dismissals with how long the sheet
 * was shown, load failures, and taps on the professional's links and contact button.
 */
package com.galvedex.android.professionalprofile.profilesheet.event

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink

/**
 * What happens on a professional's profile sheet; display lengths are in milliseconds.
 */
sealed interface ProfessionalProfileSheetEvent {
    data class OnDismiss(val displayLength: Long) : ProfessionalProfileSheetEvent
    data class OnLoadingPlaceholderDismiss(val displayLength: Long) : ProfessionalProfileSheetEvent
    data class OnImageFailedToLoad(val imageUrl: String?) : ProfessionalProfileSheetEvent
    /**
     * The message may be null, so handlers cannot count on having error text.
     */
    data class OnProfileFailedToLoad(val errorMessage: String?) : ProfessionalProfileSheetEvent
    /**
     * Unlike the phone, reviews and profile events below, this event always carries a non-null
     * URL.
     */
    data class OnProfessionalWebsiteClicked(val url: String) : ProfessionalProfileSheetEvent
    data class OnProfessionalPhoneClicked(val phone: String?) : ProfessionalProfileSheetEvent
    data class OnProfessionalReviewsClicked(val reviewsUrl: String?) : ProfessionalProfileSheetEvent
    data class OnProfessionalProfileLinkClicked(val profileUrl: String?) : ProfessionalProfileSheetEvent
    data class OnProfessionalSocialLinkClicked(val socialMediaLink: SocialMediaLink) : ProfessionalProfileSheetEvent
    /**
     * Carries no data; as a singleton, every report of it is the same instance.
     */
    data object OnContactAgentClicked : ProfessionalProfileSheetEvent
}
