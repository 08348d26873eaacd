/*
 * Shows a collapsible section: a clickable title row with a plus or minus sign, and the group's
 * child views under it while the section is open. The open state lives in saveable Compose state
 * keyed by the view id and starts from initiallyExpanded. Children are fetched and composed only
 * while the section is open, so a closed accordion composes none of them.
 */
package com.galvedex.android.zhl.boltron.formview.components.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import kotlinx.coroutines.flow.StateFlow

/**
 * A titled section whose fields (in childOrder, unlisted ones after) show only while it is open;
 * a tap on the title opens or closes it.
 */
class AccordionFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormViewGroup(key, params, state) {
    /**
     * childOrder holds child keys. Keys that are not among the children are skipped, and children
     * it does not name follow after the ordered ones.
     */
    data class AccordionParams(
        val title: String = "",
        val initiallyExpanded: Boolean = false,
        val childOrder: List<String> = emptyList(),
    ) : Params()

    /**
     * Other params types fall back to an empty title, a closed section and no ordering.
     */
    val params: AccordionParams = params as? AccordionParams ?: AccordionParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * initiallyExpanded is read only when the state is first created. Later changes to params
         * do not reopen or close the section, while a new id starts a fresh state.
         */
        val expanded = rememberSaveable(id) { mutableStateOf(params.initiallyExpanded) }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // The whole row is the tap target, not just the sign.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = params.title, style = Constellation.textStyle.bodyBold, modifier = Modifier.weight(1f))
                Text(text = if (expanded.value) "\u2212" else "+", style = Constellation.textStyle.bodyBold)
            }
            if (expanded.value) {
                val children = getAllChildren()
                // For children {a, b, c} and childOrder ["b", "x"], the result is b, then a and c.
                // The key x has no child and is dropped, and a and c keep the map's iteration
                // order.
                val ordered: List<FormView> =
                    params.childOrder.mapNotNull { children[it] } + children.filterKeys { it !in params.childOrder }.values
                ordered.forEach { it.GetView(Modifier.fillMaxWidth(), onEvent) }
            }
        }
    }
}
