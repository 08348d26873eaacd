/*
 * Lays out a form's root with a fixed header and footer around a scrolling middle. GetView merges
 * the children held by FormViewGroup with the itemsOrder list in the params to decide their order.
 * Each Spacing in the params becomes a dp gap through toDp.
 */
package com.galvedex.android.zhl.boltron.formview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.toDp
import kotlinx.coroutines.flow.StateFlow

/**
 * A form's root: the top slots stay above and the bottom slots below, while the title, the
 * description and the children, in itemsOrder (unlisted children after, in the order added),
 * scroll between them.
 */
class StickyOrderedContainerFormView(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormViewGroup(id, params, formState) {
    /**
     * Every field has a default, so a server node that sets none still gets a working layout: no
     * order, no dividers, extra-small gaps and medium gaps between records.
     */
    data class StickyOrderedContainerParams(
        val itemsOrder: List<String> = emptyList(),
        val showDivider: Boolean = false,
        val titleParams: TitleParams = TitleParams(),
        val descriptionParams: DescriptionParams = DescriptionParams(),
        val descriptionSpacing: Spacing = Spacing.XS,
        val spacing: Spacing = Spacing.XS,
        val recordSpacing: Spacing = Spacing.MD,
    ) : FormView.Params()

    /**
     * A null params or one of another Params type gets the defaults instead of failing.
     */
    val params: StickyOrderedContainerParams = params as? StickyOrderedContainerParams ?: StickyOrderedContainerParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val children = getAllChildren()
        /**
         * Listed keys come first in list order, and keys with no child are skipped. The rest
         * follow in the order they were added. With children a, b, c and itemsOrder [c, x, a], the
         * result is c, a, b.
         */
        val ordered = params.itemsOrder.mapNotNull { children[it] } + children.filterKeys { it !in params.itemsOrder }.values
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(params.spacing.toDp())) {
            getTopSlots()?.Render(Modifier, onEvent)
            // With weight(1f, fill = false), the middle takes no more than the height left after
            // the slots are measured, and never more than its content needs. The slots therefore
            // stay visible, and a taller middle scrolls.
            Column(
                modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(params.recordSpacing.toDp()),
            ) {
                // Title and description share their own column, so descriptionSpacing rather than
                // recordSpacing separates them.
                Column(verticalArrangement = Arrangement.spacedBy(params.descriptionSpacing.toDp())) {
                    renderTitle(params.titleParams, showSpacer = false)
                    renderDescription(params.descriptionParams)
                }
                ordered.forEachIndexed { index, child ->
                    if (params.showDivider && index > 0) HorizontalDivider()
                    child.GetView(Modifier.fillMaxWidth(), onEvent)
                }
            }
            getBottomSlots()?.Render(Modifier, onEvent)
        }
    }
}
