package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.annotation.SuppressLint
import android.view.Menu
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.ui.theme.shapes
import kotlinx.coroutines.channels.consumeEach

private val loadingResultsPlaceholderCount = 3

/**
 * Entry screen listing the user's application. It wires the view model state into the content card
 * and an error card, and shows a dialog on ShowError messages. It also navigates when the shared
 * UX publisher asks it to.
 */
@Composable
fun ViewAllApplicationScreen(
    navController: NavController,
    viewAllApplicationsViewModel: ViewAllApplicationsViewModel = hiltViewModel(),
    renterTestUserColdFlow: RenterTestUserColdFlow =
        getBootstrap().getTestingService().getRenterTestUserColdFlow(),
    getBootstrap: GetBootstrap = com.galvedex.android.appmanager.lib.di.getBootstrap(),
    updateHeaderOperation: (CharSequence?, @StringRes Int?, Menu?) -> Unit = { _, _, _ -> }
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // appears only on return.
    val uiState =
        viewAllApplicationsViewModel.uiState.collectAsStateWithLifecycle().value

    var showErrorDialog by remember { mutableStateOf(false) }

    BootstrapBackHandler()

    // This runs on every recomposition, not once, so the header is reset each time this screen
    // recomposes.
    updateHeaderOperation(
        getString(
            LocalContext.current,
            R.string.viewall_applications_product_screen_name
        ), null,
        null,
    )

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.TopCenter)
        ) {
            ViewAllScreenContentCard(
                isLoading = uiState.isLoading,
                errorMessage = uiState.errorMessage,
                application = uiState.application,
                withdrawApplicationState = uiState.withdrawApplicationState,
                onEvent = { event -> viewAllApplicationsViewModel.onEvent(event) },
            )

            // Copied into a local val so the null check smart-casts it to a non-null String for
            // the card below.
            val currentErrorMessage = uiState.errorMessage
            if (currentErrorMessage != null) {
                Spacer(modifier = Modifier.height(16.dp))
                // Retry sends the same OnScreenLaunched event as the first launch, so the view
                // model reloads from scratch.
                StyledErrorMessageWithRetryCard(
                    errorMessage = currentErrorMessage,
                    onRetryButtonClick = {
                        viewAllApplicationsViewModel.onEvent(ViewAllApplicationScreenUiEvent.OnScreenLaunched())
                    },
                    showMoreClicked = {},
                )
            }

            Spacer(Modifier.weight(1f))
        }
    }

    // The flag is set only by a ShowError message from the UX publisher and cleared only by
    // dismissing the dialog.
    if (showErrorDialog) {
        BaseErrorDialog(
            errorMsg = getString(
                LocalContext.current,
                R.string.application_error_dialog_message
            ),
            dismissDialog = { showErrorDialog = false }
        ).render()
    }

    val uxEventPublisher = UxEventPublisherLocator.ApplicationUxEventPublisher

    // Keyed on Unit, so the loop starts once per entry into composition. consumeEach cancels the
    // channel once this loop ends, including when the effect leaves composition.
    LaunchedEffect(key1 = Unit) {
        uxEventPublisher.messages.consumeEach { message ->
            when (message) {
                is ApplicationUxEventMessage.NavigationMessage -> navController.navigate(message.route)
                ApplicationUxEventMessage.ShowError -> showErrorDialog = true
            }
        }
    }

    // Kept in its own effect so the initial load is not blocked behind the never-ending message
    // loop above.
    LaunchedEffect(Unit) {
        viewAllApplicationsViewModel.onEvent(ViewAllApplicationScreenUiEvent.OnScreenLaunched())
    }
}

/**
 * Shows, in order of priority, the loading placeholders, nothing while an error is set (the error
 * card is drawn by the caller), or the single application card.
 */
