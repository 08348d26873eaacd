package com.galvedex.android.search.header.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.search.header.state.SearchHeaderIconButtonState
import com.galvedex.android.search.header.state.SearchHeaderIconButtonType
import com.galvedex.android.search.header.state.SearchHeaderState

/**
 * Composable for the respective icon buttons
 *
 * @param buttonType Button type that determines which icon to show and how it behaves
 * @param onButtonPressed Callback triggered when the [SearchHeaderIconButton] is pressed
 * @param searchHeaderTagName Optional test tag for any setting any UI tests that uses the icon buttons.
 * @param state Contains booleans determining button type appearance logic
 */
@Composable
fun SearchHeaderIconButton(
    buttonType: SearchHeaderIconButtonType,
    onButtonPressed: (SearchHeaderButtonType) -> Unit,
    searchHeaderTagName: String = "",
    state: SearchHeaderState
) {
    // Follows the system dark setting, not an app-level theme choice.
    val containerColor = if (isSystemInDarkTheme()) {
        Constellation.color.bg.softer
    } else {
        Constellation.color.bg.neutralFixed
    }

    val iconColor = Constellation.color.icon.neutral

    // Icon and description depend on both the button type and the header state, so one type may
    // render differently as the state changes.
    val buttonState = SearchHeaderIconButtonState.fromButtonType(buttonType, state)

    // Padding comes before size, so the end spacing sits outside the fixed action size instead of
    // shrinking the button.
    val modifier = Modifier
        .padding(end = Constellation.size.spacing.tight)
        .size(size = Constellation.size.dimension.action.sm)
        .testTag(searchHeaderTagName)

    FloatingActionButton(
        onClick = { onButtonPressed(buttonType) },
        modifier = modifier,
        shape = CircleShape,
        containerColor = containerColor
    ) {
        // The icon is sized separately from the button, and its resource string serves as the
        // accessibility label.
        Icon(
            painter = painterResource(buttonState.painterResourceId),
            contentDescription = stringResource(buttonState.contentDescriptionResourceId),
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            tint = iconColor
        )
    }
}
