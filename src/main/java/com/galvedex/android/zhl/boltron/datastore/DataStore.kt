/*
 * Holds the form's field values, keyed by dotted path, and their validation errors in a single
 * StateFlow, and exports the values as nested JSON or as a flat map. setValue writes one value and
 * drops only that key's error. setValidationErrors replaces the whole error map, and clearState
 * empties both maps. toJsonObject sends each stored entry through setNestedValue, which splits the
 * key on dots into nested objects.
 */
package com.galvedex.android.zhl.boltron.datastore

import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class DataStore {

    /**
     * Each write replaces this immutable FormState with a copy, so collectors of state see every
     * change as a new value.
     */
    private val _state = MutableStateFlow(FormState())
    val state = _state.asStateFlow()

    fun setValue(key: String, value: FormViewValue) {

        val currentState = _state.value

        val newMap = currentState.data.toMutableMap().apply {
            put(key, value)
        }

        // Editing a field clears its now stale error, while errors on other fields are kept.
        val newErrors = currentState.validationErrors.filterKeys { it != key }

        _state.value = currentState.copy(
            data = newMap,
            validationErrors = newErrors,
        )
    }

    /**
     * Sets the validation errors with a replace-all strategy (not additive/merge).
     *
     * Each call fully replaces the previous state's `validationErrors` map.
     */
    fun setValidationErrors(errors: Map<String, JsonValidatorError>) {
        _state.value = _state.value.copy(validationErrors = errors)
    }

    fun toJsonObject(): JSONObject {

        val rootObject = JSONObject()

        _state.value.data.forEach { (key, value) ->
            setNestedValue(rootObject, key, value)
        }

        return rootObject
    }

    private fun setNestedValue(rootObject: JSONObject, path: String, value: FormViewValue) {
        var currentLevel = rootObject
        // Only the "root." prefix is stripped, so "root.address.city" becomes "address.city", but
        // a bare "root" stays a key.
        val normalizedPath = if (path.startsWith("root.")) {
            path.removePrefix("root.")
        } else {
            path
        }

        // A key of exactly "root." normalizes to empty and writes nothing.
        if (normalizedPath.isEmpty()) return

        val parts = normalizedPath.split(".")

        // Creates each missing parent on the way down, so "address.city" first puts {"address":{}}
        // and then writes "city" inside it. If a parent key already holds a leaf, getJSONObject
        // throws JSONException.
        for (i in 0 until parts.size - 1) {
            val key = parts[i]
            if (!currentLevel.has(key)) {
                currentLevel.put(key, JSONObject())
            }
            currentLevel = currentLevel.getJSONObject(key)
        }

        val finalKey = parts.last()

        when (value) {
            is FormViewValue.String -> currentLevel.put(finalKey, value.value)
            is FormViewValue.Number -> currentLevel.put(finalKey, value.value)
            is FormViewValue.Boolean -> currentLevel.put(finalKey, value.value)
        }
    }

    /**
     * Keys stay dotted here, unlike toJsonObject, and only the wrapped raw values are returned.
     */
    fun getData(): Map<String, Any> {

        return buildMap {
            state.value.data.forEach { (key, value) ->
                when (value) {
                    is FormViewValue.String -> put(key, value.value)
                    is FormViewValue.Number -> put(key, value.value)
                    is FormViewValue.Boolean -> put(key, value.value)
                }
            }
        }
    }

    fun clearState() {
        // update swaps the value atomically and keeps FormState's other fields.
        _state.update { current ->
            current.copy(
                data = emptyMap(),
                validationErrors = emptyMap(),
            )
        }
    }
}
