package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.Dropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.home.search.filter.common.ui.text.FilterLabel
import com.galvedex.android.ui.controls.R

@Composable
fun DropdownSpinner(
    values: List<String>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    label: String? = null,
    menuName: String? = label,
    descriptionPrefix: String = "",
    required: Boolean = false,
    hint: String? = null,
    subHint: String? = null,
    trailingLabel: String? = label,
    enabled: Boolean = true,
    onSelect: (Int) -> Unit = {},
) {
    Column(modifier = modifier) {
        // The label row appears only when label is set; trailingLabel and menuName default to it.
        if (label != null) {
            FilterLabel(
                labelText = label,
                modifier = Modifier.padding(bottom = 0.dp),
            )
        }
        // menuName defaults to label and is interpolated as is, so a null value gives the tag
        // "Menu - null".
        DropdownFilter(values, selectedIndex, "Menu - $menuName", descriptionPrefix, onSelect = onSelect)
    }
}

/**
 * A twin set of dropdown filter.
 *
 * @param minValues the min values to display in the dropdown menu
 * @param maxValues the max values to display in the dropdown menu
 * @param modifier [Modifier]
 * @param minIndex the index of the currently selected min value
 * @param maxIndex the index of the currently selected max value
 * @param label the display label
 * @param minText the placeholder text for min dropdown menu
 * @param maxText the  placeholder text for max dropdown menu
 * @param required indicate if this is a required field
 * @param hint display additional information below the label
 * @param subHint display additional information next to the hint
 * @param trailingLabel display additional information next to the label
 * @param onSelect called when the min or max dropdown is selected. The left param is the index
 * of the selected item, and the right param representing if it's min dropdown.
 */
@Composable
fun RangeDropdownSpinner(
    minValues: List<String>,
    maxValues: List<String>,
    modifier: Modifier = Modifier,
    minIndex: Int = 0,
    maxIndex: Int = 0,
    label: String? = null,
    minMenuName: String? = label,
    minText: String = stringResource(id = R.string.master_min),
    maxText: String = stringResource(id = R.string.master_max),
    required: Boolean = false,
    hint: String? = null,
    subHint: String? = null,
    trailingLabel: String? = null,
    onSelect: (index: Int, isMin: Boolean) -> Unit = { _, _ -> },
) {
    Column(modifier = modifier) {
        if (label != null) {
            FilterLabel(
                labelText = label,
                modifier = Modifier.padding(bottom = 0.dp),
            )
        }
        Row {
            // One equal weight is shared by both dropdowns, so they split the row width evenly
            // around the spacer.
            val dropdownModifier = Modifier.weight(1f)
            // remember(onSelect) keeps the wrapper stable until onSelect changes. This left
            // dropdown reports isMin = true, and minText also serves as its description prefix.
            DropdownFilter(minValues, minIndex, "Menu - Min $minMenuName", minText, dropdownModifier, onSelect = remember(onSelect) { { index -> onSelect(index, true) } })
            Spacer(Modifier.size(Constellation.size.spacing.tightest))
            DropdownFilter(maxValues, maxIndex, "Menu - Max $minMenuName", maxText, dropdownModifier, onSelect = remember(onSelect) { { index -> onSelect(index, false) } })
        }
    }
}

@Composable
private fun DropdownFilter(
    values: List<String>,
    selectedIndex: Int,
    testTag: String?,
    descriptionPrefix: String,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit,
) {
    // Each dropdown keeps its own expanded flag, starting collapsed and kept across
    // recompositions. The setter is stable, so the unkeyed remembered callback below never goes
    // stale.
    val (state, onExpandStateChange) = remember { mutableStateOf(false) }
    val menuSize = values.size
    // selectedIndex must lie in 0 until values.size, because values[selectedIndex] is read
    // directly here and below; an empty list throws.
    Dropdown(
        itemCount = menuSize,
        value = values[selectedIndex],
        expanded = state,
        onExpandedChange = remember { { expanded: Boolean -> onExpandStateChange(expanded) } },
        modifier = modifier.semantics {
            if (testTag != null) {
                this.testTag = testTag
            }
            // Joins the prefix and the shown value with a space, e.g. prefix "Min" and value
            // "$100k" give "Min $100k". An empty prefix gives just the value, with no leading
            // space.
            contentDescription = "${if (descriptionPrefix.isEmpty()) "" else "$descriptionPrefix "}${values[selectedIndex]}"
        },
        menuItemSlot = { i ->
            val onItemClick: () -> Unit = remember(onSelect, i) {
                {
                    // Collapses the menu before reporting the choice, so the menu closes even if
                    // onSelect changes state.
                    onExpandStateChange(false)
                    onSelect(i)
                }
            }
            StyledDropdownMenuItem(
                text = values[i],
                onClick = onItemClick,
                modifier = Modifier.testTag("MenuItem - ${values[i]}").run {
                    // Only the item at selectedIndex gets the selected background; other items
                    // keep the modifier unchanged.
                    if (i == selectedIndex) {
                        background(Constellation.color.bg.action.softSelected)
                    } else {
                        this
                    }
                },
            )
        },
    )
}
