/*
 * Renders a labeled checkbox whose checked state is read from a shared form-state flow under this
 * view's id, with optional description text below it. Each toggle updates local state, then sends
 * a ValueChanged event carrying a Boolean value, then passes the same event handler to an optional
 * callback from the params.
 */
package com.galvedex.android.zhl.boltron.formview.components.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue

import kotlinx.coroutines.flow.StateFlow

class CheckBoxFormView(
    id: String,
    params: Params?,
    formState: StateFlow<FormState>?
) : FormView(id, params, formState) {

    /**
     * Params of any other type, or null, fall back to defaults, so label, hint and description are
     * all null.
     */
    val params: CheckBoxParams = params as? CheckBoxParams
        ?: CheckBoxParams()

    @Composable
    override fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit
    ) {
        // Without a form-state flow, nothing is rendered.
        val state = formState?.collectAsState() ?: return

        // A missing entry, or one that is not a Boolean value, shows as unchecked.
        val value = (state.value.data[id] as? FormViewValue.Boolean)?.value ?: false
        // Keyed on the stored value, so a new value in the flow replaces the local toggle state.
        val isChecked = remember(value) {
            mutableStateOf(value)
        }
        // The label wins over the hint; with neither set, the checkbox gets an empty label.
        val labelString = params.label ?: params.hint ?: ""

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabeledCheckbox(
                checked = isChecked.value,
                label = labelString,
                onCheckedChange = {
                    isChecked.value = it
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.Boolean(it)))
                    params.onEventCallback?.invoke(onEvent)
                },
                modifier = modifier
            )

            // The description text appears only when it is non-null.
            params.description?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.bodyXS.colorUnspecified(),
                    color = Constellation.color.text.neutral,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }

    /**
     * All fields default to null.
     */
    data class CheckBoxParams(
        val label: String? = null,
        val description: String? = null,
        val hint: String? = null,
        val onEventCallback: (((BoltronEvent) -> Unit) -> Unit)? = null,
    ) : Params()
}
