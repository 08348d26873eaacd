/*
 * Converts between a JSON object and an OtherFacts value using Moshi. The constructor asks the
 * given Moshi for one delegate adapter per value type, and both directions reuse those delegates
 * across every field of that type. fromJson walks the object once, matches each key against a
 * fixed name table, stores the decoded value in a local, and then builds OtherFacts from those
 * locals. toJson writes the same keys back in table order. The adapter keeps only the read-only
 * table and delegates, so one instance can serve repeated calls.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The delegate lookups below run once, at construction, with the Moshi the caller supplies. A
 * Moshi that cannot build an adapter for NameData or FactType therefore fails here rather than on
 * the first parse.
 */
@StabilityInferred(parameters = 0)
class OtherFactsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtherFacts>() {
    /**
     * Order matters here. selectName returns a key's position in this list, and the when branches
     * in fromJson depend on those positions, so inserting a name shifts every index after it.
     * propertySubType is the only key whose property name differs: it fills propertySubTypeList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "homeType", "propertySubType", "yearBuilt", "parkingFeatures", "parkingCapacity",
        "carportParkingCapacity", "garageParkingCapacity", "coveredParkingCapacity",
        "openParkingCapacity", "hasAttachedGarage", "hasCarport", "hasGarage", "hasOpenParking",
        "otherFacts", "cooling", "hasCooling", "heating", "leaseTerm", "depositsAndFees",
        "laundryFeatures", "flooring", "appliances", "hasPrivatePool", "exteriorFeatures",
        "accessibilityFeatures", "patioAndPorchFeatures", "communityFeatures", "furnished",
        "atAGlanceFacts")

    /**
     * Each delegate is typed as nullable, so a property stays null when its key holds JSON null.
     * The trailing string names the first property that uses the delegate. The same delegate is
     * reused for later properties of that type, such as leaseTerm.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "homeType")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "propertySubTypeList")
    /**
     * javaObjectType asks for the boxed Integer so the delegate can yield null. The same delegate
     * decodes depositsAndFees, and a fractional JSON number such as 1.5 there makes it throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "yearBuilt")
    /**
     * Shared by all five parking capacity keys; a whole JSON number such as 2 arrives as 2.0f.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "parkingCapacity")
    /**
     * Boxed Boolean for the same reason as the Int delegate. It serves each flag whose key starts
     * with has, and also furnished.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasAttachedGarage")
    /**
     * List delegates are built from Types.newParameterizedType so Moshi sees the element type.
     * NameData and FactType elements are decoded by whatever adapters Moshi holds for those
     * classes.
     */
    private val nullableListOfNameDataAdapter: JsonAdapter<List<NameData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NameData::class.java),
        emptySet(), "otherFacts")
    private val nullableListOfFactTypeAdapter: JsonAdapter<List<FactType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FactType::class.java),
        emptySet(), "atAGlanceFacts")

    /**
     * Capacity 32 matches the result exactly: 21 characters of prefix, 10 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("OtherFacts").append(')') }

    /**
     * Every property is nullable and has no default here. A key absent from the JSON leaves its
     * local at null, no key is required, and the object {} yields an OtherFacts with all 29
     * properties null.
     */
    override fun fromJson(reader: JsonReader): OtherFacts {
        var homeType: String? = null
        var propertySubTypeList: List<String>? = null
        var yearBuilt: Int? = null
        var parkingFeatures: List<String>? = null
        var parkingCapacity: Float? = null
        var carportParkingCapacity: Float? = null
        var garageParkingCapacity: Float? = null
        var coveredParkingCapacity: Float? = null
        var openParkingCapacity: Float? = null
        var hasAttachedGarage: Boolean? = null
        var hasCarport: Boolean? = null
        var hasGarage: Boolean? = null
        var hasOpenParking: Boolean? = null
        var otherFacts: List<NameData>? = null
        var cooling: List<String>? = null
        var hasCooling: Boolean? = null
        var heating: List<String>? = null
        var leaseTerm: String? = null
        var depositsAndFees: Int? = null
        var laundryFeatures: List<String>? = null
        var flooring: List<String>? = null
        var appliances: List<String>? = null
        var hasPrivatePool: Boolean? = null
        var exteriorFeatures: List<String>? = null
        var accessibilityFeatures: List<String>? = null
        var patioAndPorchFeatures: List<String>? = null
        var communityFeatures: List<String>? = null
        var furnished: Boolean? = null
        var atAGlanceFacts: List<FactType>? = null
        // Fails unless the next token opens an object, so a bare JSON null or an array is rejected
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last occurrence wins; for example
            // {"yearBuilt":1990,"yearBuilt":2001} gives yearBuilt 2001.
            when (reader.selectName(options)) {
                0 -> homeType = nullableStringAdapter.fromJson(reader)
                // Index 1 is the JSON key propertySubType, stored in the local for
                // propertySubTypeList.
                1 -> propertySubTypeList = nullableListOfStringAdapter.fromJson(reader)
                2 -> yearBuilt = nullableIntAdapter.fromJson(reader)
                3 -> parkingFeatures = nullableListOfStringAdapter.fromJson(reader)
                4 -> parkingCapacity = nullableFloatAdapter.fromJson(reader)
                5 -> carportParkingCapacity = nullableFloatAdapter.fromJson(reader)
                6 -> garageParkingCapacity = nullableFloatAdapter.fromJson(reader)
                7 -> coveredParkingCapacity = nullableFloatAdapter.fromJson(reader)
                8 -> openParkingCapacity = nullableFloatAdapter.fromJson(reader)
                9 -> hasAttachedGarage = nullableBooleanAdapter.fromJson(reader)
                10 -> hasCarport = nullableBooleanAdapter.fromJson(reader)
                11 -> hasGarage = nullableBooleanAdapter.fromJson(reader)
                12 -> hasOpenParking = nullableBooleanAdapter.fromJson(reader)
                13 -> otherFacts = nullableListOfNameDataAdapter.fromJson(reader)
                14 -> cooling = nullableListOfStringAdapter.fromJson(reader)
                15 -> hasCooling = nullableBooleanAdapter.fromJson(reader)
                16 -> heating = nullableListOfStringAdapter.fromJson(reader)
                17 -> leaseTerm = nullableStringAdapter.fromJson(reader)
                18 -> depositsAndFees = nullableIntAdapter.fromJson(reader)
                19 -> laundryFeatures = nullableListOfStringAdapter.fromJson(reader)
                20 -> flooring = nullableListOfStringAdapter.fromJson(reader)
                21 -> appliances = nullableListOfStringAdapter.fromJson(reader)
                22 -> hasPrivatePool = nullableBooleanAdapter.fromJson(reader)
                23 -> exteriorFeatures = nullableListOfStringAdapter.fromJson(reader)
                24 -> accessibilityFeatures = nullableListOfStringAdapter.fromJson(reader)
                25 -> patioAndPorchFeatures = nullableListOfStringAdapter.fromJson(reader)
                26 -> communityFeatures = nullableListOfStringAdapter.fromJson(reader)
                27 -> furnished = nullableBooleanAdapter.fromJson(reader)
                28 -> atAGlanceFacts = nullableListOfFactTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss, selectName returns -1 without consuming the name. Both the name
                    // and its whole value, nested objects included, must be skipped to keep the
                    // reader aligned with the next key. A reader set to fail on unknown names
                    // throws here instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        reader.endObject()
        // Named arguments tie each local to its property, so reordering the constructor's
        // parameters cannot mix fields up.
        return OtherFacts(
            homeType = homeType,
            propertySubTypeList = propertySubTypeList,
            yearBuilt = yearBuilt,
            parkingFeatures = parkingFeatures,
            parkingCapacity = parkingCapacity,
            carportParkingCapacity = carportParkingCapacity,
            garageParkingCapacity = garageParkingCapacity,
            coveredParkingCapacity = coveredParkingCapacity,
            openParkingCapacity = openParkingCapacity,
            hasAttachedGarage = hasAttachedGarage,
            hasCarport = hasCarport,
            hasGarage = hasGarage,
            hasOpenParking = hasOpenParking,
            otherFacts = otherFacts,
            cooling = cooling,
            hasCooling = hasCooling,
            heating = heating,
            leaseTerm = leaseTerm,
            depositsAndFees = depositsAndFees,
            laundryFeatures = laundryFeatures,
            flooring = flooring,
            appliances = appliances,
            hasPrivatePool = hasPrivatePool,
            exteriorFeatures = exteriorFeatures,
            accessibilityFeatures = accessibilityFeatures,
            patioAndPorchFeatures = patioAndPorchFeatures,
            communityFeatures = communityFeatures,
            furnished = furnished,
            atAGlanceFacts = atAGlanceFacts
        )
    }

    /**
     * Requires a non-null value. Moshi's nullSafe() wrapper writes JSON null itself and only calls
     * this method with real values.
     */
    override fun toJson(writer: JsonWriter, value_: OtherFacts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 29 keys in the same order as the options table, including properties that are
        // null. Whether a null member actually appears in the output is left to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("homeType")
        nullableStringAdapter.toJson(writer, value_.homeType)
        // Writes the key propertySubType, the same key fromJson reads, so propertySubTypeList
        // survives a round trip.
        writer.name("propertySubType")
        nullableListOfStringAdapter.toJson(writer, value_.propertySubTypeList)
        writer.name("yearBuilt")
        nullableIntAdapter.toJson(writer, value_.yearBuilt)
        writer.name("parkingFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.parkingFeatures)
        writer.name("parkingCapacity")
        nullableFloatAdapter.toJson(writer, value_.parkingCapacity)
        writer.name("carportParkingCapacity")
        nullableFloatAdapter.toJson(writer, value_.carportParkingCapacity)
        writer.name("garageParkingCapacity")
        nullableFloatAdapter.toJson(writer, value_.garageParkingCapacity)
        writer.name("coveredParkingCapacity")
        nullableFloatAdapter.toJson(writer, value_.coveredParkingCapacity)
        writer.name("openParkingCapacity")
        nullableFloatAdapter.toJson(writer, value_.openParkingCapacity)
        writer.name("hasAttachedGarage")
        nullableBooleanAdapter.toJson(writer, value_.hasAttachedGarage)
        writer.name("hasCarport")
        nullableBooleanAdapter.toJson(writer, value_.hasCarport)
        writer.name("hasGarage")
        nullableBooleanAdapter.toJson(writer, value_.hasGarage)
        writer.name("hasOpenParking")
        nullableBooleanAdapter.toJson(writer, value_.hasOpenParking)
        writer.name("otherFacts")
        nullableListOfNameDataAdapter.toJson(writer, value_.otherFacts)
        writer.name("cooling")
        nullableListOfStringAdapter.toJson(writer, value_.cooling)
        writer.name("hasCooling")
        nullableBooleanAdapter.toJson(writer, value_.hasCooling)
        writer.name("heating")
        nullableListOfStringAdapter.toJson(writer, value_.heating)
        writer.name("leaseTerm")
        nullableStringAdapter.toJson(writer, value_.leaseTerm)
        writer.name("depositsAndFees")
        nullableIntAdapter.toJson(writer, value_.depositsAndFees)
        writer.name("laundryFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.laundryFeatures)
        writer.name("flooring")
        nullableListOfStringAdapter.toJson(writer, value_.flooring)
        writer.name("appliances")
        nullableListOfStringAdapter.toJson(writer, value_.appliances)
        writer.name("hasPrivatePool")
        nullableBooleanAdapter.toJson(writer, value_.hasPrivatePool)
        writer.name("exteriorFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.exteriorFeatures)
        writer.name("accessibilityFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.accessibilityFeatures)
        writer.name("patioAndPorchFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.patioAndPorchFeatures)
        writer.name("communityFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.communityFeatures)
        writer.name("furnished")
        nullableBooleanAdapter.toJson(writer, value_.furnished)
        writer.name("atAGlanceFacts")
        nullableListOfFactTypeAdapter.toJson(writer, value_.atAGlanceFacts)
        writer.endObject()
    }
}
