/*
 * Compose UI for a screen that lists a user's rental applications, plus the pieces that screen
 * draws. The screen starts the loads once, collects two view-model flows, and builds one state
 * holder. That holder is shared by the list, the snackbar host and the bottom sheet. The sheet's
 * content is picked from the holder's dialog type, and confirming a withdrawal hands the
 * application id and that card's withdraw state back to the holder. Cards come in two overloads:
 * the RentalApplication one maps an application into text slots and flags, and the slot one lays
 * those out in a ConstraintLayout. The empty state and section header are separate building
 * blocks.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllRentalApplicationsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryEvent
import com.galvedex.android.rentalsapplications.pub.R as PubR
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rentalsapplications.pub.R as RentalsR
import kotlinx.coroutines.CoroutineScope
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ViewAllApplicationBottomDialogType
import android.view.Menu
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.ui.theme.shapes
import kotlinx.coroutines.channels.consumeEach
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.response.Address
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import unnamed.getDollarAmount
import unnamed.getNumberFormatted

// Screen listing all rental applications: a top bar with a back action, the application list,
// a snackbar host and, when requested, a bottom sheet.
@SuppressLint("UnrememberedMutableState")
@Composable
fun ViewAllApplicationScreen(
    viewModel: AllRentalApplicationsViewModel = tangleViewModel(),
    onBackAction: () -> Unit,
    onRequestCheck: (suspend () -> Boolean)? = null,
    actionListener: AllApplicationsActionListener? = null,
    analyticsListener: AllApplicationsAnalyticsListener? = null,
    onViewApplicationAction: (String, String) -> Unit,
    onViewApplicationStatusAction: (String, String) -> Unit,
    onShareApplication: () -> Unit
) {
    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions. It runs again only if the screen leaves composition and comes back. The
    // load-start telemetry event is sent before either fetch is called.
    LaunchedEffect(Unit) {
        viewModel.handleTelemetryEvent(AllApplicationTelemetryEvent.OnAllApplicationLoadStart)
        // The list data and the report status come from two separate view-model calls, and their
        // results arrive through the two flows collected below.
        viewModel.getAllRentalApplications()
        viewModel.fetchCreditAndBackgroundReportStatus()
    }

    // Flows are only collected while the lifecycle is at least STARTED. Reading .value here means
    // every new emission recomposes this function with the latest list state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The credit and background report status is kept as its own value and passed next to uiState
    // into the list builder, so each can update on its own.
    val creditReportState = viewModel.creditAndBackgroundReportStatus.collectAsStateWithLifecycle().value
    // One holder serves the list, snackbar and sheet. Because it is remembered with every argument
    // as a key, a new listener or view-model instance replaces it, and the old snackbar and sheet
    // state go with it.
    val state = rememberViewAllApplicationState(
        action = onRequestCheck,
        actionListener = actionListener,
        analyticsListener = analyticsListener,
        viewModel = viewModel,
    )
    // Whether the withdrawn rows are expanded. It survives configuration changes and saved-state
    // restoration and starts as true. The holder itself is passed down, not its value, so the list
    // can both read and change it.
    val recomposeScreen = rememberSaveable { mutableStateOf(true) }

    // The Scaffold and the optional bottom sheet are siblings in this Box. The sheet is composed
    // after the Scaffold and only while the holder says it is visible.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The top bar's navigation click only forwards to onBackAction. The list applies the
        // Scaffold's padding after its background, so the background fills the whole area while
        // the rows stay clear of the top bar.
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = {
                ConstellationTopAppBar(
                    title = stringResource(PubR.string.all_applications),
                    navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
                    onNavigationClick = { onBackAction() },
                    containerColor = ConstellationTheme.colors.backgroundPrimary,
                    titleColor = ConstellationTheme.colors.controlText
                )
            },
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .disableSplitMotionEvents()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .padding(paddingValues),
                    content = {
                        // Submitted, approved and withdrawn rows open the application's status;
                        // an in-progress row opens the application itself.
                        addApplicationItems(
                            uiState,
                            creditReportState,
                            viewModel,
                            state,
                            analyticsListener,
                            onShareApplication,
                            { application, _ ->
                                onViewApplicationStatusAction(
                                    application.rentalListing?.listingAlias.orEmpty(),
                                    application.id,
                                )
                            },
                            { application, _ ->
                                onViewApplicationAction(
                                    application.rentalListing?.listingAlias.orEmpty(),
                                    application.id,
                                )
                            },
                            recomposeScreen
                        )
                    },
                )
            },
            snackbarHost = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The snackbar reads its host state and its type from the same holder the list
                    // uses. Whatever the list code shows through that holder appears here.
                    SetupApplicationSnackbar(
                        snackbarHostState = state.snackbarHostState,
                        state.snackbarType
                    )
                }
            }
        )

        // Checked on every recomposition. Hiding the dialog through the holder removes the sheet
        // from composition on the next pass.
        if (state.isBottomDialogVisible()) {
            // A dismiss request from the sheet only calls hideBottomDialog, so the holder stays
            // the single place that decides visibility. The sheet also uses the holder's sheet
            // state.
            StyledModalBottomSheet(
                onDismissRequest = {
                    state.hideBottomDialog()
                },
                sheetState = state.bottomSheetState
            ) {
                // The sheet's content is chosen inside SetupBottomDialog from the holder's current
                // dialog type, not here.
                SetupBottomDialog(state)
            }
        }
    }
}


// Empty-state screen for the applications list: title, body text, browse button
// and a bordered box with three informational boxes.
@Composable
internal fun ApplicationEmptyScreen(
    state: ViewAllApplicationState? = null
) {
    // Every part of the column is centred horizontally, and children stack from the top in
    // declaration order: title, body, button, then the bordered box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(R.dimen.spacing_large), bottom = dimensionResource(R.dimen.spacing_small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title gets the large horizontal padding. The body below uses the small padding, so
        // the body text can run wider than the title.
        Text(
            text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_no_applications_title),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_large),
                end = dimensionResource(R.dimen.spacing_large)
            ),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodyBold
        )

        Text(
            text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_no_applications_body),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_small),
                top = dimensionResource(R.dimen.spacing_x_small),
                end = dimensionResource(R.dimen.spacing_small)
            ),
            color = ConstellationTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // The button label is wrapped in a ButtonState before it is handed to the outlined button.
        ButtonState(stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_browse_participating_listings)).let {
            // With no state, or a state with no action listener, the safe calls make the tap do
            // nothing. The preview-style call ApplicationEmptyScreen() is therefore inert.
            StyledOutlinedButton(it, onClick = {
                state?.actionListener?.browseParticipatingRentals()
            }, modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_large),
                    top = dimensionResource(R.dimen.spacing_small),
                    end = dimensionResource(R.dimen.spacing_large)
                )
                .fillMaxWidth())
        }


        // bordered box
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.spacing_small),
                    top = dimensionResource(R.dimen.spacing_x_large),
                    end = dimensionResource(R.dimen.spacing_small),
                    bottom = dimensionResource(R.dimen.spacing_large)
                )
                .border(
                    width = dimensionResource(R.dimen.card_border_stroke_width),
                    color = ConstellationTheme.colors.borderPrimary,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.elevation_small))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner column's padding sits inside the border drawn by the outer Box, so the
            // border wraps the title, body and all three gray boxes.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(R.dimen.spacing_large),
                        bottom = dimensionResource(R.dimen.spacing_large)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The box title uses its own horizontal padding dimension and not the shared
                // spacing scale.
                Text(
                    text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_box_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(com.galvedex.android.rentalsapplications.pub.R.dimen.empty_application_box_title_text_horizontal_padding),
                            end = dimensionResource(com.galvedex.android.rentalsapplications.pub.R.dimen.empty_application_box_title_text_horizontal_padding),
                        ),
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.bodyBold
                )
                Text(
                    text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_box_body),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.spacing_medium),
                            top = dimensionResource(R.dimen.spacing_x_small),
                            end = dimensionResource(R.dimen.spacing_medium),
                        ),
                    color = ConstellationTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.bodySmall
                )

                // The three gray boxes differ only in icon, content description, title and body
                // text. Each gets its strings from the same string resource file.
                GrayBox(
                    iconPainter = painterResource(R.drawable.ic_cn_detail_home_tour),
                    contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.credit_report_icon),
                    titleText = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_credit_report),
                    bodyText = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_credit_report_body)
                )

                GrayBox(
                    iconPainter = painterResource(R.drawable.ic_cn_detail_virtual_tour),
                    contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.background_check_icon),
                    titleText = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_background_check),
                    bodyText = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_background_check_body)
                )

                GrayBox(
                    iconPainter = painterResource(R.drawable.ic_cn_detail_app_download),
                    contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.secure_information_icon),
                    titleText = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_secure_information),
                    bodyText = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_secure_information_body)
                )
            }
        }
    }
}


// Gray box showing an icon with a bold title, followed by a secondary body text.
@Composable
fun GrayBox(
    iconPainter: Painter,
    contentDescription: String,
    titleText: String,
    bodyText: String,
) {
    // Padding is applied before background, so the gray fill starts inside the medium side margins
    // and the small top margin. The first box is spaced from the box body text, and each later box
    // from the one above.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.spacing_medium),
                top = dimensionResource(id = R.dimen.spacing_small),
                end = dimensionResource(id = R.dimen.spacing_medium),
            )
            .background(ConstellationTheme.colors.backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon and title sit in one row with top alignment. A two-line title grows
            // downward while the icon stays level with its first line.
            Row(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.spacing_medium),
                    top = dimensionResource(id = R.dimen.spacing_small),
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is fixed to the extra-small avatar size, whatever the painter's own
                // size is.
                Image(
                    painter = iconPainter,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.avatar_size_x_small)),
                )
                Text(
                    text = titleText,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_x_small)),
                    style = Constellation.textStyle.bodyBold,
                )
            }
            // The same start-padding dimension is used for both start and end, so the body text is
            // inset equally on both sides. The bottom padding gives the gray fill some space below
            // the text.
            Text(
                text = bodyText,
                modifier = Modifier.padding(
                    start = dimensionResource(id = RentalsR.dimen.empty_application_box_body_text_start_padding),
                    end = dimensionResource(id = RentalsR.dimen.empty_application_box_body_text_start_padding),
                    bottom = dimensionResource(id = R.dimen.spacing_small),
                ),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}


// region Remember State
@Composable
fun rememberViewAllApplicationState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: AllRentalApplicationsViewModel,
    resources: Resources = LocalContext.current.resources,
    action: (suspend () -> Boolean)? = null,
    actionListener: AllApplicationsActionListener? = null,
    analyticsListener: AllApplicationsAnalyticsListener? = null
) = remember (state, sheetState, scope, owner, viewModel, resources, action, actionListener, analyticsListener) {
    // The remember keys match the constructor arguments. If any of the nine values changes, a
    // fresh holder is built and the previous one is dropped. The default sheet state skips the
    // partially expanded step, so the sheet is either fully shown or hidden.
    ViewAllApplicationState(state, sheetState, scope, owner, viewModel, resources, action, actionListener, analyticsListener)
}


// Header row of an application section, with its title, count,
// optional icon and optional expand/collapse chevron.
@Composable
fun ApplicationSectionHeader(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    count: Int,
    @DrawableRes iconRes: Int? = null,
    iconContentDescription: String? = null,
    showChevron: Boolean = false,
    expanded: Boolean = false,
    onChevronToggle: (() -> Unit)? = null,
) {
    // SpaceBetween pushes the title group to the start and the chevron, when shown, to the end of
    // the full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon resource, nothing is drawn and the title starts at the row's start
            // edge. The content description is only used when an icon is present.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = iconContentDescription,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_small)),
                    tint = ConstellationTheme.colors.blue500
                )
            }
            Text(
                text = sectionTitle,
                style = Constellation.textStyle.headingSmall,
            )
            // The extra-extra-small spacer separates the title from the count. The count is
            // printed in parentheses, so a count of 3 shows as "(3)" and 0 shows as "(0)".
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_xx_small)))
            Text(
                text = "($count)",
                style = Constellation.textStyle.body
            )
        }
        // The chevron is drawn only when showChevron is true. Otherwise the expanded flag and the
        // toggle callback have no effect here.
        if (showChevron) {
            // Crossfade animates between the up and down icons whenever expanded changes. The
            // caller must flip expanded itself, because this composable only reports the tap
            // through onChevronToggle.
            Crossfade(
                targetState = expanded
            ) { isExpanded ->
                if (isExpanded) {
                    // Up chevron for the expanded state. Only the icon is clickable, not the whole
                    // header row.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_chevron_up_filled),
                        contentDescription = stringResource(id = com.galvedex.android.rentalsapplications.pub.R.string.chevron_icon_desc),
                        modifier = Modifier
                            .size(dimensionResource(com.galvedex.android.rentalsapplications.pub.R.dimen.withdraw_applications_toggle_chevron_size))
                            .clickable {
                                // A null toggle callback makes the tap a no-op.
                                onChevronToggle?.invoke()
                            },
                        tint = ConstellationTheme.colors.coolGray500
                    )

                } else {
                    // Down chevron for the collapsed state. Its tap calls the same callback as the
                    // up chevron, so the caller decides the new value.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_chevron_down_filled),
                        contentDescription = stringResource(id = com.galvedex.android.rentalsapplications.pub.R.string.chevron_icon_desc),
                        modifier = Modifier.clickable {
                            onChevronToggle?.invoke()
                        },
                        tint = ConstellationTheme.colors.coolGray500
                    )
                }
            }

        }
    }
}


/**
 * Picks the bottom sheet's content from the holder's dialog type and routes back presses and
 * answers back into the holder. The back handler is active only while the dialog is visible and
 * closes the sheet instead of leaving the screen. A WithdrawApplication type shows a scrollable
 * confirmation dialog for that property's address. Confirming starts the withdrawal for that
 * dialog's application, and cancelling only hides the sheet.
 */
