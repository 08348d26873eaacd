/*
 * Renders a currency-amount input for a form whose values live in a shared FormState flow, and
 * reports edits as events instead of writing state itself. GetView collects the flow, reads this
 * field's value and validation error by id, and lays out an optional title with a tooltip icon,
 * the input, and optional help text. Each edit becomes a FormViewEvent.ValueChanged holding a
 * whole number. The text on screen comes from the FormState, so it changes only after whoever
 * handles onEvent updates that state and the flow emits again.
 */
package com.galvedex.android.zhl.boltron.formview.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.TooltipData
import com.galvedex.android.buyingpower.ui.transformations.rememberCurrencyVisualTransformation
import kotlinx.coroutines.flow.StateFlow

/**
 * The id is the key into both the FormState data map and its validationErrors map, and it goes
 * into every event this view sends.
 */
class CurrencyFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?
) : FormView(id, params, formState) {
    /**
     * Falls back to a default CurrencyParams when the given params is null or another Params
     * subtype, so the title, help and decorator come out empty and the currency is "USD".
     */
    val params: CurrencyParams = if (params is CurrencyParams) params else CurrencyParams()

    /**
     * Gets the UI representation for this currency input form field.
     *
     * @param modifier Modifier to be applied to the layout
     * @param onEvent Callback for handling boltron events
     */
    @Composable
    override fun GetView(modifier: Modifier, onEvent: ((BoltronEvent) -> Unit)) {
        // Without a form state the composable draws nothing. collectAsState recomposes this view
        // each time the flow emits.
        val formState = this.formState?.collectAsState() ?: return
        // A Number value is shown through toString and a String value as it is. A missing entry,
        // or any other kind, gives an empty field. For example, Number(1500) yields the raw text
        // "1500", and the visual transformation formats it only for display.
        val value = when (val v = formState.value.data[id]) {
            is FormViewValue.Number -> v.value.toString()
            is FormViewValue.String -> v.value
            else -> ""
        }

        val error = formState.value.validationErrors[id]
        val title = params.title ?: ""
        val description = params.description ?: ""
        val errorText = error?.errorMessage
        val help = params.help ?: ""
        val rightDecorator = params.rightDecorator ?: ""
        // A visual transformation changes only the text that is drawn. The value and the text
        // passed to onValueChange stay unformatted.
        val currencyTransformation = rememberCurrencyVisualTransformation(params.currency)
        val focusManager = LocalFocusManager.current

        Column(modifier = modifier) {
            // The whole row is skipped when the title is empty, so a tooltip is never shown
            // without a title.
            if (title.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        style = Constellation.textStyle.bodySmallBold
                    )
                    params.tooltip?.let {
                        Icon (
                            painter = painterResource(id = R.drawable.ic_cn_info_filled),
                            contentDescription = "Shows a tooltip dialog to explain the concept.",
                            modifier = Modifier
                                .padding(start = Constellation.size.spacing.tightest)
                                .size(size = Constellation.size.dimension.icon.sm)
                                .clickable {
                                    // Inside clickable the lambda has no parameter, so it refers
                                    // to the TooltipData from let. That data goes with the field
                                    // id so the event handler knows which tooltip to open.
                                    onEvent.invoke(FormViewEvent.TooltipClicked(id, it))
                                },
                            tint = Constellation.color.icon.link
                        )
                    }
                }
            }

            // onValueChange keeps only the digits before parsing, so "1,250" becomes 1250. An
            // empty or digit-free string becomes 0, and so does a digit string too long for Int,
            // because toIntOrNull returns null. Clearing the field therefore stores 0, which then
            // shows as "0". The Done key only clears focus and sends no event.
            OutlinedInputField(
                value = value,
                onValueChange = {
                    val number = it.filter { char -> char.isDigit() }.toIntOrNull() ?: 0
                    onEvent.invoke(FormViewEvent.ValueChanged(id, FormViewValue.Number(number)))
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = Constellation.textStyle.body,
                label = description,
                leadingIcon = {
                    Text(text = "$")
                },
                trailingIcon = {
                    if (rightDecorator.isNotEmpty()) {
                        // The trailing text is drawn only when rightDecorator is non-empty.
                        // Otherwise the trailing slot stays empty.
                        Text(
                            text = rightDecorator,
                            modifier = Modifier.padding(
                                end = Constellation.size.spacing.tight,
                                bottom = Constellation.size.spacing.tightest),
                            color = Constellation.color.text.neutral
                        )
                    }
                },
                errorText = errorText,
                visualTransformation = currencyTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            )

            // Help text appears below the input only when it is non-empty, with a small gap above
            // it.
            if (help.isNotEmpty()) {
                Text(
                    text = help,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tightest),
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
    }

    /**
     * Parameters for currency input form fields
     *
     * @property title The title displayed above the input field
     * @property description Text shown as the input field's label
     * @property help Help text displayed below the input field
     * @property rightDecorator Decorator text shown to the right of the input field
     * @property required Whether the field is required
     * @property currency The currency code (default "USD")
     * @property source The source of the input value
     * @property tooltip Tooltip shown next to the title
     */
    data class CurrencyParams(
        val title: String? = null,
        val description: String? = null,
        val help: String? = null,
        val rightDecorator: String? = null,
        private val required: Boolean = false,
        val currency: String = "USD",
        private val source: String? = null,
        val tooltip: TooltipData? = null
    ) : FormView.Params()
}
