/*
 * Renders the confirmation screen shown after an application is submitted: a close icon in the top
 * bar, a header image, a title, two bulleted notes and a fair-housing sentence whose underlined
 * part can be tapped. All navigation goes back to the caller through the lambdas, and the only
 * state the screen keeps is its scroll position. The isShared flag picks the title. When isShared
 * is true it also adds a two-button bottom bar and a dashboard button inside the content. Tapping
 * the underlined span reads a URL from a string resource and passes it to onHyperlinkClicked.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBarVertical
import com.galvedex.android.rentalsapplications.pub.R
import unnamed.disableSplitMotionEvents

/**
 * isShared defaults to false, so a caller that leaves it out gets the plain title and no buttons,
 * and onShareApplication can never fire. The close icon in the top bar only calls onBackAction.
 */
@Composable
internal fun ApplicationSubmitConfirmationScreen(
    isShared: Boolean = false,
    onBackAction: () -> Unit,
    onApplicationDashboard: () -> Unit,
    onShareApplication: () -> Unit,
    onHyperlinkClicked: (url: String) -> Unit
) {
    // In the content Column, background comes before verticalScroll, so the colour fills the
    // viewport rather than only the scrolled content. Both paddings come after verticalScroll, so
    // the Scaffold insets and the side spacing scroll along with the content.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = "",
                navigationIconRes = drawable.ic_cn_close_native_outline,
                onNavigationClick = {
                    onBackAction()
                },
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            if (isShared) {
                // This slot emits nothing when isShared is false, so the Scaffold then adds no
                // bottom-bar inset to paddingValues. The filled button calls
                // onApplicationDashboard and the outlined one calls onShareApplication.
                TwoButtonBottomBarVertical(
                    filledButtonState = ButtonState(text = stringResource(id = R.string.go_to_application_dashboard)),
                    outlinedButtonState = ButtonState(text = stringResource(id = R.string.share_with_another_property)),
                    filledButtonAction = {
                        onApplicationDashboard()
                    },
                    outlinedButtonAction = {
                        onShareApplication()
                    }
                )
            }
        }
    ) { paddingValues ->

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .disableSplitMotionEvents()
                    .background(ConstellationTheme.colors.backgroundSecondary)
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingLarge
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ContentScale.None draws the drawable at its intrinsic size with no scaling.
            Image(
                painter = painterResource(id = drawable.ic_cn_detail_paper_plane),
                contentDescription = stringResource(id = R.string.submit_application_header_image_cont_desc),
                contentScale = ContentScale.None
            )
            // Only isShared selects between the two title strings.
            Text(
                text = if (isShared) {
                    stringResource(id = R.string.submit_application_confirmation_screen_shared_application_title)
                } else {
                    stringResource(id = R.string.submit_application_confirmation_screen_title)
                },
                style = Constellation.textStyle.headingXS,
                modifier = Modifier
                    .padding(
                        top = ConstellationTheme.dimen.spacingLarge
                    )
            )
            Text(
                text = stringResource(id = R.string.submit_application_sub_header_title),
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
            )
            // Top alignment keeps the bullet level with the first line when the description wraps
            // onto several lines.
            Row(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Bullet point
                Text(
                    text = stringResource(id = R.string.application_wizard_bullet_item),
                    style = Constellation.textStyle.body,
                )
                // Description
                Text(
                    text = stringResource(id = R.string.submit_application_desc1),
                    style = Constellation.textStyle.body,
                    modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall)
                )
            }
            // Same layout as the row above; only the description string differs.
            Row(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Bullet point
                Text(
                    text = stringResource(id = R.string.application_wizard_bullet_item),
                    style = Constellation.textStyle.body,
                )
                // Description
                Text(
                    text = stringResource(id = R.string.submit_application_desc2),
                    style = Constellation.textStyle.body,
                    modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall)
                )
            }
            // The annotation covers only part2. The space before it and the period after it lie
            // outside, so taps there do nothing. For example, if part1 is 10 characters long, the
            // span starts at offset 11 (10 characters plus the space) and ends where part2 ends.
            val fairHousingAnnotatedString = buildAnnotatedString {
                append(stringResource(id = R.string.submit_application_fair_housing_text_part1))
                append(" ")
                // The tag is also used as the annotation's value. The click handler only checks
                // that the tag is present and ignores the value.
                pushStringAnnotation(tag = FAIR_HOUSING_TAG, FAIR_HOUSING_TAG)
                withStyle(
                    style = SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(id = R.string.submit_application_fair_housing_text_part2))
                }
                // This closes the annotation opened by pushStringAnnotation, while withStyle pops
                // its own style. Without this pop, the trailing period would count as part of the
                // link.
                pop()
                append(".")
            }
            // The URL is read here, during composition, because stringResource is composable and
            // can't be called inside the onClick lambda, which only captures the result.
            val fairHousingLink = stringResource(id = R.string.zendesk_fair_housing_link)
            // onClick receives the character offset that was tapped. A lookup with start and end
            // both set to that offset returns only annotations covering that character, so
            // firstOrNull is non-null only for taps inside part2.
            ClickableText(
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                text = fairHousingAnnotatedString,
                style = Constellation.textStyle.body,
                onClick = {
                    // Text link clicked callback
                    fairHousingAnnotatedString.getStringAnnotations(
                        tag = FAIR_HOUSING_TAG,
                        start = it,
                        end = it
                    ).firstOrNull()?.let {
                        // The URL comes from the resource captured above, not from the
                        // annotation's item.
                        onHyperlinkClicked(fairHousingLink)
                    }
                }
            )
            // This repeats the bottom bar's filled button inside the scrolling content. When
            // isShared is true, both buttons lead to onApplicationDashboard.
            if (isShared) {
                StyledFilledButton(
                    ButtonState(text = stringResource(id = R.string.go_to_application_dashboard)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.submit_application_see_all_application_button_padding_top)
                        ),
                ) {
                    onApplicationDashboard()
                }
            }
        }
    }
}

/**
 * The same constant is used both to build the annotation and to look it up, so the two always
 * match.
 */
private const val FAIR_HOUSING_TAG = "FairHousingTag"
