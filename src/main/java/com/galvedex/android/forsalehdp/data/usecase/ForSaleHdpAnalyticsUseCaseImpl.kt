/*
 * Records a page view for a for-sale home details screen. The public trackPageView needs both the
 * map item and the property domain: it derives the sticky analytics parameters and the
 * property-information block from that pair, then hands them to the private overload. If either
 * input is null, it only logs an error and sends nothing. The private overload builds a
 * clickstream event and sends the page view to reUiAnalytics. It then reports the same page name,
 * with the zip code, through trackAdjustPageView.
 */
package com.galvedex.android.forsalehdp.data.usecase

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.data.domain.builder.ForSalePropertyInfoBuilder
import com.galvedex.android.hdp.analytics.helpers.trackAdjustPageView
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ForSaleHdpAnalyticsUseCaseImpl
@Inject
constructor(
    private val hdpStickyParametersBuilderUseCase:
    @JvmSuppressWildcards
    HdpStickyParametersBuilderUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val forSalePropertyInfoBuilder: ForSalePropertyInfoBuilder,
) : ForSaleHdpAnalyticsUseCase {
    override fun trackPageView(
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?,
        referralUrl: String?,
    ) {
        // Both values feed the sticky-parameter and property-info builders, so a null in either
        // drops the whole event rather than sending a partial one.
        if (homeMapItem != null && propertyDomain != null) {
            trackPageView(
                homeMapItem,
                propertyTags,
                hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain),
                forSalePropertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
                referralUrl,
            )
        } else {
            ZLog.error("Unable to trackPageView; homeMapItem and/or propertyDomain are null")
        }
    }

    private fun trackPageView(
        homeMapItem: HomeMapItem,
        propertyTags: List<String>?,
        stickyParams: Map<CustomVariable, String>,
        propertyInfo: PropertyInformation,
        referralUrl: String?,
    ) {
        // The clickstream event combines the property info and the referral URL (which may be
        // null) with a tag block built from propertyTags, which may also be null.
        val clickstream =
            ClickstreamUtil.createNewLaneEventHdpPageView(
                propertyInfo,
                referralUrl,
                PropertyTagInfo.getBlockFromList(propertyTags),
            )
        // toMutableMap hands the callee a new mutable copy of the sticky parameters. When the map
        // item has no keystone event, a fresh empty KeystoneEventBuilder is sent in its place.
        reUiAnalytics.trackHdpPageView(
            homeMapItem.analyticsPageName,
            stickyParams.toMutableMap(),
            homeMapItem.hdpKeystoneEventWithPropertyInfo ?: KeystoneEvent.KeystoneEventBuilder(),
            clickstream,
        )
        // This runs only after the main page view call, and it reuses the same analytics page
        // name.
        zillowAnalytics.trackAdjustPageView(homeMapItem.analyticsPageName, homeMapItem.zipCode)
    }
}
