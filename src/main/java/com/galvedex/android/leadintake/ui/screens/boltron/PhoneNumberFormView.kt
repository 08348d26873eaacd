package com.galvedex.android.leadintake.ui.screens.boltron

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone number field: a text field on the same id and params, storing what the user types.
 */
class PhoneNumberFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    private val textField = TextFieldFormView(id, params, formState)

    @Composable
    override fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
        textField.GetView(modifier, onEvent)
    }
}
