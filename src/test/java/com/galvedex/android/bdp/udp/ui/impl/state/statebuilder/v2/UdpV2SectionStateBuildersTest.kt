/*
 * Checks two V2 unit detail section builders, amenities and description. Each builder returns null
 * when it has nothing to show, and strings come from a fake provider that returns string-<id>.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UdpV2SectionStateBuildersTest {

    private val stringProvider = object : StringProvider {
        override fun getString(id: Int): String = "string-$id"
        override fun getString(id: Int, vararg formatArgs: Any?): String = "string-$id"
    }

    @Test
    fun amenitiesPutTheFloorPlansNonNullAmenitiesBeforeTheCommonOnes() {
        // The null amenity should be dropped from the output.
        val floorPlan = BdpFloorPlanDomain(amenityDetails = listOf("Balcony", null))

        val state = UdpAmenitiesV2StateBuilder(stringProvider).build(floorPlan, BdpUnitDomain(), listOf("Gym"))

        // Floor plan amenities come first with the BLUE tag, followed by the common amenities with
        // the GRAY tag.
        assertEquals(
            listOf(UdpTagState("Balcony", TagType.BLUE), UdpTagState("Gym", TagType.GRAY)),
            state?.udpAmenitiesTagList,
        )
        // No floor plan amenities, a null unit and no common amenities give no section at all.
        assertNull(UdpAmenitiesV2StateBuilder(stringProvider).build(BdpFloorPlanDomain(), null, emptyList()))
    }

    @Test
    fun descriptionComesFromTheFloorPlanAndAnEmptyOneGivesNoSection() {
        val state = UdpDescriptionV2StateBuilder().build(BdpFloorPlanDomain(description = "Corner unit"), BdpUnitDomain())

        // The title is a resource id and the body is the floor plan's description as given.
        assertEquals(R.string.bdp_udp_unit_description, state?.titleId)
        assertEquals("Corner unit", state?.bodyText)
        // An empty description returns null, even when the unit is null.
        assertNull(UdpDescriptionV2StateBuilder().build(BdpFloorPlanDomain(description = ""), null))
    }
}
