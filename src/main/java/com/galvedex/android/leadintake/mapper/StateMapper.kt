/*
 * Turns universal lead form GraphQL responses into a pair of a domain stage id and a Coordinator
 * built from the returned schema. The query conversion and the mutation conversion follow the same
 * path. Each unwraps the lead form fragment, builds the coordinator from the fragment's JSON
 * schema and typed UI schema, and then pairs it with the mapped stage.
 */
package com.galvedex.android.leadintake.mapper

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.galvedex.android.leadintake.data.zggraph.SubmitUniversalLeadFormMutation
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.leadintake.domain.ZhlFormStageId
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEventFactory
import com.galvedex.android.leadintake.mapper.boltron.TypedUiSchemaMapper
import com.galvedex.android.leadintake.mapper.boltron.ZhlLeadIntakeFormViewRegistry
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode

/**
 * Only UniversalLeadFormQuery data is recognised. Other query data gives null, and so does a
 * response whose member is not a lead form or a fragment whose schema fails to parse.
 */
internal fun Query.Data.convert(): Pair<ZhlFormStageId, Coordinator>? = when (this) {
    is UniversalLeadFormQuery.Data ->
        zhlUniversalLeadForm.onZHLUniversalLeadForm?.zHLUniversalLeadFormFragment?.let { fragment ->
            fragment.generateCoordinator()?.let { fragment.formId.toDomainFormId() to it }
        }
    else -> null
}

/**
 * This is the submit mutation's counterpart, so a submission response returns the next stage and
 * its coordinator in the same shape as the query.
 */
internal fun Mutation.Data.convert(): Pair<ZhlFormStageId, Coordinator>? = when (this) {
    is SubmitUniversalLeadFormMutation.Data ->
        submitZHLUniversalLeadForm.onZHLUniversalLeadForm?.zHLUniversalLeadFormFragment?.let { fragment ->
            fragment.generateCoordinator()?.let { fragment.formId.toDomainFormId() to it }
        }
    else -> null
}

/**
 * A schema string that does not convert to a node makes this null, and both converters then return
 * null. The coordinator starts with empty form data.
 */
private fun ZHLUniversalLeadFormFragment.generateCoordinator() =
    jsonSchema.toJsonNode()?.let { node ->
        Coordinator(
            jsonSchema = node,
            formData = mapOf(),
            typedUiSchemaRepository = TypedUiSchemaMapper.map(
                formId.name,
                typedUISchema,
                jsonSchema,
                ZhlLeadIntakeEventFactory()
            ),
            formViewRegistry = ZhlLeadIntakeFormViewRegistry()
        )
    }

// Unknown or missing stage ids fall back to the context screen.
private fun ZHLUniversalLeadFormStageId?.toDomainFormId() =
    when(this) {
        // The server's CONTEXT_SETTING stage is called CONTEXT_SCREEN on the domain side.
        ZHLUniversalLeadFormStageId.CONTEXT_SETTING -> ZhlFormStageId.CONTEXT_SCREEN
        ZHLUniversalLeadFormStageId.LEAD_FORM -> ZhlFormStageId.LEAD_FORM
        ZHLUniversalLeadFormStageId.LEAD_CREATE_WAIT -> ZhlFormStageId.LEAD_CREATE_WAIT
        else -> ZhlFormStageId.CONTEXT_SCREEN
    }
