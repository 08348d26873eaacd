/*
 * Creates the icon-and-text tiles for the unit details screen, each pairing a design system icon
 * with either a supplied string or a string resource.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.v2.UdpTileState
import javax.inject.Inject

class UdpTileStateBuilder @Inject constructor() {

    /**
     * The availability and square footage tiles take ready-made text through textString, while the
     * pet tiles pass a resource id through text.
     */
    fun createAvailabilityTile(availabilityText: String): UdpTileState {
        return UdpTileState(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_calendar_clock_outline,
            textString = availabilityText
        )
    }

    fun createSquareFootageTile(squareFootageText: String): UdpTileState {
        return UdpTileState(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_square_feet_outline,
            textString = squareFootageText
        )
    }

    fun createPetFriendlyTile(): UdpTileState {
        return UdpTileState(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_pets_outline,
            text = R.string.bdp_udp_pet_friendly
        )
    }

    fun createNotPetFriendlyTile(): UdpTileState {
        return UdpTileState(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_no_pets_outline,
            text = R.string.bdp_udp_no_pets
        )
    }

    fun createPetTile(isPetFriendly: Boolean): UdpTileState {
        return if (isPetFriendly) createPetFriendlyTile() else createNotPetFriendlyTile()
    }

    /**
     * Tiles come in a fixed order of availability, square footage and pets. A null text omits its
     * tile, but the pet tile is always added, so the list holds one to three tiles.
     */
    fun buildTiles(
        availabilityText: String?,
        squareFootageText: String?,
        isPetFriendly: Boolean
    ): List<UdpTileState> {
        return buildList {
            availabilityText?.let { add(createAvailabilityTile(it)) }
            squareFootageText?.let { add(createSquareFootageTile(it)) }
            add(createPetTile(isPetFriendly))
        }
    }
}
