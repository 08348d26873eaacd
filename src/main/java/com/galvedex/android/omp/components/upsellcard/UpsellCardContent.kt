package com.galvedex.android.omp.components.upsellcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCard
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.omp.OmpAction

@Composable
internal fun UpsellCardContent(
    modifier: Modifier = Modifier,
    viewData: UpsellCardViewData,
    hasPadding: Boolean = false,
    actions: OmpAction.SingleCTAAction,
) {
    // The outer padding follows hasPadding.
    val modifierWithSpacing = if (hasPadding) {
        modifier.padding(Constellation.size.spacing.default)
    } else {
        modifier
    }
    Box(modifier = modifierWithSpacing, contentAlignment = Alignment.TopStart) {
        // The caller's modifier applies to the Box, while the card keeps a fixed test tag. The CTA
        // click passes the card's CTA destination to ctaOnClick.
        UpsellCard(
            upsellCardType = UpsellCardType.Neutral,
            bodyText = viewData.bodyText,
            title = viewData.titleText,
            modifier = Modifier.testTag("Omp.UpsellCardContent"),
            iconRes = R.drawable.ic_cn_house_heart_filled,
            onClick = {
                actions.ctaOnClick(viewData.ctaDestination)
            }
        )
    }
}
