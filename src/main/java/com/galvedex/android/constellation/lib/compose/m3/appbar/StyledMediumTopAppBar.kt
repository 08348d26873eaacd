package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R

/**
 * Renders nothing.
 */
private val emptyMediumTopAppBar: @Composable () -> Unit = {}

private val surfaceWithActions: @Composable () -> Unit =
// <example>
{
    Surface {
        // These three items set neither highlight nor enabled, so both come from
        // TopAppBarActionItem's defaults.
        val save = TopAppBarActionItem(
            label = "Save",
            iconRes = R.drawable.ic_cn_heart_outline,
            onClick = {},
        )
        val share = TopAppBarActionItem(
            label = "Share",
            iconRes = R.drawable.ic_cn_share_outline,
            onClick = {},
        )
        // With no icon resource, this item has only its label.
        val go = TopAppBarActionItem(
            label = "Go",
            iconRes = null,
            onClick = {},
        )

        StyledMediumTopAppBar(
            title = "Title",
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
            menuItems = listOf(save, share, go),
        )
    }
}
// </example>

private val surfaceWithHighlightedSave: @Composable () -> Unit =
// <example>
{
    Surface {
        // Same items as surfaceWithActions, but highlight is set explicitly and is true only for
        // save.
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
        // Only this item passes enabled; save and share use the default.
        val go = TopAppBarActionItem(
            label = "Go",
            iconRes = null,
            enabled = true,
            highlight = false,
            onClick = {},
        )

        StyledMediumTopAppBar(
            title = "Title",
            navigationIcon = R.drawable.ic_cn_arrow_left_outline,
            menuItems = listOf(save, share, go),
        )
    }
}
// </example>