@Composable
private fun SetupBottomDialog(state: ViewAllApplicationState) {
    val isBottomDialogVisible = state.isBottomDialogVisible()
    BackHandler(
        enabled = isBottomDialogVisible,
        onBack = {
            state.hideBottomDialog()
        }
    )
    // Binding the type to curType lets the branch smart-cast it. The lambdas then capture the
    // dialog type that was current when this content was composed.
    when (val curType = state.dialogType) {
        is ViewAllApplicationBottomDialogType.WithdrawApplication -> {
            // verticalScroll comes before background and padding, so tall dialog content scrolls
            // inside the sheet and the neutral background scrolls with it.
            val dialogModifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(color = Constellation.color.bg.neutral)
                .padding(start = dimensionResource(id = R.dimen.spacing_small), end = dimensionResource(id = R.dimen.spacing_small))
            // Confirmation hands the captured dialog type to withdrawApplicationFromDialog.
            // Cancelling only hides the sheet and leaves the withdraw state untouched.
            WithdrawApplicationDialog(
                propertyAddress = curType.propertyAddress,
                onConfirmation = {
                    withdrawApplicationFromDialog(state, curType)
                },
                onNegation = {
                    state.hideBottomDialog()
                },
                modifier = dialogModifier,
            )
        }
        else -> {
            // Keeps the sheet content non-empty when no dialog is chosen
            Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp))
        }
    }
}


