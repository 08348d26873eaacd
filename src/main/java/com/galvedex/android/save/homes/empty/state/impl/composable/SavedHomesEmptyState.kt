/*
 * Lays out an illustration, two lines of subtle centered text and a bare button in one full-width
 * column that is centered on both axes. The composable keeps no state of its own. Its only output
 * is the OnSearchForHomesClick event, which it passes to onEvent when the button is tapped.
 */
package com.galvedex.android.save.homes.empty.state.impl.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.save.homes.empty.state.event.SavedHomesEmptyStateEvent
import com.galvedex.android.save.homes.empty.state.impl.R.string

/**
 * Composable function for the empty state screen.
 *
 * This screen is displayed when the user has no saved homes.
 * It encourages the user to start searching for homes to save.
 *
 * @param modifier [Modifier] Modifier for the [SavedHomesEmptyState].
 * @param onEvent (event: SavedHomesEmptyStateEvent) -> Unit
 */
@Composable
fun SavedHomesEmptyState(
    modifier: Modifier = Modifier,
    onEvent: (SavedHomesEmptyStateEvent) -> Unit,
) {
    // The caller's modifier is applied first, before full width is forced on the column. The test
    // tag lets UI tests find the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("TEST_TAG_SAVED_HOMES_EMPTY_STATE"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image uses the same string as its content description and as the heading below. The
        // loose layout spacing sets it apart from whatever sits above the column.
        Image(
            painter = painterResource(id = R.drawable.ic_empty_state),
            contentDescription = stringResource(id = string.no_saved_homes_yet),
            modifier = Modifier.padding(
                top = Constellation.size.spacing.layout.loose
            )
        )
        // The text fills the width so that TextAlign.Center also centers the lines when they wrap.
        Text(
            text = stringResource(id = string.no_saved_homes_yet),
            modifier = Modifier.padding(top = Constellation.size.spacing.default).fillMaxWidth(),
            color = Constellation.color.text.subtle,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        // Uses the same spacing, color and style as the heading; only the string differs.
        Text(
            text = stringResource(id = string.saved_homes_description_text),
            modifier = Modifier.padding(top = Constellation.size.spacing.default).fillMaxWidth(),
            color = Constellation.color.text.subtle,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        // The button has no padding, so it sits right under the description. A tap sends one event
        // and leaves the navigation to the caller.
        StyledBareButton(
            state = ButtonState(text = stringResource(id = string.search_for_homes)),
            onClick = {
                onEvent.invoke(SavedHomesEmptyStateEvent.OnSearchForHomesClick)
            }
        )
    }
}
