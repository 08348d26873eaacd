/*
 * Renders caller-supplied dialog content whenever the observed state flow holds a dialog type, and
 * renders nothing while it holds null.
 */
package com.galvedex.android.illuminate.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun <Type : ZgIlluminateDialogType<*>> ZgIlluminateDialogHandler(
    dialogTypeFlow: StateFlow<Type?>,
    dialog: @Composable (type: Type) -> Unit,
) {
    // The initial value of null means no dialog shows before the first collected value.
    val type by dialogTypeFlow.collectAsState(null)
    type?.let { dialog(it) }
}
