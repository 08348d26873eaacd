/*
 * Builds the per-index item renderer for a lazy list of verification terms. The returned lambda
 * looks up the item by index and draws either a single term or a grouped term. It derives the
 * checked state from the accepted-id set: a single term matches by its id, and a group only when
 * every key is in the set. Accept and reject callbacks wrap the same onAction and are remembered
 * per onAction.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem

fun termsItemContent(
    items: List<IDVTermItem>,
    onAction: (IDVAction) -> Unit,
    termsAccepted: Set<String>,
): @Composable LazyItemScope.(Int) -> Unit {
    ReaperInternal.logMethodEntry(1508401368557445781L)
    // The index must lie within items, and an out-of-range index throws.
    return { index ->
        val item = items[index]
        // In the grouped branch, all() is true for an empty key list, so a group with no keys
        // shows as accepted.
        when (item) {
            is IDVTermItem.TermItem.Text, is IDVTermItem.TermItem.Link -> {
                val termItem = item as IDVTermItem.TermItem
                Term(
                    item = termItem,
                    onAccept = remember(onAction) { TermToggleAction(onAction) },
                    onReject = remember(onAction) { TermDismissAction(onAction) },
                    termAccepted = termsAccepted.contains(termItem.id),
                    modifier =
                        Modifier.padding(vertical = Constellation.size.spacing.default),
                )
            }
            is IDVTermItem.GroupedTermItem ->
                GroupedTerm(
                    item = item,
                    onAccept = remember(onAction) { GroupedTermToggleAction(onAction) },
                    onReject = remember(onAction) { GroupedTermDismissAction(onAction) },
                    groupAccepted = item.keys.all { it in termsAccepted },
                    modifier =
                        Modifier.padding(vertical = Constellation.size.spacing.default),
                )
        }
    }
}
