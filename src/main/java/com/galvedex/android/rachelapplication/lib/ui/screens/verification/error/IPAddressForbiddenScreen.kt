/*
 * Renders a full-screen error message for the identity verification flow, inside a scaffold with
 * an exit action in the top bar and a single done button in the bottom bar. The body is a
 * scrollable column holding a warning icon, a heading and a paragraph whose closing phrase is a
 * tappable link. Navigation is left to the caller: the three lambdas receive the exit, done and
 * link taps, and the link callback gets the URL string read from the text's annotation instead of
 * opening it here.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as CoreR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Stateless composable, so it holds no state of its own and can be reused wherever these callbacks
 * are supplied.
 */
@Composable
fun IPAddressForbiddenScreen(
    onPrimaryButtonClicked: () -> Unit,
    onHyperLinkClicked: (String) -> Unit,
    onExit: () -> Unit
) {
    // The top bar's exit action and the bottom bar's done button are the two ways off this screen,
    // and each is wired to its own callback.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                linkColor = ConstellationTheme.colors.controlText,
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                        onClick = { onExit() }
                    )
                )
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(
                    text = stringResource(R.string.done)
                ),
                buttonAction = onPrimaryButtonClicked
            )
        }
    ) {
        // The order of modifiers matters: the scaffold's inner padding comes first so content is
        // not hidden under the bars, and the second padding is applied inside the scrolled area so
        // it scrolls with the content.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = CoreR.drawable.ic_cn_warning_filled),
                contentDescription = stringResource(R.string.content_description_warning),
                tint = ConstellationTheme.colors.yellow500
            )
            Text(
                text = stringResource(R.string.forbidden_ip_address),
                style = Constellation.textStyle.headingSmall
            )
            // The link target is carried as a string annotation on the underlined span
            val annotatedExperianLink = buildAnnotatedString {
                append(stringResource(R.string.forbidden_ip_address_desc1))
                // Everything appended between this push and the matching pop falls inside the
                // annotated range, so the description appended before it is not clickable.
                pushStringAnnotation(
                    tag = "experianIdvLinkTag",
                    annotation = stringResource(R.string.experian_forbidden_link)
                )
                // The span style is pushed and popped by withStyle on its own, separately from the
                // annotation range.
                withStyle(
                    style = SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(id = R.string.contact_experian))
                }
                // Closes the annotation right after the link text, so any text appended later
                // would not be part of the link.
                pop()
            }
            // A tap yields a character offset, and only annotations with this tag whose range
            // covers it are returned. For example, with a 40-character description and a
            // 15-character link, offsets 40 to 54 match, while a tap at offset 10 returns an empty
            // list and does nothing.
            ClickableText(
                text = annotatedExperianLink,
                style = Constellation.textStyle.body,
                onClick = { offset ->
                    annotatedExperianLink.getStringAnnotations(
                        tag = "experianIdvLinkTag",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let { stringAnnotation ->
                        onHyperLinkClicked.invoke(stringAnnotation.item)
                    }
                }
            )
        }
    }
}
