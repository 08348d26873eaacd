/*
 * Renders a pre-qualification promo section: a heading above a card that holds a title, an icon
 * beside body text, a full-width outlined button and a two-line disclosure. All text comes from
 * string resources, so the only input that changes what happens is the state's link. The button
 * passes that link to the caller's eventHandler inside an OnAffordabilityGetPreQualifiedClick
 * event. The composable keeps no state of its own and leaves any response to the click to whoever
 * supplies eventHandler. Spacing, colors, radii and text styles all come from the Constellation
 * theme.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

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
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.MortgagePreQualificationState
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityGetPreQualifiedClick
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Only the outer column uses the caller's modifier. Every inner element builds a fresh Modifier,
 * so caller padding or sizing wraps the whole section but never reaches the card's children.
 */
@Composable
fun MortgagePreQualification(
    state: MortgagePreQualificationState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the section spans the available
    // width even when the caller passes only the default Modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading sits outside the card, and its bottom padding is the only gap between it and
        // the card.
        Text(
            text = stringResource(id = R.string.affordability_pre_qualification_header),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS
        )

        HdpSpokeCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The same default spacing on all four sides forms the card's inner margin. Children
            // align to the start edge; the disclosure centers only the lines inside its own
            // bounds.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.default
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.affordability_pre_qualification_title),
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription makes accessibility services skip the icon,
                    // leaving the body text to carry the meaning. The icon is sized with the
                    // button-height dimension, so editing that resource resizes both the icon and
                    // the button.
                    Image(
                        painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_piggy_bank), // piggy bank icon
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = Constellation.size.spacing.default)
                            .size(dimensionResource(id = R.dimen.affordability_pre_qualification_button_height))
                    )

                    // This bottom padding, added to the button's top padding, sets the gap between
                    // the row and the button.
                    Text(
                        text = stringResource(id = R.string.affordability_pre_qualification_body),
                        modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                        color = Constellation.color.text.neutral,
                        style = Constellation.textStyle.body
                    )
                }

                // The lambda reads state.getPrequalifiedLink when the click fires, from the state
                // of the latest composition. Because enabled is fixed to true, every tap emits an
                // event whatever the link holds. Zero content padding lets the label fit within
                // the fixed resource height.
                OutlinedButton(
                    onClick = {
                        eventHandler(OnAffordabilityGetPreQualifiedClick(state.getPrequalifiedLink))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tighter)
                        .height(dimensionResource(id = R.dimen.affordability_pre_qualification_button_height)),
                    enabled = true,
                    shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Constellation.color.bg.neutral
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The label takes its color from the action hero background token, which
                    // contrasts with the neutral container color set on the button.
                    Text(
                        text = stringResource(id = R.string.affordability_pre_qualification_button_text),
                        style = Constellation.textStyle.bodySmallBold,
                        color = Constellation.color.bg.action.hero
                    )
                }

                // Text past two lines is clipped, since no overflow is set. Center alignment is
                // visible only when the text wraps, because the Text is no wider than its content.
                Text(
                    text = stringResource(id = R.string.affordability_pre_qualification_nmls),
                    modifier = Modifier.padding(top = Constellation.size.spacing.default),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodyXS,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }
}
