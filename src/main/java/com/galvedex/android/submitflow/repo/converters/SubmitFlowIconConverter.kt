package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon

/**
 * Converts [SubmitFlowIcon] from gql schema to the model required by Submit Flow
 */
interface SubmitFlowIconConverter {
    /**
     * The result is nullable, so callers must handle an icon that produces no model.
     */
    fun convert(
        data: com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon,
        moduleTag: String
    ): SubmitFlowIcon?
}
