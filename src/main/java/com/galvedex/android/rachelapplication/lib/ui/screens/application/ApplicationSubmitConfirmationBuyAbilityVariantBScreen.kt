/*
 * Shows the confirmation screen a renter sees after submitting a rental application, and decides
 * whether to add a buy ability upsell to it. The entry composable reads five view model streams,
 * starts the screening-status, application and financial-data loads once, and then picks a layout.
 * If there is a financial data error, or the view model says not to show the upsell, it shows the
 * plain ApplicationSubmitConfirmationScreen. Otherwise ApplicationSubmitConfirmationWithUpsell
 * checks the screening result first and the application UI state second, and only then draws the
 * content. The user's choices go back to the caller through callbacks that carry the current
 * BuyAbilityFinancialDataState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityUpsellCard
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.formatCurrencyString
import unnamed.getDollarAmountString

/**
 * This screen outlines the submission status of the screening report after a renter submits their application.
 * */
@Composable
fun ApplicationSubmitConfirmationBuyAbilityVariantBScreen(
    modifier: Modifier = Modifier,
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    controller: NavHostController?,
    listingAlias: String,
    applicationId: String,
    onBackAction: (BuyAbilityFinancialDataState?) -> Unit,
    onPrimaryActionClicked: (BuyAbilityFinancialDataState) -> Unit,
    onSecondaryActionClicked: (BuyAbilityFinancialDataState?) -> Unit,
    onHyperlinkClicked: (String) -> Unit,
    onBrowseOtherListingsAction: () -> Unit,
) {
    // The screening result comes from LiveData through observeAsState, so it starts as null. The
    // other four values are flows collected with collectAsStateWithLifecycle, which stops
    // collecting while the lifecycle is below STARTED.
    val screeningStatusResult by rentalApplicationViewModel.screeningStatusResult.observeAsState()
    val showBuyAbilityState by rentalApplicationViewModel.showBuyAbilityState.collectAsStateWithLifecycle()
    val buyAbilityFinancialDataState by rentalApplicationViewModel.buyAbilityFinancialDataState.collectAsStateWithLifecycle()
    val viewState by rentalApplicationViewModel.uiState.collectAsStateWithLifecycle()
    // This flag is checked before showBuyAbilityState, so when it is true the plain confirmation
    // is shown whatever the upsell flag says.
    val onErrorState by rentalApplicationViewModel.onBuyAbilityFinancialDataError.collectAsStateWithLifecycle()

    // The Unit key runs this block once when the screen enters composition, not on every
    // recomposition. The three requests are issued in this order and fill the states read above.
    LaunchedEffect(Unit) {
        rentalApplicationViewModel.getScreeningReportStatus()
        rentalApplicationViewModel.getRentalApplication(listingAlias = listingAlias, applicationId = applicationId)
        // getting best financial data for buyAbility
        rentalApplicationViewModel.getBestFinancialData(listingAlias)
    }

    // On a financial data error the screen falls back to the plain confirmation. Back goes to
    // browsing other listings. The dashboard action pops the overview destination by its route
    // template, so it is gone from the stack, then opens the status route with real ids. For
    // example, alias "abc" and id "42" give ApplicationStatus.path + "/abc/42". If controller is
    // null, both navigation calls do nothing.
    if (onErrorState) {
        ApplicationSubmitConfirmationScreen(
            onBackAction = onBrowseOtherListingsAction,
            onApplicationDashboard = {
                controller?.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", inclusive = true, saveState = false)
                controller?.navigate(Screen.ApplicationStatus.path + "/" + listingAlias + "/" + applicationId)
            },
            onShareApplication = { },
            onHyperlinkClicked = onHyperlinkClicked,
        )
    } else {
        // we only show the buy ability if it satisfies and there is no error
        when (showBuyAbilityState) {
            // The upsell branch gets the view model itself so its error screens can retry loads,
            // along with the current snapshots of the screening result, UI state and financial
            // data.
            true ->
                ApplicationSubmitConfirmationWithUpsell(
                    modifier = modifier,
                    rentalApplicationViewModel = rentalApplicationViewModel,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    result = screeningStatusResult,
                    uiState = viewState,
                    buyAbilityFinancialDataState = buyAbilityFinancialDataState,
                    onBackAction = onBackAction,
                    onPrimaryActionClicked = onPrimaryActionClicked,
                    onSecondaryActionClicked = onSecondaryActionClicked,
                    onHyperlinkClicked = onHyperlinkClicked,
                )
            // This is the same fallback as the error branch. Keep the two navigation lambdas in
            // step if the routes change.
            false ->
                ApplicationSubmitConfirmationScreen(
                    onBackAction = onBrowseOtherListingsAction,
                    onApplicationDashboard = {
                        controller?.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", inclusive = true, saveState = false)
                        controller?.navigate(Screen.ApplicationStatus.path + "/" + listingAlias + "/" + applicationId)
                    },
                    onShareApplication = { },
                    onHyperlinkClicked = onHyperlinkClicked,
                )
            // A null upsell flag means the view model has not decided yet, so a loader fills the
            // whole screen.
            null -> GenericLoadingScreen()
        }
    }
}

