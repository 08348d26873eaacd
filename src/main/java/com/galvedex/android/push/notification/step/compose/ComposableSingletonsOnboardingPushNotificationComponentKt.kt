/*
 * Holds two composable lambdas, each created once inside an object and reused on every composition
 * instead of being rebuilt. The first is a ColumnScope extension that draws a mock push
 * notification: a header row with an icon, a label, a time label and an up chevron, then a body
 * row with a title and a one-line description beside an image. Every text comes from string
 * resources and every size, color and text style from Constellation tokens, which are read during
 * composition. The second lambda renders OnboardingPushNotificationComponent with default padding
 * on all sides.
 */
package com.galvedex.android.push.notification.step.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.push.notification.step.R
import com.galvedex.android.constellation.lib.R as ConstellationR

internal object `ComposableSingletons$OnboardingPushNotificationComponentKt` {
    // Content of the sample notification card
    internal val `lambda$279851757`:
        @Composable
        ColumnScope.() -> Unit =
        {
            Column(
                modifier =
                    Modifier
                        .padding(
                            horizontal = Constellation.size.spacing.default,
                            vertical = Constellation.size.spacing.tight,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header row's Arrangement.End does not move the children, because the
                // weighted spacer below takes up all leftover width.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Color.Unspecified disables tinting, so the symbol keeps the drawable's own
                    // colors. The chevron further on is tinted instead.
                    Icon(
                        painter = painterResource(id = ConstellationR.drawable.ic_cn_zillow_symbol),
                        contentDescription =
                            stringResource(
                                id = R.string.onboarding_push_notification_zillow_logo_desc,
                            ),
                        modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                        tint = Color.Unspecified,
                    )
                    // The label sits a tightest gap after the icon and uses the link text color,
                    // which sets it apart from the subtle time label that follows it.
                    Text(
                        text = stringResource(id = R.string.onboarding_push_notification_zillow),
                        modifier =
                            Modifier.padding(
                                start = Constellation.size.spacing.tightest,
                            ),
                        color = Constellation.color.text.link,
                        style = Constellation.textStyle.bodyXS,
                    )
                    Text(
                        text = stringResource(id = R.string.onboarding_push_notification_now),
                        modifier =
                            Modifier.padding(
                                start = Constellation.size.spacing.tightest,
                            ),
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodyXS,
                    )
                    // weight comes from RowScope. The spacer absorbs all width the other header
                    // children leave free, which pins the chevron to the row's end edge at any
                    // card width.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter =
                            painterResource(
                                id = ConstellationR.drawable.ic_cn_chevron_up_outline,
                            ),
                        contentDescription =
                            stringResource(
                                id = R.string.onboarding_push_notification_arrow_up_icon_desc,
                            ),
                        modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                        tint = Constellation.color.border.subtle,
                    )
                }
                // This gap separates the header row from the body row.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
                // Bottom alignment lines up the bottom of the text column with the bottom of the
                // image when the two have different heights.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The weighted column is measured after the unweighted image, so it gets only
                    // the width the image leaves. Long text therefore ellipsizes instead of
                    // pushing the image out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // No color or style is passed here, so the title takes Material3 Text's
                        // defaults from the surrounding composition.
                        Text(
                            text =
                                stringResource(
                                    id = R.string.onboarding_push_notification_notification_title,
                                ),
                        )
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
                        // The description is built as one annotated string, a bold lead-in
                        // followed by an address. maxLines = 1 with Ellipsis keeps it on a single
                        // line and cuts the end with an ellipsis.
                        Text(
                            text =
                                buildAnnotatedString {
                                    // toSpanStyle keeps only the character-level parts of
                                    // bodyBold, because a span inside an AnnotatedString cannot
                                    // carry paragraph attributes. The copy then sets the span
                                    // color to subtle.
                                    withStyle(
                                        style =
                                            Constellation.textStyle.bodyBold
                                                .toSpanStyle()
                                                .copy(
                                                    color = Constellation.color.text.subtle,
                                                ),
                                    ) {
                                        append(
                                            stringResource(
                                                id =
                                                    R.string
                                                        .onboarding_push_notification_notification_information_bold,
                                            ),
                                        )
                                    }
                                    // This part has no span of its own, so it uses the Text's
                                    // subtle color and default style rather than the bold styling
                                    // above.
                                    append(
                                        stringResource(
                                            id =
                                                R.string
                                                    .onboarding_push_notification_notification_address,
                                        ),
                                    )
                                },
                            color = Constellation.color.text.subtle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The image keeps its intrinsic size. Its tighter start padding is the only
                    // space between it and the weighted text column.
                    Image(
                        painter = painterResource(id = R.drawable.onboarding_notification_image),
                        contentDescription =
                            stringResource(
                                id = R.string.onboarding_push_notification_notification_image,
                            ),
                        modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                    )
                }
            }
        }

    /**
     * Wraps the whole component with default padding on every side, so it can be shown as a
     * standalone block.
     */
    private val `_lambda$_221552958`:
        @Composable
        () -> Unit =
        {
            OnboardingPushNotificationComponent(
                modifier = Modifier.padding(Constellation.size.spacing.default),
            )
        }
}
