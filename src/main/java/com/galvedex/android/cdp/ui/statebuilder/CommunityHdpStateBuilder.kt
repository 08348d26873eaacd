/*
 * Builds the screen layout for a community property by asking each injected builder for its
 * section state from the same PropertyDomain. Each non-null state is wrapped in its module, and a
 * null state drops that section from the screen. The modules are then put into a fixed order with
 * spacers and dividers between them. The result is paired with the toolbar state. No state is kept
 * between calls, so each build starts from the domain alone.
 */
package com.galvedex.android.cdp.ui.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.cdp.ui.modules.CommunityAvailHomesModule
import com.galvedex.android.cdp.ui.modules.CommunityBuildablePlansModule
import com.galvedex.android.cdp.ui.modules.CommunityChipModule
import com.galvedex.android.cdp.ui.modules.CommunityDescriptionModule
import com.galvedex.android.cdp.ui.state.CommunityHdpLayoutState
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HorizontalLine
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.horizontalgallery.ui.module.PhotoGalleryModule
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityChipStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityDescriptionStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityPhotoGalleryStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityToolbarStateBuilder
import javax.inject.Inject

/**
 * State builder that compiles all community modules into state.
 */
@StabilityInferred(parameters = 0)
class CommunityHdpStateBuilder @Inject constructor(
    private val toolbarStateBuilder: CommunityToolbarStateBuilder,
    private val communityChipStateBuilder: CommunityChipStateBuilder,
    private val communityDescriptionStateBuilder: CommunityDescriptionStateBuilder,
    private val photoGalleryStateBuilder: CommunityPhotoGalleryStateBuilder,
    private val communityAvailHomesStateBuilder: CommunityAvailHomesStateBuilder,
    private val communityBuildablePlansStateBuilder: CommunityBuildablePlansStateBuilder,
    private val photoGalleryModuleFactory: PhotoGalleryModule.Factory
) {
    /**
     * Each builder runs once per call, and the result depends only on which states come back
     * non-null.
     */
    fun build(propertyDomain: PropertyDomain): CommunityHdpLayoutState {
        // Photo gallery module
        val photoGalleryState = photoGalleryStateBuilder.create(propertyDomain)
        // The gallery module comes from the injected factory and not from a constructor, and a
        // null gallery state leaves this null.
        val photoGalleryModule = photoGalleryState?.let { state ->
            photoGalleryModuleFactory.create(state)
        }

        // Chip module
        val communityAddressChipState = communityChipStateBuilder.create(propertyDomain)
        val communityAddressChipModule =
            communityAddressChipState?.let {
                // The captured outer variable is used in place of it; both refer to the same
                // non-null state.
                CommunityChipModule(communityAddressChipState)
            }

        // Available homes module
        val communityAvailHomesState = communityAvailHomesStateBuilder.create(propertyDomain)
        val communityAvailHomesModule =
            communityAvailHomesState?.let { CommunityAvailHomesModule(it) }

        // Buildable plans module
        val communityBuildablePlansState =
            communityBuildablePlansStateBuilder.create(propertyDomain)
        val communityBuildablePlansModule =
            communityBuildablePlansState?.let { CommunityBuildablePlansModule(it) }

        // Community description module
        val communityDescriptionState =
            communityDescriptionStateBuilder.create(propertyDomain)
        val communityDescriptionModule =
            communityDescriptionState?.let { CommunityDescriptionModule(it) }

        // The order of the adds below sets the display order: gallery, chip, available homes,
        // buildable plans, description, then a trailing Space. For example, with only a
        // description present the list is [HorizontalLine, description, Space].
        val modules: MutableList<HdpModuleType> = mutableListOf()
        photoGalleryModule?.let { modules.add(it) }
        // A Space is added before the chip only when the chip is present.
        communityAddressChipModule?.let {
            modules.add(Space())
            modules.add(it)
        }
        // Each later section brings its own leading divider, so the list can start with a
        // HorizontalLine when there is no gallery and no chip.
        communityAvailHomesModule?.let {
            modules.add(HorizontalLine(R.dimen.spacing_small))
            modules.add(it)
        }
        communityBuildablePlansModule?.let {
            modules.add(HorizontalLine(R.dimen.spacing_small))
            modules.add(it)
        }
        communityDescriptionModule?.let {
            modules.add(HorizontalLine(R.dimen.spacing_small))
            modules.add(it)
        }

        // This trailing Space is always added, so the list is never empty; when every state is
        // null the list is just [Space].
        modules.add(Space())

        // The toolbar builder takes no domain, so the toolbar state does not vary with the
        // property.
        return CommunityHdpLayoutState(
            hdpToolbarState = toolbarStateBuilder.create(),
            hdpModulesState = HdpModulesState(ModuleListState(modules))
        )
    }
}
