/*
 * Handles tour-contact CTA buttons on saved-home cards. For navigation, it opens the tour URL in
 * an in-app web view; for analytics, it sends a clickstream event for the tap. Anvil binds it in
 * app scope as the CtaProviderNavigationOverride, and both override methods return false for any
 * other button type. The two methods do not depend on each other: overrideNavigationEvent returns
 * true to claim the event, while overrideAnalyticsEvent logs the event but still returns false.
 * Property tags come from the shared tag manager and are looked up by the item's zpid.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedHomeTourCtaUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface
) : CtaProviderNavigationOverride {

    /**
     * Returns true only for TourContactButton, after buildUrlFromPath appends the two clickstream
     * query parameters to the button's path.
     */
    override fun overrideNavigationEvent(ctaButton: CtaButton): Boolean {
        if (ctaButton !is CtaButton.TourContactButton) return false
        val url = ctaProviderUrlUseCase.buildUrlFromPath(
            ctaButton.url,
            "clickstreamLocation" to "my_zillow|saved_homes",
            "clickstreamObject" to "property_card",
        )
        // openUrl ignores a null activity, and true is returned whether or not the page actually
        // opened.
        activityProvider.useForegroundActivity { activity ->
            SavedHomeTourCtaUseCaseUrlOpener.openUrl(activity, url)
        }
        return true
    }

    fun overrideAnalyticsEvent(
        ctaButton: CtaButton,
        mappableItem: MappableItem?
    ): Boolean {
        if (ctaButton !is CtaButton.TourContactButton) return false

        // For example, a paid new-construction home gets the builder trigger, while any other
        // item, including null, gets the agent trigger.
        val triggerInfo = if (mappableItem.isPaidNewConstruction()) {
            ClickstreamTriggerInfo.SAVED_HOMES_BUILDER_TOUR_BUTTON
        } else {
            ClickstreamTriggerInfo.SAVED_HOMES_AGENT_TOUR_BUTTON
        }
        // The nullable item feeds both property blocks, and the button's tourType goes into the
        // contact-request form.
        zillowAnalyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.TOUR_CTA_BUTTON.block)
                .clickstreamTrigger(triggerInfo.getBlock())
                .semantic(SemanticInfo.REQUEST_CONTACT_START_TOUR.getBlock())
                .userInformation(UserInformationInfo.block)
                .propertyInformation(PropertyInfo.getBlock(mappableItem))
                .propertyTags(PropertyTagInfo.getBlockFromList(getPropertyTags(mappableItem)))
                .contactRequestForm(
                    ContactRequestForm.Builder()
                        .tourTypeTxt(ctaButton.tourType)
                        .build()
                )
                .build()
        )
        // False is also returned for non-tour buttons, so the result does not tell the caller
        // whether an event was sent.
        return false
    }

    /**
     * Returns an empty list for null or non-HomeMapItem items and for homes with no tag entry;
     * otherwise it returns the tag strings in the manager's order.
     */
    private fun getPropertyTags(mappableItem: MappableItem?) = buildList {
        if (mappableItem !is HomeMapItem) return@buildList
        propertyTagManager.getTagsPerProperty()[mappableItem.zpid]?.forEach {
            add(it.tag)
        }
    }

    /**
     * openUrl does nothing when activity is null; otherwise it launches WebViewActivity on the
     * URL.
     */
    object SavedHomeTourCtaUseCaseUrlOpener {
        fun openUrl(activity: Activity?, url: String) {
            activity ?: return
            WebViewActivity.launch(activity, url)
        }
    }
}
