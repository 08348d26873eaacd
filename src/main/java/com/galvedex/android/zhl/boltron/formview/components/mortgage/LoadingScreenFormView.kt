/*
 * Shows an indeterminate spinner with an optional message under it, centred across the full width.
 * On entering composition it calls onLoad once, handing it this screen's onEvent sink, so the
 * loading logic itself sends the events. GetView reads only loadingMessage and onLoad. delayMs and
 * maxCount ride along in the params for whatever onLoad does.
 */
package com.galvedex.android.zhl.boltron.formview.components.mortgage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A spinner with a message, shown while the server prepares the next form. When it appears it
 * runs onLoad once, which asks the screen to poll every delayMs, at most maxCount times.
 */
class LoadingScreenFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * The default onLoad does nothing, so a view built from fallback params only spins.
     */
    data class LoadingParams(
        val loadingMessage: String = "",
        val delayMs: Long = 2000L,
        val maxCount: Int = 15,
        val onLoad: ((BoltronEvent) -> Unit) -> Unit = {},
    ) : Params()

    val params: LoadingParams = params as? LoadingParams ?: LoadingParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // Keyed on id, so recomposition does not call onLoad again. It runs again only if id
        // changes, or if the view leaves composition and comes back.
        LaunchedEffect(id) { params.onLoad(onEvent) }
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        ) {
            // With no progress value the indicator spins without end.
            CircularProgressIndicator()
            // An empty message draws no text and leaves no gap under the spinner.
            if (params.loadingMessage.isNotEmpty()) {
                Text(text = params.loadingMessage, style = Constellation.textStyle.body)
            }
        }
    }
}
