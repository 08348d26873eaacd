package com.galvedex.android.leadintake.vpa.mapper

import com.apollographql.apollo.api.Query
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEventFactory
import com.galvedex.android.leadintake.mapper.boltron.TypedUiSchemaMapper
import com.galvedex.android.leadintake.mapper.boltron.ZhlLeadIntakeFormViewRegistry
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

    // The lead form query selects no navigation analytics, navigation clickstream or UI schema
    // analytics events, so the stage carries none.
    val navAnalytics: NavigationAnalyticsEvents? = null
    val analyticsEvents = null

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
