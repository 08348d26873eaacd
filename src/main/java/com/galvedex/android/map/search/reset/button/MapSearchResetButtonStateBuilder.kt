package com.galvedex.android.map.search.reset.button

/**
 * Determine if the button should display (if it is enabled) based on the following criteria:
 *      - drawerBottomSheetState != 3 (expanded), or the device is in landscape
 *      - mapHasMovedAfterRegionShowing is true
 *
 *      If the current search is an unbound search show the recenter button string, otherwise show the standard
 *      search here button
 */
public class MapSearchResetButtonStateBuilder {

    public fun build(domain: MapSearchResetButtonDomain): MapSearchResetButtonState {
        // Landscape does not depend on the drawer state
        val shouldMapsButtonDisplay = (domain.drawerBottomSheetState != 3 || !domain.isPortrait) &&
            domain.mapHasMovedAfterRegionShowing

        // The button type is set even when the button is hidden.
        return MapSearchResetButtonState(
            isVisible = shouldMapsButtonDisplay,
            buttonType = if (domain.isUnboundSearch) {
                MapSearchResetButtonType.RECENTER
            } else {
                MapSearchResetButtonType.SEARCH_HERE
            },
            extraTopSpacingDp = domain.extraTopSpacingDp
        )
    }
}
