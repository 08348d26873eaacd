/*
 * Renders a contact-agent card with an icon, a heading, and a subheading whose phone-number span
 * is drawn as an underlined link. ConstraintLayout places the icon at the start, with both text
 * blocks starting after it and stacked top to bottom. The same start and end indices from the data
 * both style the span and decide which taps count, so the clickable region always matches the
 * styled one. A tap inside that range passes the phone-number substring to the caller's callback.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationContactAgentData
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowIconCard
import com.galvedex.android.touring.uicomponents.SubmitFormClickableText

@Composable
fun NonConfirmationContactAgentCard(
    data: NonConfirmationContactAgentData,
    onClickPhoneNumber: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The references are created up front because the icon's constraints point at the heading
        // before the heading is declared.
        val (headingRef, subheadingRef, iconRef) = createRefs()

        SubmitFlowIconCard(
            icon = data.headingIcon,
            modifier = Modifier
                .size(dimensionResource(R.dimen.avatar_size_large))
                .constrainAs(iconRef) {
                    // The icon's top is aligned to the heading's top rather than to the parent's
                    // top, so the icon moves with the heading if the heading is repositioned.
                    top.linkTo(headingRef.top)
                    start.linkTo(parent.start)
                }
                .testTag("NON_CONFIRMATION_HEADING_ICON_TAG")
        )

        Text(
            modifier = Modifier
                .constrainAs(headingRef) {
                    top.linkTo(parent.top)
                    // The heading starts at the icon's end, and the padding below adds the gap
                    // between them.
                    start.linkTo(iconRef.end)
                }
                .padding(start = Constellation.size.spacing.default)
                .testTag("NON_CONFIRMATION_HEADING_TAG"),
            text = data.heading,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS
        )

        SubmitFormClickableText(
            modifier = Modifier
                .constrainAs(subheadingRef) {
                    // The subheading sits below the heading and also starts at the icon's end, so
                    // both text blocks share one left edge.
                    top.linkTo(headingRef.bottom)
                    start.linkTo(iconRef.end)
                }
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.tighter
                )
                .testTag("NON_CONFIRMATION_SUBHEADING_TAG"),
            // Only the phone number part of the subheading is styled as a link
            text = AnnotatedString(
                text = data.subheading,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(
                            color = Constellation.color.text.link,
                            textDecoration = TextDecoration.Underline
                        ),
                        data.phoneNumberIndices.startIndex,
                        data.phoneNumberIndices.endIndex
                    )
                )
            ),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body,
            onClick = { offset ->
                val startIndex = data.phoneNumberIndices.startIndex
                val endIndex = data.phoneNumberIndices.endIndex
                if (offset in startIndex until endIndex) {
                    // Both `until` and `substring` treat endIndex as exclusive. For example, start
                    // 10 and end 22 accept offsets 10 through 21 and pass a 12-character number.
                    // Taps elsewhere in the subheading are ignored.
                    onClickPhoneNumber(data.subheading.substring(startIndex, endIndex))
                }
            }
        )
    }
}
