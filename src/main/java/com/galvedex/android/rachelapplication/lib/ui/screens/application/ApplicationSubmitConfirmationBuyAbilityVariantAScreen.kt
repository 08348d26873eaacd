/*
 * Renders the confirmation page shown after an application is submitted: a close button in the top
 * bar, an icon, a heading, a bulleted note, an optional expiration bullet and fine print
 * containing a tappable link. When it first appears, it asks the view model for the screening
 * report status. It then observes the view model's screeningStatusResult LiveData and recomposes
 * when a value arrives, which can add the expiration bullet through ApplicationExpirationMessage.
 * The isSharedApplication flag selects both the heading text and the bottom bar layout. All
 * navigation and link handling go to callbacks supplied by the caller.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBarVertical
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * The view model defaults to one obtained from tangleViewModel, so callers only pass it to supply
 * their own instance; isSharedApplication defaults to the non-shared layout.
 */
@Composable
fun ApplicationSubmitConfirmationBuyAbilityVariantAScreen(
  model: RentalApplicationViewModel = tangleViewModel(),
  isSharedApplication: Boolean = false,
  onBackAction: () -> Unit,
  onPrimaryActionClicked: () -> Unit,
  onShareApplication: () -> Unit,
  onHyperlinkClicked: (String) -> Unit,
) {
    // Remembered so the same host state survives recomposition; it is handed to the Scaffold's
    // SnackbarHost.
    val snackBarHostState = remember { SnackbarHostState() }
    // observeAsState yields null until the LiveData holds a value, so every use of result must
    // handle null.
    val result by model.screeningStatusResult.observeAsState()

    // Request the screening status once when the screen is first shown
    LaunchedEffect(Unit) {
        model.getScreeningReportStatus()
    }

    // The Scaffold passes paddingValues to the content so the scrolling Column stays clear of the
    // top and bottom bars. In the Column, verticalScroll comes before both paddings, so the
    // padding is part of the scrolled content rather than a fixed frame.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = "",
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                onNavigationClick = { onBackAction() },
                titleColor = Constellation.color.text.neutral,
                containerColor = Constellation.color.text.action.hero
            )
        },
        bottomBar = {
            if (isSharedApplication) {
                // In the shared case, the outlined Done button and the filled share button trigger
                // different callbacks, so Done behaves the same as in the single-button bar.
                TwoButtonBottomBarVertical(
                    outlinedButtonState = ButtonState(text = stringResource(id = R.string.done)),
                    filledButtonState = ButtonState(text = stringResource(id = R.string.share_with_another_property)),
                    outlinedButtonAction = { onPrimaryActionClicked() },
                    filledButtonAction = { onShareApplication() }
                )
            } else {
                // In the non-shared case, only Done is offered, wired straight to
                // onPrimaryActionClicked.
                SingleButtonBar(buttonState = ButtonState(text = stringResource(id = R.string.done)), buttonAction = onPrimaryActionClicked)
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.layout.default
                    )
            ) {
                // The icon is sized by a dimension resource; ContentScale.Crop fills that box and
                // crops the drawable if its aspect ratio differs.
                Image(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_paper_plane),
                    contentDescription = stringResource(id = R.string.submit_application_header_image_cont_desc),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.application_confirmation_icon_size)),
                    contentScale = ContentScale.Crop
                )
                // Heading
                Text(
                    text = if (isSharedApplication) {
                        // Shared applications get their own title string; every other case falls
                        // through to the default title below.
                        stringResource(id = R.string.submit_application_confirmation_screen_shared_application_title)
                    } else {
                        stringResource(id = R.string.submit_application_confirmation_screen_title)
                    },
                    modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                    style = Constellation.textStyle.headingSmall
                )
                Text(
                    text = stringResource(id = R.string.submit_application_sub_header_title),
                    modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                    style = Constellation.textStyle.bodyBold
                )
                // A bullet row is two Text items, the bullet glyph and the sentence, with start
                // padding between them; ApplicationExpirationMessage repeats this layout so its
                // bullet lines up.
                Row(modifier = Modifier.padding(top = Constellation.size.spacing.tighter)) {
                    Text(
                        text = stringResource(id = R.string.application_wizard_bullet_item),
                        style = Constellation.textStyle.body
                    )
                    Text(
                        text = stringResource(id = R.string.submit_application_confirmation_buy_ability_desc1),
                        modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                        style = Constellation.textStyle.body
                    )
                }

                // Expiration notice, shown only when the screening status provides it
                result?.expirationDays?.let { ApplicationExpirationMessage(expirationDays = it) }

                Spacer(modifier = Modifier.weight(1f))

                // This style is applied only to the linked span, giving it the link colour and an
                // underline, while the rest of the fine print keeps finePrint styling.
                val textStyle = TextLinkStyles(
                                    style = SpanStyle(
                                        color = Constellation.color.text.link,
                                        textDecoration = TextDecoration.Underline
                                    )
                                )
                // The fine print is assembled from three pieces: part1 followed by a space, then
                // part2 as the link, then a period. For example, "See our" + " " + "fair housing
                // policy" + "." reads as a single sentence.
                val annotatedString = buildAnnotatedString {
                    append(stringResource(id = R.string.submit_application_fair_housing_text_part1) + " ")
                    // The URL is read once and used both as the annotation's target and as the
                    // argument to onHyperlinkClicked, so the caller receives exactly the link that
                    // is displayed.
                    val link = stringResource(id = R.string.zendesk_fair_housing_link)
                    // Because a LinkInteractionListener is supplied, a tap invokes this listener
                    // instead of the default URI handling, which leaves the caller in charge of
                    // opening the link.
                    withLink(LinkAnnotation.Url(
                        url = link,
                        styles = textStyle,
                        linkInteractionListener = LinkInteractionListener { onHyperlinkClicked(link) }
                    )) {
                        // Only this part is clickable and styled; the leading text and trailing
                        // period are plain.
                        append(stringResource(id = R.string.submit_application_fair_housing_text_part2))
                    }

                    // The period is appended outside withLink so it is neither underlined nor
                    // tappable.
                    append(".")

                }

                Text(
                    text = annotatedString,
                    modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                    style = Constellation.textStyle.finePrint
                )
            }
        }
    )
}

/**
 * Adds one bullet describing how soon something expires, chosen from the day count reported in the
 * screening status.
 */
@Composable
private fun ApplicationExpirationMessage(expirationDays: Int) {
    // The day count picks a wording. 0 gives the "today" string and 1 gives the "tomorrow" string.
    // Any other value, such as 5, uses the "next days" string formatted with that number,
    // producing something like "in 5 days". Negative values also reach the else branch.
    val text = when (expirationDays) {
        0 -> stringResource(id = R.string.submit_application_confirmation_buy_ability_desc2_today)
        1 -> stringResource(id = R.string.submit_application_confirmation_buy_ability_desc2_tomorrow)
        else -> stringResource(id = R.string.submit_application_confirmation_buy_ability_desc2_next_days, expirationDays)
    }
    // Uses the same padding and bullet structure as the static bullet row on the main screen so
    // the two lines align.
    Row(modifier = Modifier.padding(top = Constellation.size.spacing.tighter)) {
        Text(
            text = stringResource(id = R.string.application_wizard_bullet_item),
            style = Constellation.textStyle.body
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.body
        )
    }
}