@Composable
private fun ViewAllScreenContentCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    errorMessage: String?,
    application: UserType?,
    withdrawApplicationState: WithdrawApplicationState?,
    onEvent: (event: ViewAllApplicationScreenUiEvent) -> Unit
) {
    StyledStandardContentCard(
        modifier = modifier.fillMaxWidth(),
        headerText = getString(
            context = LocalContext.current,
            resourceId = R.string.rental_application_homepage_content_card_header
        ),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        when {
            isLoading -> {
                /*
                 * The View All Screen always shows a maximum of 1
                 * application and thus we show 3 placeholders.
                 */
                ViewAllScreenContentPlaceholder(loadingResultsPlaceholderCount)
            }
            errorMessage != null -> {}
            application != null -> {
                // Only the first entry of Applicants is shown, and apps must be non-empty because
                // first() throws otherwise. Listing and None give null, which leads to the
                // no-active-applications layout.
                val cardInfo = when (application) {
                    is UserType.Applicant -> application.appliedProperty
                    is UserType.Applicants -> application.apps.first()
                    is UserType.Invited -> application.invitedProperty
                    is UserType.Listing -> null
                    is UserType.None -> null
                }

                if (cardInfo != null) {
                    // The property getters may throw, so they run inside runCatching. A failure is
                    // reported and ShowError is sent instead of drawing the card. Because this
                    // runs during composition, every recomposition that fails sends the report and
                    // the event again.
                    cardInfo.runCatching {
                        val imageUrl = getPropertyFirstPhotoUri()
                        ApplicationCard(
                            imageUrl = imageUrl,
                            dataAreaOneText = getDataAreaOneText(),
                            dataAreaTwoText = getDataAreaTwoText(),
                            dataAreaThreeText = getDataAreaThreeText(),
                            withdrawButtonEnabled = true,
                            isOffMarket = getIsOffMarket(),
                            withdrawApplicationState = mutableStateOf(
                                value = withdrawApplicationState
                                    ?: WithdrawApplicationState.IDLE
                            ),
                            withdrawButtonOnClick = {
                                onEvent(
                                    WithdrawApplication(getPropertyId())
                                )
                            }
                        )
                    }.onFailure { throwable ->
                        Action.sendExceptionReport(
                            exception = throwable,
                            fingerprint = listOf(
                                "View All Applications Screen: Show Active Applications Card",
                                throwable.message
                            ),
                        )
                        onEvent(ShowError)
                    }
                } else {
                    ViewAllScreenNoActiveApplicationsLayout()
                }
            }
        }
    }
}

/**
 * Card with a thumbnail, one headline slot (tag or first text), two text lines, an optional
 * withdraw button with progress, and a trailing chevron.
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
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = { onClick?.invoke() })
            .padding(dimensionResource(id = R.dimen.spacing_small)),
    ) {
        // The destructuring is positional, so reordering these names rebinds every constraint
        // below.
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
        // Only one of dataAreaOneRef and tagRef is composed at a time. The barrier sits under
        // whichever one is present, and the second text line hangs from it.
        val bottomGuideline =
            createBottomBarrier(dataAreaOneRef, tagRef, margin = 0.dp)
        // Content to the left of the chevron ends at this barrier
        val verticalGuideline = createStartBarrier(
            chevronRef,
            margin = 0.dp
        )
        val dataSpaceMarginBottom = dimensionResource(id = R.dimen.spacing_xx_small)
        val startMargin = dimensionResource(id = R.dimen.spacing_x_small)
        val verticalMargin = dimensionResource(id = R.dimen.spacing_small)
        val chevronHorizontalMargin = dimensionResource(id = R.dimen.spacing_medium)

        // The same drawable serves as placeholder and error image, so a slow, failed or empty URL
        // all look alike.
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
                    customAppCardImageConstraints()
                }
                .clip(shapes.medium),
            contentScale = ContentScale.Crop,
            alpha = if (isOffMarket) 0.5f else 1f
        )

        // Priority is off-market tag, then applied tag, then dataAreaOneText. All three take the
        // same slot, so the headline text is hidden whenever a tag is shown.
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

        if (withdrawButtonEnabled) {
            // After a successful withdrawal the button and its progress indicator are removed
            // entirely. A null state counts as not SUCCESS, so the button shows.
            if (withdrawApplicationState?.value != WithdrawApplicationState.SUCCESS) {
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
                // The spinner appears only in LOADING and is constrained to the button's position.
                when (withdrawApplicationState?.value) {
                    WithdrawApplicationState.LOADING -> {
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
