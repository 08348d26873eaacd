/*
 * Tests three pieces of the lightbox. The first is the script queue, which lets out one script for
 * each JavaScript return. The second is the JSON form of menu data, read and written through the
 * view-type adapter. The third is a dotted version comparison that works part by part.
 */
package com.callano.imxlightbox

import com.callano.imxlightbox.imx.ImxMenuData
import com.callano.imxlightbox.imx.ImxViewType
import com.callano.imxlightbox.imx.ImxViewTypeAdapter
import com.callano.imxlightbox.ui.web.ImxJavascriptQueue
import com.callano.imxlightbox.ui.web.QueueListener
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ImxLightboxDataTest {

    @Test
    fun queueReleasesOneScriptPerReturn() {
        val released = mutableListOf<String>()
        // The listener records released scripts in order, so each assertion shows exactly which
        // scripts have been let through so far.
        val queue = ImxJavascriptQueue(QueueListener<String> { released.add(it) })
        queue.enqueue("menu")
        queue.enqueue("photo")
        queue.enqueue("save")
        // Only the first script goes out at once; "photo" and "save" wait until returns are
        // reported.
        assertEquals(listOf("menu"), released)
        queue.onJsReturned()
        assertEquals(listOf("menu", "photo"), released)
        queue.onJsReturned()
        // After two more returns the queue is empty, so the later "next" is released straight away
        // without waiting for a return.
        queue.onJsReturned()
        queue.enqueue("next")
        assertEquals(listOf("menu", "photo", "save", "next"), released)
    }

    @Test
    fun menuDataTravelsWithTheViewTypeName() {
        val adapter = Moshi.Builder().add(ImxViewTypeAdapter()).build().adapter(ImxMenuData::class.java)
        // The view type is written with its enum name in capitals.
        assertEquals("""{"viewType":"PANO","isHomeSaved":true}""", adapter.toJson(ImxMenuData(ImxViewType.PANO, true)))
        // The lowercase "floorplan" still reads back as FLOORPLAN, so reading does not depend on
        // letter case.
        assertEquals(ImxMenuData(ImxViewType.FLOORPLAN, false), adapter.fromJson("""{"viewType":"floorplan","isHomeSaved":false}"""))
    }

    @Test
    fun webViewVersionComparesPartByPart() {
        assertTrue("74.0.3729.185".isGreaterOrEqual("74.0.3729.185"))
        // Parts compare as numbers: 10 beats 9, where a text comparison would put "1.10" first.
        assertTrue("1.10".isGreaterOrEqual("1.9"))
        // With equal leading parts, the string with fewer parts counts as smaller: 1.2 is below
        // 1.2.1.
        assertFalse("1.2".isGreaterOrEqual("1.2.1"))
        // An empty part between two dots makes the comparison false.
        assertFalse("1..2".isGreaterOrEqual("1"))
    }
}
