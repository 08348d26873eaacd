package com.galvedex.android.zhl.mortgage.impl.boltron.data

import com.fasterxml.jackson.databind.JsonNode

/**
 * A quick-app section's current task as the form screen needs it: the task's JSON and UI schemas,
 * its default form data and the ids its submit sends back. Every field is null when the section
 * has no current task.
 */
data class BoltronScreenSchemaData(
    val jsonSchema: JsonNode?,
    val uiSchema: JsonNode?,
    val taskId: String?,
    val formId: String?,
    val taskSubcategory: String?,
    val assignedBorrowerId: String?,
    val defaultFormData: Map<String, Any>?,
)
