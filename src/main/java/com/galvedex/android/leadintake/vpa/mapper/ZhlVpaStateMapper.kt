package com.galvedex.android.leadintake.vpa.mapper

import com.apollographql.apollo.api.Query
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEventFactory
import com.galvedex.android.leadintake.mapper.boltron.TypedUiSchemaMapper
import com.galvedex.android.leadintake.mapper.boltron.ZhlLeadIntakeFormViewRegistry
import com.galvedex.android.leadintake.mapper.toNavigationAnalytics
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextResult
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toFormDataMap
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode

/**
 * Transforms a [UniversalLeadFormQuery.Data] response into a [ZhlVpaContextResult].
 * Any other data, or a response without a lead form fragment, yields
 * [ZhlVpaContextResult.Empty].
 *
 * @see ZhlVpaContextResult
 */
internal suspend fun Query.Data.toVpaContextResult(): ZhlVpaContextResult {
    // Any other Query.Data type gives Empty instead of an error, so callers must treat Empty as
    // "nothing to show".
    if (this !is UniversalLeadFormQuery.Data) return ZhlVpaContextResult.Empty

    // A response that is not the ZHL lead form variant, or lacks the fragment, stops here, before
    // any coordinator is built.
    val form =
        zhlUniversalLeadForm.onZHLUniversalLeadForm?.zHLUniversalLeadFormFragment
            ?: return ZhlVpaContextResult.Empty

    // This suspends until the coordinator is ready and prefilled. It is null when the JSON schema
    // can't be read, and that null is passed into FormStage as is.
    val coordinator =
        generateCoordinator(
            formId = form.formId.rawValue,
            uiSchema = form.typedUISchema,
            jsonSchema = form.jsonSchema,
            defaultFormData = form.defaultFormData,
        )

    // Navigation analytics from the form response, with clickstream fallbacks from uiSchema
    val navAnalytics =
        withNavClickstream(
            events =
                toNavigationAnalytics(
                    eventsFragment = form.navigationAnalyticsEvents?.navigationAnalyticsEventsFragment,
                    clickStreamFragment = form.navigationClickstream?.navigationClickStreamFragment,
                ),
            navClickstream = UiSchemaAnalyticsParser.extractNavClickstream(form.uiSchema),
        )

    // Parse analytics events from uiSchema
    val analyticsEvents = UiSchemaAnalyticsParser.extractAnalyticsEvents(form.uiSchema)

    // The arguments are positional, so their order must match FormStage's constructor exactly.
    return ZhlVpaContextResult.FormStage(
        coordinator,
        navAnalytics,
        analyticsEvents,
        null,
        form.formId.rawValue,
        null,
        null,
    )
}

/**
 * Merges uiSchema-derived clickstream values into [NavigationAnalyticsEvents].
 * The exit clickstream from uiSchema fills in the `close` and `back` buttons
 * if they don't have a dedicated clickstream already.
 */
private fun withNavClickstream(
    events: NavigationAnalyticsEvents?,
    navClickstream: UiSchemaAnalyticsParser.NavClickstreamConfig?,
): NavigationAnalyticsEvents? {
    // With no navigation events, the uiSchema exit clickstream is dropped too, because it is only
    // a fallback.
    if (events == null) return null
    // Only close and back take the exit fallback, and next is kept unchanged. For example, a close
    // with a null clickstream and an exit of "X" gets "X", while a close that already has a
    // clickstream keeps it.
    return NavigationAnalyticsEvents(
        events.close?.copy(clickstream = events.close.clickstream ?: navClickstream?.exit),
        events.back?.copy(clickstream = events.back.clickstream ?: navClickstream?.exit),
        events.next,
    )
}

/**
 * Builds a [Coordinator] from the form schemas, waits until it is ready and prefills
 * its inputs. Returns null when the JSON schema can't be read.
 */
private suspend fun generateCoordinator(
    formId: String,
    uiSchema: ZHLUniversalLeadFormFragment.TypedUISchema?,
    jsonSchema: Any?,
    defaultFormData: Any?,
): Coordinator? {
    val jsonSchemaNode = jsonSchema.toJsonNode() ?: return null

    val coordinator =
        Coordinator(
            jsonSchema = jsonSchemaNode,
            formData = defaultFormData.toFormDataMap(),
            typedUiSchemaRepository =
                TypedUiSchemaMapper.map(formId, uiSchema, jsonSchema, ZhlLeadIntakeEventFactory()),
            formViewRegistry = ZhlLeadIntakeFormViewRegistry(),
        )

    // Inputs are prefilled only after awaitReady returns.
    coordinator.awaitReady()
    coordinator.prefillInputs()
    return coordinator
}
