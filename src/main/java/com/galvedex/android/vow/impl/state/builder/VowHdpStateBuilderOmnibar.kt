/*
 * The VOW listing page state builder with the voyager omnibar (for the ungated variant only), the
 * reminder-notification and error-report flags (off for the peek gate) and page navigation.
 */
package com.galvedex.android.vow.impl.state.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpModulesState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.voyager.ui.HdpVoyagerOmnibarStateBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource
import com.galvedex.android.vow.state.builder.VowCtaButtonBarStateBuilder
import com.galvedex.android.vow.state.builder.VowMediaListStateBuilder
import com.galvedex.android.vow.state.builder.VowOrderedHubListStateBuilder
import com.galvedex.android.vow.state.builder.VowToolbarStateBuilder
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface
import javax.inject.Inject

/**
 * Added to the AppScope multibinding set of ForSaleHdpStateBuilder implementations.
 */
@ContributesMultibinding(AppScope::class)
class VowHdpStateBuilderImpl @Inject constructor(
    private val vowToolbarStateBuilders: Map<VowVariant, @JvmSuppressWildcards VowToolbarStateBuilder>,
    private val vowOrderedHubListStateBuilders: Map<VowVariant, @JvmSuppressWildcards VowOrderedHubListStateBuilder>,
    private val vowMediaListStateBuilders: Map<VowVariant, @JvmSuppressWildcards VowMediaListStateBuilder>,
    private val vowCtaButtonBarStateBuilder: VowCtaButtonBarStateBuilder,
    private val vowVariantIdentifier: VowVariantIdentifier,
    private val hdpVoyagerOmnibarStateBuilder: HdpVoyagerOmnibarStateBuilder,
) : ForSaleHdpStateBuilder {
    override suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState
    ): ForSaleHdpLayoutState {
        // One variant is resolved up front and used for every lookup below, so all parts of the
        // layout match the same variant.
        val vowVariant = vowVariantIdentifier.getVowVariant(homeMapItem)
        // A variant with no registered toolbar builder falls back to a default HdpToolbarState.
        val toolbarState = vowToolbarStateBuilders[vowVariant]
            ?.create(
                propertyDomain = propertyDomain,
                homeMapItem = homeMapItem
            ) ?: HdpToolbarState()

        // The omnibar is only shown for the ungated variant
        val omnibarState = hdpVoyagerOmnibarStateBuilder.build(VoyagerOmnibarSurface.FOR_SALE_VOW_HDP)
            .takeIf { vowVariant == VowVariant.NO_GATE }

        // Hub list and media list states stay null when their map has no builder for the variant.
        // The CTA bar is built for every variant. PEEK_GATE alone turns off reminder notifications
        // and error reporting.
        return ForSaleHdpLayoutState(
            toolbarState = toolbarState,
            modulesState = HdpModulesState(
                orderedHubListModuleState = vowOrderedHubListStateBuilders[vowVariant]?.create(
                    propertyDomain = propertyDomain,
                    homeMapItem = homeMapItem,
                ),
                ctaButtonModuleState = vowCtaButtonBarStateBuilder.create(
                    VowHdpAnalyticsEventTriggerSource.VOW_CTA,
                ),
                mediaListModuleState = vowMediaListStateBuilders[vowVariant]?.create(
                    propertyDomain = propertyDomain,
                ),
                triggerReminderNotificationEvent = vowVariant != VowVariant.PEEK_GATE,
                reportError = vowVariant != VowVariant.PEEK_GATE,
            ),
            allowNavigation = true,
            voyagerOmnibarState = omnibarState,
        )
    }
}
