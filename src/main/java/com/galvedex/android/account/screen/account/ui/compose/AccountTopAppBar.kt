/*
 * Builds the account screen's top bar from the shared StyledTopAppBar, with a left-arrow icon and
 * the account headline set in the heading-XS text style.
 */
package com.galvedex.android.account.screen.account.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.account.screen.account.ui.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.ui.base.resources.R as UiResR

/**
 * The account screen's top bar: its title and a back arrow that calls onNavigationIconClick.
 */
@Composable
internal fun AccountTopAppBar(onNavigationIconClick: () -> Unit) {
    // The icon's content description is the shared back-button string, for accessibility. Tapping
    // the icon only invokes the passed callback, so the caller decides what going back does.
    StyledTopAppBar(
        navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
        navigationIconDescription = stringResource(UiResR.string.back_button_content_description),
        onNavigationClick = onNavigationIconClick,
        title = {
            Text(
                text = stringResource(R.string.account_ui_item_account_headline),
                style = Constellation.textStyle.headingXS
            )
        }
    )
}
