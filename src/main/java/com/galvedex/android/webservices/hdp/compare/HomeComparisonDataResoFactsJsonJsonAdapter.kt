/*
 * Converts between JSON objects and HomeComparisonDataResoFactsJson values using Moshi's streaming
 * reader and writer, with sixty-six properties that are each read as nullable Int, String,
 * Boolean, List<String> or List<HomeComparisonDataRooms>. Five delegate adapters are looked up
 * from the Moshi instance once, at construction, and each is shared by every property of its type
 * for both reading and writing. Reading matches each incoming name against a fixed options table
 * and dispatches on its index, so that table's order and the when branches in fromJson must stay
 * in step. Writing emits the same names as literal strings, so a rename has to be made in both
 * places.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no mutable state after construction, since the options table and the delegates are final.
 * fromJson and toJson can therefore be called repeatedly on one instance. The Moshi argument is
 * not a property, so it can be used only inside the initializers below.
 */
@StabilityInferred(parameters = 0)
public class HomeComparisonDataResoFactsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeComparisonDataResoFactsJson>() {
    /**
     * Position in this list is the index selectName returns, and fromJson's when branches use
     * those indexes directly. "pricePerSquareFoot" gives 0, "rooms" gives 20 and
     * "securityFeatures" gives 65, for 66 names in all. Inserting a name anywhere but the end
     * shifts every later index by one, so every later branch would have to be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pricePerSquareFoot",
            "hoaFee",
            "taxAssessedValue",
            "taxAnnualAmount",
            "buyerAgencyCompensation",
            "offerReviewDate",
            "listingTerms",
            "bedrooms",
            "bathrooms",
            "livingArea",
            "homeType",
            "architecturalStyle",
            "yearBuilt",
            "isNewConstruction",
            "hasHeating",
            "heating",
            "hasCooling",
            "cooling",
            "bathroomsFull",
            "mainLevelBathrooms",
            "rooms",
            "basement",
            "buildingArea",
            "yearBuiltEffective",
            "propertyCondition",
            "flooring",
            "appliances",
            "windowFeatures",
            "interiorFeatures",
            "hasFireplace",
            "fireplaces",
            "fireplaceFeatures",
            "lotSize",
            "parking",
            "parkingFeatures",
            "hasGarage",
            "garageSpaces",
            "lotFeatures",
            "exteriorFeatures",
            "fencing",
            "zoning",
            "patioAndPorchFeatures",
            "hasAttachedGarage",
            "hasView",
            "view",
            "topography",
            "vegetation",
            "constructionMaterials",
            "foundationDetails",
            "roofType",
            "sewer",
            "waterSources",
            "utilities",
            "roadSurfaceType",
            "specialListingConditions",
            "parcelNumber",
            "cityRegion",
            "subdivisionName",
            "fullBathrooms",
            "mainLevelBedrooms",
            "bedroomLevel",
            "diningRoomLevel",
            "familyRoomLevel",
            "kitchenLevel",
            "livingRoomLevel",
            "securityFeatures")

    /**
     * Built for the boxed Integer class so that a JSON null can be read and written as Kotlin
     * null. One instance serves every Int? property, not only the one named in the lookup. The
     * underlying reader accepts only integral numbers, so a value such as 2.5 makes the read throw
     * instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pricePerSquareFoot")

    /**
     * Shared by every String? property. Moshi's reader returns a JSON number here in its textual
     * form rather than rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "hoaFee")

    /**
     * Boxed for the same null handling and shared by every Boolean? property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isNewConstruction")

    /**
     * The parameterized List<String> type makes Moshi wrap its String adapter in a collection
     * adapter, which reads a JSON array element by element. One instance serves every list-of-text
     * property, such as heating, flooring and sewer.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "heating")

    /**
     * Each element of the rooms array is read and written as a nested object by whatever adapter
     * this Moshi instance supplies for HomeComparisonDataRooms.
     */
    private val nullableListOfHomeComparisonDataRoomsAdapter:
            JsonAdapter<List<HomeComparisonDataRooms>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            HomeComparisonDataRooms::class.java), emptySet(), "rooms")

    /**
     * Capacity 53 is the exact length of the output: 21 characters for "GeneratedJsonAdapter(", 31
     * for the class name and 1 for the closing parenthesis, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("HomeComparisonDataResoFactsJson").append(')') }

    /**
     * Reads exactly one JSON object, starting at its opening brace. No name is required, so any
     * subset of names, including an empty object, yields an instance whose missing properties are
     * null. An explicit JSON null gives the same result as an absent name. If a name appears
     * twice, the later value wins because each branch simply reassigns its local. A value of the
     * wrong JSON type makes its delegate throw, which aborts the whole read.
     */
    public override fun fromJson(reader: JsonReader): HomeComparisonDataResoFactsJson {
        // Locals are declared in the same order as the options entries and the constructor
        // arguments, which keeps the three lists easy to compare when one of them is edited.
        var pricePerSquareFoot: Int? = null
        var hoaFee: String? = null
        var taxAssessedValue: Int? = null
        var taxAnnualAmount: Int? = null
        var buyerAgencyCompensation: String? = null
        var offerReviewDate: String? = null
        var listingTerms: String? = null
        var bedrooms: Int? = null
        var bathrooms: Int? = null
        // Area and size values such as livingArea are held as strings, so their JSON text is
        // passed through without numeric parsing or range checks.
        var livingArea: String? = null
        var homeType: String? = null
        var architecturalStyle: String? = null
        var yearBuilt: Int? = null
        var isNewConstruction: Boolean? = null
        var hasHeating: Boolean? = null
        var heating: List<String>? = null
        var hasCooling: Boolean? = null
        var cooling: List<String>? = null
        var bathroomsFull: Int? = null
        var mainLevelBathrooms: Int? = null
        var rooms: List<HomeComparisonDataRooms>? = null
        var basement: String? = null
        var buildingArea: String? = null
        var yearBuiltEffective: Int? = null
        var propertyCondition: String? = null
        var flooring: List<String>? = null
        var appliances: List<String>? = null
        var windowFeatures: List<String>? = null
        var interiorFeatures: List<String>? = null
        var hasFireplace: Boolean? = null
        var fireplaces: Int? = null
        var fireplaceFeatures: List<String>? = null
        var lotSize: String? = null
        var parking: Int? = null
        var parkingFeatures: List<String>? = null
        var hasGarage: Boolean? = null
        var garageSpaces: Int? = null
        var lotFeatures: List<String>? = null
        var exteriorFeatures: List<String>? = null
        var fencing: String? = null
        var zoning: String? = null
        var patioAndPorchFeatures: List<String>? = null
        var hasAttachedGarage: Boolean? = null
        var hasView: Boolean? = null
        var view: List<String>? = null
        var topography: String? = null
        var vegetation: List<String>? = null
        var constructionMaterials: List<String>? = null
        var foundationDetails: List<String>? = null
        var roofType: String? = null
        var sewer: List<String>? = null
        var waterSources: String? = null
        var utilities: List<String>? = null
        var roadSurfaceType: List<String>? = null
        var specialListingConditions: String? = null
        var parcelNumber: String? = null
        var cityRegion: String? = null
        var subdivisionName: String? = null
        // fullBathrooms and bathroomsFull are separate JSON names stored in separate properties,
        // and neither is derived from the other here.
        var fullBathrooms: Int? = null
        var mainLevelBedrooms: Int? = null
        // The level properties here are integers, unlike the string level inside each room entry,
        // so the two are parsed by different delegates.
        var bedroomLevel: Int? = null
        var diningRoomLevel: Int? = null
        var familyRoomLevel: Int? = null
        var kitchenLevel: Int? = null
        var livingRoomLevel: Int? = null
        var securityFeatures: List<String>? = null
        // Throws unless the next token opens an object, so the reader must already be positioned
        // on this object.
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name matches, selectName consumes it and returns its index. On -1 the name
            // is left unconsumed, which is why the unknown branch calls skipName first.
            when (reader.selectName(options)) {
                // For input {"pricePerSquareFoot": 250, "extra": 1}, the first name matches index
                // 0 and stores 250. The second returns -1 and is skipped, so the result holds 250
                // there and null everywhere else.
                0 -> pricePerSquareFoot = nullableIntAdapter.fromJson(reader)
                1 -> hoaFee = nullableStringAdapter.fromJson(reader)
                2 -> taxAssessedValue = nullableIntAdapter.fromJson(reader)
                3 -> taxAnnualAmount = nullableIntAdapter.fromJson(reader)
                4 -> buyerAgencyCompensation = nullableStringAdapter.fromJson(reader)
                5 -> offerReviewDate = nullableStringAdapter.fromJson(reader)
                6 -> listingTerms = nullableStringAdapter.fromJson(reader)
                7 -> bedrooms = nullableIntAdapter.fromJson(reader)
                8 -> bathrooms = nullableIntAdapter.fromJson(reader)
                9 -> livingArea = nullableStringAdapter.fromJson(reader)
                10 -> homeType = nullableStringAdapter.fromJson(reader)
                11 -> architecturalStyle = nullableStringAdapter.fromJson(reader)
                12 -> yearBuilt = nullableIntAdapter.fromJson(reader)
                // Boolean properties accept only the literals true, false or null; a quoted "true"
                // makes the Boolean delegate throw.
                13 -> isNewConstruction = nullableBooleanAdapter.fromJson(reader)
                14 -> hasHeating = nullableBooleanAdapter.fromJson(reader)
                15 -> heating = nullableListOfStringAdapter.fromJson(reader)
                16 -> hasCooling = nullableBooleanAdapter.fromJson(reader)
                17 -> cooling = nullableListOfStringAdapter.fromJson(reader)
                18 -> bathroomsFull = nullableIntAdapter.fromJson(reader)
                19 -> mainLevelBathrooms = nullableIntAdapter.fromJson(reader)
                // This is the only branch that parses nested objects. Names inside a room are
                // matched by the room element adapter, not by the options table here.
                20 -> rooms = nullableListOfHomeComparisonDataRoomsAdapter.fromJson(reader)
                21 -> basement = nullableStringAdapter.fromJson(reader)
                22 -> buildingArea = nullableStringAdapter.fromJson(reader)
                23 -> yearBuiltEffective = nullableIntAdapter.fromJson(reader)
                24 -> propertyCondition = nullableStringAdapter.fromJson(reader)
                25 -> flooring = nullableListOfStringAdapter.fromJson(reader)
                26 -> appliances = nullableListOfStringAdapter.fromJson(reader)
                27 -> windowFeatures = nullableListOfStringAdapter.fromJson(reader)
                28 -> interiorFeatures = nullableListOfStringAdapter.fromJson(reader)
                29 -> hasFireplace = nullableBooleanAdapter.fromJson(reader)
                30 -> fireplaces = nullableIntAdapter.fromJson(reader)
                31 -> fireplaceFeatures = nullableListOfStringAdapter.fromJson(reader)
                32 -> lotSize = nullableStringAdapter.fromJson(reader)
                33 -> parking = nullableIntAdapter.fromJson(reader)
                34 -> parkingFeatures = nullableListOfStringAdapter.fromJson(reader)
                35 -> hasGarage = nullableBooleanAdapter.fromJson(reader)
                36 -> garageSpaces = nullableIntAdapter.fromJson(reader)
                37 -> lotFeatures = nullableListOfStringAdapter.fromJson(reader)
                38 -> exteriorFeatures = nullableListOfStringAdapter.fromJson(reader)
                39 -> fencing = nullableStringAdapter.fromJson(reader)
                40 -> zoning = nullableStringAdapter.fromJson(reader)
                41 -> patioAndPorchFeatures = nullableListOfStringAdapter.fromJson(reader)
                42 -> hasAttachedGarage = nullableBooleanAdapter.fromJson(reader)
                43 -> hasView = nullableBooleanAdapter.fromJson(reader)
                44 -> view = nullableListOfStringAdapter.fromJson(reader)
                45 -> topography = nullableStringAdapter.fromJson(reader)
                46 -> vegetation = nullableListOfStringAdapter.fromJson(reader)
                47 -> constructionMaterials = nullableListOfStringAdapter.fromJson(reader)
                48 -> foundationDetails = nullableListOfStringAdapter.fromJson(reader)
                49 -> roofType = nullableStringAdapter.fromJson(reader)
                50 -> sewer = nullableListOfStringAdapter.fromJson(reader)
                51 -> waterSources = nullableStringAdapter.fromJson(reader)
                52 -> utilities = nullableListOfStringAdapter.fromJson(reader)
                53 -> roadSurfaceType = nullableListOfStringAdapter.fromJson(reader)
                54 -> specialListingConditions = nullableStringAdapter.fromJson(reader)
                55 -> parcelNumber = nullableStringAdapter.fromJson(reader)
                56 -> cityRegion = nullableStringAdapter.fromJson(reader)
                57 -> subdivisionName = nullableStringAdapter.fromJson(reader)
                58 -> fullBathrooms = nullableIntAdapter.fromJson(reader)
                59 -> mainLevelBedrooms = nullableIntAdapter.fromJson(reader)
                60 -> bedroomLevel = nullableIntAdapter.fromJson(reader)
                61 -> diningRoomLevel = nullableIntAdapter.fromJson(reader)
                62 -> familyRoomLevel = nullableIntAdapter.fromJson(reader)
                63 -> kitchenLevel = nullableIntAdapter.fromJson(reader)
                64 -> livingRoomLevel = nullableIntAdapter.fromJson(reader)
                // Index 65 is the last options entry, so a name appended to that list needs a new
                // branch 66 here.
                65 -> securityFeatures = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // the loop resumes at the next name. Without it, the next selectName would see
                    // a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Reached only after hasNext reports no more names. It consumes the closing brace, so the
        // caller's reader is left just past this object.
        reader.endObject()
        // Every argument is passed by name, so reordering the locals or the constructor's
        // parameters cannot swap two values of the same type.
        return HomeComparisonDataResoFactsJson(
            pricePerSquareFoot = pricePerSquareFoot,
            hoaFee = hoaFee,
            taxAssessedValue = taxAssessedValue,
            taxAnnualAmount = taxAnnualAmount,
            buyerAgencyCompensation = buyerAgencyCompensation,
            offerReviewDate = offerReviewDate,
            listingTerms = listingTerms,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            livingArea = livingArea,
            homeType = homeType,
            architecturalStyle = architecturalStyle,
            yearBuilt = yearBuilt,
            isNewConstruction = isNewConstruction,
            hasHeating = hasHeating,
            heating = heating,
            hasCooling = hasCooling,
            cooling = cooling,
            bathroomsFull = bathroomsFull,
            mainLevelBathrooms = mainLevelBathrooms,
            rooms = rooms,
            basement = basement,
            buildingArea = buildingArea,
            yearBuiltEffective = yearBuiltEffective,
            propertyCondition = propertyCondition,
            flooring = flooring,
            appliances = appliances,
            windowFeatures = windowFeatures,
            interiorFeatures = interiorFeatures,
            hasFireplace = hasFireplace,
            fireplaces = fireplaces,
            fireplaceFeatures = fireplaceFeatures,
            lotSize = lotSize,
            parking = parking,
            parkingFeatures = parkingFeatures,
            hasGarage = hasGarage,
            garageSpaces = garageSpaces,
            lotFeatures = lotFeatures,
            exteriorFeatures = exteriorFeatures,
            fencing = fencing,
            zoning = zoning,
            patioAndPorchFeatures = patioAndPorchFeatures,
            hasAttachedGarage = hasAttachedGarage,
            hasView = hasView,
            view = view,
            topography = topography,
            vegetation = vegetation,
            constructionMaterials = constructionMaterials,
            foundationDetails = foundationDetails,
            roofType = roofType,
            sewer = sewer,
            waterSources = waterSources,
            utilities = utilities,
            roadSurfaceType = roadSurfaceType,
            specialListingConditions = specialListingConditions,
            parcelNumber = parcelNumber,
            cityRegion = cityRegion,
            subdivisionName = subdivisionName,
            fullBathrooms = fullBathrooms,
            mainLevelBedrooms = mainLevelBedrooms,
            bedroomLevel = bedroomLevel,
            diningRoomLevel = diningRoomLevel,
            familyRoomLevel = familyRoomLevel,
            kitchenLevel = kitchenLevel,
            livingRoomLevel = livingRoomLevel,
            securityFeatures = securityFeatures
        )
    }

    /**
     * A null value is refused with an exception rather than written as JSON null. Callers that may
     * hold null must go through nullSafe(), which writes the null itself.
     */
    public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataResoFactsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 66 properties are written in options order, each as a name followed by its
        // delegate's output. A null property produces JSON null, and the writer's serializeNulls
        // setting decides whether that name/value pair appears in the output at all.
        writer.beginObject()
        // These literal names must equal the options entries. Otherwise a value written here would
        // be read back as an unknown name and dropped.
        writer.name("pricePerSquareFoot")
        nullableIntAdapter.toJson(writer, value_.pricePerSquareFoot)
        writer.name("hoaFee")
        nullableStringAdapter.toJson(writer, value_.hoaFee)
        writer.name("taxAssessedValue")
        nullableIntAdapter.toJson(writer, value_.taxAssessedValue)
        writer.name("taxAnnualAmount")
        nullableIntAdapter.toJson(writer, value_.taxAnnualAmount)
        writer.name("buyerAgencyCompensation")
        nullableStringAdapter.toJson(writer, value_.buyerAgencyCompensation)
        writer.name("offerReviewDate")
        nullableStringAdapter.toJson(writer, value_.offerReviewDate)
        writer.name("listingTerms")
        nullableStringAdapter.toJson(writer, value_.listingTerms)
        writer.name("bedrooms")
        nullableIntAdapter.toJson(writer, value_.bedrooms)
        writer.name("bathrooms")
        nullableIntAdapter.toJson(writer, value_.bathrooms)
        writer.name("livingArea")
        nullableStringAdapter.toJson(writer, value_.livingArea)
        writer.name("homeType")
        nullableStringAdapter.toJson(writer, value_.homeType)
        writer.name("architecturalStyle")
        nullableStringAdapter.toJson(writer, value_.architecturalStyle)
        writer.name("yearBuilt")
        nullableIntAdapter.toJson(writer, value_.yearBuilt)
        writer.name("isNewConstruction")
        nullableBooleanAdapter.toJson(writer, value_.isNewConstruction)
        writer.name("hasHeating")
        nullableBooleanAdapter.toJson(writer, value_.hasHeating)
        writer.name("heating")
        nullableListOfStringAdapter.toJson(writer, value_.heating)
        writer.name("hasCooling")
        nullableBooleanAdapter.toJson(writer, value_.hasCooling)
        writer.name("cooling")
        nullableListOfStringAdapter.toJson(writer, value_.cooling)
        writer.name("bathroomsFull")
        nullableIntAdapter.toJson(writer, value_.bathroomsFull)
        writer.name("mainLevelBathrooms")
        nullableIntAdapter.toJson(writer, value_.mainLevelBathrooms)
        writer.name("rooms")
        // The rooms list is written through the element adapter for HomeComparisonDataRooms as an
        // array of nested objects.
        nullableListOfHomeComparisonDataRoomsAdapter.toJson(writer, value_.rooms)
        writer.name("basement")
        nullableStringAdapter.toJson(writer, value_.basement)
        writer.name("buildingArea")
        nullableStringAdapter.toJson(writer, value_.buildingArea)
        writer.name("yearBuiltEffective")
        nullableIntAdapter.toJson(writer, value_.yearBuiltEffective)
        writer.name("propertyCondition")
        nullableStringAdapter.toJson(writer, value_.propertyCondition)
        writer.name("flooring")
        nullableListOfStringAdapter.toJson(writer, value_.flooring)
        writer.name("appliances")
        nullableListOfStringAdapter.toJson(writer, value_.appliances)
        writer.name("windowFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.windowFeatures)
        writer.name("interiorFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.interiorFeatures)
        writer.name("hasFireplace")
        nullableBooleanAdapter.toJson(writer, value_.hasFireplace)
        writer.name("fireplaces")
        nullableIntAdapter.toJson(writer, value_.fireplaces)
        writer.name("fireplaceFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.fireplaceFeatures)
        writer.name("lotSize")
        nullableStringAdapter.toJson(writer, value_.lotSize)
        writer.name("parking")
        nullableIntAdapter.toJson(writer, value_.parking)
        writer.name("parkingFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.parkingFeatures)
        writer.name("hasGarage")
        nullableBooleanAdapter.toJson(writer, value_.hasGarage)
        writer.name("garageSpaces")
        nullableIntAdapter.toJson(writer, value_.garageSpaces)
        writer.name("lotFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.lotFeatures)
        writer.name("exteriorFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.exteriorFeatures)
        writer.name("fencing")
        nullableStringAdapter.toJson(writer, value_.fencing)
        writer.name("zoning")
        nullableStringAdapter.toJson(writer, value_.zoning)
        writer.name("patioAndPorchFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.patioAndPorchFeatures)
        writer.name("hasAttachedGarage")
        nullableBooleanAdapter.toJson(writer, value_.hasAttachedGarage)
        writer.name("hasView")
        nullableBooleanAdapter.toJson(writer, value_.hasView)
        writer.name("view")
        nullableListOfStringAdapter.toJson(writer, value_.view)
        writer.name("topography")
        nullableStringAdapter.toJson(writer, value_.topography)
        writer.name("vegetation")
        nullableListOfStringAdapter.toJson(writer, value_.vegetation)
        writer.name("constructionMaterials")
        nullableListOfStringAdapter.toJson(writer, value_.constructionMaterials)
        writer.name("foundationDetails")
        nullableListOfStringAdapter.toJson(writer, value_.foundationDetails)
        writer.name("roofType")
        nullableStringAdapter.toJson(writer, value_.roofType)
        writer.name("sewer")
        nullableListOfStringAdapter.toJson(writer, value_.sewer)
        writer.name("waterSources")
        nullableStringAdapter.toJson(writer, value_.waterSources)
        writer.name("utilities")
        nullableListOfStringAdapter.toJson(writer, value_.utilities)
        writer.name("roadSurfaceType")
        nullableListOfStringAdapter.toJson(writer, value_.roadSurfaceType)
        writer.name("specialListingConditions")
        nullableStringAdapter.toJson(writer, value_.specialListingConditions)
        writer.name("parcelNumber")
        nullableStringAdapter.toJson(writer, value_.parcelNumber)
        writer.name("cityRegion")
        nullableStringAdapter.toJson(writer, value_.cityRegion)
        writer.name("subdivisionName")
        nullableStringAdapter.toJson(writer, value_.subdivisionName)
        writer.name("fullBathrooms")
        nullableIntAdapter.toJson(writer, value_.fullBathrooms)
        writer.name("mainLevelBedrooms")
        nullableIntAdapter.toJson(writer, value_.mainLevelBedrooms)
        writer.name("bedroomLevel")
        nullableIntAdapter.toJson(writer, value_.bedroomLevel)
        writer.name("diningRoomLevel")
        nullableIntAdapter.toJson(writer, value_.diningRoomLevel)
        writer.name("familyRoomLevel")
        nullableIntAdapter.toJson(writer, value_.familyRoomLevel)
        writer.name("kitchenLevel")
        nullableIntAdapter.toJson(writer, value_.kitchenLevel)
        writer.name("livingRoomLevel")
        nullableIntAdapter.toJson(writer, value_.livingRoomLevel)
        writer.name("securityFeatures")
        nullableListOfStringAdapter.toJson(writer, value_.securityFeatures)
        // Closes the object opened above; beginObject and endObject must stay paired for the
        // output to form one complete object.
        writer.endObject()
    }
}
