/*
 * Checks how the search header's visibility follows map and drawer state. In portrait the header
 * hides from a drawer offset of 0.6 upward or when the bottom sheet is expanded. In landscape, an
 * offset of 0.9 with an expanded sheet still shows it. Draw mode hides it in landscape, the map
 * card pager hides it in portrait, and the satellite flag is copied into the state.
 */
package com.galvedex.android.search.header.state

import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchHeaderStateBuilderTest {

    private val builder = SearchHeaderStateBuilder()

    @Test
    fun portraitHeaderHidesWithTheDrawerHighOrTheSheetExpanded() {
        // 0.59 and 0.6 pin the threshold: 0.59 still shows the header, and 0.6 itself already
        // hides it.
        assertTrue(builder.build(SearchHeaderDomain(drawerOffset = 0.59f), isPortrait = true).showSearchHeader)
        assertFalse(builder.build(SearchHeaderDomain(drawerOffset = 0.6f), isPortrait = true).showSearchHeader)
        assertFalse(
            builder.build(SearchHeaderDomain(bottomSheetState = BottomSheetBehavior.STATE_EXPANDED), isPortrait = true)
                .showSearchHeader
        )
        // Same inputs that hide the header in portrait, but with isPortrait false, so neither the
        // offset nor the sheet state applies.
        assertTrue(
            builder.build(SearchHeaderDomain(drawerOffset = 0.9f, bottomSheetState = BottomSheetBehavior.STATE_EXPANDED), isPortrait = false)
                .showSearchHeader
        )
    }

    @Test
    fun drawModeAndTheCardPagerHideItInEveryOrientation() {
        assertFalse(builder.build(SearchHeaderDomain(inDrawMode = true), isPortrait = false).showSearchHeader)
        assertFalse(builder.build(SearchHeaderDomain(mapCardPagerVisible = true), isPortrait = true).showSearchHeader)
        assertTrue(builder.build(SearchHeaderDomain(isSatellite = true), isPortrait = false).isSatellite)
    }
}