/**
 * Lays out one application card in a ConstraintLayout: image, a tag or price line, two more text
 * lines, an optional withdraw button with a spinner, and a trailing chevron. If isOffMarket is
 * true the off-market tag wins; otherwise, if isSubmittedShareApplication is true, the applied tag
 * is shown; otherwise dataAreaOneText is shown. With both flags true, only the off-market tag
 * appears. The withdraw button shows only when it is enabled and the withdraw state is not
 * SUCCESS. While the state is LOADING, the button is disabled and a spinner sits next to it.
 */
@Suppress("LongMethod")
@SuppressLint("UnrememberedMutableState")
@Composable
fun ApplicationCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    dataAreaOneText: String,
    dataAreaTwoText: String,
    dataAreaThreeText: String,
    withdrawButtonEnabled: Boolean = false,
    withdrawButtonOnClick: (() -> Unit)? = null,
    isOffMarket: Boolean = false,
    isSubmittedShareApplication: Boolean = false,
    withdrawApplicationState: MutableState<WithdrawApplicationState>? = null,
    onClick: (() -> Unit)? = null,
) {
    // clickable comes before padding, so the whole padded card is the touch target. A null onClick
    // still makes it clickable, but the tap does nothing.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = { onClick?.invoke() })
            .padding(dimensionResource(id = R.dimen.spacing_small)),
    ) {
        // All eight references are created up front, even though the tag, data-area-one, button
        // and spinner are each composed only in some cases.
        val createdRefs = createRefs()
        val (
            imageRef,
            dataAreaOneRef,
            dataAreaTwoRef,
            dataAreaThreeRef,
            tagRef,
            withdrawApplicationButtonRef,
            circularProgressBarRef,
            chevronRef
        ) = createdRefs
        // Only one of the data-area-one text and the tag is composed at a time. The barrier over
        // both keeps data area two below whichever one is present.
        val bottomGuideline =
            createBottomBarrier(dataAreaOneRef, tagRef, margin = 0.dp)
        // Content to the left of the chevron ends at this barrier
        val verticalGuideline = createStartBarrier(
            chevronRef,
            margin = 0.dp
        )
        // The spacing values are read once here, in composable scope, and passed into the
        // constraint helpers, which run in non-composable constrainAs blocks.
        val dataSpaceMarginBottom = dimensionResource(id = R.dimen.spacing_xx_small)
        val startMargin = dimensionResource(id = R.dimen.spacing_x_small)
        val verticalMargin = dimensionResource(id = R.dimen.spacing_small)
        val chevronHorizontalMargin = dimensionResource(id = R.dimen.spacing_medium)

        // The same placeholder drawable is used while loading and on error, so a failed or empty
        // image URL falls back to it. The image is sized and constrained before it is clipped to
        // the medium shape.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(com.galvedex.android.rentalsapplications.pub.R.drawable.application_card_placeholder)
                .error(com.galvedex.android.rentalsapplications.pub.R.drawable.application_card_placeholder)
                .data(imageUrl)
                .build(),
            contentDescription = stringResource(
                com.galvedex.android.rentalsapplications.pub.R.string.application_card_image_content_desc
            ),
            modifier = Modifier
                .size(dimensionResource(id = com.galvedex.android.rentalsapplications.pub.R.dimen.application_card_image_size))
                .constrainAs(imageRef) {
                    // The constraint helpers called on the scope inside each constrainAs block
                    // decide placement; this card only chooses which references and margins to
                    // pass.
                    customAppCardImageConstraints()
                }
                .clip(shapes.medium),
            contentScale = ContentScale.Crop,
            alpha = if (isOffMarket) 0.5f else 1f
        )

        // When the listing is off market, the image above is also drawn at half opacity (alpha
        // 0.5) to match this tag.
        if (isOffMarket) {
            SmallTag(
                text = stringResource(
                    com.galvedex.android.rentalsapplications.pub.R.string.off_market
                ),
                tagType = TagType.GRAY,
                modifier = Modifier
                    .constrainAs(tagRef) {
                        applicationOffMarketTagConstraints(
                            imageRef,
                            verticalGuideline,
                            verticalMargin
                        )
                    }
                    .testTag("application_card_off_market_tag")
            )
        } else if (isSubmittedShareApplication) {
            // The applied tag is laid out against the image and the chevron barrier, the same
            // references the off-market tag uses.
            SmallTag(
                text = stringResource(
                    com.galvedex.android.rentalsapplications.pub.R.string.applied_tag,
                ),
                tagType = TagType.AQUA,
                modifier = Modifier
                    .constrainAs(tagRef) {
                        applicationAppliedTagConstraints(
                            imageRef,
                            verticalGuideline,
                            verticalMargin
                        )
                    }
                    .testTag("application_card_applied_tag")
            )
        } else {
            // Price line for a normal card. It is cut to one line with an ellipsis, so long text
            // cannot push the lines below down.
            Text(
                text = dataAreaOneText,
                modifier = Modifier
                    .constrainAs(dataAreaOneRef) {
                        applicationDataAreaOneConstraints(
                            imageRef,
                            verticalMargin,
                            verticalGuideline,
                        )
                    },
                style = Constellation.textStyle.bodyBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Always drawn. It is tied to the bottom barrier with the extra-extra-small margin, so it
        // follows the tag or the price line, whichever was composed.
        Text(
            text = dataAreaTwoText,
            modifier = Modifier
                .constrainAs(dataAreaTwoRef) {
                    applicationDataAreaTwoConstraints(
                        imageRef,
                        verticalMargin,
                        verticalGuideline,
                        bottomGuideline,
                        dataSpaceMarginBottom,
                    )
                },
            style = Constellation.textStyle.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Status line, in secondary text color. The withdraw button is laid out against this
        // line's reference.
        Text(
            text = dataAreaThreeText,
            modifier = Modifier
                .constrainAs(dataAreaThreeRef) {
                    customAppCardDataAreaThreeConstraints(
                        imageRef,
                        verticalMargin,
                        verticalGuideline,
                    )
                },
            style = Constellation.textStyle.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ConstellationTheme.colors.textSecondary,
        )

        // Example of the nested checks: state null gives an enabled button and no spinner; LOADING
        // gives a disabled button plus a spinner; SUCCESS hides both. A null state counts as not
        // SUCCESS and not LOADING.
        if (withdrawButtonEnabled) {
            if (withdrawApplicationState?.value != WithdrawApplicationState.SUCCESS) {
                // The click lambda is remembered with the callback as its key, so the button gets
                // the same lambda instance until a different callback is passed. A null callback
                // gives a button that does nothing when tapped.
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(id = com.galvedex.android.rentalsapplications.pub.R.string.withdraw_application),
                        enabled = withdrawApplicationState?.value != WithdrawApplicationState.LOADING,
                    ),
                    modifier = Modifier
                        .constrainAs(withdrawApplicationButtonRef) {
                            customAppCardWithDrawApplicationConstraints(
                                imageRef,
                                verticalGuideline,
                                startMargin,
                                dataAreaThreeRef,
                            )
                        }
                        .testTag("application_card_label_button"),
                    onClick = remember(withdrawButtonOnClick) { { withdrawButtonOnClick?.invoke() } }
                )
                // Only LOADING draws anything extra. Any other value, including null, adds
                // nothing.
                when (withdrawApplicationState?.value) {
                    WithdrawApplicationState.LOADING -> {
                        // The spinner is constrained to the button's reference and to the chevron
                        // barrier, so it sits next to the disabled button.
                        IndeterminateCircularProgressIndicator(
                            modifier = Modifier
                                .constrainAs(circularProgressBarRef) {
                                    applicationCardProgressBarConstraints(
                                        withdrawApplicationButtonRef,
                                        verticalGuideline,
                                        startMargin,
                                    )
                                }
                                .size(dimensionResource(id = com.galvedex.android.rentalsapplications.pub.R.dimen.application_card_circular_progress_bar_size)),
                            strokeWidth = dimensionResource(
                                id =
                                com.galvedex.android.rentalsapplications.pub.R.dimen.application_card_circular_progress_bar_stroke_width
                            ),
                        )
                    }

                    else -> {}
                }
            }
        }

        // The chevron is always drawn. Its start edge defines the barrier that bounds the tag, the
        // text lines, the button and the spinner on the right.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_chevron_right_filled),
            contentDescription =
                stringResource(
                    id = com.galvedex.android.rentalsapplications.pub.R.string.application_card_chevron_content_desc
                ),
            modifier = Modifier
                .constrainAs(chevronRef) {
                    applicationCardChevronConstraints(verticalGuideline, chevronHorizontalMargin, imageRef)
                }
                .size(
                    dimensionResource(id = com.galvedex.android.rentalsapplications.pub.R.dimen.all_application_action_chevron_size)
                ),
            tint = ConstellationTheme.colors.coolGray500,
        )
    }
}


