/*
 * Builds a stateless error screen about a frozen credit report and reports every user action
 * through callbacks. A Scaffold frames a scrollable column, with an exit action in the top bar and
 * a single Done button in the bottom bar. The column shows a warning icon, a heading, explanatory
 * text, an inline link and a contact button. Both the inline link and the contact button pass a
 * URL string to onHyperLinkClicked, so the caller decides how to open it.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Callers own navigation: onPrimaryButtonClicked fires from the bottom Done button, onExit from
 * the top bar exit action, and onHyperLinkClicked receives a link string read from resources.
 */
@Composable
fun FrozenCreditReportContent(
    onPrimaryButtonClicked: () -> Unit,
    onHyperLinkClicked: (String) -> Unit,
    onExit: () -> Unit,
) {
    // The Scaffold's innerPadding is applied before verticalScroll so the scrolling column sits
    // between the bars, and the later small padding adds spacing inside the scrolled content.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = { onExit() },
                    ),
                ),
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(text = stringResource(R.string.done)),
                buttonAction = onPrimaryButtonClicked,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(paddingValues = innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // Context is read during composition because the contact button's onClick runs outside
            // composition, where stringResource cannot be called.
            val context = LocalContext.current
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_warning_filled),
                contentDescription = stringResource(R.string.content_description_warning),
                tint = ConstellationTheme.colors.yellow500,
            )
            Text(
                text = stringResource(id = R.string.unable_to_verify_your_identity),
                style = Constellation.textStyle.headingSmall,
            )
            Text(
                text = stringResource(id = R.string.frozen_credit_report_desc1),
                style = Constellation.textStyle.body,
            )
            Text(
                text = stringResource(id = R.string.frozen_credit_report_desc2),
                style = Constellation.textStyle.body,
            )
            // The tag only has to match between pushStringAnnotation and getStringAnnotations
            // below; if one changes without the other, taps on the link do nothing.
            val experianIdvLinkTag = "experianIdvLinkTag"
            val experianIdvLink = stringResource(R.string.experian_learn_more_link)
            val annotatedText = buildAnnotatedString {
                append(stringResource(R.string.frozen_credit_report_desc3))
                append(" ")
                // The annotation is pushed after the description and the space, so only the
                // underlined link text carries the URL, and pop() ends that range.
                pushStringAnnotation(tag = experianIdvLinkTag, annotation = experianIdvLink)
                withStyle(
                    style = SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(R.string.experian_learn_more_link_text))
                }
                pop()
            }
            // onClick gets a character offset, and querying from offset to offset returns only
            // annotations covering that character, so taps on the description find none and are
            // ignored, while a tap on the link text yields the link string as item.
            ClickableText(
                text = annotatedText,
                style = Constellation.textStyle.body,
                onClick = { offset ->
                    annotatedText.getStringAnnotations(
                        tag = experianIdvLinkTag, start = offset, end = offset
                    ).firstOrNull()?.let {
                        onHyperLinkClicked(it.item)
                    }
                },
            )
            // This URL is not part of the visible text and is resolved through the captured
            // context only when the button is tapped.
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.contact_experian),
                ),
                onClick = { onHyperLinkClicked(context.getString(R.string.frozen_report_contact_experian_link)) },
            )
        }
    }
}
