/*
 * Draws an optional title and description, then one labeled check box per option. A box is checked
 * when the field's stored value holds that option's value. The stored value is read from the
 * shared form state under this view's id. A tap builds the new value and sends ValueChanged for
 * this id to onEvent. Only after that is onEventCallback handed the same onEvent.
 */
package com.galvedex.android.zhl.boltron.formview.components.mortgage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import kotlinx.coroutines.flow.StateFlow

/** One choice of a [ButtonToggleFormView]: the text shown and the value stored when chosen. */
data class ButtonToggleOption(
    val label: String,
    val value: String,
)

/**
 * A list of choices, one toggle each. A single-select field stores the chosen option's value as
 * a string; a multiselect field stores the list of chosen values.
 */
class ButtonToggleFormView(
    key: String,
    params: FormView.Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * onEventCallback is given the onEvent function after every change, so it can send further
     * events once the value change is out. GetView itself does not read required.
     */
    data class ButtonToggleParams(
        val options: List<ButtonToggleOption> = emptyList(),
        val description: String? = null,
        val title: String? = null,
        val onEventCallback: (((BoltronEvent) -> Unit) -> Unit)? = null,
        val required: Boolean = false,
        val isMultiselect: Boolean = false,
    ) : Params()

    /**
     * Params of any other type, or null, fall back to the defaults: no options, single-select and
     * no title.
     */
    val params: ButtonToggleParams = params as? ButtonToggleParams ?: ButtonToggleParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * Without a form state nothing is drawn. collectAsState makes the view recompose on each
         * new FormState.
         */
        val state = formState?.collectAsState() ?: return
        /**
         * Both stored shapes become a list of strings. A String "yes" gives ["yes"], and a List
         * [1, 2] gives ["1", "2"] through toString. A missing value or any other type gives an
         * empty list, so no box is checked.
         */
        val selected: List<String> =
            when (val stored = state.value.data[id]) {
                is FormViewValue.String -> listOf(stored.value)
                is FormViewValue.List -> stored.value.map { it.toString() }
                else -> emptyList()
            }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
        ) {
            params.title?.let { Text(text = it, style = Constellation.textStyle.headingSmall) }
            params.description?.let { Text(text = it, style = Constellation.textStyle.bodySmall) }
            params.options.forEach { option ->
                LabeledCheckbox(
                    checked = option.value in selected,
                    label = option.label,
                    onCheckedChange = { checked ->
                        val value: FormViewValue =
                            if (params.isMultiselect) {
                                // Multiselect adds or drops the tapped value from the current
                                // list. With selected ["a"], checking "b" gives ["a", "b"], and
                                // then unchecking "a" gives ["b"]. minus removes only the first
                                // equal entry.
                                FormViewValue.List(if (checked) selected + option.value else selected - option.value)
                            } else {
                                // Single-select stores the tapped option whether the box was
                                // checked or unchecked. Tapping the chosen option stores it again
                                // rather than clearing it.
                                FormViewValue.String(option.value)
                            }
                        onEvent(FormViewEvent.ValueChanged(id, value))
                        params.onEventCallback?.invoke(onEvent)
                    },
                )
            }
        }
    }
}
