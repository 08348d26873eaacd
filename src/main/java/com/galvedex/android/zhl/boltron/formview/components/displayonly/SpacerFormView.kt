/*
 * Reserves blank space whose size comes from SpacerParams.size, converted to dp through toDp.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.toDp
import kotlinx.coroutines.flow.StateFlow

/** An empty gap of the given size between form views. */
class SpacerFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * Missing params or a missing size give a medium gap.
     */
    data class SpacerParams(
        val size: Spacing = Spacing.MD,
    ) : Params()

    val params: SpacerParams = params as? SpacerParams ?: SpacerParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * size sets width and height to the same value. In a column this adds height, and in a row
         * it adds width.
         */
        Spacer(modifier = modifier.size(params.size.toDp()))
    }
}
