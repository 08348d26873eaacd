/*
 * Form view for a tint card that narrows the generic params it receives to TintCardParams.
 */
package com.galvedex.android.leadintake.ui.screens.boltron

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.leadintake.ui.screens.boltron.params.TintCardParams
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

class TintCardFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>,
) : FormView(id, params, formState) {
    /**
     * Null params, or params of another subtype, fall back to a TintCardParams whose fields are
     * all null.
     */
    private val params = params as? TintCardParams ?: TintCardParams()

    @Composable
    override fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
    }
}
