/*
 * Keeps a hidden form value converted to the JSON schema type named in its params, and draws
 * nothing. GetView collects the form state and, each time the value stored under id changes,
 * converts it with asType. It sends ValueChanged only when the result differs. The new value then
 * already has the target type, so the effect that runs again finds nothing to change.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import kotlinx.coroutines.flow.StateFlow

/**
 * Draws nothing: it keeps a value the form carries for the server (prefilled from the form's
 * data), stored as the type the schema gives it, so a "3" under an integer field goes back as 3.
 */
class HiddenWidgetFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    data class HiddenWidgetParams(
        val valueType: JsonSchemaType = JsonSchemaType.STRING,
    ) : Params()

    /**
     * Without HiddenWidgetParams the value is treated as STRING.
     */
    val params: HiddenWidgetParams = params as? HiddenWidgetParams ?: HiddenWidgetParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * With no state flow there is nothing to read, so the composable returns before it starts
         * any effect.
         */
        val state = formState?.collectAsState() ?: return
        val stored = state.value.data[id]
        /**
         * The effect is keyed on the stored value, so it runs again only when that value changes.
         */
        LaunchedEffect(stored) {
            val typed = stored?.asType(params.valueType)
            // A null result leaves the stored value untouched. A null result comes from an
            // unsupported value kind, an unsupported schema type or text that does not parse.
            if (typed != null && typed != stored) onEvent(FormViewEvent.ValueChanged(id, typed))
        }
    }

    /**
     * Reads the value as text first, so any of the three kinds can become any target. For example,
     * String "3" under INTEGER becomes Number(3).
     */
    private fun FormViewValue.asType(type: JsonSchemaType): FormViewValue? {
        val text =
            when (this) {
                is FormViewValue.String -> value
                is FormViewValue.Number -> value.toString()
                is FormViewValue.Boolean -> value.toString()
                else -> return null
            }
        return when (type) {
            JsonSchemaType.STRING -> FormViewValue.String(text)
            // The conversion truncates toward zero: "3.7" becomes 3 and "-2.5" becomes -2.
            // Non-numeric text gives null.
            JsonSchemaType.INTEGER -> text.toDoubleOrNull()?.toLong()?.let { FormViewValue.Number(it) }
            // A value that is already a Number is returned as it is, so NUMBER never rewrites it.
            // Only other kinds are parsed.
            JsonSchemaType.NUMBER -> (this as? FormViewValue.Number) ?: text.toDoubleOrNull()?.let { FormViewValue.Number(it) }
            // Only exactly "true" or "false" convert, so "True" or "1" gives null.
            JsonSchemaType.BOOLEAN -> text.toBooleanStrictOrNull()?.let { FormViewValue.Boolean(it) }
            else -> null
        }
    }
}
