/*
 * Holds one stored composable lambda that draws the footer item at the end of the home list,
 * reading its text from a string resource when composed.
 */
package com.galvedex.android.notificationcenter.impl.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemFooter

/**
 * The lambda lives as a single value on this object, so every caller shares the same instance.
 */
object `ComposableSingletons$NCHomeContentKt` {
    // Footer item shown at the end of the home screen list
    internal val `lambda$-1922771220`: @Composable LazyItemScope.() -> Unit =
        {
            NCItemFooter(
                stringResource(
                    R.string.notification_center_home_screen_items_footer,
                ),
            )
        }
}
