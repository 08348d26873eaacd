package com.galvedex.android.zhl.boltron.formview.components.input

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.TooltipData
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.HelpParams
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.toDp
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import kotlinx.coroutines.flow.StateFlow

class DropdownFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    /**
     * A params object of any other type, or null, falls back to an all-default DropdownParams, so
     * the fields below are never null-checked against the object itself.
     */
    val params: DropdownParams = params as? DropdownParams ?: DropdownParams()

    /**
     * Fetches the current value under the dropdown's ID in the form state.
     * Handles different underlying [FormViewValue] types.
     */
    private fun getDataStoreValue(
        currentFormState: FormState,
        selectOptions: List<BoltronSelectOption>?
    ): String =
        when (params.schemaType) {
            // boolean type, return the value
            JsonSchemaType.BOOLEAN -> (currentFormState.data[id] as? FormViewValue.Boolean)?.value?.toString() ?: ""
            // number type, return the value
            JsonSchemaType.NUMBER, JsonSchemaType.INTEGER -> (currentFormState.data[id] as? FormViewValue.Number)?.value?.toString() ?: ""
            // string type, return the value
            JsonSchemaType.STRING -> (currentFormState.data[id] as? FormViewValue.String)?.value ?: ""
            else -> {
                // Untyped schema: the stored type is inferred from the options. With options ["1",
                // "2"] the value is read as a Number, and with ["1", "a"] it is read as a String.
                // An empty option list also reads as a Number, while a null list reads as a
                // String.
                selectOptions?.let {
                    // Check if any option value contains a non-digit character
                    val hasNonIntegerOption = it.any { option ->
                        !TextUtils.isDigitsOnly(option.value)
                    }

                    // If we have at least one non-integer value, so return as String
                    if (it.isNotEmpty() && hasNonIntegerOption) {
                        (currentFormState.data[id] as? FormViewValue.String)?.value ?: ""
                    } else {
                        // otherwise return as Number (also when the list of options is empty)
                        (currentFormState.data[id] as? FormViewValue.Number)?.value?.toString() ?: ""
                    }
                } ?: (currentFormState.data[id] as? FormViewValue.String)?.value ?: ""
            }
        }

    /**
     * Wraps the [selectedValue] string into an appropriate [FormViewValue] cast based on
     * the contents and schema type of the params passed into the constructor.
     */
    private fun wrapAsFormViewValue(selectedValue: String): FormViewValue = when (params.schemaType) {
        // Only the exact text "true" or "false" is recognised (case-sensitive); anything else is
        // stored as false.
        JsonSchemaType.BOOLEAN -> FormViewValue.Boolean(selectedValue.toBooleanStrictOrNull() ?: false)
        // Text that is not a whole integer is stored as 0, so "2.5" becomes 0.
        JsonSchemaType.NUMBER, JsonSchemaType.INTEGER -> FormViewValue.Number(selectedValue.toIntOrNull() ?: 0)
        JsonSchemaType.STRING -> FormViewValue.String(selectedValue)
        else -> {
            // The emptiness check keeps an empty selection as a String rather than passing it to
            // toInt().
            if (selectedValue.isNotEmpty() && TextUtils.isDigitsOnly(selectedValue)) {
                FormViewValue.Number(selectedValue.toInt())
            } else {
                FormViewValue.String(selectedValue)
            }
        }
    }

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // Without a form state nothing is rendered at all.
        val currentFormState = formState?.collectAsState() ?: return
        val selectOptions = params.selectOptions
        val dataStoreValue = getDataStoreValue(currentFormState.value, selectOptions)
        val error =
            currentFormState.value.validationErrors[id]
        val inputErrorMessage = error?.errorMessage
        // A blank placeholder is treated the same as having none.
        val placeholder = (params.placeholder ?: "").ifEmpty { null }

        // check the data store for a [BoltronSelectOption] with a matching value
        val mappedSelectedValue = selectOptions?.find { it.value == dataStoreValue }

        // if there's a matching [BoltronSelectOption], we'll use its label, otherwise we'll use the dataStoreValue directly
        val selectedValue = mappedSelectedValue?.label ?: dataStoreValue
        // Labels keep the order of selectOptions, so a dropdown index lines up with the option at
        // the same position.
        val selectLabels = selectOptions?.map { it.label } ?: listOf<String>()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleRow(onEvent)
            renderDescription(params.descriptionParams)
            ExposedDropdown(
                selectLabels,
                selectedValue,
                modifier = Modifier.fillMaxWidth(),
                position = TextFieldLabelPosition.Above(),
                label = null,
                placeholder = placeholder,
                supportingText = inputErrorMessage,
                isError = inputErrorMessage != null,
                onSelectionChange = remember(selectOptions, this@DropdownFormView, onEvent) {
                    { index: Int, selectedLabel: String ->
                        // map the selected label back to its option value, if there is one
                        val potentiallyMappedValue = selectOptions?.find { it.label == selectedLabel }?.value ?: selectedLabel
                        // The custom onChange hook runs before the ValueChanged event is emitted,
                        // and it is handed the same event sink.
                        params.onChange?.invoke { onEvent(it) }
                        onEvent(FormViewEvent.ValueChanged(id, wrapAsFormViewValue(potentiallyMappedValue)))
                    }
                }
            )
            // Help text is hidden while an error message occupies the space below the field.
            if (inputErrorMessage == null) {
                renderHelp(params.helpParams, spacerPosition = FormView.SpacerPosition.BEFORE)
            }
        }
    }

    @Composable
    private fun TitleRow(onEvent: (BoltronEvent) -> Unit) {
        // only build out the title row if we have any title text
        if (params.titleParams.hasText) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // clear out the spacing to prevent extra padding being placed after the Text
                renderTitle(params.titleParams.copy(spacing = Spacing.NONE), showSpacer = false)

                // let's check for the existence of the Tooltip, if it exists we need to render an icon
                val tooltip = params.tooltip
                if (null != tooltip) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cn_info_filled),
                        contentDescription = "Shows a tooltip dialog to explain the concept.",
                        modifier = Modifier
                            .padding(start = Constellation.size.spacing.tightest)
                            .size(Constellation.size.dimension.icon.sm)
                            .clickable(onClick = remember(this@DropdownFormView, onEvent, tooltip) { { onEvent(FormViewEvent.TooltipClicked(id, tooltip)) } }),
                        tint = Constellation.color.icon.link
                    )
                }
            }
            Spacer(modifier = Modifier.size(this.params.titleParams.spacing.toDp()))
        }
    }

    /**
     * A select option for use in a [DropdownFormView]
     *
     * @param value The value that will be stored in the data store when this option is selected
     * @param label The label that will be shown to the user in the dropdown
     */
    data class BoltronSelectOption(val value: String, val label: String)

    data class DropdownParams(
        val titleParams: TitleParams = TitleParams(),
        val descriptionParams: DescriptionParams = DescriptionParams(),
        val helpParams: HelpParams = HelpParams(),
        val placeholder: String? = null,
        val value: String? = null,
        val selectOptions: List<BoltronSelectOption>? = null,
        val source: String? = null,
        val tooltip: TooltipData? = null,
        val onChange: (((BoltronEvent) -> Unit) -> Unit)? = null,
        val schemaType: JsonSchemaType? = null
    ) : FormView.Params()
}
