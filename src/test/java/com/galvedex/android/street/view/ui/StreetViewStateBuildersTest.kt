/*
 * Tests the street-view screen and preview-button state builders. The screen state is null when
 * the latitude or the heading is missing. The preview button hides when there is no preview URL or
 * when the lot-lines flag is true.
 */
package com.galvedex.android.street.view.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StreetViewStateBuildersTest {

    @Test
    fun screenStateNeedsPositionAndHeading() {
        val builder = StreetViewScreenStateBuilderImpl()
        assertNull(builder.build(true, 47.6, -122.3, null))
        assertNull(builder.build(true, null, -122.3, 90.0))
        val state = builder.build(true, 47.6, -122.3, 90.0)!!
        assertTrue(state.showStreetViewScreen)
        // The Double heading 90.0 becomes the Float bearing.
        assertEquals(90f, state.bearing)
        assertEquals(47.6, state.latitude, 0.0)
    }

    @Test
    fun previewButtonHidesWhileLotLinesShowOrWithoutImage() {
        val builder = StreetViewPreviewButtonStateBuilderImpl()
        assertTrue(builder.build("https://example.test/p.jpg", false).showStreetViewPreviewButton)
        // The second argument is the lot-lines flag, and true hides the button even with an image.
        assertFalse(builder.build("https://example.test/p.jpg", true).showStreetViewPreviewButton)
        val noImage = builder.build(null, false)
        assertFalse(noImage.showStreetViewPreviewButton)
        assertNull(noImage.streetViewPreviewUrl)
    }
}
