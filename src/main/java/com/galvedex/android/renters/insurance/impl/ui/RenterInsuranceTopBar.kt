/*
 * Draws a full-width header bar with a neutral background that centres one icon tinted in the
 * subtle text colour.
 */
package com.galvedex.android.renters.insurance.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.renters.insurance.impl.R

@Composable
fun RenterInsuranceTopBar() {
    // Background is applied before padding, so the vertical spacing is painted in the neutral
    // colour as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Constellation.color.bg.neutral)
            .padding(vertical = Constellation.size.spacing.default),
        contentAlignment = Alignment.Center,
    ) {
        // The content description comes from a string resource, which lets screen readers announce
        // the icon instead of skipping it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_cn_zis),
            contentDescription = stringResource(R.string.zis_desc),
            tint = Constellation.color.text.subtle,
        )
    }
}
