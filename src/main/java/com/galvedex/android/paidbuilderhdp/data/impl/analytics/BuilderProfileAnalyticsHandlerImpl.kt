package com.galvedex.android.paidbuilderhdp.data.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsEvent
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsHandler
import javax.inject.Inject

/**
 * Sends each builder contact action as an event of the builder profile category: the action
 * names what was tapped, the label the contact form variant.
 */
@ContributesBinding(AppScope::class)
class BuilderProfileAnalyticsHandlerImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
) : BuilderProfileAnalyticsHandler {

    override fun handle(event: BuilderProfileAnalyticsEvent) {
        val action = when (event) {
            is BuilderProfileAnalyticsEvent.OnBuilderPhoneNumberClicked -> "BuilderPhoneNumberClicked"
            is BuilderProfileAnalyticsEvent.OnRequestTourClicked -> "RequestTourClicked"
            is BuilderProfileAnalyticsEvent.OnBuilderProfileHubContactCtaClicked -> "ContactBuilderClicked"
        }
        zillowAnalytics.trackEvent(CATEGORY, action, event.formVariant.name)
    }

    private companion object {
        const val CATEGORY = "Builder Profile"
    }
}
