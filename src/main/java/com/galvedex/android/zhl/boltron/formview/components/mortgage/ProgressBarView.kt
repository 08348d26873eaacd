/*
 * Draws a full-width horizontal bar filled by the fraction value / maxValue. Top and bottom
 * padding come from two flags in the params. Only params are read: no form state and no events.
 */
package com.galvedex.android.zhl.boltron.formview.components.mortgage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A bar showing how far through a flow the user is: value of maxValue steps. A maxValue of 0
 * shows an empty bar.
 */
class ProgressBarView(
    key: String,
    params: FormView.Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * bottomMargin's text is only tested for emptiness. Any non-empty string gives the default
     * spacing below, and an empty one gives none.
     */
    data class ProgressBarParams(
        val bottomMargin: String = "",
        val maxValue: Int = 0,
        val removeTopPadding: Boolean = false,
        val value: Int = 0,
    ) : Params()

    /**
     * Other or null params fall back to the defaults: maxValue 0, so an empty bar with default top
     * padding.
     */
    val params: ProgressBarParams = params as? ProgressBarParams ?: ProgressBarParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * value is clamped to 0..maxValue before dividing. Value 3 of 5 gives 0.6, 7 of 5 gives
         * 1.0, and -2 gives 0. A maxValue of 0 or below gives 0 without dividing.
         */
        val progress = if (params.maxValue > 0) params.value.coerceIn(0, params.maxValue).toFloat() / params.maxValue else 0f
        /**
         * The lambda returns the fraction already computed for this composition.
         */
        LinearProgressIndicator(
            progress = { progress },
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (params.removeTopPadding) Constellation.size.spacing.none else Constellation.size.spacing.default,
                        bottom = if (params.bottomMargin.isEmpty()) Constellation.size.spacing.none else Constellation.size.spacing.default,
                    ),
        )
    }
}