/**
 * Turns a day count into one of three messages. Any value below 1, including 0 or a negative
 * number, uses the "today" string. Exactly 1 uses "tomorrow". Anything above 1 uses the plural
 * string with the count passed as its format argument, so 3 yields that string formatted with 3.
 */
@Composable
private fun ApplicationExpirationMessage(modifier: Modifier = Modifier, days: Int) {
    val message = when {
        days < 1 -> stringResource(id = string.submit_application_confirmation_buy_ability_desc2_today)
        days > 1 -> stringResource(id = string.submit_application_confirmation_buy_ability_desc2_next_days, days)
        else -> stringResource(id = string.submit_application_confirmation_buy_ability_desc2_tomorrow)
    }
    // Only top and bottom layout spacing is added here. Horizontal spacing comes from the parent
    // column.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .padding(
                top = Constellation.size.spacing.layout.default,
                bottom = Constellation.size.spacing.layout.default,
            ),
    ) {
        Text(
            text = message,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * Draws the upsell version of the confirmation in two layers. The screening status decides error
 * or content, then the application UI state decides loading, error or the full layout. The
 * Scaffold's bars sit outside the inner when, so the close button and both action buttons stay
 * visible while the body is loading or failing.
 */
@Composable
fun ApplicationSubmitConfirmationWithUpsell(
    modifier: Modifier = Modifier,
    rentalApplicationViewModel: RentalApplicationViewModel,
    listingAlias: String,
    applicationId: String,
    result: ScreeningStatusResult?,
    uiState: ApplicationUIState,
    buyAbilityFinancialDataState: BuyAbilityFinancialDataState?,
    onBackAction: (BuyAbilityFinancialDataState?) -> Unit,
    onPrimaryActionClicked: (BuyAbilityFinancialDataState) -> Unit,
    onSecondaryActionClicked: (BuyAbilityFinancialDataState?) -> Unit,
    onHyperlinkClicked: (String) -> Unit,
) {
    // A null screening result reaches the empty branch at the end and draws nothing. This differs
    // from the entry point, which shows a loader only while the upsell flag is null.
    when (result) {
        // Retry here reloads the screening status and the rental application.
        ScreeningStatusResult.Error -> GenericErrorScreen(
            onRetryClick = {
                rentalApplicationViewModel.getScreeningReportStatus()
                rentalApplicationViewModel.getRentalApplication(listingAlias = listingAlias, applicationId = applicationId)
            },
        )
        is ScreeningStatusResult.Success -> {
            // remember keeps one SnackbarHostState across recompositions. A new instance on each
            // pass would drop any snackbar being shown.
            val snackbarHostState = remember {
                SnackbarHostState()
            }
            // The close icon in the top bar sends the financial state captured at this composition
            // to onBackAction, and that state may be null.
            Scaffold(
                modifier = modifier.fillMaxWidth(),
                snackbarHost = {
                    SnackbarHost(snackbarHostState)
                },
                topBar = {
                    ConstellationTopAppBar(
                        title = "",
                        navigationIconRes = drawable.ic_cn_close_native_outline,
                        onNavigationClick = { onBackAction(buyAbilityFinancialDataState) },
                        titleColor = Constellation.color.text.neutral,
                        linkColor = Constellation.color.text.action.hero,
                    )
                },
                bottomBar = {
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    Column(
                        modifier = Modifier.padding(Constellation.size.spacing.default),
                        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tighter),
                    ) {
                        // The primary action needs non-null financial data. While the data is null
                        // a tap is silently ignored, even though the button looks enabled.
                        StyledFilledButton(
                            state = ButtonState(stringResource(id = string.upsell_buyability_primary_action)),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                if (buyAbilityFinancialDataState != null) {
                                    // A smart cast to non-null works here because
                                    // buyAbilityFinancialDataState is a function parameter and
                                    // cannot change between the check and this call.
                                    onPrimaryActionClicked(buyAbilityFinancialDataState)
                                }
                            },
                        )
                        // Unlike the primary button, this one always calls back and passes the
                        // state through even when it is null.
                        StyledOutlinedButton(
                            state = ButtonState(stringResource(id = string.upsell_buyability_secondary_action)),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onSecondaryActionClicked(buyAbilityFinancialDataState) },
                        )
                    }
                },
            ) { paddingValues ->
                when (uiState) {
                    is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(uiState.brownoutMessage)
                    // This retry only reloads the rental application. The screening status is
                    // already a Success at this level, so it is not fetched again.
                    ApplicationUIState.GenericError -> GenericErrorScreen(
                        onRetryClick = { rentalApplicationViewModel.getRentalApplication(listingAlias = listingAlias, applicationId = applicationId) },
                    )
                    // A loader is shown inside the Scaffold body while the application loads, with
                    // the bars still drawn around it.
                    ApplicationUIState.Loading -> GenericLoadingScreen()
                    is ApplicationUIState.Success -> {
                        // verticalScroll comes before the padding, so the padding and the Scaffold
                        // insets become part of the scrolling content. paddingValues keeps the
                        // body clear of the top bar and the button bar.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .disableSplitMotionEvents()
                                .verticalScroll(rememberScrollState())
                                .padding(paddingValues)
                                .padding(
                                    top = Constellation.size.spacing.default,
                                    bottom = Constellation.size.spacing.layout.default,
                                    start = Constellation.size.spacing.default,
                                    end = Constellation.size.spacing.default,
                                ),
                        ) {
                            // The icon is drawn at a fixed size taken from the dimension resource.
                            // ContentScale.Crop fills that square and trims any overflow instead
                            // of letting the image shrink.
                            Image(
                                painter = painterResource(id = drawable.ic_cn_detail_paper_plane),
                                contentDescription = stringResource(id = string.submit_application_header_image_cont_desc),
                                modifier = Modifier.size(dimensionResource(dimen.application_confirmation_icon_size)),
                                contentScale = ContentScale.Crop,
                            )
                            Text(
                                text = stringResource(id = string.submit_application_confirmation_screen_title),
                                modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                                style = Constellation.textStyle.headingSmall,
                            )

                            // description of the application expiration
                            result.expirationDays?.let {
                                // result is smart-cast to Success in this branch. The message
                                // appears only when the screening result includes an expiration
                                // day count.
                                ApplicationExpirationMessage(
                                    modifier = Modifier,
                                    days = it,
                                )
                            }

                            // formatted monthly rent shown in the buy ability card
                            uiState.rentalApplicationData.rentalListing?.monthlyPayment
                                ?.let { getDollarAmountString(it) }
                                ?.let { formatCurrencyString(it) }
                                ?.let {
                                    // The card is added only when the listing and its monthly
                                    // payment exist and both formatting steps return non-null. The
                                    // ?.let chain stops at the first null, and then no card is
                                    // drawn.
                                    BuyAbilityUpsellCard(it)
                                }

                            Spacer(modifier = Modifier.weight(1f))

                            // The fine print is built as one annotated string: part one plus a
                            // space, then part two as a link, then a closing period.
                            Text(
                                text = buildAnnotatedString {
                                    append(stringResource(id = string.submit_application_fair_housing_text_part1) + " ")
                                    // The link string is read once. The same value becomes the
                                    // annotation URL and the argument sent to onHyperlinkClicked.
                                    val link = stringResource(id = string.zendesk_fair_housing_link)
                                    // Because a linkInteractionListener is given, a tap calls
                                    // onHyperlinkClicked instead of Compose opening the URL on its
                                    // own. The URL here only feeds the annotation, while the
                                    // styles underline the linked text and give it the link
                                    // colour.
                                    withLink(
                                        LinkAnnotation.Url(
                                            url = link,
                                            linkInteractionListener = { onHyperlinkClicked(link) },
                                            styles = TextLinkStyles(
                                                style = SpanStyle(
                                                    textDecoration = TextDecoration.Underline,
                                                    color = Constellation.color.text.link,
                                                ),
                                            ),
                                        ),
                                    ) {
                                        append(stringResource(id = string.submit_application_fair_housing_text_part2))
                                    }
                                    // The period is added outside withLink, so it is neither
                                    // underlined nor tappable.
                                    append(".")
                                },
                                modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                                style = Constellation.textStyle.finePrint,
                            )
                        }
                    }
                }
            }
        }
        // Nothing is drawn until the screening status LiveData emits its first value.
        null -> {}
    }
}
