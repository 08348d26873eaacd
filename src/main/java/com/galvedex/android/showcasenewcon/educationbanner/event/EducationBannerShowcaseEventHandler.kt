/*
 * Turns education-banner events into showcase telemetry. handle dispatches each event by type, and
 * a banner click is reduced to a fixed string naming the banner type. That string is sent through
 * the injected ShowcaseTelemetryHandler under one fixed event name, with the string as the
 * bannerType attribute.
 */
package com.galvedex.android.showcasenewcon.educationbanner.event

import com.galvedex.android.newconhdp.educationbanner.EducationBannerType
import com.galvedex.android.newconhdp.educationbanner.event.EducationBannerEvent
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

class EducationBannerShowcaseEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) {
    /**
     * Returns true after dispatch, so the caller sees every event passed here as handled.
     */
    fun handle(event: EducationBannerEvent): Boolean {
        when (event) {
            is EducationBannerEvent.OnBannerClicked -> handleBannerClicked(event.bannerType)
        }
        return true
    }

    private fun handleBannerClicked(bannerType: EducationBannerType) {
        // Each banner type maps to a fixed label; for example, UnderConstruction becomes
        // "underConstruction", which is sent as bannerType to underConstruction.
        val educationBannerType = when (bannerType) {
            is EducationBannerType.NewlyBuilt -> "newlyBuilt"
            is EducationBannerType.UnderConstruction -> "underConstruction"
            is EducationBannerType.AvailableSoon -> "availableSoon"
            is EducationBannerType.BuildablePlan -> "buildablePlan"
            is EducationBannerType.EmptyLot -> "emptyLot"
        }

        // The single pair is spread from a one-element array into the vararg attributes, so the
        // event carries exactly one attribute.
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.newConEducationBannerTooltipClicked",
            *arrayOf(
                "bannerType" to educationBannerType,
            )
        )
    }
}
