/*
 * Renders a disclosure card inside a Boltron form and feeds the user's acknowledgement back into
 * the form's state. The card reads its checked value from the shared FormState flow under its own
 * id. It reports each toggle as a ValueChanged event through onEvent, so what it shows comes from
 * the form state rather than from local UI state.
 */
package com.galvedex.android.leadintake.ui.screens.boltron

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import kotlinx.coroutines.flow.StateFlow

/**
 * The affiliated business arrangement disclosure: a title, its bullet text and a checkbox the
 * user ticks to acknowledge it. The field's value is the checkbox's state.
 */
class AbadCardFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    /**
     * Params of any other type, or null, fall back to an AbadParams with all-empty texts, so the
     * card can still render.
     */
    val params: AbadParams = params as? AbadParams ?: AbadParams()

    @Composable
    override fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
        // With no form state flow, nothing is drawn at all.
        val state = formState?.collectAsState() ?: return
        // A missing entry, or a value of another type, reads as unchecked.
        val checked = (state.value.data[id] as? FormViewValue.Boolean)?.value ?: false
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = params.title, style = Constellation.textStyle.bodyBold)
            // An empty bullet text hides the bullet line entirely, so no lone bullet sign is
            // shown.
            if (params.bulletText.isNotEmpty()) {
                Text(text = "\u2022 ${params.bulletText}", style = Constellation.textStyle.bodySmall)
            }
            // The checkbox's shown value comes only from the form state, so a toggle shows once
            // the event's value reaches that state.
            LabeledCheckbox(
                checked = checked,
                label = params.checkboxText,
                onCheckedChange = { onEvent(FormViewEvent.ValueChanged(id, FormViewValue.Boolean(it))) },
            )
        }
    }

    data class AbadParams(
        val title: String = "",
        val bulletText: String = "",
        val checkboxText: String = "",
    ) : FormView.Params()
}
