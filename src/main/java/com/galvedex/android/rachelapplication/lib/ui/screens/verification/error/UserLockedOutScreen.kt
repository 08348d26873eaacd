/*
 * Draws the locked-account error screen: a top bar whose exit action calls onExit, a bottom bar
 * whose single button calls onPrimaryButtonClicked, and a scrollable column with an icon, a
 * heading and three paragraphs. The last paragraph ends in an underlined link whose URL string is
 * attached as a string annotation. On a tap, the annotation at the tapped character is looked up
 * and its URL is passed to onHyperLinkClicked. Apart from the remembered scroll position, the
 * screen holds no state, so every outcome leaves through the three callbacks.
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

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R

@Composable
internal fun UserLockedOutContent(
    onPrimaryButtonClicked: () -> Unit,
    onHyperLinkClicked: (tagUrl: String) -> Unit,
    onExit: () -> Unit,
) {
    // The Scaffold reserves space for the two bars and passes the remaining insets to the content
    // lambda as `it`.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.identity_verification),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                        iconResId = null,
                        onClick = { onExit() }
                    )
                ),
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(
                    text = stringResource(id = R.string.done),
                ),
                buttonAction = onPrimaryButtonClicked
            )
        }
    ) {
        // The Scaffold padding is applied before verticalScroll, so the scrolling area sits
        // between the bars. The spacing padding comes after the scroll, so it lies inside the
        // scrolled content and moves with it.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = drawable.ic_cn_rate_unhappy_filled),
                contentDescription = stringResource(id = R.string.content_description_warning)
            )
            Text(
                text = stringResource(id = R.string.your_account_is_locked),
                style = Constellation.textStyle.headingSmall
            )
            Text(
                text = stringResource(id = R.string.locked_account_desc1),
                style = Constellation.textStyle.body
            )
            Text(
                text = stringResource(id = R.string.locked_account_desc2),
                style = Constellation.textStyle.body
            )

            // Resource ids are kept as Int and resolved in the builder below. The tag string must
            // match the one used in the onClick lookup, or taps never find the annotation.
            val body3: Int = R.string.locked_account_desc3
            val experianLinkTag: String = "experianLinkTag"
            val experianLinkUrl: Int = R.string.locked_account_contact_experian_link
            val linkText: Int = R.string.contact_experian_link_text

            val experian = buildAnnotatedString {
                append(stringResource(id = body3))
                append(" ")
                // The annotation starts at the builder's current length, so it covers only text
                // appended before pop(). For example, a 20-character body plus the space puts the
                // link at offset 21.
                pushStringAnnotation(
                    tag = experianLinkTag,
                    annotation = stringResource(id = experianLinkUrl)
                )
                // The link text is appended inside both the annotation and the style, so the
                // tappable range and the underlined range are the same characters.
                withStyle(
                    style = SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline,
                    )
                ) { append(LocalContext.current.getString(linkText)) }
                // Closes the annotation range right after the link text.
                pop()
            }

            // onClick gets the tapped character offset, and the query finds annotations with this
            // tag that overlap that offset. Taps on the plain body text return an empty list, so
            // firstOrNull yields null and nothing is called.
            ClickableText(
                text = experian,
                style = Constellation.textStyle.body,
                onClick = {
                    experian
                        .getStringAnnotations(experianLinkTag, it, it)
                        .firstOrNull()?.let { annotation ->
                            onHyperLinkClicked(annotation.item)
                        }
                }
            )
        }
    }
}
