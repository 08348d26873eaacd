package com.galvedex.android.miso.questionnaire.data.remote.model

import com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragment

/**
 * The key and version of the questionnaire schema the server serves, as it gives them.
 */
data class QuestionnaireSchemaMetadata(
    val schemaKey: String?,
    val schemaVersion: String?,
) {
    constructor(schemaSupportFragment: SchemaSupportFragment) : this(
        schemaKey = schemaSupportFragment.schemaKey,
        schemaVersion = schemaSupportFragment.schemaVersion,
    )
}
