package com.galvedex.android.zhl.boltron.formview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import kotlinx.coroutines.flow.StateFlow

/**
 * formState is nullable and read-only here. Views report changes through onEvent.
 */
abstract class FormView(
    open val id: String,
    private val params: Params?,
    protected val formState: StateFlow<FormState>?,
) {
    abstract class Params

    @Composable
    abstract fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    )
}
