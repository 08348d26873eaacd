/*
 * Turns an HdpMapDomain into an HdpMapState through two street view builders. The preview button
 * gets the item's image link and lot line flag. The screen gets the show flag, coordinates and
 * bearing.
 */
package com.galvedex.android.maps.hdp

import com.galvedex.android.street.view.StreetViewPreviewButtonStateBuilder
import com.galvedex.android.street.view.StreetViewScreenStateBuilder
import javax.inject.Inject

class HdpMapStateBuilder @Inject constructor(
    private val streetViewPreviewButtonStateBuilder: StreetViewPreviewButtonStateBuilder,
    private val streetViewScreenStateBuilder: StreetViewScreenStateBuilder
) {

    fun build(hdpMapDomain: HdpMapDomain): HdpMapState {
        // A null mappableItem or location passes nulls through to both builders.
        return HdpMapState(
            streetViewPreviewButtonStateBuilder.build(
                hdpMapDomain.mappableItem?.imageLink,
                hdpMapDomain.areLotLinesShowing,
            ),
            streetViewScreenStateBuilder.build(
                hdpMapDomain.showStreetViewScreen,
                hdpMapDomain.mappableItem?.location?.latitude,
                hdpMapDomain.mappableItem?.location?.longitude,
                hdpMapDomain.streetViewBearing
            )
        )
    }
}
