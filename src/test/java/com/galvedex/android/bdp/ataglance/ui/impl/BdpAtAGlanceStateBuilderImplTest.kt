/*
 * Builds at-a-glance tiles with BdpAtAGlanceStateBuilderImpl, using Robolectric's application
 * resources so the expected texts come from the real string resources. The builder is given a
 * successful domain part, and the tests unwrap the tile list from its UI state and pick tiles by
 * type.
 */
package com.galvedex.android.bdp.ataglance.ui.impl

import android.content.Context
import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The building's cooling and parking tiles: the parking tile names the parking types and the
 * detailed parking policies, each text once, and skips a policy code it does not know.
 */
@RunWith(RobolectricTestRunner::class)
class BdpAtAGlanceStateBuilderImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both providers forward to the Robolectric context, so format arguments and plural rules
     * behave as they do in the real resources.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int) = context.getString(id)
        override fun getString(id: Int, vararg formatArgs: Any?) = context.getString(id, *formatArgs)
    }
    private val quantities = object : QuantityStringProvider {
        override fun getQuantityString(id: Int, quantity: Int) = context.resources.getQuantityString(id, quantity)
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?) =
            context.resources.getQuantityString(id, quantity, *formatArgs)
    }
    private val builder = BdpAtAGlanceStateBuilderImpl(emptySet(), strings, quantities)

    /**
     * The cast expects a successful result; any other result fails the test with a
     * ClassCastException.
     */
    private fun tiles(domain: BdpAtAGlanceDomain) =
        ((builder.build(DomainPartResult.Success(domain)) as HdpUiStateResult.Success<AtAGlanceState>).uiState).tiles

    @Test
    fun parkingTileJoinsTypesAndPoliciesOnceAndCoolingNamesTheKind() {
        val tiles = tiles(
            BdpAtAGlanceDomain(
                airConditioningType = AirConditioner.YES,
                parkingTypeList = listOf(ParkingType.ATTACHED_GARAGE, ParkingType.COVERED_PARKING),
                detailedParkingTypeList = listOf("coveredLot", "street", "valet"),
            )
        )
        val parking = tiles.single { it.tileType is AtAGlanceTileType.RentalParking }
        // The expected text lists the parking types first and then the added policy, joined with a
        // comma and a space.
        assertEquals(
            listOf(R.string.bdp_aag_parking_attached, R.string.bdp_aag_parking_covered, R.string.bdp_aag_parking_street_parking)
                .joinToString(", ") { context.getString(it) },
            parking.text,
        )
        // AirConditioner.YES gives the cooling tile the air-conditioning-available text.
        assertEquals(context.getString(R.string.bdp_aag_ac_available), tiles.single { it.tileType is AtAGlanceTileType.Cooling }.text)
    }

    @Test
    fun noParkingAndOnlyUnknownPolicyCodesGiveNoParkingTile() {
        // Only the unknown valet code is given, and there are no parking types, so no parking tile
        // is built.
        val tiles = tiles(BdpAtAGlanceDomain(detailedParkingTypeList = listOf("valet")))
        // firstOrNull is used instead of single because the check is that no such tile exists.
        assertNull(tiles.firstOrNull { it.tileType is AtAGlanceTileType.RentalParking })
    }
}
