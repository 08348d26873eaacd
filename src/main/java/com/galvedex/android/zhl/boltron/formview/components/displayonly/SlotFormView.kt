package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A field drawn only through its slots: the view itself draws nothing, and the top and bottom
 * slots set for its node are drawn around it.
 */
class SlotFormView(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) = Unit

    class SlotParams : FormView.Params()
}
