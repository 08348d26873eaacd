/*
 * Converts PropertyDisplayRulesJson to and from JSON objects with Moshi. The constructor asks the
 * Moshi instance for one delegate adapter per value type. fromJson walks the object's keys, maps
 * each one to a slot index through options, and hands the value to the matching delegate. toJson
 * writes all eleven keys in a fixed order through the same delegates.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PropertyDisplayRulesJson
import com.galvedex.android.webservices.property.data.MlsJson
import com.galvedex.android.webservices.property.data.BuilderJson
import com.galvedex.android.webservices.property.data.AgentJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyDisplayRulesJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<PropertyDisplayRulesJson>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches 0 to 10 in fromJson; reordering either one assigns values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canShowAddress", "canShowOnMap",
            "canShowThirdPartyPhotos", "canShowZestimate", "canShowCommentsAndReviews",
            "canShowCroppedPhotos", "agent", "mls", "providerLogo", "listingCategory", "builder")

    /**
     * One adapter serves all six Boolean flags. The boxed Boolean type lets Moshi's standard
     * adapter return null for a JSON null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canShowAddress")

    /**
     * The delegates are looked up once, when the adapter is built, and are then reused by every
     * fromJson and toJson call.
     */
    private val nullableAgentJsonAdapter: JsonAdapter<AgentJson?> =
            moshi.adapter(AgentJson::class.java, emptySet(), "agent")

    private val nullableMlsJsonAdapter: JsonAdapter<MlsJson?> =
            moshi.adapter(MlsJson::class.java, emptySet(), "mls")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "providerLogo")

    private val nullableListingCategoryJsonAdapter: JsonAdapter<ListingCategoryJson?> =
            moshi.adapter(ListingCategoryJson::class.java, emptySet(), "listingCategory")

    private val nullableBuilderJsonAdapter: JsonAdapter<BuilderJson?> =
            moshi.adapter(BuilderJson::class.java, emptySet(), "builder")

    /**
     * The initial capacity of 46 equals the label's length (21 + 24 + 1 characters), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PropertyDisplayRulesJson").append(')')
    }

    /**
     * Every slot starts as null, so a key missing from the input yields null. If a key appears
     * twice, the later value overwrites the earlier one. For example, {"canShowOnMap":true,"x":1}
     * sets only canShowOnMap (index 1), skips "x" (index -1), and leaves the other ten properties
     * null.
     */
    override fun fromJson(reader: JsonReader): PropertyDisplayRulesJson {
        var canShowAddress: Boolean? = null
        var canShowOnMap: Boolean? = null
        var canShowThirdPartyPhotos: Boolean? = null
        var canShowZestimate: Boolean? = null
        var canShowCommentsAndReviews: Boolean? = null
        var canShowCroppedPhotos: Boolean? = null
        var agent: AgentJson? = null
        var mls: MlsJson? = null
        var providerLogo: String? = null
        var listingCategory: ListingCategoryJson? = null
        var builder: BuilderJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> canShowAddress = nullableBooleanAdapter.fromJson(reader)
                1 -> canShowOnMap = nullableBooleanAdapter.fromJson(reader)
                2 -> canShowThirdPartyPhotos = nullableBooleanAdapter.fromJson(reader)
                3 -> canShowZestimate = nullableBooleanAdapter.fromJson(reader)
                4 -> canShowCommentsAndReviews = nullableBooleanAdapter.fromJson(reader)
                5 -> canShowCroppedPhotos = nullableBooleanAdapter.fromJson(reader)
                6 -> agent = nullableAgentJsonAdapter.fromJson(reader)
                7 -> mls = nullableMlsJsonAdapter.fromJson(reader)
                8 -> providerLogo = nullableStringAdapter.fromJson(reader)
                9 -> listingCategory = nullableListingCategoryJsonAdapter.fromJson(reader)
                10 -> builder = nullableBuilderJsonAdapter.fromJson(reader)
                -1 -> {
                    // On a miss, selectName does not consume the name, so both the name and its
                    // value must be skipped. Otherwise the next hasNext or selectName call would
                    // read from the wrong position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject has confirmed that the whole JSON object was
        // read.
        return PropertyDisplayRulesJson(
                canShowAddress = canShowAddress,
                canShowOnMap = canShowOnMap,
                canShowThirdPartyPhotos = canShowThirdPartyPhotos,
                canShowZestimate = canShowZestimate,
                canShowCommentsAndReviews = canShowCommentsAndReviews,
                canShowCroppedPhotos = canShowCroppedPhotos,
                agent = agent,
                mls = mls,
                providerLogo = providerLogo,
                listingCategory = listingCategory,
                builder = builder
        )
    }

    override fun toJson(writer: JsonWriter, value: PropertyDisplayRulesJson?) {
        // This adapter never writes a top-level JSON null itself. A null value stops the call
        // here, before anything is written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written on every call, even when the property is null. In that case
        // the delegate emits a JSON null, and whether the pair stays in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("canShowAddress")
        nullableBooleanAdapter.toJson(writer, value.canShowAddress)
        writer.name("canShowOnMap")
        nullableBooleanAdapter.toJson(writer, value.canShowOnMap)
        writer.name("canShowThirdPartyPhotos")
        nullableBooleanAdapter.toJson(writer, value.canShowThirdPartyPhotos)
        writer.name("canShowZestimate")
        nullableBooleanAdapter.toJson(writer, value.canShowZestimate)
        writer.name("canShowCommentsAndReviews")
        nullableBooleanAdapter.toJson(writer, value.canShowCommentsAndReviews)
        writer.name("canShowCroppedPhotos")
        nullableBooleanAdapter.toJson(writer, value.canShowCroppedPhotos)
        writer.name("agent")
        nullableAgentJsonAdapter.toJson(writer, value.agent)
        writer.name("mls")
        nullableMlsJsonAdapter.toJson(writer, value.mls)
        writer.name("providerLogo")
        nullableStringAdapter.toJson(writer, value.providerLogo)
        writer.name("listingCategory")
        nullableListingCategoryJsonAdapter.toJson(writer, value.listingCategory)
        writer.name("builder")
        nullableBuilderJsonAdapter.toJson(writer, value.builder)
        writer.endObject()
    }
}
