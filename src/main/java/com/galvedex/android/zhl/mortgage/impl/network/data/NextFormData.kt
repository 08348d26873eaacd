package com.galvedex.android.zhl.mortgage.impl.network.data

import com.fasterxml.jackson.databind.JsonNode

/**
 * The form a submitted section moves on to: its task's ids and its schemas and default data.
 */
data class NextFormData(
    val taskId: String?,
    val formId: String?,
    val assignedBorrowerId: String?,
    val taskSubcategory: String?,
    val jsonSchema: JsonNode?,
    val uiSchema: JsonNode?,
    val defaultFormData: JsonNode?,
)
