/*
 * Builds the full-screen form's header: a top app bar whose close icon calls onBackPressed, with a
 * full-width divider below it. Both sit in a Column that takes the caller's modifier.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R

@Composable
fun FullScreenContactFormTopBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The icon comes from the Constellation library's resources, imported as ConstellationR so
        // it doesn't clash with this module's R. That module R supplies the description text.
        StyledTopAppBar(
            title = title,
            navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
            navigationIconDescription = stringResource(R.string.ncf_back_content_description),
            onNavigationClick = onBackPressed,
        )
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
    }
}
