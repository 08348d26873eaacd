/*
 * Translates each event raised by the shared professional profile sheet into the showcase event
 * with the same meaning, so callers of the showcase sheet only see ShowcaseEvent values. The
 * mapper has no fields, so any instance gives the same result. The provider implementation passes
 * every delegate event through it before calling the caller's eventHandler.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl

import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.professionalprofile.impl.events.ShowcaseProfessionalProfileSheetEvent
import javax.inject.Inject

/**
 * Needs no dependencies, so Dagger builds it through an empty injected constructor.
 */
class ShowcaseProfessionalProfileSheetEventMapper @Inject constructor() {
    /**
     * The when returns a value and has no else branch, so it must cover every
     * ProfessionalProfileSheetEvent subtype, and a new subtype will not compile until it is mapped
     * here. Most branches copy their one field unchanged. OnDismiss and
     * OnLoadingPlaceholderDismiss instead become Displayed events carrying displayLength, so
     * closing the sheet or its loading placeholder is reported as how long it was shown.
     */
    fun mapToShowcaseHdpUserEvent(professionalProfileSheetEvent: ProfessionalProfileSheetEvent): ShowcaseEvent =
        when (professionalProfileSheetEvent) {
            is ProfessionalProfileSheetEvent.OnProfessionalPhoneClicked ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalPhoneClicked(
                    professionalProfileSheetEvent.phone,
                )

            is ProfessionalProfileSheetEvent.OnProfessionalProfileLinkClicked ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileLinkClicked(
                    professionalProfileSheetEvent.profileUrl,
                )

            is ProfessionalProfileSheetEvent.OnProfessionalReviewsClicked ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalReviewsClicked(
                    professionalProfileSheetEvent.reviewsUrl,
                )

            is ProfessionalProfileSheetEvent.OnProfessionalSocialLinkClicked ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalSocialLinkClicked(
                    professionalProfileSheetEvent.socialMediaLink,
                )

            is ProfessionalProfileSheetEvent.OnProfessionalWebsiteClicked ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalWebsiteClicked(
                    professionalProfileSheetEvent.url,
                )

            is ProfessionalProfileSheetEvent.OnDismiss ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetDisplayed(
                    professionalProfileSheetEvent.displayLength,
                )

            is ProfessionalProfileSheetEvent.OnImageFailedToLoad ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetImageFailedToLoad(
                    professionalProfileSheetEvent.imageUrl,
                )

            is ProfessionalProfileSheetEvent.OnLoadingPlaceholderDismiss ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetLoadingDisplayed(
                    professionalProfileSheetEvent.displayLength,
                )

            is ProfessionalProfileSheetEvent.OnProfileFailedToLoad ->
                ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetFailedToLoad(
                    professionalProfileSheetEvent.errorMessage,
                )

            is ProfessionalProfileSheetEvent.OnContactAgentClicked -> {
                // Carries no payload, so nothing is read from the incoming event.
                ShowcaseProfessionalProfileSheetEvent.OnContactAgentClicked
            }
        }
}