// Withdraws the application chosen in the bottom dialog (the state hides the sheet first).
private fun withdrawApplicationFromDialog(
    state: ViewAllApplicationState,
    dialogType: ViewAllApplicationBottomDialogType,
) {
    // The cast throws if the type is not WithdrawApplication. The only caller passes the type from
    // the WithdrawApplication branch of SetupBottomDialog, so the cast holds there.
    val type = dialogType as ViewAllApplicationBottomDialogType.WithdrawApplication
    // The holder gets the application id and the card's own withdraw state holder. Any change to
    // that state made through this call shows up on the matching card's button and spinner.
    state.withdrawApplication(type.applicationId, type.withdrawApplicationState)
}


/**
 * Info inline alert that pairs a bold title with a body line and a share action. The primary
 * action forwards straight to onShareApplication.
 */
@Composable
@Suppress("unused")
fun ShareApplicationUpsell(
    modifier: Modifier,
    onShareApplication: () -> Unit,
) {
    InlineAlert(
        annotatedMessage = buildAnnotatedString {
            // Only the title is bold. The newline and the body that follow are appended outside
            // the span, so they keep the normal weight.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = RentalsR.string.application_card_share_application_title))
            }
            append("\n")
            append(
                stringResource(id = RentalsR.string.application_card_share_application_body),
            )
        },
        inlineAlertType = InlineAlertType.Info,
        modifier = modifier,
        primaryActionLabel = stringResource(id = RentalsR.string.application_card_share_application),
        onPrimaryAction = onShareApplication,
    )
}


