package com.galvedex.android.zhl.mortgage.impl.boltron.views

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
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * A financial institution's name, typed under its placeholder and stored under the field's id.
 */
class AutoCompleteInstitutionsFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    data class AutoCompleteInstitutionsParams(
        val placeholder: String = "",
        val isRequired: Boolean = false,
        val clickstreamEvent: ZhlClickstreamEvent? = null,
    ) : Params()

    val params: AutoCompleteInstitutionsParams = params as? AutoCompleteInstitutionsParams ?: AutoCompleteInstitutionsParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val state = formState?.collectAsState() ?: return
        val value = (state.value.data[id] as? FormViewValue.String)?.value ?: ""
        OutlinedInputField(
            value = value,
            onValueChange = { onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(it))) },
            modifier = modifier.fillMaxWidth(),
            placeholder = params.placeholder.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            isRequired = params.isRequired,
            singleLine = true,
            errorText = state.value.validationErrors[id]?.errorMessage,
        )
    }
}
