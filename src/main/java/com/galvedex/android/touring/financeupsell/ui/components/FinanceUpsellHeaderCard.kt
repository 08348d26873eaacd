/*
 * Draws a centered header card with an optional icon above a message, inset by the lightbox module
 * padding. The icon appears only when it is non-null and its resourceId resolves to a drawable.
 * Otherwise only the message is shown. Both children carry test tags so tests can find them.
 */
package com.galvedex.android.touring.financeupsell.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.resourceId
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding

@Composable
fun FinanceUpsellHeaderCard(icon: SubmitFlowIcon?, message: String) {
    // The horizontal inset always comes from the LIGHTBOX placement, because no placement is
    // passed in.
    val horizontalPadding = getTourModuleHorizontalPadding(placement = TourFormPlacement.LIGHTBOX)
    // The Box fills the width, so the Column's TopCenter alignment centers it horizontally.
    // TopStart only affects children that set no alignment of their own.
    Box(
        modifier = Modifier
            .padding(
                horizontal = horizontalPadding,
                vertical = Constellation.size.spacing.default
            )
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (icon != null) {
                // resourceId may be null, so it is read into a local first, which lets it
                // smart-cast before painterResource.
                val iconResourceId = icon.resourceId
                // The icon is only drawn when it maps to a drawable resource
                if (iconResourceId != null) {
                    // The icon's name is used as the content description that accessibility
                    // services read.
                    Image(
                        painter = painterResource(iconResourceId),
                        contentDescription = icon.name,
                        modifier = Modifier
                            .size(Constellation.size.dimension.icon.lg)
                            .align(alignment = Alignment.CenterHorizontally)
                            .testTag(tag = "ICON_NAME_TAG")
                    )
                }
            }
            // Without an icon, the message keeps its small top padding and sits at the top of the
            // card.
            Text(
                text = message,
                modifier = Modifier
                    .padding(
                        top = Constellation.size.spacing.tighter,
                    )
                    .align(alignment = Alignment.CenterHorizontally)
                    .testTag(tag = "CONFIRMATION_MESSAGE_TAG"),
                color = Constellation.color.text.neutral
            )
        }
    }
}
