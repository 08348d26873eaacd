package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

/**
 * Maps ZHL LEAD_CREATE_WAIT typedUiSchema to a TypedUiSchemaRepository.
 *
 * Always returns an empty repository; the schema is not used.
 */
object ZhlLeadCreateWaitMapper {
    /**
     * LEAD_CREATE_WAIT adds no widget overrides or slots. Each call returns a new instance.
     */
    fun map(typedUiSchema: ZHLUniversalLeadFormFragment.TypedUISchema?): TypedUiSchemaRepository = TypedUiSchemaRepository()
}
