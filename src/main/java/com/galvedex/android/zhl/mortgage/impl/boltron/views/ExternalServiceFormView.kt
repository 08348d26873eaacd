/*
 * Shows an external verification prompt inside a form: the description text when it is non-empty,
 * then a full-width filled button labelled with the title. A click sends UsePlaidOrTrueworkService
 * carrying serviceExtra through onEvent, so the screen that handles the event chooses and opens
 * the service. GetView does not read the form state, and the view keeps no state of its own.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppBoltronEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts an outside verification service (Plaid or Truework, which the screen tells from the
 * form): its title and description, and a button that asks the screen to open the service.
 */
class ExternalServiceFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * Every field has a default, so params that are absent or of another type become an empty
     * title, no description and no serviceExtra.
     */
    data class ExternalServiceParams(
        val title: String = "",
        val description: String = "",
        val serviceExtra: String? = null,
    ) : Params()

    /**
     * The as? cast turns null, or a Params of another subclass, into the defaults instead of
     * throwing.
     */
    val params: ExternalServiceParams = params as? ExternalServiceParams ?: ExternalServiceParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // An empty description draws no Text, so the column then holds only the button and
            // adds no spacing gap above it.
            if (params.description.isNotEmpty()) {
                Text(text = params.description, style = Constellation.textStyle.body)
            }
            // serviceExtra may be null, and the event carries it as it is.
            StyledFilledButton(
                state = ButtonState(text = params.title),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(QuickAppBoltronEvent.UsePlaidOrTrueworkService(params.serviceExtra)) },
            )
        }
    }
}
