/*
 * Renders a financing upsell card: a property photo with a price badge, then the financing title
 * and message, stacked in a Column. Whether financingData.logo is null is checked three times, for
 * the content of the photo box, for an extra title row and for the message's top gap, so those
 * three checks must be changed together. With a logo, the logo image overlaps the lower edge of
 * the photo and the title sits below the box. Without one, the title itself is drawn inside the
 * box, shifted down over that edge.
 */
package com.galvedex.android.touring.financeupsell.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellFinancingData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellPropertyData
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowImageCard
import com.galvedex.android.touring.submitflow.ui.components.toImageModel

@Composable
fun FinanceUpsellPropertyCard(
    propertyData: FinanceUpsellPropertyData,
    financingData: FinanceUpsellFinancingData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box paints its children in order, so the logo or title is drawn over the photo; the
        // 12.dp bottom padding is inside the background, so BottomCenter children are placed at
        // the top of that strip.
        Box(
            modifier = Modifier
                .background(
                    color = ConstellationTheme.colors.backgroundPrimary,
                    shape = RoundedCornerShape(
                        topStart = Constellation.size.spacing.tightest,
                        topEnd = Constellation.size.spacing.tightest,
                    ),
                )
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(bottom = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // With no photo, only the logo or title fills the box, so the box shrinks to that
            // child's size.
            propertyData.propertyPhoto?.let { photo ->
                PropertyPhotoWithBadge(
                    photo = photo,
                    price = propertyData.price,
                )
            }
            // Without a logo, the title is shown inside the photo box instead
            financingData.logo?.let {
                // The same painter serves as error and fallback, so both a failed load and a null
                // model show the default small property image.
                val errorImage = painterResource(id = R.drawable.property_card_image_small_default)
                // Padding comes before width, so the backing is 133.dp plus twice the loose
                // spacing wide. The offset comes after the background, so it moves only the image
                // 10.dp down within its white backing, not the backing itself.
                AsyncImage(
                    model = it.toImageModel(),
                    contentScale = ContentScale.Fit,
                    contentDescription = "Financing logo",
                    error = errorImage,
                    fallback = errorImage,
                    placeholder = ColorPainter(color = ConstellationTheme.colors.backgroundSecondary),
                    modifier = Modifier
                        .background(
                            color = ConstellationTheme.colors.backgroundPrimary,
                            shape = RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp,
                            ),
                        )
                        .padding(
                            horizontal = Constellation.size.spacing.loose,
                            vertical = 0.dp,
                        )
                        .width(133.dp)
                        .height(34.dp)
                        .offset(x = 0.dp, y = 10.dp)
                        .align(Alignment.BottomCenter)
                        .testTag("LOGO_TEXT_TAG"),
                )
            } ?: Text(
                text = financingData.title,
                modifier = Modifier
                    .offset(x = 0.dp, y = 35.dp)
                    .background(
                        color = ConstellationTheme.colors.backgroundPrimary,
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                        ),
                    )
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.tighter,
                    )
                    .width(220.dp)
                    .align(Alignment.BottomCenter)
                    .testTag("FULLSCREEN_FINANCE_ZGMI_HEADER_TEXT_TAG"),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingSmall,
            )
        }
        // When a logo took the title's place inside the box, the title is shown here instead, as a
        // full-width row below the box.
        financingData.logo?.let {
            Text(
                text = financingData.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.tighter,
                    )
                    .testTag("FULLSCREEN_FINANCE_ZHL_HEADER_TEXT_TAG"),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingSmall,
            )
        }
        // This is the first row that flows below the box in both cases; only its top gap changes.
        Text(
            text = financingData.messageText,
            modifier = Modifier
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    top = if (financingData.logo != null) {
                        Constellation.size.spacing.tighter
                    } else {
                        Constellation.size.spacing.looser
                    },
                )
                .fillMaxWidth()
                .testTag("FULLSCREEN_FINANCE_SUB_HEADING_TEXT_TAG"),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * Declares no scope of its own; it emits two children straight into the caller's Box, so both are
 * placed at that Box's TopStart alignment.
 */
@Composable
private fun PropertyPhotoWithBadge(photo: SubmitFlowPhoto, price: String) {
    // Emitted first, so the price badge that follows is drawn on top of the photo.
    SubmitFlowImageCard(
        photo,
        0.dp,
        192.dp,
    )
    // The first padding acts as a margin from the photo's corner, the yellow background fills only
    // the area inside it, and the inner horizontal padding widens the badge around the price text.
    Text(
        text = price,
        modifier = Modifier
            .padding(Constellation.size.spacing.default)
            .background(
                color = ConstellationTheme.colors.yellow400,
                shape = RoundedCornerShape(Constellation.size.spacing.tightest),
            )
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = 0.dp,
            )
            .testTag("IMAGE_BADGE_TEXT_TAG"),
        color = ConstellationTheme.colors.white,
        style = Constellation.textStyle.bodyBold,
    )
}
