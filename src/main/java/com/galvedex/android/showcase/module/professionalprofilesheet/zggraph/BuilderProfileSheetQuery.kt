/*
 * Defines one GraphQL query keyed by a single zpid that asks for three independent root fields:
 * builder, ncCommunity and showcase. It also defines the nested data classes the response is read
 * into. Apollo drives it through these members: serializeVariables writes zpid through the
 * variables adapter, adapter() parses the response with the response adapter's Data object, and
 * rootField() links the response root to the selections tree. The document text, the selections
 * and the data classes must name the same fields, since each adapter reads and writes fields by
 * those names.
 */
package com.galvedex.android.showcase.module.professionalprofilesheet.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.adapter.BuilderProfileSheetQuery_ResponseAdapter
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.adapter.BuilderProfileSheetQuery_VariablesAdapter
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.selections.BuilderProfileSheetQuerySelections

/**
 * The builder profile sheet of a showcase listing: the builder, its new-construction community and the
 * showcase's agent links, by zpid.
 */
data class BuilderProfileSheetQuery(val zpid: String) : Query<BuilderProfileSheetQuery.Data> {
    /**
     * This is a fixed identifier Apollo reports for the operation. It does not depend on zpid, so
     * every instance returns the same value.
     */
    override fun id(): String = "49161e44b91b5066ac0d9a974fdc79f051a4733e2a49e17086ea6e51cd811a20"

    /**
     * The text is the same for every instance; zpid reaches the server only as a variable.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "BuilderProfileSheetQuery"

    /**
     * withDefaultValues is forwarded, but the variables adapter writes zpid whatever its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        BuilderProfileSheetQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so the reader is inside the response object before Data starts
     * matching field names.
     */
    override fun adapter(): Adapter<Data> = BuilderProfileSheetQuery_ResponseAdapter.Data.obj()

    /**
     * This is the root field named data, typed as the schema's Query. Its children are the three
     * root fields listed in BuilderProfileSheetQuerySelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(BuilderProfileSheetQuerySelections.__root)
    .build()

    /**
     * Each root field is nullable and independent, so a response may carry a builder with no
     * community or showcase, or none at all.
     */
    data class Data(
        val builder: Builder?,
        val ncCommunity: NcCommunity?,
        val showcase: Showcase?,
    ) : Query.Data

    data class Builder(
        val name: String?,
        val logoUrl: String?,
        val description: String?,
    )

    /**
     * firstPhoto is the images field under an alias, requested with a count of 1. Both the list
     * and its entries may be null.
     */
    data class NcCommunity(
        val name: String?,
        val firstPhoto: List<FirstPhoto?>?,
        val contactData: ContactData?,
        val salesOfficeAddress: SalesOfficeAddress?,
        val officeHours: String?,
        val builderProfileUrl: String?,
        val ratings: Ratings?,
    )

    data class FirstPhoto(
        val mixedSources: MixedSources?,
    )

    data class MixedSources(
        val jpeg: List<Jpeg?>?,
    )

    data class Jpeg(
        val url: String?,
        val width: Int?,
    )

    data class ContactData(
        val phoneNumber: String?,
    )

    data class SalesOfficeAddress(
        val streetAddress1: String?,
        val streetAddress2: String?,
        val city: String?,
        val state: String?,
        val zipcode: String?,
    )

    /**
     * The rating count is a Double as well, because the query types both values as Float.
     */
    data class Ratings(
        val builderOverallRating: Double?,
        val builderRatingCount: Double?,
    )

    data class Showcase(
        val showingTimePlusAgent: ShowingTimePlusAgent?,
    )

    data class ShowingTimePlusAgent(
        val websiteUrl: String?,
        val socialMediaUrls: SocialMediaUrls?,
    )

    data class SocialMediaUrls(
        val facebook: String?,
        val instagram: String?,
        val linkedin: String?,
        val tiktok: String?,
        val x: String?,
        val youtube: String?,
    )

    companion object {
        /**
         * This is a getter, so the string is returned afresh on each access. Its alias firstPhoto,
         * its count of 1 and its field names must match the selections and the response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "query BuilderProfileSheetQuery(\$zpid: ID!) { builder(zpid: \$zpid) { name logoUrl description } ncCommunity(zpid: \$zpid) { name firstPhoto: images(count: 1) { mixedSources { jpeg { url width } } } contactData { phoneNumber } salesOfficeAddress { streetAddress1 streetAddress2 city state zipcode } officeHours builderProfileUrl ratings { builderOverallRating builderRatingCount } } showcase(zpid: \$zpid) { showingTimePlusAgent { websiteUrl socialMediaUrls { facebook instagram linkedin tiktok x youtube } } } }"
    }
}
