/*
 * Draws the compare screen's top bar: a fixed title from resources, a close icon as the navigation
 * button, and a neutral background with a large elevation shadow. The close icon calls
 * onBackPressed, so closing the screen and going back share one handler supplied by the caller.
 */
package com.galvedex.android.save.homes.compare.impl.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.save.homes.compare.impl.R

@Composable
internal fun CompareTopAppBar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shadow is chained after the caller's modifier, so it is drawn within whatever size and
    // padding that modifier sets.
    StyledTopAppBar(
        modifier = modifier
            .shadow(Constellation.size.elevation.lg),
        title = {
            Text(
                text = stringResource(R.string.compare_saved_homes),
                style = Constellation.textStyle.headingXS,
                color = Constellation.color.text.neutral,
            )
        },
        navigationIconRes = drawable.ic_cn_close_native_outline,
        navigationIconDescription = stringResource(R.string.close),
        onNavigationClick = onBackPressed,
        colors = getTopAppBarColors(
            containerColor = Constellation.color.bg.neutral,
            navigationIconContentColor = Constellation.color.icon.neutral,
        ),
    )
}
