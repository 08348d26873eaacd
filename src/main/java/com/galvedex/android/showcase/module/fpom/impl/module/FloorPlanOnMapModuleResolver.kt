/*
 * Decides which map module a property page shows. It reads the showcase feature flags from the
 * property's domain results. If the FPOM flag is on and a floor-plan state can be built, it
 * returns the floor-plan module. Otherwise, it falls back to a plain HdpMapModule built with light
 * branding. The chosen module is then converted to a list for the caller.
 */
package com.galvedex.android.showcase.module.fpom.impl.module

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.builder.DefaultHdpMapStateBuilder
import com.galvedex.android.hdp.mapcard.modules.HdpMapModule
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.fpom.impl.statebuilder.FloorPlanOnMapStateBuilder
import javax.inject.Inject

/**
 * Anvil adds this resolver to the AppScope set of ShowcaseModuleResolver bindings.
 */
@ContributesMultibinding(AppScope::class)
class FloorPlanOnMapModuleResolver @Inject constructor(
    private val floorPlanOnMapStateBuilder: FloorPlanOnMapStateBuilder,
    private val floorPlanOnMapHdpModuleFactory: FloorPlanOnMapHdpModuleFactory,
    private val hdpMapStateBuilder: DefaultHdpMapStateBuilder,
) : ShowcaseModuleResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // A result that is loading, an error, absent, or a success of some other type all leave
        // features null.
        val features = when (val result = propertyDomain.domainPartResults[defaultIdentifier<ShowcaseFeaturesDomain>()]) {
            is DomainPartResult.Success<*> -> result.domainPart as? ShowcaseFeaturesDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        var module: HdpModuleType? = null

        // features may be null here, and the null case is handled inside isEnabled.
        if (features.isEnabled(ShowcaseFeature.FPOM)) {
            // If the builder returns null, the factory is skipped and module stays null.
            module = floorPlanOnMapStateBuilder.create(propertyDomain)?.let(floorPlanOnMapHdpModuleFactory::create)
        }

        // This runs when the flag is off or the floor-plan state could not be built, so the page
        // still gets a map.
        if (module == null) {
            // This call can also return null, for example when no map state is available, and then
            // module stays null.
            module = hdpMapStateBuilder.create(propertyDomain, mapAspectRatio = 1.36f, useLightBranding = true)?.let { HdpMapModule(state = it) }
        }

        return module.toListOrNull()
    }
}
