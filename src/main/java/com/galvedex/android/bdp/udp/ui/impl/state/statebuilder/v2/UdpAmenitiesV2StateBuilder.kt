package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/** Builder class responsible for building the Unit Amenities State. */
class UdpAmenitiesV2StateBuilder @Inject constructor(private val stringProvider: StringProvider) {

    init {
        ReaperInternal.logMethodEntry(2463605458364673793L)
    }

    /**
     * Build [UdpAmenitiesState] for the Unit Amenities component.
     *
     * @param floorPlanDomain The FloorPlan details that contain basic building information.
     * @param unitDomain The UnitDomain that contains basic Unit information.
     * @param commonAmenitiesList List of common amenities.
     * @return Constructed [UdpAmenitiesState] or null if no amenities found.
     */
    fun build(
        floorPlanDomain: BdpFloorPlanDomain,
        unitDomain: BdpUnitDomain?,
        commonAmenitiesList: List<@JvmSuppressWildcards String>
    ): UdpAmenitiesState? {

        // Unit-specific tags come first, then common ones. For example, 2 floor-plan amenities and
        // 3 common ones give 5 tags, and the first two are BLUE. Strings found in both lists are
        // kept twice.
        val unitSpecificAmenitiesList =
            getUnitSpecificAmenities(floorPlanDomain, unitDomain).map {
                UdpTagState(it, TagType.BLUE)
            }
        val commonAmenitiesTags = commonAmenitiesList.map { UdpTagState(it, TagType.GRAY) }
        val amenitiesList = unitSpecificAmenitiesList + commonAmenitiesTags

        // Null only when both lists are empty. In that case the title string is never looked up.
        if (amenitiesList.isEmpty()) {
            return null
        } else {
            return UdpAmenitiesState(
                stringProvider.getString(R.string.bdp_udp_unit_amenities),
                amenitiesList
            )
        }
    }

    /**
     * The same floor plan gives the same list whether or not unitDomain is null.
     */
    private fun getUnitSpecificAmenities(
        floorPlanDomain: BdpFloorPlanDomain,
        unitDomain: BdpUnitDomain?
    ): List<String> {
        // Unit-specific amenities are taken from the floor plan; unitDomain is not used.
        return floorPlanDomain.amenityDetails.filterNotNull()
    }
}
