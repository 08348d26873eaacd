/*
 * Draws a location field: an optional title, a single-line input whose text lives in the form
 * state under the view's id, and clickable place suggestions from LocationAutocompleteViewModel
 * below it. Typing emits a ValueChanged event and starts a search. Picking a place stores it,
 * sends a clickstream event if one is set, and clears the list by sending empty text.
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
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionStyle
import com.galvedex.android.zhl.boltron.formview.components.util.TitleStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toComposeTextStyle
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel.LocationAutocompleteViewModel
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

/**
 * A location field: its title, the description (shown unless the street title stands in for
 * it) and the location text, stored under the field's id; places matching the text are offered
 * under the field.
 */
class AutoCompleteLocationFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /** What the field searches for. */
    enum class AutoCompleteSearchMode {
        ADDRESS,
        CITY,
        ZIP,
    }

    /**
     * Every field has a default, so missing params still draw an untitled field with no label and
     * no helper text.
     */
    data class AutoCompleteLocationParams(
        val title: String? = null,
        val titleStyle: TitleStyle? = null,
        val description: String? = null,
        val descriptionStyle: DescriptionStyle? = null,
        val showDescription: Boolean = true,
        val streetSuffix: String? = null,
        val isSubstituted: Boolean = false,
        val searchMode: AutoCompleteSearchMode? = null,
        val clickstreamEvent: ZhlClickstreamEvent? = null,
        val order: List<String>? = null,
    ) : Params()

    /**
     * Any other Params type, or null, gives the defaults above.
     */
    val params: AutoCompleteLocationParams = params as? AutoCompleteLocationParams ?: AutoCompleteLocationParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * With no form state the view draws nothing at all, not even the title.
         */
        val state = formState?.collectAsState() ?: return
        /**
         * A missing or non-string value shows as empty text; the field displays only what the
         * store holds.
         */
        val value = (state.value.data[id] as? FormViewValue.String)?.value ?: ""
        val viewModel = tangleViewModel<LocationAutocompleteViewModel>()
        /**
         * Suggestion strings from the view model; a new list recomposes the rows below.
         */
        val suggestions by viewModel.suggestions.collectAsState()
        Column(modifier = modifier.fillMaxWidth()) {
            // With no title there is no heading. A title without titleStyle uses the headingSmall
            // text style.
            params.title?.let {
                Text(text = it, style = params.titleStyle?.toComposeTextStyle() ?: Constellation.textStyle.headingSmall)
            }
            // onValueChange only emits events; the shown text updates once the form state holds
            // the new value. The streetSuffix label appears only when isSubstituted is set, and
            // the description becomes helper text only when showDescription is true.
            OutlinedInputField(
                value = value,
                onValueChange = {
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(it)))
                    viewModel.onQueryChange(it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = if (params.isSubstituted) params.streetSuffix else null,
                helperText = if (params.showDescription) params.description else null,
                singleLine = true,
                errorText = state.value.validationErrors[id]?.errorMessage,
            )
            // Picking a place stores its text and clears the suggestions.
            suggestions.filter { it != value }.forEach { place ->
                Text(
                    text = place,
                    modifier = Modifier.fillMaxWidth().clickable {
                        // Stores the place string exactly as suggested, which is a result id from
                        // the autocomplete response.
                        onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(place)))
                        // When set, the clickstream event goes out wrapped in a
                        // "CLICKSTREAM_ACTION" event after the value change.
                        params.clickstreamEvent?.let { onEvent(QuickAppEventFactory.createEvent("CLICKSTREAM_ACTION", mapOf("clickstream" to it))) }
                        // Empty text is blank, so the view model cancels its search and empties
                        // the suggestions.
                        viewModel.onQueryChange("")
                    }.padding(Constellation.size.spacing.tight),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
