package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.R

/**
 * Renders nothing; calling it emits no UI.
 */
private val emptyCenterAlignedTopAppBar: @Composable () -> Unit = {}

private val surfaceWithTitle: @Composable () -> Unit =
// <example>
{
    Surface(color = Color.Cyan) {
        // Uses the shared exampleIconMenuItems list instead of building the items here.
        StyledCenterAlignedTopAppBar(
            title = "Title",
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
            menuItems = exampleIconMenuItems,
        )
    }
}
// </example>

private val surfaceWithThreeActions: @Composable () -> Unit =
// <example>
{
    Surface {
        val save = TopAppBarActionItem(
            label = "Save",
            iconRes = R.drawable.ic_cn_heart_outline,
            highlight = true,
            onClick = {},
        )
        val share = TopAppBarActionItem(
            label = "Share",
            iconRes = R.drawable.ic_cn_share_outline,
            highlight = false,
            onClick = {},
        )
        // With iconRes null, this item supplies only its label. Only this item passes enabled
        // explicitly; save and share use the default.
        val go = TopAppBarActionItem(
            label = "Go",
            iconRes = null,
            enabled = true,
            highlight = false,
            onClick = {},
        )

        // Items are passed in list order: save, share, go.
        StyledCenterAlignedTopAppBar(
            title = "Title",
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
            menuItems = listOf(save, share, go),
        )
    }
}
// </example>
