/*
 * Renders an instant-book tour card for a home detail page and reports user actions to a view
 * model. The public composable sends an impression intent once when it enters composition. It then
 * hands layout to a private content composable, giving it a click callback that submits the
 * see-available-times intent before calling the caller's callback. The content picks a theme brand
 * from the visual-refresh flag and takes its paddings from the placement. It stacks a header, an
 * illustration, body text, an optional next-available-time row and a full-width button inside one
 * merged accessibility node. State only flows down from uiState; nothing is remembered here.
 */
package com.callano.android.touring.form.instantbook.homedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R
import com.callano.android.touring.compose.dimensions.getTourModuleBottomPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.dimensions.getTourModuleTopPadding

import tangle.viewmodel.compose.tangleViewModel

/**
 * Fixed height for the illustration, whose width fills the column, so the card's height does not
 * depend on the drawable's own size.
 */
private val IMAGE_HEIGHT = 100.dp

/**
 * The view model defaults to one obtained through tangleViewModel(), so callers normally pass only
 * the state and the click callback.
 */
@Composable
fun ZgTourHdpInstantBookModule(
    uiState: ZgTourInstantBookModuleState,
    modifier: Modifier = Modifier,
    model: ZgTourHdpInstantBookModuleViewModel = tangleViewModel(),
    onClickShowAvailabilities: () -> Unit,
) {
    // The key is Unit, so the effect does not restart on recomposition. The impression is sent
    // once per entry into composition, with the uiState seen at that moment, and later state
    // changes send nothing.
    LaunchedEffect(Unit) {
        model.submitIntent(ZgTourHdpInstantBookModuleMviIntent.ImpressionIntent(uiState))
    }

    // The trailing lambda becomes seeAvailableTimesOnClick. The intent is submitted before the
    // caller's callback, so the view model gets the click even if that callback navigates away.
    ZgTourHdpInstantBookModuleContent(state = uiState, modifier = modifier) {
        model.submitIntent(ZgTourHdpInstantBookModuleMviIntent.SeeAvailableTimesIntent)
        onClickShowAvailabilities()
    }
}

@Composable
private fun ZgTourHdpInstantBookModuleContent(
    state: ZgTourInstantBookModuleState,
    modifier: Modifier = Modifier,
    seeAvailableTimesOnClick: () -> Unit,
) {
    // Set the ConstellationThemedSurface brand to Zillow if visual refresh is enabled
    val theme = if (state.isVisualRefreshEnabled) {
        ConstellationThemeBrand.Zillow
    } else {
        ConstellationThemeBrand.Legacy
    }

    // The brand chosen above wraps all of the card's content.
    ConstellationThemedSurface(
        brand = theme,
    ) {
        // All three paddings come from the same placement, so one placement value sets the spacing
        // on every side.
        val horizontalPadding = getTourModuleHorizontalPadding(state.placement)
        val tourModuleTopPadding = getTourModuleTopPadding(state.placement)
        val tourModuleBottomPadding = getTourModuleBottomPadding(state.placement)

        // The caller's modifier goes only on this outer Box. The inner Column starts from a fresh
        // Modifier, so outside modifiers do not stack with the placement paddings.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = horizontalPadding,
                        top = tourModuleTopPadding,
                        end = horizontalPadding,
                        bottom = tourModuleBottomPadding,
                    )
                    // Merge all descendants for a11y
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TourTitleWithImage(placement = state.placement, address = state.address)

                // The row appears only when a formatted time exists. This null check also lets the
                // Text below take that value as a non-null String.
                if (state.formattedNextAvailableTourTime != null) {
                    Row(
                        modifier = Modifier
                            .padding(top = Constellation.size.spacing.layout.tight)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has no content description because the merged node already
                        // reads the two texts next to it.
                        Icon(
                            painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_calendar_outline),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.icon_size_small)),
                            tint = Constellation.color.icon.link,
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = Constellation.size.spacing.layout.tightest),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(R.string.zg_tour_hdp_instant_book_tour_availability_text),
                                style = Constellation.textStyle.bodyXS.copy(color = Constellation.color.text.subtle),
                            )
                            Text(
                                modifier = Modifier.testTag("textNextAvailableTimeTestTag"),
                                text = state.formattedNextAvailableTourTime,
                                style = Constellation.textStyle.body,
                            )
                        }
                    }
                }

                // The button is always shown, whether or not a next available time is known.
                StyledFilledButton(
                    state = ButtonState(
                        text = stringResource(R.string.zg_tour_hdp_instant_book_cta_text),
                    ),
                    modifier = Modifier
                        .testTag("buttonSeeAvailableTimesTestTag")
                        .padding(top = Constellation.size.spacing.layout.tight)
                        .fillMaxWidth(),
                    onClick = { seeAvailableTimesOnClick() },
                )
            }
        }
    }
}

@Composable
private fun TourTitleWithImage(
    placement: TourFormPlacement,
    address: String?,
) {
    // Heading semantics mark this title as a heading for accessibility services. The padding sits
    // below it, before the illustration.
    Text(
        text = stringResource(R.string.zg_tour_with_a_buyers_agent_header),
        modifier = Modifier
            .testTag("textIbHeaderTestTag")
            .semantics { heading() }
            .padding(bottom = Constellation.size.spacing.layout.tight),
        style = when (placement) {
            // Inline hub-and-spoke uses the smaller heading. Every other placement falls through to
            // headingSmall.
            TourFormPlacement.INLINE_HUB_AND_SPOKE -> Constellation.textStyle.headingXS
            else -> Constellation.textStyle.headingSmall
        },
    )

    // The illustration is decorative, so it has no content description.
    Image(
        painter = painterResource(R.drawable.ic_zg_tour_hdp_ib_module_illustration),
        contentDescription = null,
        modifier = Modifier
            .testTag("imageIbIllustrationTestTag")
            .fillMaxWidth()
            .height(IMAGE_HEIGHT),
    )

    // The body template always gets one argument. With an address such as "12 Main St", that
    // address is inserted. With null, the no-address string is inserted in its place, so the body
    // text never shows a missing value.
    Text(
        text = stringResource(
            R.string.zg_tour_hdp_instant_book_body_text,
            address ?: stringResource(R.string.zg_tour_hdp_instant_book_no_address_body_text)
        ),
        modifier = Modifier
            .testTag("textIbDescriptionTestTag")
            .padding(top = Constellation.size.spacing.layout.tight),
        style = Constellation.textStyle.body
    )
}
