/*
 * Describes a single GraphQL query that fetches a property's hub-and-spoke collections for a given
 * zpid and experience id, together with the parsed result types. Apollo calls document(), id() and
 * name() to describe the operation, serializeVariables() to write the four constructor values as
 * variables, and adapter() to parse the response into Data. The parsed result nests as Data, then
 * Property, then Collections, and Collections carries the shared HdpCollectionsFragment. Each
 * class defines equals, hashCode and toString over its own fields only.
 */
package com.galvedex.android.forsalehdp.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeHdpCollectionsQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHubAndSpokeHdpCollectionsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

/**
 * zpid and cExperienceId are always sent, while ssid and contentTypes are Optional, so they can be
 * left out of the variables entirely rather than sent as null.
 */
@StabilityInferred(parameters = 0)
class ForSaleHubAndSpokeHdpCollectionsQuery(
        val zpid: String,
        val ssid: Optional<String?>,
        val cExperienceId: String,
        val contentTypes: Optional<List<CollectionContentType?>?>
) : Query<ForSaleHubAndSpokeHdpCollectionsQuery.Data> {

    companion object {
        /**
         * Declared as a getter, so the full text, including the three fragment definitions it
         * depends on, is concatenated again on every access. The document declares ssid with a
         * null default, and the query passes it to the server as palsId.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ForSaleHubAndSpokeHdpCollections(\$zpid: ID!, \$ssid: ID = null , \$cExperienceId: String!, \$contentTypes: [CollectionContentType]) " +
                    "{ property(zpid: \$zpid, palsId: \$ssid) { collections(cExperienceId: \$cExperienceId, contentTypes: \$contentTypes) " +
                    "{ __typename ...HdpCollectionsFragment } } }  " +
                    "fragment HdpMiniCardFragment on Property { zpid marketingName mediumImageLink price currency bedrooms bathrooms " +
                    "livingAreaValue livingAreaUnits livingAreaUnitsShort address { streetAddress city state zipcode } " +
                    "formattedChip(xConsumerUsername: \"hdp-mobile\") { location { fullValue } status { abbreviatedValue } } " +
                    "homeStatus homeType hdpUrl listing_sub_type { is_newHome is_forAuction is_bankOwned is_foreclosure is_FSBO is_comingSoon } " +
                    "providerListingID attributionInfo { mlsId mlsName providerLogo agentName agentPhoneNumber brokerName brokerPhoneNumber " +
                    "trueStatus } listPriceIncludesRequiredMonthlyFees }  " +
                    "fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull " +
                    "bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  " +
                    "fragment HdpCollectionsFragment on Collections { modules { __typename contentType ... on Collection { name placement " +
                    "propertyDetails { __typename ...HdpMiniCardFragment ...BathroomFragment } } } }"
    }

    /**
     * Returns a fixed identifier string that Apollo uses to identify this operation, independent
     * of the constructor values.
     */
    override fun id(): String {
        return "7410a698ce253c04ac4ab6c237156dafb723207da1848194709262cfd7cc65a3"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return "ForSaleHubAndSpokeHdpCollections"
    }

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
        // Delegates to the generated variables adapter and passes withDefaultValues through
        // unchanged, so that adapter alone decides how absent Optional values are written.
        ForSaleHubAndSpokeHdpCollectionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter so it reads a JSON object, which is the shape of the
        // response's data field.
        return ForSaleHubAndSpokeHdpCollectionsQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // Describes the root of the response as a field named data of the schema's Query type. The
        // generated selections tell Apollo which sub-fields to expect under it.
        return CompiledField.Builder(
                name = "data",
                type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
                .selections(ForSaleHubAndSpokeHdpCollectionsQuerySelections.__root)
                .build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // All four variables must match, so two queries for the same zpid but different
        // contentTypes are unequal. Optional values are compared with their own equals.
        if (other is ForSaleHubAndSpokeHdpCollectionsQuery) {
            return zpid == other.zpid &&
                    ssid == other.ssid &&
                    cExperienceId == other.cExperienceId &&
                    contentTypes == other.contentTypes
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the four hashes with multiplier 31, so order matters. For example, with field
        // hashes a, b, c and d the result is ((a*31+b)*31+c)*31+d. Overflow simply wraps around in
        // Int arithmetic.
        return (
            (
                (
                    (
                            zpid.hashCode() * 31 +
                                    ssid.hashCode()
                            ) * 31 +
                        cExperienceId.hashCode()
                    ) * 31 +
                    contentTypes.hashCode()
                )
            )
    }

    override fun toString(): String {
        // Copies each property into a local before building the string, then joins the pieces with
        // plain concatenation.
        val zpid = zpid
        val ssid = ssid
        val cExperienceId = cExperienceId
        val contentTypes = contentTypes
        return "ForSaleHubAndSpokeHdpCollectionsQuery(zpid=" +
                zpid +
                ", ssid=" +
                ssid +
                ", cExperienceId=" +
                cExperienceId +
                ", contentTypes=" +
                contentTypes +
                ")"
    }

    /**
     * Root of the parsed response. property is null when the server returns no property for the
     * zpid.
     */
    @StabilityInferred(parameters = 0)
    class Data(
            val property: Property?
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Data) {
                return property == other.property
            }
            return false
        }

        override fun hashCode(): Int {
            // A null property hashes to 0, which matches equals treating two null properties as
            // equal.
            return property?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(property=$property)"
        }
    }

    /**
     * Middle level of the response, holding the nullable collections result requested with
     * cExperienceId and contentTypes.
     */
    @StabilityInferred(parameters = 0)
    class Property(
            val collections: Collections?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Property) {
                return collections == other.collections
            }
            return false
        }

        override fun hashCode(): Int {
            return collections?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Property(collections=$collections)"
        }
    }

    /**
     * Both fields are non-null. __typename is kept alongside the fragment because the query
     * requests it next to the HdpCollectionsFragment spread.
     */
    @StabilityInferred(parameters = 0)
    class Collections(
            val __typename: String,
            val hdpCollectionsFragment: HdpCollectionsFragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Collections) {
                return __typename == other.__typename &&
                        hdpCollectionsFragment == other.hdpCollectionsFragment
            }
            return false
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 +
                    hdpCollectionsFragment.hashCode()
        }

        override fun toString(): String {
            // The split literal joins back into "hdpCollectionsFragment=", matching the property
            // name.
            return "Collections(__typename=$__typename, hdp" +
                    "CollectionsFragment=$hdpCollectionsFragment)"
        }
    }
}
