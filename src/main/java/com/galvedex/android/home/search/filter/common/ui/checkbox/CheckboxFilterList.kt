/*
 * Shows a list of checkbox filter items, either inside an expandable accordion or as a plain
 * column under an optional label. The item rows come from CheckboxFilterListContent and are
 * wrapped in one composable lambda, so both layouts render the same content. A sample item list
 * covers the badge and more-info combinations.
 */
package com.galvedex.android.home.search.filter.common.ui.checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.ui.accordion.AccordionFilter
import com.galvedex.android.home.search.filter.common.ui.text.FilterLabel

@Composable
fun CheckboxFilterList(
    label: String?,
    items: List<CheckboxFilterItem>,
    modifier: Modifier = Modifier,
    isAccordion: Boolean = true,
    collapsed: Boolean = true,
    showMoreInfo: Boolean = true,
) {
    // The rows are built once as a lambda so the accordion and column branches can share them
    // without repeating the call.
    val content = @Composable {
        CheckboxFilterListContent(items)
    }

    if (isAccordion) {
        // A null label becomes an empty headline here. The default collapsed = true passes
        // initiallyExpanded = false, so the accordion starts closed.
        AccordionFilter(
            headline = label.orEmpty(),
            modifier = modifier,
            initiallyExpanded = !collapsed,
            content = content
        )
    } else {
        Column(modifier = modifier) {
            // With a null label the column holds only the item rows. showMoreInfo is used only on
            // this non-accordion path.
            label?.let {
                FilterLabel(
                    labelText = it,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = it
                            heading()
                        }
                        .padding(horizontal = Constellation.size.spacing.default),
                    showMoreInfo = showMoreInfo,
                )
            }
            content()
        }
    }
}

/**
 * Sample items mixing the new-badge and more-info-icon flags, with titles and messages for those
 * that show the icon.
 */
private val exampleFilterList = listOf(
    CheckboxFilterItem("Filter 1", true),
    CheckboxFilterItem("Filter 2", false, showMoreInfoIcon = true, moreInfoTitle = "More Info Title", moreInfoMessage = "More Info Message"),
    CheckboxFilterItem("Filter 3", true, showNewBadge = true),
    CheckboxFilterItem("Filter 4", false, showNewBadge = true, showMoreInfoIcon = true, moreInfoTitle = "More Info Title", moreInfoMessage = "More Info Message"),
    CheckboxFilterItem("Filter 5", true, false, showNewBadge = true, showMoreInfoIcon = true, moreInfoTitle = "More Info Title", moreInfoMessage = "More Info Message")
)
