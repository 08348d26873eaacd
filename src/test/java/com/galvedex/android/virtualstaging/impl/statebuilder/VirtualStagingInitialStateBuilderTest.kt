/*
 * Checks VirtualStagingInitialStateBuilder, which takes a PagerStateBuilder and builds the
 * screen's first state from a VsxConfig and a StageablePhotosInfo. The state holds the pager
 * state, a map from photo id to that photo's state, and a variant map.
 */
package com.galvedex.android.virtualstaging.impl.statebuilder

import com.galvedex.android.virtualstaging.impl.state.RoomType
import com.galvedex.android.virtualstaging.impl.state.VsxConfig
import com.galvedex.android.virtualstaging.state.StageablePhoto
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The staging screen's first state: the pager opens on the selected photo, a photo of a known room starts with
 * that room selected, and a photo of no room (an empty room) opens the room picker.
 */
class VirtualStagingInitialStateBuilderTest {

    @Test
    fun photosStartWithTheirRoomOrTheRoomPicker() {
        // Of this config, only roomTypes affects the result: each photo's vsaiRoomType is looked
        // up there to find its display name.
        val config = VsxConfig(
            baseUrl = "https://render.example/",
            styles = emptyList(),
            roomTypes = listOf(RoomType(displayName = "Living room", vsaiRoomType = "living")),
            maxVariant = 3,
            pollingTimeoutMillis = 40_000,
            backgroundRenderDwellTimeMillis = null,
        )
        // selectedId "b" is the second photo, so the pager index comes out as 1.
        val info = StageablePhotosInfo(
            zpid = 1,
            selectedId = "b",
            stageablePhotos = listOf(
                StageablePhoto(id = "a", url = "https://photos.example/a.jpg", vsaiRoomType = "living"),
                StageablePhoto(id = "b", url = "https://photos.example/b.jpg", vsaiRoomType = null),
            ),
        )

        val state = VirtualStagingInitialStateBuilder(PagerStateBuilder()).build(info, config)

        assertEquals(1, state.pagerState.selectedIndex)
        assertFalse(state.photoStateMap.getValue("a").showRoomPicker)
        // Photo a's "living" matches the configured room type, which gives the display name
        // "Living room".
        assertEquals("Living room", state.photoStateMap.getValue("a").selectedRoomDisplayName)
        assertTrue(state.photoStateMap.getValue("b").showRoomPicker)
        // Photo b has no room type, so it has no display name and opens the room picker.
        assertNull(state.photoStateMap.getValue("b").selectedRoomDisplayName)
        // The variant map starts empty.
        assertTrue(state.variantMap.isEmpty())
    }
}
