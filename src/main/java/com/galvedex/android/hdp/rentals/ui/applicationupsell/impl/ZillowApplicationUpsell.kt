/*
 * Draws an application upsell card: a full-width card with the hub-and-spoke shape and no border,
 * holding an icon, a bold title and a smaller body text stacked top to bottom. The current theme
 * brand is read once and drives both the card background and which icon is shown, so the two
 * switch together. The composable takes only a modifier and keeps no state or callbacks.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.hdp.composeutilities.emptyBorder
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
public fun ZillowApplicationUpsell(modifier: Modifier = Modifier) {
    // Any brand other than the one checked here gets the alternate background and the drawable
    // icon in both branches below.
    val isZillow = ConstellationTheme.theme == ConstellationBrand.Zillow
    val backgroundColor = if (isZillow) {
        Constellation.color.bg.softer
    } else {
        Constellation.color.bg.action.softSelected
    }

    // The caller's modifier goes on the outer card only. The inner column starts from a fresh
    // Modifier, so padding or sizing passed by the caller is not applied a second time inside.
    NeutralCard(
        modifier = modifier.fillMaxWidth(),
        shape = hubAndSpokeShape(),
        containerColor = backgroundColor,
        border = emptyBorder()
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
            horizontalAlignment = Alignment.Start
        ) {
            if (isZillow) {
                // The image is loaded from a URL that is requested at the xxl icon height, the
                // same size it is drawn at. A null contentDescription makes accessibility services
                // treat it as decoration.
                AsyncImage(
                    model = ConstellationIllustration.Spot.Application.imageUrl(
                        height = Constellation.size.dimension.icon.xxl
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(Constellation.size.dimension.icon.xxl)
                )
            } else {
                // This local drawable uses the smaller lg icon size, so the card is shorter for
                // other brands.
                Image(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_checklist),
                    contentDescription = null,
                    modifier = Modifier.size(Constellation.size.dimension.icon.lg)
                )
            }
            Text(
                text = stringResource(id = R.string.zillow_application_title_hub_and_spoke),
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = stringResource(id = R.string.zillow_application_body),
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}
