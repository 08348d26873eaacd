/*
 * Draws one row of the move-in conditions lazy list. It looks up the NotedComponent by index,
 * builds that row's action from onAction and the screen content, and renders NotedComponentLayout
 * with it. A muted divider separates each row from the next.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.property.condition.impl.ui.summary.state.NotedComponent
import com.galvedex.android.property.condition.impl.ui.summary.state.SummaryScreenState

class SummaryScreenContentMoveInItemContent(
    private val items: List<NotedComponent>,
    private val onAction: (SummaryScreenAction) -> Unit,
    private val content: SummaryScreenState.Content
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * Creating an instance logs a method entry under a fixed id.
     */
    init {
        ReaperInternal.logMethodEntry(8715219988240917467L)
    }

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        val component = items[i]
        // Keyed on onAction, component and content, so the action is rebuilt only when one of them
        // changes. Otherwise the same instance is reused across recompositions.
        val action = remember(onAction, component, content) {
            moveInConditionAction(
                onAction = onAction,
                component = component,
                content = content,
            )
        }
        NotedComponentLayout(component, action)
        // The last index comes from content.moveInConditions, not from items, so the two lists are
        // expected to match. With three conditions, dividers follow rows 0 and 1 but not row 2.
        if (i != content.moveInConditions.lastIndex) {
            HorizontalLineDivider(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                color = Constellation.color.border.muted,
            )
        }
    }
}
