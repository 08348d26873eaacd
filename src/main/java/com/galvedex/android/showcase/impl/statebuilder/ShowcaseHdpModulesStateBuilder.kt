/*
 * Builds the ordered list of home-detail modules for one property, each tagged with the screen
 * location it belongs to. A fixed sequence of private Module entries pairs a ShowcaseModule key
 * with a location and a flag for whether a trailing Space follows it. create walks that sequence
 * in order and looks each key up in the injected resolver map. Each resolver turns the
 * PropertyDomain into zero or more module types. The output keeps the declared order, with
 * interleaved MEDIA_STREAM and BOTTOM_SHEET runs, and ends with the ABOVE_SHEET entry.
 */
package com.galvedex.android.showcase.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import javax.inject.Inject

class ShowcaseHdpModulesStateBuilder @Inject constructor(
    private val resolvers: Map<ShowcaseModule, @JvmSuppressWildcards ShowcaseModuleResolver>,
    private val professionalProfileExperimentation: ProfessionalProfileExperimentation
) {
    /**
     * Describes one slot in the sequence; the location is fixed by the implementing class, while
     * type and appendSpace come from the constructor.
     */
    private interface Module {
        val location: ModuleLocation
        val type: ShowcaseModule
        val appendSpace: Boolean
    }

    private data class MediaStreamModule(
        override val type: ShowcaseModule,
        override val appendSpace: Boolean = false
    ) : Module {
        override val location: ModuleLocation = ModuleLocation.MEDIA_STREAM
    }

    /**
     * Unlike the other two kinds, bottom-sheet slots default to appending a Space, so every
     * bottom-sheet module is followed by spacing.
     */
    private data class BottomSheetModule(
        override val type: ShowcaseModule,
        override val appendSpace: Boolean = true
    ) : Module {
        override val location: ModuleLocation = ModuleLocation.BOTTOM_SHEET
    }

    private data class AboveSheetModule(
        override val type: ShowcaseModule,
        override val appendSpace: Boolean = false
    ) : Module {
        override val location: ModuleLocation = ModuleLocation.ABOVE_SHEET
    }

    /**
     * A key with no resolver, or a resolver that returns null, drops the whole slot, including its
     * Space. An empty resolved list with appendSpace still emits a lone Space. For example,
     * DESCRIPTION resolving to two types yields two BOTTOM_SHEET entries followed by one
     * BOTTOM_SHEET Space.
     */
    suspend fun create(propertyDomain: PropertyDomain): List<ModuleLocationAndType> = listOf(
        // MEDIA_STREAM
        MediaStreamModule(ShowcaseModule.HERO_GALLERY),
        MediaStreamModule(ShowcaseModule.AGENT_INFO),
        MediaStreamModule(ShowcaseModule.DEMO_LISTING_BANNER),

        // BOTTOM_SHEET
        BottomSheetModule(ShowcaseModule.DATA_CHIP),
        BottomSheetModule(ShowcaseModule.ZHL_BANNER),
        BottomSheetModule(ShowcaseModule.MEDIA_HUB),
        BottomSheetModule(ShowcaseModule.MEDIA_TILES),
        BottomSheetModule(ShowcaseModule.QUICK_VIEW),
        BottomSheetModule(ShowcaseModule.NEW_CON_EDUCATION_BANNER),
        BottomSheetModule(ShowcaseModule.DESCRIPTION),
        BottomSheetModule(ShowcaseModule.METRICS),
        BottomSheetModule(ShowcaseModule.LISTING_ATTRIBUTION),

        // MEDIA_STREAM
        MediaStreamModule(ShowcaseModule.FLOOR_PLAN_ON_MAP),
        MediaStreamModule(ShowcaseModule.MEDIA_ENTRY_POINTS),
        MediaStreamModule(ShowcaseModule.GROUP_BY_ROOM),
        MediaStreamModule(ShowcaseModule.MLS_HEADER),
        MediaStreamModule(ShowcaseModule.MEDIA_STREAM_ALL_PHOTOS, appendSpace = true),

        if (professionalProfileExperimentation.isEnhancedAgentProfileEnabled() == true) {
            // Included only when the experiment check returns exactly true; false or null both
            // leave the slot out.
            BottomSheetModule(ShowcaseModule.PROFESSIONAL_PROFILE)
        } else {
            // The null placeholder keeps the list literal uniform and is removed by the first
            // filterNotNull before resolution.
            null
        },

        // BOTTOM_SHEET
        BottomSheetModule(ShowcaseModule.OPEN_HOUSES),
        BottomSheetModule(ShowcaseModule.COMMUNITY_INFO),
        BottomSheetModule(ShowcaseModule.AFFORDABILITY),
        BottomSheetModule(ShowcaseModule.MARKET_VALUE),
        BottomSheetModule(ShowcaseModule.HISTORY),
        BottomSheetModule(ShowcaseModule.CLIMATE_DATA),
        BottomSheetModule(ShowcaseModule.TRAVEL_TIMES),
        BottomSheetModule(ShowcaseModule.NEIGHBORHOOD),
        BottomSheetModule(ShowcaseModule.MLS_ATTRIBUTION),

        // ABOVE_SHEET
        AboveSheetModule(ShowcaseModule.PERSISTENT_MEDIA_TABS)
    ).filterNotNull().map { module ->
        resolvers[module.type]?.resolve(propertyDomain)?.map {
            // Every type returned by the resolver inherits the slot's location, so one slot can
            // expand into several entries at the same location.
            ModuleLocationAndType(
                location = module.location, type = it
            )
        }?.plus(
            if (module.appendSpace) {
                // The Space is added after all of the slot's resolved entries, not between them.
                ModuleLocationAndType(
                    location = module.location, type = Space()
                )
            } else {
                // Adding null yields a list with nullable elements, so the final filterNotNull
                // after flatten removes it.
                null
            }
        )
    }.filterNotNull().flatten().filterNotNull()
}
