/*
 * Checks the pure builder that turns a MapSearchResetButtonDomain into a visibility flag and a
 * button type. Visibility needs the map to have moved after the region was shown, and drawer state
 * 3 hides the button in portrait but not in landscape. An unbound search gives the RECENTER type,
 * while a default domain gives a type whose click event is SearchHereButtonClicked.
 */
package com.galvedex.android.map.search.reset.button

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapSearchResetButtonStateBuilderTest {

    private val builder = MapSearchResetButtonStateBuilder()

    @Test
    fun showsOnlyAfterTheMapMovedAndWhileTheDrawerIsNotExpandedInPortrait() {
        assertFalse(builder.build(MapSearchResetButtonDomain(mapHasMovedAfterRegionShowing = false)).isVisible)
        assertTrue(builder.build(MapSearchResetButtonDomain(mapHasMovedAfterRegionShowing = true)).isVisible)
        // The same moved map with drawerBottomSheetState 3 hides the button, because isPortrait is
        // left at its default here.
        assertFalse(
            builder.build(MapSearchResetButtonDomain(drawerBottomSheetState = 3, mapHasMovedAfterRegionShowing = true)).isVisible
        )
        // Setting isPortrait to false with drawer state 3 makes the button visible again, so the
        // drawer rule applies only in portrait.
        assertTrue(
            builder.build(
                MapSearchResetButtonDomain(drawerBottomSheetState = 3, mapHasMovedAfterRegionShowing = true, isPortrait = false)
            ).isVisible
        )
    }

    @Test
    fun unboundSearchRecentersAndItsTapAsksToRecenter() {
        val state = builder.build(MapSearchResetButtonDomain(isUnboundSearch = true))
        assertEquals(MapSearchResetButtonType.RECENTER, state.buttonType)
        // The click event comes from the button type itself, so choosing the type also decides
        // what a tap sends.
        assertEquals(MapSearchResetEvent.RecenterButtonClicked, state.buttonType.onClickEvent)
        assertEquals(
            MapSearchResetEvent.SearchHereButtonClicked,
            builder.build(MapSearchResetButtonDomain()).buttonType.onClickEvent
        )
    }
}
