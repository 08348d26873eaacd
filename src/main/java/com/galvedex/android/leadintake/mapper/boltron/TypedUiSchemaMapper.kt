/*
 * Dispatches schema mapping by stage. The form id string is turned into a stage id, and the mapper
 * for that stage builds the repository.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

/**
 * Single entry point for mapping ZHL typedUiSchema to TypedUiSchemaRepository.
 * Branches by universalLeadFormStageId.
 */
object TypedUiSchemaMapper {
    fun map(
        formId: String,
        typedUiSchema: ZHLUniversalLeadFormFragment.TypedUISchema?,
        jsonSchema: Any?,
        eventFactory: EventFactory,
    ): TypedUiSchemaRepository {
        // The else branch covers any other enum values. universalLeadFormStageIdFromId yields only
        // the three handled stages, so it is not reached through that helper.
        return when (universalLeadFormStageIdFromId(formId)) {
            ZHLUniversalLeadFormStageId.CONTEXT_SETTING -> ContextSettingMapper.map(typedUiSchema, eventFactory)
            // Only the lead-form mapper receives jsonSchema, and only the first two mappers
            // receive eventFactory.
            ZHLUniversalLeadFormStageId.LEAD_FORM -> ZhlLeadFormMapper.map(typedUiSchema, jsonSchema, eventFactory)
            // The wait-stage mapper ignores its argument and returns an empty repository.
            ZHLUniversalLeadFormStageId.LEAD_CREATE_WAIT -> ZhlLeadCreateWaitMapper.map(typedUiSchema)
            else -> TypedUiSchemaRepository()
        }
    }
}
