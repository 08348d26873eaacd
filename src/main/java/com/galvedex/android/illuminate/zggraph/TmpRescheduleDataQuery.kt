/*
 * Defines a GraphQL query that loads one tour appointment, identified by its appointment hash, for
 * rescheduling. It returns the appointment's booking type, whether the user submitted the tour
 * request, the reschedule form view, and property details with tour availability. The four
 * constructor values become the query variables. The adapter classes turn those variables into
 * JSON and turn the response JSON back into the nested Data classes. The fragment data classes
 * hold each fragment's fields, and the query document defines those fragments after the query
 * body.
 */
package com.galvedex.android.illuminate.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TmpRescheduleDataQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TmpRescheduleDataQuery_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment
import com.galvedex.android.illuminate.zggraph.selections.TmpRescheduleDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType

/**
 * Optional fields separate an omitted variable (Optional.Absent) from an explicit null. An omitted
 * tourNotesEnabled lets the server apply the document's default of true. appointmentHash and
 * noteType are always sent.
 */
@StabilityInferred(parameters = 0)
data class TmpRescheduleDataQuery(
    val appointmentHash: String,
    val supportedTourTypes: Optional<List<PropertyTourAvailabilityType?>?>,
    val tourNotesEnabled: Optional<Boolean?>,
    val noteType: String,
) : Query<TmpRescheduleDataQuery.Data> {
    /**
     * A fixed operation identifier returned unchanged. Changing OPERATION_DOCUMENT without
     * changing this value would leave the two out of step.
     */
    override fun id(): String = "745e285533bf8707be033ed639ee7e82080cf5d7a22361570fade1eeae1de214"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TmpRescheduleDataQuery"

    /**
     * All variable encoding is passed to the generated variables adapter. withDefaultValues is
     * forwarded so that adapter can decide how to handle values left absent.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        TmpRescheduleDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads and writes the top-level response object.
     */
    override fun adapter(): Adapter<Data> = TmpRescheduleDataQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root selection set for code that walks responses field by field, such as
     * Apollo's normalized cache. It must match the document, or cached reads will miss fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(TmpRescheduleDataQuerySelections.__root)
        .build()

    /**
     * tourAppointment is nullable, so an unknown or unresolvable appointment hash can give a Data
     * with no appointment instead of failing to parse.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        val tourAppointment: TourAppointment?,
    ) : Query.Data

    @StabilityInferred(parameters = 0)
    data class TourAppointment(
        val bookingType: String?,
        val appointmentVisibility: AppointmentVisibility?,
        val tourViews: TourViews?,
        val property: Property?,
    )

    @StabilityInferred(parameters = 1)
    data class AppointmentVisibility(
        val isTourRequestSubmitter: Boolean?,
    )

    @StabilityInferred(parameters = 0)
    data class TourViews(
        val rescheduleTourRequestForm: RescheduleTourRequestForm?,
    )

    /**
     * __typename is selected alongside the fragment spread so the response adapter can decide
     * whether the fragment's type condition (ITourView) applies.
     */
    @StabilityInferred(parameters = 0)
    data class RescheduleTourRequestForm(
        val __typename: String,
        val tmpRescheduleDataFragment: TmpRescheduleDataFragment,
    )

    @StabilityInferred(parameters = 0)
    data class Property(
        val __typename: String,
        val timeZone: String?,
        val tourEligibility: TourEligibility?,
        val tmpPropertyInfoFragment: TmpPropertyInfoFragment,
        val tmpPersonalizedShoppingForUserFragment: TmpPersonalizedShoppingForUserFragment?,
    )

    @StabilityInferred(parameters = 0)
    data class TourEligibility(
        val propertyTourOptions: PropertyTourOptions?,
    )

    /**
     * Filled by tourEligibility, which receives supportedTourTypes. Absent or null means the
     * server applies no client-supplied type filter.
     */
    @StabilityInferred(parameters = 0)
    data class PropertyTourOptions(
        val tourType: String?,
        val tourAvailability: List<TourAvailability?>?,
    )

    /**
     * date, status and times are all raw strings from the server. Every list entry may be null, so
     * callers must skip nulls before use.
     */
    @StabilityInferred(parameters = 0)
    data class TourAvailability(
        val date: String?,
        val status: String?,
        val times: List<String?>?,
    )

    companion object {
        // ${'$'} is Kotlin's way to put a literal dollar sign in a string template, giving GraphQL
        // variable names such as $appointmentHash. Every fragment that is referenced, including
        // nested ones like TmpTextModuleFragment, is defined after the query, as GraphQL requires
        // in a single document. tourViews and tourEligibility pin platform to ANDROID.
        val OPERATION_DOCUMENT: String
            get() = "query TmpRescheduleDataQuery(${'$'}appointmentHash: ID!, ${'$'}supportedTourTypes: [PropertyTourAvailabilityType], ${'$'}tourNotesEnabled: Boolean! = true , ${'$'}noteType: String!) { tourAppointment(appointmentHash: ${'$'}appointmentHash) { bookingType appointmentVisibility { isTourRequestSubmitter } tourViews(platform: ANDROID) { rescheduleTourRequestForm { __typename ...TmpRescheduleDataFragment } } property { __typename timeZone ...TmpPropertyInfoFragment ...TmpPersonalizedShoppingForUserFragment @include(if: ${'$'}tourNotesEnabled) tourEligibility(platform: ANDROID, supportedTourTypes: ${'$'}supportedTourTypes) { propertyTourOptions { tourType tourAvailability { date status times } } } } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewHeadingModuleFragment on TourViewHeading { heading { text } subheading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewDividerModuleFragment on TourViewDivider { type }  fragment TmpMediumPhotoFragment on TourViewModulePhoto { label formats(size: \"M\") { type url } }  fragment TourViewPropertySummaryCardFragment on TourViewPropertySummaryCard { address { text } homeFacts { __typename ...TmpTextModuleFragment } propertyPhoto { __typename ...TmpMediumPhotoFragment } }  fragment TourViewModuleStyleFragment on TourViewModuleStyle { alignContent displayMediaBreakpoint }  fragment TourViewContentFragment on TourViewContent { heading { __typename ...TmpTextModuleFragment } body { __typename ...TmpTextModuleFragment } style { __typename ...TourViewModuleStyleFragment } }  fragment TmpToastFragment on ITourViewToast { __typename appearance body { text } duration }  fragment TmpRescheduleDataFragment on ITourView { heading { text } modules { __typename ...TourViewHeadingModuleFragment ...TourViewDividerModuleFragment ...TourViewPropertySummaryCardFragment ...TourViewContentFragment } toasts { __typename ...TmpToastFragment } }  fragment TmpPropertyInfoFragment on Property { zpid longitude latitude address { streetAddress city state zipcode } }  fragment TmpUserNotesFragment on UserNote { noteId noteText }  fragment TmpPersonalizedShoppingForUserTagFragment on PropertyTag { tagText }  fragment TmpPersonalizedShoppingForUserFragment on Property { zpid userPersonalizedShoppingData { userNotes(noteType: ${'$'}noteType) { __typename ...TmpUserNotesFragment } tags { __typename ...TmpPersonalizedShoppingForUserTagFragment } } }"
    }
}
