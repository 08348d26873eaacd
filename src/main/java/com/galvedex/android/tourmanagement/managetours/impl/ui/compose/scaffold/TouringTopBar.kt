/*
 * Renders a Material 3 top app bar from a TouringTopBarState. It shows the state's title as
 * heading text and a navigation icon button that calls the state's click handler. Colours come
 * from the Constellation theme: the primary background for the bar and the brand colour for the
 * icon.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.tourmanagement.managetours.impl.R
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.TouringTopBarState

@Composable
internal fun TouringTopBar(
    modifier: Modifier = Modifier,
    state: TouringTopBarState
) {
    // Only the container colour is overridden; the other top app bar colours keep their Material
    // defaults.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = ConstellationTheme.colors.backgroundPrimary
    )
    // The caller's modifier goes on the bar itself. The nav button builds its own tag by appending
    // the icon enum's name, so a CHEVRON_LEFT_OUTLINE icon gives a tag ending in that name.
    TopAppBar(
        title = { Text(text = state.title, style = Constellation.textStyle.headingXS) },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = state.onNavIconClick,
                modifier = Modifier.testTag("TouringTopBar.TOURING_TOP_BAR_NAV_ICON_TAG${state.icon.name}")
            ) {
                // The drawable comes from the state's icon type, but the content description is
                // always the back-button string, whatever icon is passed.
                Icon(
                    painter = painterResource(id = state.icon.iconRes),
                    contentDescription = stringResource(id = R.string.back_button_content_description),
                    tint = ConstellationTheme.colors.brandPrimary
                )
            }
        },
        colors = topAppBarColors

    )
}
