/*
 * Draws a home-loans upsell card as one column: an optional remote header image with a tinted
 * placeholder, a header that is always shown, an optional subheader and an optional call-to-action
 * button. A remembered isImageLoaded flag links the image load to the layout. The AsyncImage
 * success callback sets it, and it both hides the placeholder and clears the image's background
 * tint. The button reports its ZgIlluminateHubNavAction straight to onGetStartedButtonClick.
 * Spacers are added only alongside the optional parts, so leaving one out leaves no gap.
 */
package com.galvedex.android.finance.module.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.R
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubStandardModuleButton

@Composable
fun HomeLoansUpsellComponent(
    data: HomeLoansModule.Upsell,
    modifier: Modifier = Modifier,
    onGetStartedButtonClick: (button: ZgIlluminateHubNavAction) -> Unit,
) {
    // Theme colors are read once here and then used inside the nested image and text lambdas.
    val disabledColor = Constellation.color.bg.action.disabled
    val neutralColor = Constellation.color.text.neutral
    val softerColor = Constellation.color.bg.softer
    val clearColor = Constellation.color.bg.invisible

    // The flag is not keyed on data.imageUrl, so once it is true it stays true for as long as this
    // call stays in composition.
    val isImageLoaded = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or empty URL skips the whole image box, placeholder included, so no header height
        // is reserved.
        if (!data.imageUrl.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.finance_header_image_height))
                    .padding(bottom = ConstellationTheme.dimen.spacingSmall),
                contentAlignment = Alignment.Center
            ) {
                // run makes the URL string the receiver, which is why the request builder takes
                // this.
                data.imageUrl?.run {
                    // SvgDecoder.Factory lets Coil decode SVG responses, and crossfade fades the
                    // image in once it arrives.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(this)
                        .decoderFactory(SvgDecoder.Factory())
                        .crossfade(true)
                        .build()

                    // A successful load sets the flag, which recomposes the box. The background
                    // switches from softer to invisible and the placeholder is removed. A failed
                    // load leaves the flag false, so the placeholder and the softer background
                    // stay.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                        onSuccess = { isImageLoaded.value = true },
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(
                            if (isImageLoaded.value) {
                                clearColor
                            } else {
                                softerColor
                            }
                            ).testTag("FINANCE_UPSELL_COMPONENT_IMAGE_TAG"),
                    )
                }

                // Placeholder shown until the remote image has loaded
                if (!isImageLoaded.value) {
                    // Box stacks its children, so the placeholder icon is drawn centered on top of
                    // the still-loading image area.
                    Image(
                        painter = painterResource(
                            ConstellationR.drawable.ic_cn_home_type_outline
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.finance_header_placeholder_image_size)),
                        contentScale = ContentScale.FillHeight,
                        colorFilter = ColorFilter.tint(
                            color = disabledColor,
                        ),
                    )
                }
            }
        }

        Text(
            text = data.header,
            modifier = Modifier.testTag("FINANCE_UPSELL_COMPONENT_HEADER_TAG"),
            color = neutralColor,
            style = Constellation.textStyle.headingSmall
        )

        // The spacer sits inside let so that it appears only together with a subheader.
        data.subheader?.let {
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))

            Text(
                text = it,
                modifier = Modifier.testTag("FINANCE_UPSELL_COMPONENT_SUBHEADER_TAG"),
                color = neutralColor,
                style = Constellation.textStyle.body
            )
        }

        // Inside the Row lambda, this refers to RowScope, so the button is first saved under its
        // own name.
        data.upsellButton?.run {
            val upsellButton = this
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingLarge))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The caller's callback is passed through unchanged, so it receives whatever nav
                // action this button reports.
                ZgIlluminateHubStandardModuleButton(
                    modifier = Modifier.testTag("FINANCE_UPSELL_COMPONENT_BUTTON_TAG"),
                    button = upsellButton,
                    onAction = onGetStartedButtonClick,
                )
            }
        }
    }
}
