package com.galvedex.android.leadintake.mapper.boltron

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.leadintake.domain.ZhlLeadIntakeResult
import com.galvedex.android.leadintake.mapper.boltron.parser.LeadIntakeUiSchemaParserRegistry
import com.galvedex.android.zhl.boltron.BoltronConfiguration
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.validator.ErrorMessageConfig
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.JsonSchemaMapper

/**
 * Transforms the "ui_schema" string and the "data_schema" node into a Boltron [BoltronConfiguration].
 *
 * This mapper focuses exclusively on configuration transformation - converting the
 * UI schema JSON (layout) and data schema JSON (field definitions) into a complete
 * [BoltronConfiguration] ready for Boltron rendering.
 */
internal object UiSchemaMapper {
    /**
     * Maps the UI schema JSON string and the data schema into a [UiSchemaResult].
     *
     * @param formId The form ID from API response (not used for the mapping itself)
     * @param uiSchema The JSON string containing the UI layout definition
     * @param jsonSchema The JsonNode for the data schema
     * @param eventFactory Factory for creating event IDs for analytics tracking
     * @return [UiSchemaResult] containing the mapped configuration, or a default result when a schema is missing
     */
    fun map(
        formId: String,
        uiSchema: String?,
        jsonSchema: JsonNode?,
        eventFactory: EventFactory,
    ): UiSchemaResult {
        // Validate UI schema string is present
        if (uiSchema.isNullOrEmpty()) {
            // An empty string counts as missing, like null. The caller gets the default result
            // instead of an error, and nothing is parsed.
            return UiSchemaResult()
        }

        // Validate data schema (JsonNode) is present
        if (jsonSchema == null) {
            // Without a data schema, no configuration is built, even when the UI schema is
            // present.
            return UiSchemaResult()
        }

        // Parse UI schema JSON string to JsonNode for polling config extraction
        val uiSchemaNode = JsonSchemaMapper.mapper.readTree(uiSchema)

        // Extract polling config from ui_schema widgets (e.g., "loading" widget)
        val pollingConfig = extractPollingConfig(uiSchemaNode)

        // Extract error messages from ui_schema
        val errorMessages = extractErrorMessages(uiSchemaNode, jsonSchema)

        // Build BoltronConfiguration with the parser registry
        val config =
            BoltronConfiguration
                .builder()
                .uiSchema(uiSchemaNode)
                .jsonSchema(jsonSchema)
                .parserRegistry(LeadIntakeUiSchemaParserRegistry())
                .formViewRegistry(ZhlLeadIntakeFormViewRegistry())
                .eventFactory(eventFactory)
                .errorMessages(errorMessages)
                .build()

        // The polling config and the configuration come from the same parsed UI schema node, so
        // they always describe the same form.
        return UiSchemaResult(
            configuration = config,
            pollingConfig = pollingConfig,
        )
    }

    /**
     * Extracts polling configuration from the ui_schema.
     *
     * Looks for a widget with "ui:widget": "loading" (or "loadingwidget") and extracts the
     * delayMs and maxCount values from ui:options.
     *
     * Example ui_schema:
     * ```json
     * {
     *   "someField": {
     *     "ui:widget": "loading",
     *     "ui:options": { "delayMs": 2000, "maxCount": 5 }
     *   }
     * }
     * ```
     *
     * @param uiSchemaNode The parsed JsonNode for the ui_schema
     * @return [ZhlLeadIntakeResult.PollingConfig] if a loading widget is found, null otherwise
     */
    private fun extractPollingConfig(uiSchemaNode: JsonNode): ZhlLeadIntakeResult.PollingConfig? {
        // Search for a loading widget in the ui_schema
        val loadingNode =
            uiSchemaNode
                .fieldNames()
                .asSequence()
                .filter { key -> !key.startsWith("ui:") && key != "id" }
                .mapNotNull { key -> uiSchemaNode.get(key) }
                .find { node ->
                    val widget = node.get("ui:widget")?.asText() ?: ""
                    // Matching ignores case, so "Loading" and "LoadingWidget" also count. A field
                    // with no ui:widget compares as "" and never matches. Only the first match in
                    // document order is used. Only top-level fields are searched.
                    widget.equals("loading", ignoreCase = true) ||
                        widget.equals("loadingwidget", ignoreCase = true)
                }

        // Null here means the form does not poll. Once a loading widget is found, a config is
        // always returned, using defaults where options are absent.
        return loadingNode?.let { extractFieldPollingConfig(it) }
    }

