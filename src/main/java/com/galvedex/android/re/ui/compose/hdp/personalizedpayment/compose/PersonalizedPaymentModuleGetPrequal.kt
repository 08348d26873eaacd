/*
 * Draws a card-style prompt: a header above an elevated card that holds a title, an icon beside
 * body text, a full-width outlined button and a small centered footnote. All copy comes from
 * string resources and all spacing from the Constellation theme, so the composable keeps no state
 * of its own. It affects the outside in two ways only: when composed it reports a view event to
 * the view model, and a button press calls the caller's onGetPrequalClick.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo

/**
 * The model may be null, in which case the layout still renders but no analytics event is sent;
 * onGetPrequalClick is the only action the caller supplies.
 */
@Composable
fun PersonalizedPaymentModuleGetPrequal(
    model: PersonalizedPaymentModuleViewModel?,
    onGetPrequalClick: () -> Unit
) {
    // Runs as an effect keyed on the model, so the event is sent once when this function enters
    // the composition or the model changes, not on every recomposition.
    LaunchedEffect(model) {
        model?.analyticsViewEvent(ClickstreamTriggerInfo.PP_OMP_MODULE_VIEW)
    }
    // The outer column spans the full width with small padding on all sides, which keeps the
    // header and the card inset by the same amount.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            )
    ) {
        // The header sits outside the card, so it appears on the screen background rather than on
        // the card surface.
        Text(
            text = stringResource(id = R.string.pp_omp_header),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.padding(
                bottom = ConstellationTheme.dimen.spacingSmall,
            )
        )
        // Square corners and an elevation read from a dimension resource give a flat shadowed
        // panel, and the container colour matches the primary background.
        ElevatedCard(
            modifier = Modifier.padding(
                bottom = ConstellationTheme.dimen.spacingSmall
            ),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = ConstellationTheme.colors.backgroundPrimary,
            ),
            elevation = CardDefaults.cardElevation(dimensionResource(R.dimen.pp_elevation_height)),
        ) {
            // The inner column repeats the outer padding so the card content is inset from the
            // card edges; its children stack from the top-left.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingSmall
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.pp_omp_title),
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodyBold,
                    modifier = Modifier.padding(
                        bottom = ConstellationTheme.dimen.spacingSmall,
                    )
                )
                // Top alignment keeps the icon level with the first line of body text, even when
                // the text wraps to several lines.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null contentDescription marks the icon as decorative. Its size reuses the
                    // button-height dimension, so the icon and the button share one measurement.
                    Image(
                        painter = painterResource(id = drawable.ic_cn_detail_piggy_bank),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = ConstellationTheme.dimen.spacingSmall)
                            .size(dimensionResource(R.dimen.pp_save_button_height))
                    )
                    Text(
                        text = stringResource(id = R.string.pp_omp_body),
                        color = ConstellationTheme.colors.textPrimary,
                        style = Constellation.textStyle.body,
                        modifier = Modifier.padding(
                            bottom = ConstellationTheme.dimen.spacingSmall,
                        )
                    )
                }
                // The click lambda only forwards to the caller's callback. The fixed height uses
                // the same dimension as the icon, while zero corner radius and zero content
                // padding let the button fill its row edge to edge.
                OutlinedButton(
                    onClick = {
                        onGetPrequalClick()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingXSmall)
                        .height(dimensionResource(R.dimen.pp_save_button_height)),
                    shape = RoundedCornerShape(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ConstellationTheme.colors.backgroundPrimary
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                }
                // The footnote uses secondary text colour and the extra-small style, is centered,
                // and is limited to two lines.
                Text(
                    text = stringResource(id = R.string.pp_omp_nmls),
                    color = ConstellationTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.bodyXS,
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingSmall,
                    ),
                    maxLines = 2
                )
            }
        }
    }
}
