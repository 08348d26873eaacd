/*
 * Sends the analytics page-view events for a paid builder home details page. The public
 * trackPageView checks its inputs, then builds sticky custom dimensions and a property information
 * block from the home item and property domain. It hands these to the private overload. That
 * overload records a clickstream HDP page view through reUiAnalytics, followed by an Adjust page
 * view through zillowAnalytics.
 */
package com.galvedex.android.paidbuilderhdp.data.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.helpers.trackAdjustPageView
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilder.data.analytics.PaidBuilderPropertyInfoBuilder
import com.galvedex.android.paidbuilder.data.usecase.PaidBuilderHdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 *
 * Use case class to handle Paid Builder HDP analytics
 *
 */
@ContributesBinding(AppScope::class)
class PaidBuilderHdpAnalyticsUseCaseImpl @Inject constructor(
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val paidBuilderHdpAnalyticsUseCase: PaidBuilderPropertyInfoBuilder
) : PaidBuilderHdpAnalyticsUseCase {

    /**
     * Logs an error and sends nothing when homeMapItem or propertyDomain is null, while a null
     * propertyTags or referralUrl is passed on as it is.
     */
    override fun trackPageView(homeMapItem: HomeMapItem?, propertyDomain: PropertyDomain?, propertyTags: List<String>?, referralUrl: String?) {
        if (homeMapItem == null || propertyDomain == null) {
            ZLog.error("Unable to trackPageView; homeMapItem and/or propertyDomain are null")
            return
        }

        val stickyParams = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain)
        val propertyInfoBlock = paidBuilderHdpAnalyticsUseCase.getBlock(
            mappableItem = homeMapItem,
            propertyDomain = propertyDomain
        )

        trackPageView(homeMapItem, propertyTags, stickyParams, propertyInfoBlock, referralUrl)
    }

    /**
     * with(homeMapItem) makes analyticsPageName, hdpKeystoneEventWithPropertyInfo and zipCode
     * below resolve against the home item, so both events share the same page name.
     */
    private fun trackPageView(
        homeMapItem: HomeMapItem,
        propertyTags: List<String>?,
        stickyParams: Map<CustomVariable, String>,
        propertyInfo: PropertyInformation?,
        referralUrl: String?
    ) = with(homeMapItem) {
        // The new-lane event carries the property block and the referral URL, with the tag list
        // converted by PropertyTagInfo.getBlockFromList.
        val newLaneEvent = ClickstreamUtil.createNewLaneEventHdpPageView(
            propertyInformation = propertyInfo,
            referralUrl = referralUrl,
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags)
        )

        // customDimensions gets a mutable copy of stickyParams, and a new empty
        // KeystoneEventBuilder is used when the item has no keystone event.
        reUiAnalytics.trackHdpPageView(
            pageName = analyticsPageName,
            customDimensions = stickyParams.toMutableMap(),
            keystoneEvent = hdpKeystoneEventWithPropertyInfo ?: KeystoneEvent.KeystoneEventBuilder(),
            newLane = newLaneEvent
        )

        // Sends an adjust page view event using zillowAnalytics
        zillowAnalytics.trackAdjustPageView(
            pageName = analyticsPageName,
            zipCode = zipCode
        )
    }
}
