/*
 * Builds the submit-flow top bar: a full-width Column holding a StyledTopAppBar and, below it, an
 * optional horizontal divider. The bar shows a one-line title if one is given and a navigation
 * icon. The icon's click runs the caller's handler or, if there is none, finishes the hosting
 * activity.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.callano.android.touring.compose.mvi.finish

@Composable
fun SubmitFlowToolbar(
    title: String? = null,
    navigationIconRes: Int? = R.drawable.ic_cn_close_native_filled,
    onNavigationClick: (() -> Unit)? = null,
    containerColor: Color = Constellation.color.bg.softest,
    showDivider: Boolean = true
) {
    // Can be null when not hosted in an activity; the fallback close action then does nothing.
    val context = LocalActivity.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors = getTopAppBarColors(containerColor)
        // Used as the navigation icon's accessibility description.
        val closeText = stringResource(id = R.string.cn_cancel_text)
        // Without a click handler the navigation icon closes the hosting activity
        val closeAction = onNavigationClick ?: remember(context) {
            { if (context != null) context.finish(0) }
        }
        StyledTopAppBar(
            title = {
                title?.let {
                    // Rendered only for a non-null title and cut to one line; the test tag lets UI
                    // tests find it.
                    Text(
                        text = it,
                        style = Constellation.textStyle.headingXS,
                        maxLines = 1,
                        modifier = Modifier.testTag("TOOLBAR_TEST_TAG")
                    )
                }
            },
            navigationIconRes = navigationIconRes,
            onNavigationClick = closeAction,
            navigationIconDescription = closeText,
            colors = colors
        )
        // True by default, so callers must opt out to drop the line under the bar.
        if (showDivider) {
            HorizontalLineDivider()
        }
    }
}
