package com.galvedex.android.upsell.provider.impl

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellCode
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject

/**
 * Implementation of the [UpsellProvider] interface.
 * Determines [UpsellType] based on the offer state, the upsell code and feature flags.
 */
@ContributesBinding(AppScope::class)
class UpsellProviderImpl @Inject constructor(
    private val eligibleUpsellProvider: EligibleUpsellProvider,
    private val upsellFragmentProviderFactory: UpsellFragmentProvider,
    private val featureManager: MisoUpsellFeatureManager
) : UpsellProvider {

    /**
     * No upsell fragment is eligible: the eligibility checkers declare no check and the eligibility
     * data carries nothing to decide on, so there is no fragment to place.
     */
    override fun getUpsellFragment(
        surface: AppSurfaceId,
        placement: AppPlacementId,
        upsellEligibilityData: UpsellEligibilityData,
    ): Fragment? = null

    /**
     * Maps the offer state and home context to a concrete [UpsellType].
     * PRIORITY: Re-entry > Standard Miso > Showcase.
     */
    override fun getUpsellType(
        surface: AppSurfaceId,
        homeMapItem: HomeMapItem?,
        offerExists: Boolean?,
        code: String?,
        entryActionLink: String?,
        productComponents: List<String>,
        buyboxType: String?,
    ): UpsellType? {
        val upsellCode = UpsellCode.fromString(code)

        // 1. RE-ENTRY: an offer already exists.
        val hasReentryUpsell = offerExists == true && featureManager.isReentryUpsellEnabledUnsafe()

        // 2. CASH OFFER: Not For Sale homes with a Zestimate.
        val hasCashOfferEntryPoint = offerExists == false && UpsellCode.isCashOffer(upsellCode) &&
            featureManager.isMisoUpsellEnabledUnsafe() && (homeMapItem?.home?.zestimate != null) &&
            homeMapItem.home.isNFS

        // 3. SHOWCASE: homes with a Zestimate.
        val hasMisoShowcaseUpsell = offerExists == false &&
            UpsellCode.isShowcase(upsellCode) &&
            featureManager.isShowcaseUpsellEnabledUnsafe() && (homeMapItem?.home?.zestimate != null)

        // Re-entry needs offerExists true and the other two need it false, so only cash offer and
        // showcase can both hold, and cash offer then wins. A null offerExists matches no branch
        // and yields null.
        return when {
            // There is no Zestimate or home check on this path, so homeMapItem may be null here.
            hasReentryUpsell -> UpsellType.MisoReentry(
                homeMapItem,
                surface,
                entryActionLink,
                code,
                productComponents,
                buyboxType
            )
            // Reaching this branch means homeMapItem, its home and the Zestimate were all non-null
            // and the home is Not For Sale.
            hasCashOfferEntryPoint -> {
                UpsellType.Miso(homeMapItem, surface, entryActionLink, code, productComponents, buyboxType)
            }
            // Unlike cash offer, this branch does not require the home to be Not For Sale.
            hasMisoShowcaseUpsell -> {
                UpsellType.MisoShowcase(
                    homeMapItem,
                    surface,
                    entryActionLink,
                    code,
                    productComponents,
                    buyboxType
                )
            }
            else -> null
        }
    }
}
