/*
 * Builds the demo-listing banner module for the showcase screen, registered under the
 * DEMO_LISTING_BANNER showcase module key. It reads the showcase demo part from the property
 * domain and offers the banner only when that part has loaded successfully as a
 * ShowcaseDemoDomain. In every other case it returns an empty list.
 */
package com.galvedex.android.showcase.module.demolistings.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@ShowcaseModuleKey(ShowcaseModule.DEMO_LISTING_BANNER)
class DemoListingBannerResolver @Inject constructor() : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType> {
        // The part is looked up under the default identifier for ShowcaseDemoDomain. Loading,
        // Error and a missing entry all give null, and so does a Success whose part is not a
        // ShowcaseDemoDomain, because of the safe cast. For example, while the demo data is still
        // loading no banner is produced, and it appears on a later resolve once the part succeeds.
        val bannerShowcaseHdpModuleType: HdpModuleType? = when (val demoDomain = propertyDomain.domainPartResults[defaultIdentifier(ShowcaseDemoDomain::class)]) {
            is DomainPartResult.Success -> demoDomain.domainPart as? ShowcaseDemoDomain
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> null
        }?.let {
            // A new anonymous module object is created on each successful resolve. The domain
            // value is not used, because the banner receives only the event handler.
            object : HdpModuleType {
                override val moduleTypeName: String
                    get() = "DemoListingBanner"

                @Composable
                override fun GetComposable(
                    expansionState: BottomSheetExpansionBehavior,
                    eventHandler: (HdpUserEvent) -> Unit,
                    modifier: Modifier,
                    getLoadingWeightedHeight: ((Int, Int) -> Unit)?,
                    onModuleExpanded: (Int) -> Unit,
                ) {
                    // Banner events go through the scope from LocalShowcaseEventHandlerScope and
                    // reach this resolver's handler.
                    // The banner's taps reach the demo-listing event handler through the showcase
                    // event wrapper, as every showcase module's do.
                    DemoListingBanner(eventHandler)
                }
            }
        }

        // The result holds either no module or exactly one banner module.
        return listOfNotNull(
            bannerShowcaseHdpModuleType,
        )
    }
}
