package com.galvedex.android.zhl.boltron.coordinator

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.BoltronConfiguration
import com.galvedex.android.zhl.boltron.datastore.DataStore
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.utils.flattenMap
import com.galvedex.android.zhl.boltron.validator.JsonValidator
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import com.galvedex.android.zhl.boltron.viewtreebuilder.builder.BaseViewTreeBuilder
import com.galvedex.android.zhl.boltron.viewtreebuilder.builder.ViewTreeBuilder
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.FormViewRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.JsonSchemaMapper
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A coordinator that manages form state, validation and UI interactions.
 *
 * The coordinator handles:
 * - Form state management and updates through FormViewEvents
 * - Data store management for form values
 * - Validation orchestration
 * - Event handling for form interactions
 *
 * @property jsonSchema The JSON node containing the schema definition
 */
class Coordinator(
    val jsonSchema: JsonNode,
    private var formData: Map<String, Any>?,
    private val typedUiSchemaRepository: TypedUiSchemaRepository = TypedUiSchemaRepository(),
    private val formViewRegistry: FormViewRegistry = FormViewRegistry(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * A form built from a configuration: its views come from the configuration's UI schema
     * parsers and registry, and its error messages replace the validator's.
     */
    constructor(configuration: BoltronConfiguration, formData: Map<String, Any>?) :
        this(configuration.jsonSchema, formData, formViewRegistry = configuration.formViewRegistry) {
        this.configuration = configuration
    }

    private var configuration: BoltronConfiguration? = null

    // Internal state management
    private val _isReady = MutableStateFlow(false)
    private val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    // Form data management
    private val validator = JsonValidator(dispatcher)
    private val dataStore = DataStore()
    private val objectMapper = JsonSchemaMapper.mapper

    // Coroutine scope for background operations
    private val coordinatorScope = CoroutineScope(SupervisorJob() + dispatcher)

    // Serializes single-field updates of the error map
    private val errorsMutex = Mutex()

    // Form state
    val formState: StateFlow<FormState> = dataStore.state

    init {
        // Load schema asynchronously
        coordinatorScope.launch {
            validator.loadSchema(jsonSchema)
            // This is set only after loadSchema returns, so awaitReady suspends until the
            // validator has its schema.
            _isReady.value = true
        }
    }

    val formView: FormView get() {
        configuration?.let { return ViewTreeBuilder(it, dataStore.state).buildNode("root") }
        // A new schema repository and tree are built on every call. Each tree reads from the same
        // store state.
        val jsonRepository = JsonSchemaMapper.createRepository(jsonSchema)
        val treeBuilder =
            BaseViewTreeBuilder(
                jsonSchemaRepository = jsonRepository,
                typedUiSchemaRepository = typedUiSchemaRepository,
                formViewRegistry = formViewRegistry,
                formState = dataStore.state,
            )
        return treeBuilder.buildNode("root")
    }

    /**
     * Handles events coming from the form views.
     *
     * @param event The form view event to handle
     */
    fun handleFormViewEvent(event: BoltronEvent) {
        when (event) {
            is FormViewEvent.ValueChanged -> {
                dataStore.setValue(event.key, event.value)

                // Validate single field after update if it's a Number type
                if (event.value is FormViewValue.Number) {
                    // Only Number values trigger validation on change. It runs on the
                    // coordinator's dispatcher, so the stored value is already set before
                    // validation reads the data.
                    coordinatorScope.launch {
                        validateSingleField(event.key)
                    }
                }
            }
            is FormViewEvent.OnServerSideValidationErrors -> {
                dataStore.setValidationErrors(event.errors)
            }
        }
    }

    private suspend fun validateSingleField(fieldKey: String) {
        val data = dataStore.toJsonObject()
        // The store's JSON object is serialized to text and parsed again to get the JsonNode the
        // validator expects.
        val jsonNode = objectMapper.readTree(data.toString())

        val validationErrors = validator.validate(jsonNode)
        // The whole document is validated, but only the error whose id equals this key is kept.
        // Errors for all other fields stay as they were in the current state.
        val error = validationErrors.find { it.id == fieldKey }?.withConfiguredMessage()
        // The new result is merged into the current error map rather than replacing it, so errors
        // from full or server-side validation survive.
        errorsMutex.withLock {
            val currentErrors = dataStore.state.value.validationErrors.toMutableMap()

            if (error != null) {
                currentErrors[fieldKey] = error
            } else {
                currentErrors.remove(fieldKey)
            }

            dataStore.setValidationErrors(currentErrors)
        }
    }

    /**
     * Validates the current form data against the schema.
     */
    suspend fun validateCurrentData() {
        val data = dataStore.toJsonObject()
        val jsonNode = objectMapper.readTree(data.toString())

        // Collect all errors keyed by field id
        val validationErrors =
            validator.validate(jsonNode).map { it.withConfiguredMessage() }.associateBy { it.id }

        // Make sure to add any children fields that are now required when the parent is present
        val expandedErrors = expandParentErrorsToChildren(errorMap = validationErrors)
        // This replaces the whole error map, so errors for fields that are now valid are cleared.
        dataStore.setValidationErrors(expandedErrors)
    }

    /** The general message the configuration sets for the error's field, if any, replaces its own. */
    private fun JsonValidatorError.withConfiguredMessage(): JsonValidatorError =
        configuration?.errorMessages?.get(id)?.message?.let { copy(errorMessage = it) } ?: this

    /**
     * Gets the raw form data as a Map.
     *
     * @return Map containing all form values.
     */
    val dataStoreData: Map<String, Any> get() {
        return dataStore.getData()
    }

    /** Prefill all inputs with the formData  */
    fun prefillInputs() {
        // Null or empty form data produces no events and leaves the store untouched.
        if (formData.isNullOrEmpty()) return

        // Flatten the formData map to handle nested structures
        val flattenedData = flattenMap(formData ?: emptyMap())

        // Create events for each flattened key-value pair
        val events =
            flattenedData.map { (key, value) ->
                when (value) {
                    is Number ->
                        FormViewEvent.ValueChanged(
                            key,
                            FormViewValue.Number(value),
                        )
                    is String -> FormViewEvent.ValueChanged(key, FormViewValue.String(value))
                    is Boolean -> FormViewEvent.ValueChanged(key, FormViewValue.Boolean(value))
                    else -> throw IllegalArgumentException("Unsupported type: ${value::class.java.simpleName}")
                }
            }

        // Handle each event through the coordinator
        events.forEach(::handleFormViewEvent)
    }

    /**
     * Clears all data and validation errors.
     */
    fun clearData() {
        dataStore.clearState()
    }

    /**
     * Waits until the coordinator is ready (schema loaded).
     */
    suspend fun awaitReady() {
        // This returns at once if the schema has already loaded.
        isReady.first { it }
    }

    /**
     * Formats field names in snake_case or camelCase into capitalized words with " required" suffix.
     *
     * Example: "quoted_at" -> "Quoted At required"
     * "firstName" -> "First Name required"
     */
    private fun formatFieldNameAsRequired(fieldName: String): String {
        val spaced =
            fieldName
                .replace(Regex("([a-z])([A-Z])"), "$1 $2") // split camelCase
                .replace("_", " ") // handle snake_case

        val sentenceCase =
            spaced
                .split(" ")
                .joinToString(" ") { word ->
                    if (word.isNotEmpty()) {
                        // Only a lowercase first letter is titlecased, and the rest of the word is
                        // kept as is. For example, "quoted at" becomes "Quoted At".
                        word[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() } + word.substring(1)
                    } else {
                        word
                    }
                }

        val formattedPrefix = "$sentenceCase required"
        return formattedPrefix
    }

    /**
     * Expands parent validation errors to include their missing required child fields.
     *
     * This method repeatedly traverses the schema tree starting from parent paths with validation errors
     * and identifies fields that are now effectively required because their parent node is present.
     * These fields are then added to the error map with a generated required message.
     *
     * @param errorMap A map of field paths to validation errors for the current data state.
     * @return A new error map with additional validation errors for dynamically required child fields.
     */
    private fun expandParentErrorsToChildren(
        errorMap: Map<String, JsonValidatorError>,
    ): Map<String, JsonValidatorError> {
        val schemaRepository = JsonSchemaMapper.createRepository(jsonSchema)
        val updatedErrorMap = errorMap.toMutableMap()
        val data = dataStore.state.value.data

        var changed: Boolean
        // Each pass replaces error keys that resolve to object nodes with keys for their children,
        // one level deeper. Nested objects are expanded on later passes, and the loop stops once a
        // pass finds no key whose node has properties.
        do {
            changed = false
            // Create a copy of keys to safely modify the map during iteration
            val keysToProcess = updatedErrorMap.keys.toList()

            for (key in keysToProcess) {
                val parentNode = schemaRepository.getNode(key)
                // Check if parentNode exists and has any direct properties
                if (parentNode != null && !parentNode.properties.isNullOrEmpty()) {
                    // remove parent key so that child keys can be added
                    updatedErrorMap.remove(key)

                    parentNode.properties.keys.forEach { childName ->
                        val fullKey = "$key.$childName"
                        // Add child if it's NOT present in the current data store AND NOT already in the error map.
                        if (fullKey !in data && fullKey !in updatedErrorMap) {
                            val requiredMessage = formatFieldNameAsRequired(childName)
                            // Example: key "borrower" with child "first_name" becomes
                            // "borrower.first_name" with the message "First Name required".
                            updatedErrorMap[fullKey] = JsonValidatorError(fullKey, requiredMessage)
                        }
                    }
                    changed = true
                }
            }
        } while (changed)
        return updatedErrorMap
    }
}