/**
 * Maps one RentalApplication onto the slot-based ApplicationCard. Shared applications and
 * listing-backed applications fill the slots differently. In both cases the status line comes from
 * updatedStatusMessage. The withdraw button is enabled exactly when onWithdraw is non-null, and
 * the given withdraw state and click callback are passed through unchanged.
 */
@Composable
fun ApplicationCard(
    application: RentalApplication,
    updatedStatusMessage: String,
    isPalsCenterNewDesignEnabled: Boolean,
    onClick: (() -> Unit)? = null,
    isSelected: Boolean = false,
    withdrawApplicationState: MutableState<WithdrawApplicationState>? = null,
    onWithdraw: (() -> Unit)? = null,
) {
    // A non-null share information object takes priority, even if the application also has a
    // rental listing.
    if (application.applicationShareInformation != null) {
        // The image URL and the first data area are left empty here. Because
        // isSubmittedShareApplication is true, the applied tag is shown in place of the first data
        // area, so the empty text is never drawn. The second line is built from the share
        // information's property address fields.
        ApplicationCard(
            imageUrl = "",
            dataAreaOneText = "",
            dataAreaTwoText = Address(
                application.applicationShareInformation?.propertyAddress?.city,
                application.applicationShareInformation?.propertyAddress?.state,
                application.applicationShareInformation?.propertyAddress?.zip,
                application.applicationShareInformation?.propertyAddress?.street,
            ).toSummaryText(),
            dataAreaThreeText = updatedStatusMessage,
            withdrawButtonEnabled = onWithdraw != null,
            withdrawButtonOnClick = onWithdraw,
            isSubmittedShareApplication = true,
            withdrawApplicationState = withdrawApplicationState,
            onClick = onClick,
        )
    } else {
        // Listing-backed card. With no photos the image URL is empty and the placeholder shows.
        // With no address the second line is empty.
        ApplicationCard(
            imageUrl = application.rentalListing?.photos?.firstOrNull()?.imageUrl.orEmpty(),
            dataAreaOneText = stringResource(
                id = RentalsR.string.amount_per_month,
                application.rentalListing?.monthlyPayment?.let {
                    // The monthly payment goes through getDollarAmount and then getNumberFormatted
                    // before it is put into the per-month string. A null listing or null payment
                    // puts the empty-data placeholder string into that template instead. The card
                    // is marked off market only when isDeactivated is exactly true, so null counts
                    // as on market.
                    getNumberFormatted(
                        getDollarAmount(it),
                    )
                } ?: stringResource(id = RentalsR.string.empty_data_placeholder),
            ),
            dataAreaTwoText = application.rentalListing?.address?.toSummaryText().orEmpty(),
            dataAreaThreeText = updatedStatusMessage,
            withdrawButtonEnabled = onWithdraw != null,
            withdrawButtonOnClick = onWithdraw,
            isOffMarket = application.rentalListing?.isDeactivated == true,
            withdrawApplicationState = withdrawApplicationState,
            onClick = onClick,
        )
    }
}
