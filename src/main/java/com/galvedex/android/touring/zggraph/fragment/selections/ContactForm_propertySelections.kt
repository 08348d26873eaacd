/*
 * Describes, for the Apollo GraphQL runtime, which fields of a property a contact form reads.
 * These include tour eligibility and availability, form render data, submit-flow components,
 * address, price and listing details, and a set of listing subtype flags. The private lists are
 * nested selection sets, attached to their parent fields in the public `__root`. Three fields take
 * arguments that mix fixed platform strings with operation variables, so any operation using these
 * selections has to supply `supportedTourTypes`, `zpid` and `formType`. The submit-flow entries
 * delegate to PropertyLeadSubmitForm selections, and those fields are read only when the typename
 * matches.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyContactFormRenderData
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailability
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

object ContactForm_propertySelections {
    /**
     * Every availability field is nullable; `times` is a nullable list whose entries may also be
     * null.
     */
    private val __tourAvailability = listOf(
        CompiledField.Builder("date", GraphQLString.type).build(), 
        CompiledField.Builder("status", GraphQLString.type).build(), 
        CompiledField.Builder("times", GraphQLString.type.list()).build()
    )

    /**
     * Each tour option carries a nullable list of availability entries, and each entry is read
     * through `__tourAvailability`.
     */
    private val __propertyTourOptions = listOf(
        CompiledField.Builder("tourType", GraphQLString.type).build(), 
        CompiledField.Builder("tourAvailability", PropertyTourAvailability.type.list()).selections(__tourAvailability).build()
    )

    private val __tourEligibility = listOf(
        CompiledField.Builder("propertyTourOptions", PropertyTourOptions.type).selections(__propertyTourOptions).build(), 
        CompiledField.Builder("isPropertyTourEligible", GraphQLBoolean.type).build()
    )

    /**
     * `data` is a JSON-typed leaf with no sub-selections, so the whole render payload arrives as
     * one value, not as a field tree.
     */
    private val __contactFormRenderData = listOf(
        CompiledField.Builder("data", JSON.type).build()
    )

    /**
     * Each submit-flow entry always yields `__typename`; the PropertyLeadSubmitForm fields are
     * read only when that typename equals PropertyLeadSubmitForm.
     */
    private val __submitFlow = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder(
            "PropertyLeadSubmitForm", 
            listOf("PropertyLeadSubmitForm")
        ).selections(PropertyLeadSubmitFormFragmentSelections.__root).build()
    )

    /**
     * All eight subtype flags are nullable booleans, so an unset flag reads as null rather than
     * false.
     */
    private val __listingSubType = listOf(
        CompiledField.Builder("is_FSBA", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_FSBO", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_pending", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_newHome", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_foreclosure", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_comingSoon", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_bankOwned", GraphQLBoolean.type).build(), 
        CompiledField.Builder("is_forAuction", GraphQLBoolean.type).build()
    )

    /**
     * Fields from `ouid` through `submitFlow` carry arguments; the rest are plain nullable leaves
     * or, for `listing_sub_type`, a nested set. `tourEligibility` sends the platform literal
     * "ANDROID", while `contactFormRenderData` and `submitFlow` send "ANDROID_APP".
     * `CompiledVariable` values are resolved from the operation's variables when the operation
     * runs. For example, the `zpid` variable is passed into `contactFormRenderData`, independently
     * of the `zpid` field selected near the end of this list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ouid", GraphQLString.type).build(),
        CompiledField.Builder("palsId", GraphQLString.type).build(),
        CompiledField.Builder("tourEligibility", TourEligibility.type)
            .arguments(listOf(
                CompiledArgument.Builder(Property.__tourEligibility_platform).value("ANDROID").build(),
                CompiledArgument.Builder(Property.__tourEligibility_supportedTourTypes).value(CompiledVariable("supportedTourTypes")).build()
            ))
            .selections(__tourEligibility).build(),
        CompiledField.Builder("contactFormRenderData", PropertyContactFormRenderData.type)
            .arguments(listOf(
                CompiledArgument.Builder(Property.__contactFormRenderData_platform).value("ANDROID_APP").build(),
                CompiledArgument.Builder(Property.__contactFormRenderData_zpid).value(CompiledVariable("zpid")).build()
            ))
            .selections(__contactFormRenderData).build(),
        CompiledField.Builder("submitFlow", SubmitFlowComponent.type.list())
            .arguments(listOf(
                CompiledArgument.Builder(Property.__submitFlow_formType).value(CompiledVariable("formType")).build(),
                CompiledArgument.Builder(Property.__submitFlow_platform).value("ANDROID_APP").build()
            ))
            .selections(__submitFlow).build(),
        CompiledField.Builder("state", GraphQLString.type).build(),
        CompiledField.Builder("homeStatus", HomeStatus.type).build(),
        CompiledField.Builder("homeType", HomeType.type).build(),
        CompiledField.Builder("hdpTypeDimension", GraphQLString.type).build(),
        CompiledField.Builder("providerListingID", GraphQLString.type).build(),
        CompiledField.Builder("livingAreaValue", GraphQLFloat.type).build(),
        CompiledField.Builder("hdpUrl", GraphQLString.type).build(),
        CompiledField.Builder("streetAddress", GraphQLString.type).build(),
        CompiledField.Builder("city", GraphQLString.type).build(),
        CompiledField.Builder("zipcode", GraphQLString.type).build(),
        CompiledField.Builder("price", GraphQLInt.type).build(),
        CompiledField.Builder("mlsid", GraphQLString.type).build(),
        CompiledField.Builder("zestimate", GraphQLInt.type).build(),
        CompiledField.Builder("propertyTypeDimension", GraphQLString.type).build(),
        CompiledField.Builder("bathrooms", GraphQLFloat.type).build(),
        CompiledField.Builder("bedrooms", GraphQLFloat.type).build(),
        CompiledField.Builder("timeZone", GraphQLString.type).build(),
        CompiledField.Builder("zpid", GraphQLInt.type).build(),
        CompiledField.Builder("hiResImageLink", GraphQLString.type).build(),
        CompiledField.Builder("isZillowOwned", GraphQLBoolean.type).build(),
        CompiledField.Builder("isPremierBuilder", GraphQLBoolean.type).build(),
        CompiledField.Builder("enhancedBrokerImageUrl", GraphQLString.type).build(),
        CompiledField.Builder("listingAccountUserId", GraphQLString.type).build(),
        CompiledField.Builder("ssid", GraphQLInt.type).build(),
        CompiledField.Builder("brokerId", GraphQLInt.type).build(),
        CompiledField.Builder("listing_sub_type", ListingSubtype1.type).selections(__listingSubType).build()
    )
}
