/*
 * Draws a full-width button whose label and style come from ButtonParams. A click passes the
 * screen's event callback to the params' onClick, which chooses what events to send. The button
 * reads no form state. With no params, or params of another type, it shows an empty label in the
 * filled style and does nothing when clicked.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

class ButtonFormView(
    override val id: String,
    params: Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    data class ButtonParams(
        val label: String? = null,
        private val source: String? = null,
        private val actionType: String? = null,
        val onClick: (((BoltronEvent) -> Unit) -> Unit)? = null,
        val variant: Variant? = null,
    ) : Params() {
        /** The button's look: filled (primary, the default), outlined (secondary) or bare text. */
        enum class Variant {
            PRIMARY,
            SECONDARY,
            TEXT,
        }
    }

    val params: ButtonParams = (params as? ButtonParams) ?: ButtonParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // A null label is shown as empty text.
        val state = ButtonState(
            text = params.label ?: "",
        )
        // The handler is remembered using this view and onEvent as keys, so recompositions reuse
        // the same lambda until either one changes. The trailing Unit makes the lambda return
        // Unit, even though the safe call gives a nullable result.
        val onClick = remember(this, onEvent) {
            {
                params.onClick?.invoke(onEvent)
                Unit
            }
        }
        when (params.variant) {
            ButtonParams.Variant.SECONDARY -> StyledOutlinedButton(state = state, modifier = modifier.fillMaxWidth(), onClick = onClick)
            ButtonParams.Variant.TEXT -> StyledBareButton(state = state, modifier = modifier.fillMaxWidth(), onClick = onClick)
            // A variant that is not set falls back to the filled primary style.
            ButtonParams.Variant.PRIMARY, null -> StyledFilledButton(state = state, modifier = modifier.fillMaxWidth(), onClick = onClick)
        }
    }
}
