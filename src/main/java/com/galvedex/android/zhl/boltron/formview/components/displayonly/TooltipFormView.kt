package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A FormView that displays the trigger text of a tooltip.
 * 
 * Params:
 * - triggerText: The text that is shown; nothing is shown when it is null or empty
 * - tooltipText: The tooltip content
 * - source: Optional source of the content
 */
class TooltipFormView(
    override val id: String,
    formParams: Params?,
    formState: StateFlow<FormState>,
) : FormView(id, formParams, formState) {

    data class TooltipParams(
        val triggerText: String? = null,
        val tooltipText: String? = null,
        val source: String? = null,
    ) : Params()

    /**
     * Params of any other type become an all-null TooltipParams, so the view renders nothing.
     */
    val params = (formParams as? TooltipParams) ?: TooltipParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val triggerText = params.triggerText

        /**
         * Null and empty trigger text both emit no composable, so the passed modifier is never
         * applied and nothing takes up space.
         */
        triggerText?.let {
            if (it.isNotEmpty()) {
                // The text spans the full width offered by the parent.
                Text(
                    text = it,
                    modifier = modifier.fillMaxWidth(),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
