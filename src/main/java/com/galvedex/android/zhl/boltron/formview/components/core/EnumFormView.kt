package com.galvedex.android.zhl.boltron.formview.components.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import kotlinx.coroutines.flow.StateFlow

/**
 * A choice among the values of a schema enum. The chosen value is stored as a String under the
 * view's id, and the field's validation error is shown under it.
 */
class EnumFormView(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    /** Null or any other Params type gives no options and no title. */
    val params: EnumParams = params as? EnumParams ?: EnumParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // Without a form state nothing is drawn.
        val state = formState?.collectAsState() ?: return
        val value = (state.value.data[id] as? FormViewValue.String)?.value.orEmpty()
        val errorMessage = state.value.validationErrors[id]?.errorMessage

        Column(modifier = modifier) {
            ExposedDropdown(
                params.options,
                value,
                modifier = Modifier.fillMaxWidth(),
                position = TextFieldLabelPosition.Above(),
                label = params.title,
                supportingText = errorMessage,
                isError = errorMessage != null,
                onSelectionChange = { _, selected ->
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(selected)))
                },
            )
        }
    }

    data class EnumParams(
        val options: List<String> = emptyList(),
        val title: String? = null,
    ) : FormView.Params()
}
