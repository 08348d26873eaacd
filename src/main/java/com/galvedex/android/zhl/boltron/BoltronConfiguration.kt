package com.galvedex.android.zhl.boltron

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.validator.ErrorMessageConfig
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.FormViewRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaRepository
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.JsonSchemaMapper

/**
 * What a form is built from: its JSON schema and UI schema, the parsers that read the UI schema,
 * the views they map to, the factory of the widgets' events and the error messages set per field
 * path. Made with [builder]; the JSON schema is required.
 */
class BoltronConfiguration private constructor(
    val jsonSchema: JsonNode,
    val uiSchema: JsonNode,
    val parserRegistry: UiSchemaParserRegistry,
    val formViewRegistry: FormViewRegistry,
    val eventFactory: EventFactory?,
    val errorMessages: Map<String, ErrorMessageConfig>,
    val debugMode: Boolean,
) {
    /** The JSON schema's nodes by path ("root", "root.address.city"). */
    val jsonSchemaRepository: JsonSchemaRepository by lazy { JsonSchemaMapper.createRepository(jsonSchema) }

    class Builder {
        private var jsonSchema: JsonNode? = null
        private var uiSchema: JsonNode? = null
        private var parserRegistry: UiSchemaParserRegistry = UiSchemaParserRegistry()
        private var formViewRegistry: FormViewRegistry = FormViewRegistry()
        private var eventFactory: EventFactory? = null
        private var errorMessages: Map<String, ErrorMessageConfig> = emptyMap()
        private var debugMode: Boolean = false

        fun jsonSchema(jsonSchema: JsonNode) = apply { this.jsonSchema = jsonSchema }

        fun uiSchema(uiSchema: JsonNode) = apply { this.uiSchema = uiSchema }

        fun parserRegistry(parserRegistry: UiSchemaParserRegistry) = apply { this.parserRegistry = parserRegistry }

        fun formViewRegistry(formViewRegistry: FormViewRegistry) = apply { this.formViewRegistry = formViewRegistry }

        fun eventFactory(eventFactory: EventFactory) = apply { this.eventFactory = eventFactory }

        fun errorMessages(errorMessages: Map<String, ErrorMessageConfig>) = apply { this.errorMessages = errorMessages }

        fun debugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }

        /** Without a UI schema the form is built from an empty one. */
        fun build(): BoltronConfiguration {
            val schema = requireNotNull(jsonSchema) { "A form needs its JSON schema" }
            return BoltronConfiguration(
                jsonSchema = schema,
                uiSchema = uiSchema ?: JsonSchemaMapper.mapper.createObjectNode(),
                parserRegistry = parserRegistry,
                formViewRegistry = formViewRegistry,
                eventFactory = eventFactory,
                errorMessages = errorMessages,
                debugMode = debugMode,
            )
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
