/*
 * Shows a row of choice buttons, yes and no by default, and stores the chosen option in the form
 * state under the view's id. The stored value is turned back into a string to find the chosen
 * option, which is drawn filled while the rest are outlined. A tap first sends ValueChanged with
 * the option's value typed by dataType, then runs the optional callback. A validation error for
 * this id is shown under the row.
 */
package com.galvedex.android.zhl.boltron.formview.components.mortgage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import kotlinx.coroutines.flow.StateFlow

/** One side of a [BinarySelectionFormView]: its icon, the text shown and the value stored. */
data class ButtonBinaryToggleOption(
    @DrawableRes val icon: Int,
    val label: String,
    val value: String,
)

/**
 * Two (or more) side-by-side choices, the chosen one filled. The value is stored as the field's
 * schema type asks: a boolean, a number, or else the option's value string.
 */
class BinarySelectionFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * options may hold any number of entries, each drawn at equal width. dataType picks how the
     * option's value string is stored.
     */
    data class BinarySelectionParams(
        val options: List<ButtonBinaryToggleOption> = DEFAULT_YES_NO_OPTIONS,
        val title: String? = null,
        val description: String? = null,
        val isRequired: Boolean = false,
        val onEventCallback: (((BoltronEvent) -> Unit) -> Unit)? = null,
        val dataType: JsonSchemaType? = null,
    ) : Params()

    /**
     * Foreign params give the yes/no default with no title.
     */
    val params: BinarySelectionParams = params as? BinarySelectionParams ?: BinarySelectionParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * Without form state nothing is drawn.
         */
        val state = formState?.collectAsState() ?: return
        /**
         * Booleans and numbers become strings for matching: Boolean(true) gives "true", which
         * matches the default Yes option. Any other stored type counts as no selection.
         */
        val selected =
            when (val stored = state.value.data[id]) {
                is FormViewValue.String -> stored.value
                is FormViewValue.Boolean -> stored.value.toString()
                is FormViewValue.Number -> stored.value.toString()
                else -> null
            }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            params.title?.let {
                // A required field gets " *" after its title, for example "Own a home? *".
                Text(text = it + if (params.isRequired) " *" else "", style = Constellation.textStyle.headingSmall)
            }
            params.description?.let { Text(text = it, style = Constellation.textStyle.bodySmall) }
            // weight(1f) on each button splits the row evenly.
            Row(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight)) {
                params.options.forEach { option ->
                    val buttonState = ButtonState(text = option.label, iconResId = option.icon)
                    // The value change is sent before the callback runs, so events the callback
                    // sends follow the ValueChanged.
                    val onClick = {
                        onEvent(FormViewEvent.ValueChanged(id, option.toFormValue(params.dataType)))
                        params.onEventCallback?.invoke(onEvent)
                        Unit
                    }
                    // With a number stored as 1.0 the selected string is "1.0". It does not equal
                    // "1" as text, but both parse to 1.0, so the option valued "1" is filled.
                    if (isSelected(option, selected)) {
                        StyledFilledButton(state = buttonState, modifier = Modifier.weight(1f), onClick = onClick)
                    } else {
                        StyledOutlinedButton(state = buttonState, modifier = Modifier.weight(1f), onClick = onClick)
                    }
                }
            }
            // Only this view's error is shown, in bodyXS.
            state.value.validationErrors[id]?.errorMessage?.let {
                Text(text = it, style = Constellation.textStyle.bodyXS)
            }
        }
    }

    /** A number stored as 1.0 still matches an option valued "1". */
    private fun isSelected(option: ButtonBinaryToggleOption, selected: String?): Boolean =
        selected != null &&
            (option.value == selected || option.value.toDoubleOrNull()?.let { it == selected.toDoubleOrNull() } == true)

    /**
     * With BOOLEAN, "true" (in any letter case) gives true and any other string gives false. With
     * INTEGER, "3" becomes a number, but "3.5" or "abc" stay strings. NUMBER also accepts "3.5". A
     * null or other type stores the string.
     */
    private fun ButtonBinaryToggleOption.toFormValue(dataType: JsonSchemaType?): FormViewValue =
        when (dataType) {
            JsonSchemaType.BOOLEAN -> FormViewValue.Boolean(value.toBoolean())
            JsonSchemaType.INTEGER -> value.toIntOrNull()?.let { FormViewValue.Number(it) } ?: FormViewValue.String(value)
            JsonSchemaType.NUMBER -> value.toDoubleOrNull()?.let { FormViewValue.Number(it) } ?: FormViewValue.String(value)
            else -> FormViewValue.String(value)
        }

    /**
     * The default options store "true" and "false". With a BOOLEAN dataType they become real
     * booleans; otherwise they stay strings.
     */
    companion object {
        /** Yes (true) and No (false), used when the schema lists no options. */
        val DEFAULT_YES_NO_OPTIONS =
            listOf(
                ButtonBinaryToggleOption(icon = R.drawable.ic_cn_checkmark_circle_filled, label = "Yes", value = "true"),
                ButtonBinaryToggleOption(icon = R.drawable.ic_cn_close_circle_filled, label = "No", value = "false"),
            )
    }
}
