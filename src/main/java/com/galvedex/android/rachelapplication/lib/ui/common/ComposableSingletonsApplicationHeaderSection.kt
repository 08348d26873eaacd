/*
 * Defines composable lambdas stored as top-level values, so each is created once and can be passed
 * around as ready-made content: a chevron icon that flips with an expanded flag, and an
 * ApplicationHeaderCard with fixed text in its four data areas.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Only the drawable depends on isExpanded: both branches use the same content description and
 * secondary text tint, so accessibility services hear the same label whether the section is
 * expanded or collapsed.
 */
val chevronLambda: @Composable (Boolean) -> Unit = { isExpanded: Boolean ->
    if (isExpanded) {
        Icon(painter = painterResource(ConstellationR.drawable.ic_cn_chevron_up_filled), contentDescription = stringResource(R.string.chevron_icon_desc), tint = ConstellationTheme.colors.textSecondary)
    } else {
        Icon(painter = painterResource(ConstellationR.drawable.ic_cn_chevron_down_filled), contentDescription = stringResource(R.string.chevron_icon_desc), tint = ConstellationTheme.colors.textSecondary)
    }
    Unit
}

/**
 * Fixed literal data.
 */
val cardLambda: @Composable () -> Unit = { 
    ApplicationHeaderCard(imageUrl = "https ://photos.example/fp/d1e95029a29e98f47eafcec20d09f84f-uncropped_scaled_within_1536_1152.webp", dataAreaOneText = "data area1", dataAreaTwoText = "data area2", dataAreaThreeText = "data area3", dataAreaFourText = "data area4")
    Unit
}
