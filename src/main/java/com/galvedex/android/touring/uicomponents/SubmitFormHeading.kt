/*
 * Lays out an optional heading, subheading and icon for a form header in a single
 * ConstraintLayout, and emits nothing when both texts are null. The texts stack at the start side,
 * each spanning from the parent's start to a gap before the icon's start, while the icon sits in
 * the top end corner. Where the subheading is anchored depends on whether a heading is present.
 * Only the ConstraintLayout receives the caller's modifier, widened to full width.
 */
package com.galvedex.android.touring.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Heading, subheading and icon view to accompany a form header/title.
 * Visible only if there's a non-null heading or subheading.
 */
@Composable
fun SubmitFormHeading(
    heading: String?,
    subheading: String?,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconContentDescription: String? = null
) {
    if (heading != null || subheading != null) {
        ConstraintLayout(modifier = modifier.fillMaxWidth()) {
            // All three references are created on every composition, even for elements that are
            // not shown, so the constraint blocks below can name them without checks.
            val (txtHeading, txtSubHeading, ivHeading) = createRefs()

            // xSpacing separates the texts from the icon and offsets the subheading or icon from
            // the top, while xxSpacing offsets the heading from the top and the subheading from
            // the heading.
            val xSpacing = ConstellationTheme.dimen.spacingSmall
            val xxSpacing = ConstellationTheme.dimen.spacingXSmall

            heading?.let {
                Text(
                    modifier = Modifier
                        .constrainAs(txtHeading) {
                            top.linkTo(parent.top, margin = xxSpacing)
                            start.linkTo(parent.start)
                            end.linkTo(ivHeading.start, margin = xSpacing)
                            // fillToConstraints sizes the text to the span between its start and
                            // end links, so long text wraps before the icon gap rather than
                            // running under it.
                            width = Dimension.fillToConstraints
                        }
                        .testTag("TEST_TAG_SUBMIT_FORM_HEADING"),
                    text = heading,
                    style = Constellation.textStyle.headingXS
                )
            }

            subheading?.let {
                Text(
                    modifier = Modifier
                        .constrainAs(txtSubHeading) {
                            start.linkTo(parent.start)
                            // With no heading, the subheading moves into the first row with the
                            // same top margin as the icon, so the two line up. Otherwise it sits
                            // xxSpacing below the heading.
                            if (heading == null) {
                                top.linkTo(parent.top, margin = xSpacing)
                            } else {
                                top.linkTo(txtHeading.bottom, margin = xxSpacing)
                            }
                            end.linkTo(ivHeading.start, margin = xSpacing)
                            width = Dimension.fillToConstraints
                        }
                        .testTag("TEST_TAG_SUBMIT_FORM_SUBHEADING"),
                    text = subheading
                )
            }

            icon?.let {
                Image(
                    modifier = Modifier
                        .requiredSize(70.dp)
                        .constrainAs(ivHeading) {
                            top.linkTo(parent.top, margin = xSpacing)
                            end.linkTo(parent.end)
                        },
                    painter = icon,
                    contentDescription = iconContentDescription,
                    alignment = Alignment.Center
                )
            }
        }
    }
}
