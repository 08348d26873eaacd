/*
 * Defines the closed set of profile-sheet events in the showcase module, each of them a
 * ShowcaseEvent. Because the interface is sealed, a when over it can be exhaustive.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.events

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface ShowcaseProfessionalProfileSheetEvent : ShowcaseEvent {
    /**
     * imageUrl is nullable, so a load failure can be reported even when no URL was known.
     */
    data class OnProfessionalProfileSheetImageFailedToLoad(val imageUrl: String?) :
        ShowcaseProfessionalProfileSheetEvent
    data class OnProfessionalPhoneClicked(val phone: String?) : ShowcaseProfessionalProfileSheetEvent
    data class OnProfessionalReviewsClicked(val reviewsUrl: String?) :
        ShowcaseProfessionalProfileSheetEvent
    data class OnProfessionalProfileLinkClicked(val profileUrl: String?) :
        ShowcaseProfessionalProfileSheetEvent
    data class OnProfessionalSocialLinkClicked(val socialMediaLink: SocialMediaLink) :
        ShowcaseProfessionalProfileSheetEvent
    /**
     * A data object has no payload and a single instance, so every contact tap is equal to every
     * other.
     */
    data object OnContactAgentClicked : ShowcaseProfessionalProfileSheetEvent
    data class OnProfessionalWebsiteClicked(val url: String) : ShowcaseProfessionalProfileSheetEvent
    /**
     * The loading and displayed events each carry a non-null Long length.
     */
    data class OnProfessionalProfileSheetLoadingDisplayed(val displayLength: Long) : ShowcaseProfessionalProfileSheetEvent
    data class OnProfessionalProfileSheetDisplayed(val displayLength: Long) : ShowcaseProfessionalProfileSheetEvent
    /**
     * The error is carried as a nullable String rather than a Throwable.
     */
    data class OnProfessionalProfileSheetFailedToLoad(val error: String?) : ShowcaseProfessionalProfileSheetEvent
}
