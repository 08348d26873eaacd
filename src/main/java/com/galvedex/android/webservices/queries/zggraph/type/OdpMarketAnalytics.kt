/*
 * Describes the OdpMarketAnalytics object type together with the argument definitions for its
 * fields, each named __<field>_<argument>. The string passed to each builder is the argument name
 * itself; the field part of the property name only tells apart definitions whose strings are
 * identical. Fields come in families that share argument shapes. BatchLatest takes metadataKeyList
 * and regionIdList, Latest takes metadataKey and regionId, and Range adds asc, from, maxFetch and
 * to. The zhvfIndex1 pair uses its own index-based set. Properties run in alphabetical order of
 * field name and then argument name, and all of them are built once, in that order, when the
 * companion is first accessed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The class holds no instance state; every value is read through the companion, for example
 * OdpMarketAnalytics.type.
 */
public class OdpMarketAnalytics {
  /**
   * All properties in this companion are initialised together on first access to any one of them.
   * Reading type alone therefore also builds every argument definition above it.
   */
  public companion object {
    /**
     * Together with regionIdList below, this is one of only two public BatchLatest definitions
     * here. The other batch pairs are private to this companion.
     */
    public val __mrktListingBatchLatest_metadataKeyList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKeyList").build()

    /**
     * The definition is built from its name alone and holds no value. The region list to send is
     * supplied wherever the field's arguments are assembled.
     */
    public val __mrktListingBatchLatest_regionIdList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionIdList").build()

    /**
     * mrktListingLatest takes the single-value names metadataKey and regionId, where
     * mrktListingBatchLatest above takes the list forms of the same two names.
     */
    private val __mrktListingLatest_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __mrktListingLatest_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    /**
     * Every Range field here takes the same six names in sorted order: asc, from, maxFetch,
     * metadataKey, regionId and to. The same holds for mrktSaleRange, mrktTemperatureRange,
     * rentalMrktRange, zhvfRange, zhviRange and zoriRange below.
     */
    private val __mrktListingRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    /**
     * The string "from" recurs in eight properties of this companion, one per range-style field.
     * Each of those is its own object rather than a shared one.
     */
    private val __mrktListingRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __mrktListingRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __mrktListingRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __mrktListingRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __mrktListingRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * This repeats the list pair of mrktListingBatchLatest for the mrktSale family, but it is
     * private, so only this companion can refer to it.
     */
    private val __mrktSaleBatchLatest_metadataKeyList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKeyList").build()

    private val __mrktSaleBatchLatest_regionIdList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionIdList").build()

    private val __mrktSaleLatest_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __mrktSaleLatest_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __mrktSaleRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    private val __mrktSaleRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __mrktSaleRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __mrktSaleRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __mrktSaleRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __mrktSaleRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * mrktTemperatureBatchLatest keeps the private list pair, while its Latest sibling just below
     * is public.
     */
    private val __mrktTemperatureBatchLatest_metadataKeyList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKeyList").build()

    private val __mrktTemperatureBatchLatest_regionIdList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionIdList").build()

    /**
     * This pair and the mrktListingBatchLatest pair are the only public argument definitions in
     * this companion; every other one is private.
     */
    public val __mrktTemperatureLatest_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    public val __mrktTemperatureLatest_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __mrktTemperatureRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    private val __mrktTemperatureRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __mrktTemperatureRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __mrktTemperatureRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __mrktTemperatureRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __mrktTemperatureRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * The rentalMrkt family repeats the BatchLatest, Latest and Range shapes of the mrkt families
     * under a different field prefix.
     */
    private val __rentalMrktBatchLatest_metadataKeyList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKeyList").build()

    private val __rentalMrktBatchLatest_regionIdList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionIdList").build()

    private val __rentalMrktLatest_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __rentalMrktLatest_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __rentalMrktRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    private val __rentalMrktRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __rentalMrktRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __rentalMrktRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __rentalMrktRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __rentalMrktRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * zhvfIndex1 has no regionId or metadataKey. It takes indexPKey, indexSortKey, latestVersion
     * and maxRecords instead.
     */
    private val __zhvfIndex1_indexPKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("indexPKey").build()

    private val __zhvfIndex1_indexSortKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("indexSortKey").build()

    private val __zhvfIndex1_latestVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("latestVersion").build()

    private val __zhvfIndex1_maxRecords: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxRecords").build()

    /**
     * ZHVF index queries
     */
    private val __zhvfIndex1Range_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    /**
     * Compared with zhvfIndex1, the range field drops indexSortKey and adds from and to. It keeps
     * indexPKey, latestVersion and maxRecords.
     */
    private val __zhvfIndex1Range_indexPKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("indexPKey").build()

    private val __zhvfIndex1Range_latestVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("latestVersion").build()

    private val __zhvfIndex1Range_maxRecords: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxRecords").build()

    private val __zhvfIndex1Range_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * ------------------------------------- ZHVF Range -------------------------------------
     */
    private val __zhvfRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    /**
     * zhvfRange is the only zhvf field here with the regionId and metadataKey shape; there is no
     * zhvf Latest or BatchLatest pair.
     */
    private val __zhvfRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __zhvfRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __zhvfRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __zhvfRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __zhvfRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * The zhvi family has all three shapes. metadataKeyList sits before regionIdList because
     * arguments are sorted by name within each field, so a new argument goes at its sorted place.
     */
    private val __zhviBatchLatest_metadataKeyList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKeyList").build()

    /**
     * ------------------------------------- ZHVI Batch Latest -------------------------------------
     */
    private val __zhviBatchLatest_regionIdList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionIdList").build()

    /**
     * Latest ZHVI utils
     */
    private val __zhviLatest_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    /**
     * This is paired with zhviLatest_metadataKey above, just as the other Latest fields pair a
     * single key with a single region.
     */
    private val __zhviLatest_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    /**
     * ZHVI range utils
     */
    private val __zhviRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    /**
     * This has the same range-style bounds as the other Range fields. The values for from and to
     * travel separately from these name-only definitions.
     */
    private val __zhviRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __zhviRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __zhviRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __zhviRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __zhviRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * The zori family's batch pair mirrors the zhvi one above, using the list-valued names
     * metadataKeyList and regionIdList.
     */
    private val __zoriBatchLatest_metadataKeyList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKeyList").build()

    private val __zoriBatchLatest_regionIdList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionIdList").build()

    /**
     * Latest ZORI utils
     */
    private val __zoriLatest_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    /**
     * This completes the zori Latest pair, using the single-value form of the region argument.
     */
    private val __zoriLatest_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    /**
     * ZORI range utils
     */
    private val __zoriRange_asc: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asc").build()

    /**
     * zoriRange is the last of the seven Range fields, and it uses the identical six-name set.
     */
    private val __zoriRange_from: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("from").build()

    private val __zoriRange_maxFetch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxFetch").build()

    private val __zoriRange_metadataKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metadataKey").build()

    private val __zoriRange_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId").build()

    private val __zoriRange_to: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("to").build()

    /**
     * Built with no interfaces list, unlike NcCommunity, so this object is not declared to
     * implement any interface. Its name string is the only thing identifying the type, so it must
     * equal the type name in the schema.
     */
    public val type: ObjectType = ObjectType.Builder("OdpMarketAnalytics").build()
  }
}
