/*
 * Shows one list row, with a leading icon and a headline. Every part comes from a resource id
 * given by the caller.
 */
package com.galvedex.android.pushoptin.ui.vr

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem

/**
 * All three ids must be valid resources, because each is resolved during composition. The icon's
 * content description comes from contentDescriptionRes.
 */
@Composable
fun RowImageVRText(iconRes: Int, contentDescriptionRes: Int, textRes: Int) {
    StyledListItem(
        headlineText = stringResource(textRes),
        leadingContent = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(contentDescriptionRes)
            )
        },
    )
}
