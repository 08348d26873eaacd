/*
 * Draws a single-line institution name field whose text lives in the form state under the view's
 * id. Typing emits a ValueChanged event and feeds the same text to
 * InstitutionAutocompleteViewModel, whose suggestions are listed below as clickable rows. Picking
 * a row stores that name, sends a clickstream event if one is set, and clears the suggestions by
 * sending empty text to the view model.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel.InstitutionAutocompleteViewModel
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

/**
 * A financial institution's name, typed under its placeholder and stored under the field's id;
 * institutions matching the text are offered under the field.
 */
class AutoCompleteInstitutionsFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * Holds the placeholder, the required flag and an optional clickstream event sent when a
     * suggestion is picked. Every field has a default, so a missing params object still draws a
     * field.
     */
    data class AutoCompleteInstitutionsParams(
        val placeholder: String = "",
        val isRequired: Boolean = false,
        val clickstreamEvent: ZhlClickstreamEvent? = null,
    ) : Params()

    /**
     * Params of any other type, or null, fall back to the defaults: no placeholder, not required,
     * and no clickstream event.
     */
    val params: AutoCompleteInstitutionsParams = params as? AutoCompleteInstitutionsParams ?: AutoCompleteInstitutionsParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * Without a form state nothing is drawn, since both the value and the error text come from
         * it.
         */
        val state = formState?.collectAsState() ?: return
        /**
         * The field shows only what the store holds under id. A missing or non-string value shows
         * as empty text.
         */
        val value = (state.value.data[id] as? FormViewValue.String)?.value ?: ""
        val viewModel = tangleViewModel<InstitutionAutocompleteViewModel>()
        /**
         * A new institution list from the view model recomposes the rows below.
         */
        val institutions by viewModel.institutions.collectAsState()
        Column(modifier = modifier.fillMaxWidth()) {
            // onValueChange only emits the event; the text on screen changes once the form state
            // holds the new value. An empty placeholder gives no placeholder at all.
            OutlinedInputField(
                value = value,
                onValueChange = {
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(it)))
                    viewModel.onQueryChange(it)
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = params.placeholder.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
                isRequired = params.isRequired,
                singleLine = true,
                errorText = state.value.validationErrors[id]?.errorMessage,
            )
            // Picking an institution stores its name and clears the suggestions.
            institutions.filter { it.name != value }.forEach { institution ->
                Text(
                    text = institution.name,
                    modifier = Modifier.fillMaxWidth().clickable {
                        onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(institution.name)))
                        // When set, the clickstream event is wrapped in a "CLICKSTREAM_ACTION"
                        // event from QuickAppEventFactory and sent after the value change.
                        params.clickstreamEvent?.let { onEvent(QuickAppEventFactory.createEvent("CLICKSTREAM_ACTION", mapOf("clickstream" to it))) }
                        // Empty text is under the three-character minimum, so the view model
                        // cancels any search and empties the list.
                        viewModel.onQueryChange("")
                    }.padding(Constellation.size.spacing.tight),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
