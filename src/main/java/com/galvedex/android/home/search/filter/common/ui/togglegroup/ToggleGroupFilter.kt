/*
 * Renders a single-choice filter: an optional bold heading, then a full-width row of toggle
 * buttons, one per string in values. The highlighted button is read from state.selectedIndex. A
 * tap is passed up through onSelect as the button's index. This composable keeps no selection of
 * its own, so the caller must update state for the new choice to show.
 */
package com.galvedex.android.home.search.filter.common.ui.togglegroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.HorizontalToggleButtons
import com.galvedex.android.home.search.filter.common.state.MenuFilterState

@Composable
fun ToggleGroupFilter(
    values: List<String>,
    modifier: Modifier = Modifier,
    title: String? = null,
    state: MenuFilterState = MenuFilterState(),
    onSelect: (Int) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null title, neither the heading nor its spacer is emitted, so the buttons start
        // at the top of the column.
        title?.let {
            // Marked as a heading in semantics so accessibility services can jump to it.
            Text(
                text = it,
                modifier = Modifier.semantics { heading() },
                style = Constellation.textStyle.bodyBold
            )
            Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))
        }

        HorizontalToggleButtons(
            buttonStates = values.map { ButtonState(it) },
            selectedIndex = state.selectedIndex,
            weighted = true,
            contentPadding = PaddingValues(
                horizontal = Constellation.size.spacing.tightest,
                vertical = Constellation.size.spacing.tighter
            ),
            onButtonClick = {
                onSelect(it)
            }
        )
    }
}

/**
 * Holds the strings "1" through "5", built by mapping each integer of the range to its text.
 */
private val values = (1..5).map { it.toString() }
