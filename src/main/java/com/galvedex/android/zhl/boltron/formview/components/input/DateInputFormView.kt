/*
 * Shows a numeric date field that reformats each edit into the shape of a pattern such as
 * "MM/dd/yyyy". It then sends the formatted text to the form under the view's id. The field
 * redraws from the stored value, so what the user sees is always the output of formatDigits, never
 * the raw keystrokes. The layout is a title, then a description, then the field, then the help
 * text.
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
 * A date typed as digits into the shape of desiredDateFormat ("MM/dd/yyyy", "MM/yyyy"): the
 * separators are put in as the digits come, and the form stores the formatted text.
 */
class DateInputFormView(
    id: String,
    params: Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    /**
     * desiredDateFormat is used only for its layout. Letters mark digit places and other
     * characters are copied as separators, so "MM/yyyy" takes six digits.
     */
    data class DateParams(
        val titleParams: TitleParams = TitleParams(),
        val descriptionParams: DescriptionParams = DescriptionParams(),
        val helpParams: HelpParams = HelpParams(),
        val desiredDateFormat: String = "MM/dd/yyyy",
    ) : Params()

    /**
     * Any params that are not DateParams give the defaults, so the pattern becomes "MM/dd/yyyy".
     */
    val params: DateParams = params as? DateParams ?: DateParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val state = formState?.collectAsState() ?: return
        val value = (state.value.data[id] as? FormViewValue.String)?.value ?: ""
        Column(modifier = modifier.fillMaxWidth()) {
            renderTitle(params.titleParams)
            renderDescription(params.descriptionParams)
            // Only digits survive formatting, so typed letters and pasted separators are dropped
            // and the separators are re-added in the right places.
            OutlinedInputField(
                value = value,
                onValueChange = { typed ->
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(formatDigits(typed, params.desiredDateFormat))))
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(params.desiredDateFormat.uppercase()) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                errorText = state.value.validationErrors[id]?.errorMessage,
            )
            // The help block comes after the field, with SpacerPosition.BEFORE putting its spacer
            // between the two.
            renderHelp(params.helpParams, SpacerPosition.BEFORE)
        }
    }

    /**
     * formatDigits is kept in the companion so it can be called without a view instance.
     */
    companion object {
        /**
         * Lays the typed digits into the format's letter places, e.g. "0520" into "MM/yyyy" gives
         * "05/20"; a separator is written only when a digit follows it.
         */
        fun formatDigits(typed: String, format: String): String {
            // Extra digits are dropped. For example, "0520199977" against "MM/dd/yyyy" (eight
            // letters) keeps "05201999".
            val digits = typed.filter { it.isDigit() }.take(format.count { it.isLetter() })
            val out = StringBuilder()
            var next = 0
            for (place in format) {
                // The loop stops as soon as the digits run out, even when the next place is a
                // separator. So "05" gives "05", not "05/", and deleting back over a separator
                // works: "05/" yields digits "05" and stays "05".
                if (next >= digits.length) break
                // Tracing "05201999" through "MM/dd/yyyy": the places M and M take 0 and 5, "/" is
                // copied, d and d take 2 and 0, "/" is copied, and the y places take 1999, giving
                // "05/20/1999".
                if (place.isLetter()) out.append(digits[next++]) else out.append(place)
            }
            return out.toString()
        }
    }
}
