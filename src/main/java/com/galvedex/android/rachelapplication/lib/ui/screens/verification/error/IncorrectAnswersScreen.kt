/*
 * Shows the error screen for identity verification answers that could not be verified. A Scaffold
 * puts an exit action in the top bar and a "try again" button in the bottom bar. A scrollable
 * column in the body holds a heading, two description paragraphs and an underlined link label. The
 * composable keeps no state of its own apart from the scroll position. Every user action goes out
 * through one of the three callbacks, so the caller owns navigation and the opening of links.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * onHyperlinkClick gets the resolved verify_identity_zendesk_link string, not a click offset, so
 * the caller decides how to open it.
 */
@Composable
fun IncorrectAnswersContent(
    onPrimaryButtonClicked: () -> Unit,
    onExit: () -> Unit,
    onHyperlinkClick: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                linkColor = ConstellationTheme.colors.controlText,
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.toolbar_exit),
                        onClick = { onExit() }
                    )
                )
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(text = stringResource(R.string.try_again)),
                buttonAction = onPrimaryButtonClicked
            )
        }
    ) { paddingValues ->
        val zendEscLink = stringResource(R.string.verify_identity_zendesk_link)
        // This is the visible label of the link; the link target is kept separately in
        // zendEscLink.
        val text =
            stringResource(R.string.learn_more)
        val desc1 = stringResource(R.string.incorrect_answers_desc1)

        val desc2 = stringResource(R.string.incorrect_answers_desc2)
        // One span covers the whole label, so it takes the link colour and underline, and a tap on
        // any character gives the same result.
        val annotatedString: AnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = ConstellationTheme.colors.textLink,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(text)
            }
        }
        // Scaffold padding is applied before verticalScroll so content scrolls only in the space
        // left between the bars; the spacingSmall padding after the scroll insets the content
        // inside the scrolling area.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall)
        ) {
            Text(
                text = stringResource(R.string.couldn_t_verify_your_identity),
                style = Constellation.textStyle.headingSmall
            )
            Text(
                text = desc1,
                style = Constellation.textStyle.body,
            )
            Text(
                text = desc2,
                style = Constellation.textStyle.body
            )
            // ClickableText passes the tapped character offset to onClick, but it is ignored here,
            // so a tap anywhere on the label sends zendEscLink.
            ClickableText(
                text = annotatedString,
                onClick = { onHyperlinkClick(zendEscLink) },
                style = Constellation.textStyle.body
            )
        }
    }
}
