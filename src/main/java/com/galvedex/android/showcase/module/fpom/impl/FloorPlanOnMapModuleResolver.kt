/*
 * Chooses the single map-type module for a property's showcase page. It reads the showcase
 * features part from the property. When the FPOM feature is on, it runs the floor-plan state
 * builder and hands that state to the module factory. If the feature is off or any step returns
 * null, it falls back to the default map state builder and wraps that state in an HdpMapModule. At
 * most one module is ever passed on.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.modules.HdpMapModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.fpom.impl.statebuilder.FloorPlanOnMapStateBuilder
import javax.inject.Inject

/**
 * Module resolver for floor-plan-on-map module.
 *
 * Falls back to a map module built by [DefaultHdpMapStateBuilder] when no
 * floor-plan-on-map module can be created.
 */
@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.FLOOR_PLAN_ON_MAP)
class FloorPlanOnMapModuleResolver @Inject constructor(
    private val floorPlanOnMapStateBuilder: FloorPlanOnMapStateBuilder,
    private val floorPlanOnMapHdpModuleFactory: FloorPlanOnMapHdpModuleFactory,
    private val hdpMapStateBuilder: DefaultHdpMapStateBuilder,
) : ShowcaseModuleResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Only a successful part whose domainPart is a ShowcaseFeaturesDomain yields a value;
        // Loading, Error, a missing key or a part of another type all give null, and isEnabled
        // then receives that null.
        val featuresDomain = when (
            val result = propertyDomain.domainPartResults[ShowcaseFeaturesDomain::class.defaultIdentifier()]
        ) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseFeaturesDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // First, check if FPOM is enabled and try to create FPOM module
        val fpomModule = if (featuresDomain.isEnabled(ShowcaseFeature.FPOM)) {
            // A null state from the builder skips the factory and leaves fpomModule null.
            floorPlanOnMapStateBuilder.create(propertyDomain)?.let { fpomState ->
                floorPlanOnMapHdpModuleFactory.create(fpomState)
            }
        } else {
            null
        }

        // If FPOM module is not available, try to create HdpMapModule as fallback
        val moduleToReturn = fpomModule ?: run {
            // Reached whenever fpomModule is null, whether the feature was off or a build step
            // returned null.
            val hdpMapState = hdpMapStateBuilder.create(
                domain = propertyDomain,
                mapAspectRatio = 1.36f,
                isClimateEnabled = false
            )

            hdpMapState?.let { mapState ->
                HdpMapModule(
                    mapImageState = mapState
                )
            }
        }

        // Receives null only when both paths failed to build a module.
        return moduleToReturn.toListOrNull()
    }
}
