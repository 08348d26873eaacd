/*
 * Shows a one-line text field for a city or ZIP, with a title above it, and writes each edit into
 * the form state under the view's id. The field reads its current text and its validation error
 * from the collected FormState. Each change goes out as a ValueChanged event, and the owner
 * updates the state that feeds back into the field. No suggestion list is drawn here.
 */
package com.galvedex.android.zhl.boltron.formview.components.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import kotlinx.coroutines.flow.StateFlow

/** A city or ZIP code, typed under the field's title and stored under its id. */
class AutoCompleteCityOrZipFormView(
    key: String,
    params: FormView.Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    data class Params(
        val title: String? = null,
        val description: String? = null,
        val placeholder: String? = null,
    ) : FormView.Params()

    /**
     * A missing or differently typed params object falls back to an empty Params, so title,
     * description and placeholder are all null.
     */
    val params: Params = params as? Params ?: Params()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * With no form state the view renders nothing at all, not even the title.
         */
        val state = formState?.collectAsState() ?: return
        /**
         * A stored value that is absent or not a FormViewValue.String is shown as an empty field.
         */
        val value = (state.value.data[id] as? FormViewValue.String)?.value ?: ""
        Column(modifier = modifier.fillMaxWidth()) {
            // The title is passed through the shared util TitleParams, not
            // TitleFormView.TitleParams.
            renderTitle(TitleParams(params.title))
            // The raw typed text is stored unchanged. The description acts as helper text, and an
            // error for this id from validationErrors is shown under the field.
            OutlinedInputField(
                value = value,
                onValueChange = { onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(it))) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = params.placeholder?.let { { Text(it) } },
                helperText = params.description,
                singleLine = true,
                errorText = state.value.validationErrors[id]?.errorMessage,
            )
        }
    }
}
