package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Each of these three renders nothing.
 */
private val emptyTopAppBarA: @Composable () -> Unit = {}

private val emptyTopAppBarB: @Composable () -> Unit = {}

private val emptyTopAppBarC: @Composable () -> Unit = {}

private val surfaceWithSubtitleTopAppBar: @Composable () -> Unit =
// <example>
{
    Surface(
        color = Constellation.color.bg.accent.green.soft,
    ) {
        StyledTopAppBar(
            title = "Title",
            subtitle = "Subtitle",
            menuItems = exampleIconMenuItems,
            navigationIcon = R.drawable.ic_cn_menu_outline,
            colors = getTopAppBarColors(
                containerColor = Constellation.color.bg.invisible,
                navigationIconContentColor = Constellation.color.icon.accent.green.hero,
                titleContentColor = Constellation.color.text.accent.green.hero,
                actionIconContentColor = Constellation.color.icon.accent.green.hero,
            ),
            subtitleContentColor = Constellation.color.text.accent.green.hero,
        )
    }
}
// </example>

private val surfaceWithDrawBehindTopAppBar: @Composable () -> Unit =
// <example>
{
    Surface(
        color = Color.Cyan,
    ) {
        StyledTopAppBar(
            title = "Title",
            subtitle = "Subtitle",
            menuItems = exampleIconMenuItems,
            modifier = Modifier.drawBehind {
                // Paints white at alpha 0.9 across the bar's bounds before the bar's own content
                // is drawn, over the cyan surface.
                drawRect(Color.White.copy(alpha = 0.9f))
            },
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
        )
    }
}
// </example>

private val surfaceWithStatefulActions: @Composable () -> Unit =
// <example>
{
    Surface {
        // remember keeps both flags across recompositions. Both start false, so share and go are
        // first built with enabled = false.
        var shareEnabled by remember { mutableStateOf(false) }
        var goEnabled by remember { mutableStateOf(false) }

        val save = TopAppBarActionItem(
            label = "Save",
            iconRes = R.drawable.ic_cn_heart_outline,
            highlight = false,
            onClick = {},
        )
        // When onClick runs, it sets the flag to true. That state write recomposes this lambda and
        // rebuilds the item with enabled = true.
        val share = TopAppBarActionItem(
            label = "Share",
            iconRes = R.drawable.ic_cn_share_outline,
            enabled = shareEnabled,
            onClick = { shareEnabled = true },
        )
        val go = TopAppBarActionItem(
            label = "Go",
            iconRes = null,
            enabled = goEnabled,
            onClick = { goEnabled = true },
        )

        StyledTopAppBar(
            title = "Title",
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
            menuItems = listOf(save, share, go),
        )
    }
}
// </example>
