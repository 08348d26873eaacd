/*
 * Renders the demo listing banner: a full-width tinted column holding an icon and heading row, a
 * disclaimer, and one line of text whose trailing "learn more" span is clickable. Tapping that
 * span sends ShowcaseDemoListingEvent.OnDemoBannerLinkClicked through the caller's eventHandler,
 * which is the only input and the only output. All strings come from resources and all colors,
 * sizes and text styles from the Constellation theme. A horizontal divider is emitted after the
 * column.
 */
package com.galvedex.android.showcase.module.demolistings.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.demolistings.impl.R as IR
import com.galvedex.android.showcase.module.demolistings.impl.event.ShowcaseDemoListingEvent

/**
 * Displays the Demo Listing Banner message.
 */
@Composable
fun DemoListingBanner(eventHandler: (HdpUserEvent) -> Unit) {
    // The background is applied before the padding, so the tint also covers the padded edge, and
    // spacedBy puts the tighter gap between the three rows of content.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.action.softSelected)
                .padding(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        ) {
            // A null contentDescription makes accessibility services skip the icon; the heading
            // text beside it carries the meaning.
            Icon(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_sparkle_filled),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.text.neutral,
            )
            Text(
                text = stringResource(IR.string.showcase_demo_banner_header),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.headingSmall,
            )
        }
        Text(
            text = stringResource(IR.string.showcase_demo_banner_disclaimer),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body,
        )

        // Interest section
        val interestText = stringResource(IR.string.showcase_demo_banner_interest_cta)
        // This resource is the only part of the last line that reacts to taps.
        val learMoreText = stringResource(IR.string.showcase_demo_banner_learn_more_actionable)
        // Memoize the listener, it should only be recreated when eventHandler is changed.
        val linkInteractionListener =
            remember(eventHandler) {
                // The listener ignores the tapped annotation and sends the same parameterless
                // event every time.
                LinkInteractionListener {
                    eventHandler(ShowcaseDemoListingEvent.OnDemoBannerLinkClicked)
                }
            }
        val annotatedText =
            buildAnnotatedString {
                withStyle(
                    style =
                        Constellation.textStyle.body
                            .toSpanStyle()
                            .copy(color = Constellation.color.text.neutral),
                ) {
                    append(interestText)
                }
                // Both strings are appended with no whitespace of their own, so this space keeps
                // them from running together.
                append(" ")
                // Only the text appended inside this block is clickable; the tag just labels the
                // annotation and is not read anywhere in this code.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "LEARN_MORE",
                        linkInteractionListener = linkInteractionListener,
                    ),
                ) {
                    // The link color comes only from this span style, which overrides the neutral
                    // color used by the text before it.
                    withStyle(
                        style =
                            Constellation.textStyle.body
                                .toSpanStyle()
                                .copy(color = Constellation.color.text.link),
                    ) {
                        append(learMoreText)
                    }
                }
            }
        // The Text style supplies the base body style, and the span styles inside annotatedText
        // set the color for each segment.
        Text(
            text = annotatedText,
            style = Constellation.textStyle.body,
        )
    }
    // The divider sits outside the Column, so it gets neither the tint nor the padding and is
    // placed by the caller's layout.
    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
}
