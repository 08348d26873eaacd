/*
 * Renders the screen for a user locked out of identity verification for the day. It has an exit
 * action in the top bar, a done button in the bottom bar, and a scrollable body with an icon, a
 * heading, two paragraphs and a "learn more" link. The link target, taken from a string resource,
 * is attached to the link text as a string annotation. On a tap, the tap offset is matched against
 * that annotation and its stored value is passed to onHyperLinkClicked. The three callbacks leave
 * navigation and opening the link entirely to the caller.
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

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rentalsapplications.pub.R

// Annotation tag that marks the clickable link inside the "learn more" text
private const val RENTAL_APPLICATIONS_LINK_TAG = "rentalApplicationsLinkTag"

/**
 * onHyperLinkClicked receives the annotation's stored value, which is the link string resource,
 * not the visible "learn more" text.
 */
@Composable
fun UserDayLockedOutContent(
    onPrimaryButtonClicked: () -> Unit,
    onHyperLinkClicked: (String) -> Unit,
    onExit: () -> Unit,
) {
    // In the body modifier, the scaffold insets come before verticalScroll and the small padding
    // comes after it. As a result the padding scrolls with the content, while the two bars stay
    // fixed outside the scrolling area.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                containerColor = ConstellationTheme.colors.controlText,
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = { onExit() },
                    ),
                ),
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(stringResource(R.string.done)),
                buttonAction = onPrimaryButtonClicked,
            )
        },
    ) { paddingVal ->
        Column(
            modifier = Modifier
                .padding(paddingVal)
                .verticalScroll(rememberScrollState())
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon shares the warning content description used for accessibility.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_rate_unhappy_filled),
                contentDescription = stringResource(R.string.content_description_warning),
            )
            Text(
                text = stringResource(R.string.idv_cannot_verify_user_locked_out_title),
                style = Constellation.textStyle.headingSmall,
            )
            // The explanation is split into two separate Texts, so spacingSmall also separates the
            // paragraphs.
            Text(
                text = stringResource(R.string.idv_cannot_verify_user_locked_out_subtitle_1),
                style = Constellation.textStyle.body,
            )
            Text(
                text = stringResource(R.string.idv_cannot_verify_user_locked_out_subtitle_2),
                style = Constellation.textStyle.body,
            )
            // The annotated string is rebuilt on every recomposition of this column, and it is the
            // same instance the onClick lambda below queries.
            val annotatedString = buildAnnotatedString {
                // The annotation starts at the builder's current length, which is 0 here, so it
                // covers everything appended until the matching pop.
                pushStringAnnotation(
                    tag = RENTAL_APPLICATIONS_LINK_TAG,
                    annotation = stringResource(R.string.idv_rental_application_link),
                )
                // The link colour and underline come from a separate style span that wraps the
                // same append, so the styled range and the clickable range coincide.
                withStyle(
                    SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    // For example, with a 10-character learn_more string, both the style and the
                    // annotation cover offsets 0 up to but not including 10.
                    append(stringResource(R.string.learn_more))
                }
                // pop closes the most recently pushed annotation at the current length, which ends
                // its range exactly at the end of the link text.
                pop()
            }
            // getStringAnnotations with start and end both set to the tap offset returns the
            // tagged annotations whose range contains that offset. In the 10-character example, a
            // tap at offset 4 matches, and firstOrNull hands its item to the callback. If the list
            // is empty, firstOrNull yields null and the tap does nothing.
            ClickableText(
                text = annotatedString,
                style = Constellation.textStyle.body,
                onClick = { offset ->
                    annotatedString
                        .getStringAnnotations(RENTAL_APPLICATIONS_LINK_TAG, offset, offset)
                        .firstOrNull()
                        ?.let { onHyperLinkClicked(it.item) }
                },
            )
        }
    }
}
