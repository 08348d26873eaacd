package com.galvedex.android.debug.experiments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu

// Hides the environment picker's subtree from accessibility services.
internal val SplitOverrideListClearSemantics =
    Modifier.clearAndSetSemantics {
        contentDescription = ""
    }

/**
 * Renders the row at one position of a lazy list. The position must index into items, and every
 * row reads shared values from the same state.
 */
internal class SplitOverrideListItemContent(
    private val items: List<SplitOverrideState.ListItem>,
    private val state: SplitOverrideState,
    private val eventHandler: (SplitOverrideEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // items[index] throws when index is outside items, so the list's item count must match
        // items.size.
        when (val item = items[index]) {
            is SplitOverrideState.ListItem.DefaultsHeader -> {
                SectionHeader(R.drawable.ic_cn_download_filled, "Defaults", item.count)
            }
            is SplitOverrideState.ListItem.OverridesHeader -> {
                SectionHeader(R.drawable.ic_cn_settings_filled, "Overrides", item.count)
            }
            is SplitOverrideState.ListItem.FeatureFlag -> {
                // Destructuring is positional, so this depends on the component order of
                // FeatureFlag. The third component is not needed here.
                val (label, value, _, isDefault) = item
                SplitOverrideItem(
                    label = label,
                    value = value,
                    isDefault = isDefault,
                    searchQuery = state.highlightedText,
                    eventHandler = eventHandler,
                )
                // A divider follows every flag row, including the last one.
                HorizontalLineDivider()
            }
            is SplitOverrideState.ListItem.Environment -> {
                SectionHeader(R.drawable.ic_cn_globe_outline, "Environment")
                // remember keeps the menu's open flag across recompositions of this row. It resets
                // to closed when the row leaves composition.
                val expandedState = remember { mutableStateOf(false) }
                Box(
                    modifier = SplitOverrideListClearSemantics,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Clicking the header flips the menu between open and closed.
                    DetailHeader(
                        label = item.environment,
                        onClick = remember { { expandedState.value = !expandedState.value } },
                    )
                    // Dismissing always closes the menu rather than toggling it.
                    StyledDropdownMenu(
                        expanded = expandedState.value,
                        onDismissRequest = remember { { expandedState.value = false } },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The content receives expandedState so it can read or change whether the
                        // menu is open.
                        SplitOverrideListDropdownContent(
                            state = state,
                            eventHandler = eventHandler,
                            expandedState = expandedState,
                        )
                    }
                }
            }
            is SplitOverrideState.ListItem.Targeting -> {
                SectionHeader(R.drawable.ic_cn_light_bulb_outline, "Targeting")
                ExposedDropdown(
                    values = state.dropdownTargetingOptions,
                    value = state.dropdownTargetingSelectedOption,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = Constellation.size.spacing.default,
                                vertical = Constellation.size.spacing.tighter,
                            ).fillMaxWidth(),
                    onSelectionChange = remember(state, eventHandler) {
                        // The selection handler is rebuilt only when state or eventHandler
                        // changes.
                        TargetingSelection(state, eventHandler)
                    },
                )
                // This makes the description text selectable.
                SelectionContainer {
                    TargetingDescription(item)
                }
            }
        }
    }
}
