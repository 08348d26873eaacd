/*
 * Shows the touring error state, with an image, a title, a message and a reload button, in one of
 * two layouts chosen by the form placement. Inline placements render only the centred content with
 * a small bottom padding. Other placements wrap it in a themed full surface with a top app bar
 * whose close action calls onClickClose. Both layouts share the private TourErrorScreenContent, so
 * reload behaves the same in each.
 */
package com.callano.android.touring.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R

@Composable
fun ZgTourErrorScreen(
    onClickReload: () -> Unit,
    onClickClose: (placement: Int) -> Unit,
    placement: TourFormPlacement = TourFormPlacement.LIGHTBOX,
) {
    // The inline branch has no close button or surface, so onClickClose is never invoked on this
    // path.
    if (placement.isInline()) {
        TourErrorScreenContent(
            onClickReload = onClickReload,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tight)
        )
    } else {
        ConstellationThemedSurface {
            // The Box stacks its children: the app bar sits at the top-start corner, and the
            // content is laid out over the whole area, centred on its own rather than placed below
            // the bar.
            Box(contentAlignment = Alignment.TopStart) {
                StyledTopAppBar(
                    modifier = Modifier.testTag("ERROR_SCREEN_TITLE_TAG"),
                    colors = getTopAppBarColors(Constellation.color.bg.softest),
                    actionItems = listOf(
                        TopAppBarActionItem(
                            text = "",
                            iconResId = ConstellationR.drawable.ic_cn_close_native_filled,
                            onClick = remember(onClickClose) { { onClickClose(0) } },
                        )
                    ),
                )
                // The looser padding on every side keeps the centred content off the screen edges
                // in the full-surface layout.
                TourErrorScreenContent(
                    onClickReload = onClickReload,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(Constellation.size.spacing.looser)
                )
            }
        }
    }
}

/**
 * Stacks the image, title, message and reload button vertically. The caller's modifier decides the
 * size and outer padding.
 */
@Composable
private fun TourErrorScreenContent(
    onClickReload: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Width and height read the same dimension resource, so the image is always square.
        Image(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_general_contractor),
            contentDescription = stringResource(id = R.string.zg_tour_error_image_content_description),
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.zg_tour_error_image_size))
                .height(dimensionResource(id = R.dimen.zg_tour_error_image_size))
        )
        Text(
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            text = stringResource(R.string.zg_tour_something_went_wrong_title),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS
        )
        Text(
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            text = stringResource(R.string.zg_tour_unexpected_problem_message),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        // The button passes onClickReload straight through. Any retry logic belongs to the caller.
        StyledFilledButton(
            state = ButtonState(stringResource(R.string.zg_tour_error_button_text)),
            modifier = Modifier.padding(top = Constellation.size.spacing.looser),
            onClick = onClickReload
        )
    }
}
