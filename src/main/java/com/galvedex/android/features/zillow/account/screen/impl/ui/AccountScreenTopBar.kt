/*
 * Draws the account screen's top bar with a back arrow and no title, and hands the arrow's tap to
 * the caller.
 */
package com.galvedex.android.features.zillow.account.screen.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar

@Composable
fun AccountScreenTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {}
) {
    // The title slot is an empty lambda, so only the navigation icon appears. Its accessibility
    // description comes from a shared base string, and with the default onBackClick a tap does
    // nothing.
    StyledTopAppBar(
        modifier = modifier,
        title = { },
        navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
        navigationIconDescription = stringResource(com.galvedex.android.ui.base.R.string.back_button_content_description),
        onNavigationClick = onBackClick,
    )
}