    /**
     * Extracts polling options from a single field's ui_schema node.
     *
     * Supports both formats:
     * - Direct: { "ui:widget": "loading", "ui:options": { "delayMs": 20000, "maxCount": 5 } }
     * - Nested: { "ui:widget": "loading", "ui:options": { "loading": { "delayMs": 20000, "maxCount": 5 } } }
     *
     * @param fieldNode The field's ui_schema node containing ui:options
     * @return [ZhlLeadIntakeResult.PollingConfig] with configured or default values
     */
    private fun extractFieldPollingConfig(fieldNode: JsonNode): ZhlLeadIntakeResult.PollingConfig {
        // If ui:options contains a "loading" object, only that object is read. Direct delayMs and
        // maxCount keys next to it are ignored.
        val rawOptions = fieldNode.get("ui:options")

        // Handle nested format: check for "loading" key inside ui:options
        val options = rawOptions?.let { it.get("loading") ?: it }

        // Defaults apply when ui:options, delayMs or maxCount are missing.
        var delayMs = 2000L
        var maxCount = 5

        // Jackson's asLong and asInt return 0 for values they cannot convert. Example: "maxCount":
        // "x" gives 0, which is then raised to 1.
        options?.let { node ->
            node.get("delayMs")?.asLong()?.let { delayMs = it.coerceAtLeast(0) }
            // maxCount is clamped only at the return, so every path gives a count of at least 1.
            node.get("maxCount")?.asInt()?.let { maxCount = it }
        }

        // Example: {"delayMs": -500, "maxCount": 0} gives delayMs 0 and maxCount 1. Missing
        // options give 2000 and 5.
        return ZhlLeadIntakeResult.PollingConfig(
            delayMs = delayMs,
            maxCount = maxCount.coerceAtLeast(1),
        )
    }

    /**
     * Extracts error messages from the ui_schema.
     *
     * Traverses the ui_schema looking for "ui:errorMessage" objects in each field and builds
     * a map from the error target (path like "rootSchema.field1") to the error message config.
     *
     * Expected ui_schema format:
     * ```json
     * {
     *   "id": "rootSchema",
     *   "credentialOne": {
     *     "ui:title": "fieldTitle",
     *     "ui:placeholder": "fieldPlaceholder",
     *     "ui:errorMessage": {
     *       "default": "defaultErrorMessage",
     *       "minLength": "minimumLengthErrorMessage",
     *       "maxLength": "maxLengthErrorMessage"
     *     }
     *   }
     * }
     * ```
     *
     * @param uiSchemaNode The parsed JsonNode for the ui_schema
     * @param jsonSchema The JsonNode for the data schema (not used)
     * @return Map of field paths to [ErrorMessageConfig]
     */
    private fun extractErrorMessages(
        uiSchemaNode: JsonNode,
        jsonSchema: JsonNode,
    ): Map<String, ErrorMessageConfig> {
        // Extract id from ui_schema (formId)
        val formId = uiSchemaNode.get("id")?.asText()?.takeIf { it.isNotEmpty() } ?: "root"

        // Only top-level fields are visited, and the "ui:*" and "id" keys are skipped. The key
        // prefix is the "id" value, or "root" when it is absent or empty. Example: id "rootSchema"
        // with field "credentialOne" gives "rootSchema.credentialOne".
        return uiSchemaNode
            .fieldNames()
            .asSequence()
            .filter { key ->
                // Filter out ui: prefixed keys and top-level properties (like "id")
                !key.startsWith("ui:") && key != "id"
            }.mapNotNull { fieldKey ->
                val fieldNode = uiSchemaNode.get(fieldKey)
                // Jackson's get returns null for a non-object field value, so such fields are
                // skipped like fields without ui:errorMessage.
                val errorMessageNode = fieldNode?.get("ui:errorMessage")

                if (errorMessageNode != null) {
                    // Construct relative path:
                    // formId.fieldKey
                    val fullPath = "$formId.$fieldKey"

                    // An empty message is stored as null, the same as an absent one. Keys other
                    // than these six are ignored.
                    fullPath to
                        ErrorMessageConfig(
                            default =
                                errorMessageNode
                                    .get("default")
                                    ?.asText()
                                    ?.takeIf { it.isNotEmpty() },
                            minLength =
                                errorMessageNode
                                    .get("minLength")
                                    ?.asText()
                                    ?.takeIf { it.isNotEmpty() },
                            maxLength =
                                errorMessageNode
                                    .get("maxLength")
                                    ?.asText()
                                    ?.takeIf { it.isNotEmpty() },
                            minimum =
                                errorMessageNode
                                    .get("minimum")
                                    ?.asText()
                                    ?.takeIf { it.isNotEmpty() },
                            maximum =
                                errorMessageNode
                                    .get("maximum")
                                    ?.asText()
                                    ?.takeIf { it.isNotEmpty() },
                            pattern =
                                errorMessageNode
                                    .get("pattern")
                                    ?.asText()
                                    ?.takeIf { it.isNotEmpty() },
                        )
                } else {
                    // Returning null drops the field from the map, so only fields that declare
                    // ui:errorMessage get an entry.
                    null
                }
            }.toMap()
    }
}
