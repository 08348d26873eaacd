/*
 * Shows a masked numeric field for a social security number and stores only its digits under the
 * view's id. Each edit is filtered down to at most nine digits before the ValueChanged event is
 * sent. The field then redraws from the stored value, so anything beyond nine digits, or any
 * non-digit, never appears. The layout is a title, then a description, then the field, then the
 * help text.
 */
package com.galvedex.android.zhl.boltron.formview.components.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.HelpParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import kotlinx.coroutines.flow.StateFlow

/**
 * A social security number field. Only digits are kept, at most nine, and they are shown masked;
 * the form stores the digits as a string.
 */
class SsnFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * All three blocks default to empty params objects; how empty ones render is up to the shared
     * render helpers.
     */
    data class SsnParams(
        val titleParams: TitleParams = TitleParams(),
        val descriptionParams: DescriptionParams = DescriptionParams(),
        val helpParams: HelpParams = HelpParams(),
    ) : Params()

    /**
     * Params that are missing or of another type fall back to SsnParams with defaults.
     */
    val params: SsnParams = params as? SsnParams ?: SsnParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * Without form state nothing is drawn.
         */
        val state = formState?.collectAsState() ?: return
        /**
         * A value that is absent or not a string shows as an empty field.
         */
        val value = (state.value.data[id] as? FormViewValue.String)?.value ?: ""
        Column(modifier = modifier.fillMaxWidth()) {
            renderTitle(params.titleParams)
            renderDescription(params.descriptionParams)
            // The stored value is plain digits, such as "123456789". PasswordVisualTransformation
            // masks only the display, and the NumberPassword keyboard limits the on-screen keys.
            OutlinedInputField(
                value = value,
                onValueChange = { typed ->
                    val digits = typed.filter { it.isDigit() }.take(SSN_DIGITS)
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(digits)))
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(SSN_PLACEHOLDER) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                errorText = state.value.validationErrors[id]?.errorMessage,
            )
            // Help text is placed below the field.
            renderHelp(params.helpParams, SpacerPosition.BEFORE)
        }
    }

    private companion object {
        /**
         * Pasting "123-45-67890" keeps the digits "1234567890", and take(9) cuts that to
         * "123456789".
         */
        const val SSN_DIGITS = 9
        /**
         * The placeholder shows dashes, but the stored value never holds them.
         */
        const val SSN_PLACEHOLDER = "XXX-XX-XXXX"
    }
}
