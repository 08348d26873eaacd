package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

/**
 * Builds the generic-collection block of the clickstream events: one collection item with its type,
 * title, data (rank, tracing and request ids, string values only) and the items it shows.
 */
object GenericCollectionInfo {

    /**
     * A block holding the given items; null entries are dropped.
     */
    @JvmStatic
    fun getBlock(collectionItems: List<GenericCollectionItem?>?): GenericCollection =
        GenericCollection().apply { items = collectionItems?.filterNotNull() }

    /**
     * One collection item: its type name, title, module rank and tracing id, and its items.
     */
    @JvmStatic
    @JvmOverloads
    fun getGenericCollectionItem(
        collectionTypename: String?,
        collectionTitle: String?,
        moduleRank: Int,
        tracingId: String?,
        itemsInCollection: List<Map<String, String>>? = null,
    ): GenericCollectionItem = GenericCollectionItem.Builder()
        .collectionTypeTxt(collectionTypename)
        .collectionTitleTxt(collectionTitle)
        .collectionData(collectionData(moduleRank, tracingId))
        .collectionItems(itemsInCollection)
        .build()

    /**
     * A block with the one collection item [getGenericCollectionItem] builds.
     */
    @JvmStatic
    @JvmOverloads
    fun getBlock(
        collectionTypename: String?,
        collectionTitle: String?,
        moduleRank: Int,
        tracingId: String?,
        itemsInCollection: List<Map<String, String>>? = null,
    ): GenericCollection = getBlock(
        listOf(getGenericCollectionItem(collectionTypename, collectionTitle, moduleRank, tracingId, itemsInCollection))
    )

    /**
     * A block for one home of a collection: the home's zpid and its 1-based rank in the collection
     * make the collection's single item.
     */
    @JvmStatic
    fun getBlock(
        collectionName: String?,
        itemName: String?,
        moduleRank: Int,
        tracingId: String?,
        zpid: String?,
        zillowRank: Int,
    ): GenericCollection = getBlock(collectionName, itemName, moduleRank, tracingId, listOf(homeItem(zpid, zillowRank)))

    /**
     * A block for one home of a recommended collection, with the recommendation's request ids and
     * relevance tag in the collection data.
     */
    @JvmStatic
    fun getBlock(
        contentId: String?,
        collectionName: String?,
        position: Int,
        requestId: String?,
        zpid: String?,
        displayPosition: Int,
        relevanceTag: String?,
        hrsRequestId: String?,
        interactionId: String?,
    ): GenericCollection {
        val block = getBlock(collectionName, contentId, position, requestId, listOf(homeItem(zpid, displayPosition)))
        relevanceTag?.let { setCollectionData(block, "relevance_tag", it) }
        hrsRequestId?.let { setCollectionData(block, "hrs_request_id", it) }
        interactionId?.let { setCollectionData(block, "interaction_id", it) }
        return block
    }

    /**
     * Adds (or replaces) one value in the data of every item of the block.
     */
    @JvmStatic
    fun setCollectionData(block: GenericCollection, key: String, value: String) {
        block.items?.forEach { item ->
            item.collectionData = (item.collectionData ?: emptyMap()) + (key to value)
        }
    }

    private fun collectionData(moduleRank: Int, tracingId: String?): Map<String, String> =
        buildMap {
            put("module_rank", moduleRank.toString())
            tracingId?.let { put("tracing_id", it) }
        }

    private fun homeItem(zpid: String?, zillowRank: Int): Map<String, String> =
        mapOf("zpid" to (zpid ?: ""), "zillow_rank" to zillowRank.toString())
}
