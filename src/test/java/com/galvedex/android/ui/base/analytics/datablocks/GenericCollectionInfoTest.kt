/*
 * Checks how GenericCollectionInfo builds the generic-collection analytics block. getBlock takes a
 * collection type, title, rank, tracing id, item id and item rank, and returns a block with one
 * item. setCollectionData adds a key to that item's data map. The list form of getBlock keeps only
 * the non-null items it is given.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The generic-collection block of the home recommendation and updates-tab events. */
class GenericCollectionInfoTest {

    @Test
    fun aHomeOfACollectionBecomesTheCollectionsOneItemWithItsRank() {
        val item = GenericCollectionInfo.getBlock("HomeRecCollection", "Homes for you", 2, "trace-1", "123", 4).items.single()

        assertEquals("HomeRecCollection", item.collectionTypeTxt)
        assertEquals("Homes for you", item.collectionTitleTxt)
        // The rank and the tracing id go into the data map as strings, so rank 2 is stored as "2".
        assertEquals(mapOf("module_rank" to "2", "tracing_id" to "trace-1"), item.collectionData)
        assertEquals(listOf(mapOf("zpid" to "123", "zillow_rank" to "4")), item.collectionItems)
    }

    @Test
    fun feedbackIsAddedToTheDataAndAMissingTracingIdIsLeftOut() {
        val block = GenericCollectionInfo.getBlock("saved_search", "42", 0, null)
        GenericCollectionInfo.setCollectionData(block, "explicit_feedback", "Too expensive")

        val item = block.items.single()
        assertEquals(mapOf("module_rank" to "0", "explicit_feedback" to "Too expensive"), item.collectionData)
        // With no item id given, the item list is null rather than an empty list.
        assertNull(item.collectionItems)
    }

    @Test
    fun nullItemsAreDroppedFromAListBlock() {
        val item = GenericCollectionInfo.getGenericCollectionItem("type", "title", 1, null)
        // The null entry is dropped and the remaining item keeps its place.
        assertEquals(listOf(item), GenericCollectionInfo.getBlock(listOf(null, item)).items)
    }
}
