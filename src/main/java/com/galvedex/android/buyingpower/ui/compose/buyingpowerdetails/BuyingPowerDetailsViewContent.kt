/*
 * Renders the buying power details screen as a scaffold with a top bar, a sticky header, a
 * snackbar slot and a body that shows either a general error screen or a scrolling list of
 * sections above an animated save footer. Every branch is chosen twice: once by whether an error
 * view is present in the data, and once by isOverlayUi, which picks the ConstellationM3 or the
 * older variant of each piece. User taps flow out through callbacks only. Each tap handler first
 * reports analytics, then telemetry, and where it navigates, it calls onAction last. A remembered
 * expansion flag is shared between the hero section, the error branch and the scaffold divider.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.extensions.addIf
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1.BuyingPowerHeroSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh.BuyingPowerStickyHeaderConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection.BuyingPowerDetailsLoanSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection.BuyingPowerDetailsLoanSectionConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.savesection.BuyingPowerDetailsSaveSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.signinsection.BuyingPowerDetailsSignInSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection.BuyingPowerDetailsSpendSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection.BuyingPowerDetailsSpendSectionConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.yourinfosection.BuyingPowerDetailsYourInfoSection
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.yourinfosection.BuyingPowerDetailsYourInfoSectionConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDetailsErrorScreen
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDetailsErrorScreenConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerScaffold
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerSnackbarHost
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerStickyFooterConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.shadow
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BackAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBar
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBarConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTopBar
import com.galvedex.android.buyingpower.ui.compose.components.topbar.CloseAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.EditAction
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle

/**
 * Builds the whole details screen from one BuyingPowerDetailsViewData snapshot and keeps no state
 * of its own apart from the expansion flag. When onBuyingPowerDetailsGeneralErrorView is non-null,
 * the error screen replaces every section. Otherwise the sections read onBuyingPowerDetailsView,
 * which can be null, and each section receives it as is. onLoadingState is passed to nearly every
 * child and also decides whether the tap-blocking overlay is drawn.
 */
@Composable
fun BuyingPowerDetailsViewContent(
    modifier: Modifier = Modifier,
    ingress: BuyingPowerIngress,
    data: BuyingPowerDetailsViewData,
    sideEffect: BuyAbilityUiSideEffect?,
    isConstellation: Boolean = true,
    isOverlayUi: Boolean = false,
    onAction: (BuyAbilityNavAction) -> Unit,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    telemetryDetailEvent: (BuyingPowerTelemetryEventType) -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
    onBack: () -> Unit,
) {
    // Starts false and survives recomposition. The hero section sets it through onIsExpanded, and
    // the error branch forces it back to false. The scaffold reads it as showDivider, so the
    // divider under the top bar appears only while the hero is expanded.
    val isExpandedState = remember { mutableStateOf(false) }
    // The header text falls back to an empty string when the view or its header is missing. This
    // lets the sticky header be composed even in the error or loading case.
    val title = data.onBuyingPowerDetailsView?.header?.fullValue ?: ""
    val subtitle = data.onBuyingPowerDetailsView?.header?.label ?: ""
    // Prefers the about-you CTA's nav action and falls back to the general error view's CTA. When
    // both are absent this is null, and the top bar's Edit button then does nothing on click.
    val action = data.onBuyingPowerDetailsView?.aboutYou?.ctaButton?.buyAbilityNavAction
        ?: data.onBuyingPowerDetailsGeneralErrorView?.ctaButton?.buyAbilityNavAction
    // This is resolved here because stringResource must be called during composition. The Edit
    // click lambda is not composable, so it receives the plain string.
    val editActionContentDesc = stringResource(R.string.edit)
    BuyingPowerScaffold(
        modifier = modifier,
        topBar = {
            TopBarContent(
                isHeroEnabled = isOverlayUi,
                ingress = ingress,
                view = data.onBuyingPowerDetailsView,
                stateTopBar = data.onLoadingState,
                actionButtonNavAction = action,
                onAnalyticsEvent = onAnalyticsEvent,
                editActionContentDesc = editActionContentDesc,
                onTelemetryEvent = telemetryDetailEvent,
                onNavAction = onAction,
                onBackAction = onBack,
            )
        },
        showDivider = isExpandedState.value,
        stickyHeader = {
            if (isOverlayUi) {
                // In the overlay UI the M3 header is used, with a soft background shadow and the
                // negative Y offset constant.
                BuyingPowerStickyHeaderConstellationM3(
                    Modifier
                        .fillMaxWidth()
                        .shadow(
                            color = Constellation.color.bg.soft,
                            offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_NEGATIVE_SHADOW_Y_OFFSET
                        ),
                    title,
                    subtitle,
                    data.onLoadingState
                )
            } else {
                // The non-overlay header uses the gray400 shadow and the default Y offset. Its
                // title, subtitle and loading state are the same as in the M3 branch.
                BuyingPowerStickyHeader(
                    Modifier
                        .fillMaxWidth()
                        .shadow(
                            color = ConstellationTheme.colors.gray400,
                            offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_SHADOW_Y_OFFSET
                        ),
                    title,
                    subtitle,
                    data.onLoadingState
                )
            }
        },
        snackBarHost = { SnackBarContent(sideEffect, isOverlayUi, onEvent) },
    ) { _: PaddingValues ->

        data.onBuyingPowerDetailsGeneralErrorView?.let { errorScreen ->
            LaunchedEffectSpendEvents(onAnalyticsEvent, telemetryDetailEvent)

            // Written on every composition of the error branch, so the divider stays hidden while
            // an error is shown, even if the hero had been expanded earlier.
            isExpandedState.value = false
            if (isOverlayUi) {
                // Each nav action from the error screen is forwarded unchanged to onAction. Only
                // the composable differs between the two branches.
                BuyingPowerDetailsErrorScreenConstellationM3(
                    view = errorScreen,
                    onNavAction = { navAction -> onAction(navAction) }
                )
            } else {
                BuyingPowerDetailsErrorScreen(
                    data = errorScreen,
                    onNavAction = { navAction -> onAction(navAction) }
                )
            }
        } ?: run {
            // The error branch and the content branch each call this at their own call site.
            // Because of that, the screen-view events fire once when the content first appears,
            // and again whenever the data switches between error and content.
            LaunchedEffectSpendEvents(onAnalyticsEvent, telemetryDetailEvent)

            // The outer column stacks the scrolling sections above the save footer. SpaceBetween
            // pushes the footer to the bottom when the sections are shorter than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = if (isOverlayUi) Constellation.color.bg.softest else Constellation.color.bg.neutral
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f, fill = false) is measured after the unweighted footer, so the scroll
                // area gets only the remaining height and the footer stays visible. With fill =
                // false, the column can also be shorter than that space when its content is short.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = if (isOverlayUi) Constellation.color.bg.softest else Constellation.color.bg.softest)
                        .verticalScroll(state = rememberScrollState())
                        .weight(1f, fill = false)
                ) {
                    // Besides rendering, the hero reports its expanded state back into
                    // isExpandedState. Tooltip taps are wrapped as OnTooltipClick events.
                    BuyingPowerHeroSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        hero = data.onBuyingPowerDetailsView?.hero,
                        buyingPowerLoadingState = data.onLoadingState,
                        isEnabled = isOverlayUi,
                        isConstellation = isConstellation,
                        onIsExpanded = { isExpanded: Boolean -> isExpandedState.value = isExpanded },
                        onTooltipClick = { tooltip ->
                            onEvent(BuyingPowerEvent.OnTooltipClick(tooltip))
                        }
                    )
                    // The budget error decides what onWidgetViewed reports. When the view, the
                    // budget or its error is null, viewing the widget logs nothing.
                    val budget = data.onBuyingPowerDetailsView?.budget
                    val errorBudget = budget?.error
                    if (isOverlayUi) {
                        // isShimmerLoading is true only for the SHIMMER loading state. If the
                        // budget error style is INFO, InfoMessageEvent is sent. Any other style
                        // sends ViewFieldErrorEvent with the error title, or an empty title when
                        // the title is missing.
                        BuyingPowerDetailsSpendSectionConstellationM3(
                            spend = data.onBuyingPowerDetailsView,
                            isShimmerLoading = data.onLoadingState == BuyingPowerLoadingState.SHIMMER,
                            isSimplifiedCore = data.isSimplifiedCore,
                            onWidgetViewed = {
                                errorBudget?.let {
                                    onAnalyticsEvent(
                                        if (it.style == ZHLErrorMessageStyle.INFO) {
                                            BuyAbilityAnalyticsEvents.InfoMessageEvent
                                        } else {
                                            BuyAbilityAnalyticsEvents.ViewFieldErrorEvent(
                                                errorNameText = "what_you_have_to_spend_error",
                                                fieldWithError = "",
                                                errorText = data.onBuyingPowerDetailsView?.budget?.error?.title ?: "",
                                            )
                                        }
                                    )
                                }
                            },
                            onEvent = onEvent,
                            onNavAction = onAction,
                        )
                    } else {
                        // The callbacks are the same as in the M3 spend section, so an analytics
                        // change here must be made in both branches.
                        BuyingPowerDetailsSpendSection(
                            spend = data.onBuyingPowerDetailsView,
                            isShimmerLoading = data.onLoadingState == BuyingPowerLoadingState.SHIMMER,
                            isSimplifiedCore = data.isSimplifiedCore,
                            onWidgetViewed = {
                                errorBudget?.let {
                                    onAnalyticsEvent(
                                        if (it.style == ZHLErrorMessageStyle.INFO) {
                                            BuyAbilityAnalyticsEvents.InfoMessageEvent
                                        } else {
                                            BuyAbilityAnalyticsEvents.ViewFieldErrorEvent(
                                                errorNameText = "what_you_have_to_spend_error",
                                                fieldWithError = "",
                                                errorText = data.onBuyingPowerDetailsView?.budget?.error?.title ?: "",
                                            )
                                        }
                                    )
                                }
                            },
                            onEvent = onEvent,
                            onNavAction = onAction,
                        )
                    }

                    // The CTA is read once, outside the lambda. Its text falls back to empty, and
                    // its analytics tag may be null when the nav action fragment is absent.
                    val loanTermsCtaButton = data.onBuyingPowerDetailsView?.loanTerms?.ctaButton
                    // This lambda only logs. It sends a ButtonEvent tagged with the LOAN_TERMS
                    // page, then the loan-details telemetry event. Navigation goes through the
                    // separate onNavAction passed to the loan section.
                    val onClickLoanDetails = {
                        onAnalyticsEvent(
                            BuyAbilityAnalyticsEvents.ButtonEvent(
                                loanTermsCtaButton?.text ?: "",
                                loanTermsCtaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag,
                                AnalyticsPageNameEnum.LOAN_TERMS
                            )
                        )
                        telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_LOAN_DETAILS_TAPPED)
                    }

                    if (isOverlayUi) {
                        // Both loan section variants receive the same click, navigation and
                        // tooltip callbacks. They differ only in styling.
                        BuyingPowerDetailsLoanSectionConstellationM3(
                            loan = data.onBuyingPowerDetailsView,
                            buyingPowerLoadingState = data.onLoadingState,
                            onClickLoanDetails = onClickLoanDetails,
                            onNavAction = onAction,
                            onTooltipClick = { tooltip ->
                                onEvent(BuyingPowerEvent.OnTooltipClick(tooltip))
                            }
                        )
                    } else {
                        BuyingPowerDetailsLoanSection(
                            loan = data.onBuyingPowerDetailsView,
                            buyingPowerLoadingState = data.onLoadingState,
                            onClickLoanDetails = onClickLoanDetails,
                            onNavAction = onAction,
                            onTooltipClick = { tooltip ->
                                onEvent(BuyingPowerEvent.OnTooltipClick(tooltip))
                            }
                        )
                    }

                    // Captured before the let block so the sign-in click lambda can use the CTA
                    // text and tag. Both fall back the same way as the loan CTA.
                    val saveUpsellCtaButton = data.onBuyingPowerDetailsView?.saveUpsell?.ctaButton
                    // The sign-in section is composed only when saveUpsell is present. Otherwise
                    // nothing takes its place in the column.
                    data.onBuyingPowerDetailsView?.saveUpsell?.let {
                        // onClickMarkdown forwards link nav actions directly. onClickSignIn logs a
                        // ButtonEvent with the AUTH page and then the sign-in telemetry event. No
                        // navigation happens in this lambda.
                        BuyingPowerDetailsSignInSection(
                            onClickMarkdown = onAction,
                            onClickSignIn = {
                                onAnalyticsEvent(
                                    BuyAbilityAnalyticsEvents.ButtonEvent(
                                        saveUpsellCtaButton?.text ?: "",
                                        saveUpsellCtaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag,
                                        AnalyticsPageNameEnum.AUTH
                                    )
                                )
                                telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SIGN_IN_TAPPED)
                            },
                            spend = data.onBuyingPowerDetailsView,
                            buyingPowerLoadingState = data.onLoadingState
                        )
                    }
                    val aboutYouCtaButton = data.onBuyingPowerDetailsView?.aboutYou?.ctaButton
                    // Logs a ButtonEvent that also carries the LOAN_TERMS page name, followed by
                    // the about-you telemetry event. Navigation is left to the onNavAction passed
                    // to the section.
                    val onClickAboutYou = {
                        onAnalyticsEvent(
                            BuyAbilityAnalyticsEvents.ButtonEvent(
                                aboutYouCtaButton?.text ?: "",
                                aboutYouCtaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag,
                                AnalyticsPageNameEnum.LOAN_TERMS
                            )
                        )
                        telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_ABOUT_YOU_TAPPED)
                    }

                    if (isOverlayUi) {
                        // Both info section variants get the same about-you click and navigation
                        // callbacks.
                        BuyingPowerDetailsYourInfoSectionConstellationM3(
                            info = data.onBuyingPowerDetailsView,
                            buyingPowerLoadingState = data.onLoadingState,
                            onClickAboutYou = onClickAboutYou,
                            onNavAction = onAction
                        )
                    } else {
                        BuyingPowerDetailsYourInfoSection(
                            info = data.onBuyingPowerDetailsView,
                            buyingPowerLoadingState = data.onLoadingState,
                            onClickAboutYou = onClickAboutYou,
                            onNavAction = onAction
                        )
                    }
                }

                // Visibility follows data.saveButtonIsVisible. On enter the footer slides in from
                // one full height below while fading in. On exit it slides upward by its full
                // height while fading out.
                AnimatedVisibility(
                    visible = data.saveButtonIsVisible,
                    enter = slideInVertically(animationSpec = tween()) { it } + fadeIn(),
                    exit = slideOutVertically(animationSpec = tween()) { -it } + fadeOut(),
                ) {
                    // When the flag is true but the view has no saveButtonFooter, the animated
                    // slot stays empty.
                    val footer = data.onBuyingPowerDetailsView?.saveButtonFooter
                    if (footer == null) {
                        // Nothing to render
                    } else {
                        // Inside this branch the footer is non-null, so its CTA text and nav
                        // action are read without null checks. Only the fragment's analytics tag
                        // and buyAbilityNavAction can be null.
                        val ctaButton = footer.ctaButton
                        if (isOverlayUi) {
                            // This is the only footer that navigates on its own. After the
                            // analytics and telemetry events it calls onAction with the CTA's nav
                            // action, and skips navigation if that action is null. Footer links
                            // are wrapped as MarkdownUrl actions.
                            BuyingPowerStickyFooterConstellationM3(
                                modifier = Modifier.padding(
                                    start = Constellation.size.spacing.tight,
                                    top = Constellation.size.spacing.tightest,
                                    end = Constellation.size.spacing.tight
                                ),
                                text = ctaButton.text,
                                footerText = footer.footer,
                                loadingState = data.onLoadingState,
                                onButtonClick = {
                                    onAnalyticsEvent(
                                        BuyAbilityAnalyticsEvents.ButtonEvent(
                                            ctaButton.text,
                                            ctaButton.navAction.buyingPowerNavActionFragment?.analyticsTag,
                                            AnalyticsPageNameEnum.DETAIL
                                        )
                                    )
                                    telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SAVE_UPSELL_TAPPED)
                                    ctaButton.buyAbilityNavAction?.let { navAction ->
                                        onAction(navAction)
                                    }
                                },
                                onNavAction = { url -> onAction(BuyAbilityNavAction.MarkdownUrl(url)) }
                            )
                        } else {
                            // onClickSave here only logs. No navigation call is made from this
                            // lambda; the section also receives onAction.
                            BuyingPowerDetailsSaveSection(
                                onNavAction = onAction,
                                onClickSave = {
                                    onAnalyticsEvent(
                                        BuyAbilityAnalyticsEvents.ButtonEvent(
                                            ctaButton.text,
                                            ctaButton.navAction.buyingPowerNavActionFragment?.analyticsTag,
                                            AnalyticsPageNameEnum.DETAIL
                                        )
                                    )
                                    telemetryDetailEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SAVE_UPSELL_TAPPED)
                                },
                                spend = data.onBuyingPowerDetailsView,
                                buyingPowerLoadingState = data.onLoadingState,
                            )
                        }
                    }
                }
            }
        }
        // shimmer loading - No click
        if (data.onLoadingState == BuyingPowerLoadingState.SHIMMER) {
            // This sits outside the error/content branch, so it applies to both. While shimmer
            // loading, an invisible full-size box with an empty click handler takes taps in the
            // content area, so the sections cannot be used until loading ends.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(color = Constellation.color.bg.invisible)
                    .clickable {}
            )
        }
    }
}

/**
 * Builds the top bar from the view's navigation title and the loading state. The action list
 * always starts with Edit. Ingress decides whether the bar gets a Close action or a Back
 * navigation icon, and exactly one of the two is present. isHeroEnabled is the caller's
 * isOverlayUi and selects the M3 variants.
 */
@Composable
private fun TopBarContent(
    isHeroEnabled: Boolean,
    ingress: BuyingPowerIngress,
    view: BuyingPowerDetailsView?,
    stateTopBar: BuyingPowerLoadingState,
    actionButtonNavAction: BuyAbilityNavAction?,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    editActionContentDesc: String,
    onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onBackAction: () -> Unit,
) {
    BuyingPowerTopBar(
        modifier = Modifier.fillMaxWidth(),
        isConstellation = isHeroEnabled,
        title = {
            if (isHeroEnabled) {
                // A missing view or navigation title gives an empty title. Unlike the older bar,
                // the M3 title does not receive the loading state.
                BuyingPowerTitleTopBarConstellationM3(
                    title = view?.navigationTitle.orEmpty()
                )
            } else {
                BuyingPowerTitleTopBar(
                    title = view?.navigationTitle.orEmpty(),
                    state = stateTopBar
                )
            }
        },
        actions =
            listOf<@Composable () -> Unit>(
                {
                    // A click does nothing when the resolved action is null. Otherwise it logs a
                    // ButtonEvent labeled with the localized edit string and the action's own
                    // analytics tag, sends the edit telemetry event, and only then navigates.
                    // Events are therefore recorded before the screen changes.
                    EditAction(
                        buyingPowerLoadingState = stateTopBar,
                        constellationUseM3 = isHeroEnabled,
                        onClick = {
                            if (actionButtonNavAction != null) {
                                onAnalyticsEvent(
                                    BuyAbilityAnalyticsEvents.ButtonEvent(
                                        editActionContentDesc,
                                        actionButtonNavAction.analyticsTag,
                                        AnalyticsPageNameEnum.DETAIL
                                    )
                                )

                                onTelemetryEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_EDIT_TAPPED)

                                onNavAction(actionButtonNavAction)
                            }
                        },
                    )
                }
            ).addIf(
                condition = ingress !is BuyingPowerIngress.HLT
            ) {
                // Added only for non-HLT ingress and placed after Edit. It calls the same
                // onBackAction as the HLT back icon.
                CloseAction(
                    buyingPowerLoadingState = stateTopBar,
                    constellationUseM3 = isHeroEnabled,
                    onClick = { onBackAction() },
                )
            },
        navigationIcon = {
            if (ingress is BuyingPowerIngress.HLT) {
                // Only HLT ingress gets a navigation icon, which pairs with the Close action being
                // left out for that ingress.
                BackAction(onAction = { onBackAction() })
            }
        }
    )
}

/**
 * Shows a snackbar only for a ShowSnackBar side effect. Null or any other effect leaves the host
 * slot empty. The result's saveSucceeded and text drive the snackbar, and dismissing it sends
 * OnSnackBarDismissed, so the owner of the side effect can clear it.
 */
@Composable
private fun SnackBarContent(effect: BuyAbilityUiSideEffect?, isHeroEnabled: Boolean, onEvent: (BuyingPowerEvent) -> Unit) {
    if (effect is BuyAbilityUiSideEffect.ShowSnackBar) {
        val result = effect.result
        BuyingPowerSnackbarHost(
            success = result.saveSucceeded,
            message = result.text,
            isHeroEnabled = isHeroEnabled,
            onSnackBarDismissed = { onEvent(BuyingPowerEvent.OnSnackBarDismissed) }
        )
    }
}

@Composable
private fun LaunchedEffectSpendEvents(onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit, onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit) {
    // With Unit as the key, the block runs once each time this call enters composition, not on
    // recomposition. It sends the DETAIL screen event with a null first argument, followed by the
    // view-load telemetry event.
    LaunchedEffect(key1 = Unit) {
        onAnalyticsEvent(BuyAbilityAnalyticsEvents.ScreenEvent(null, AnalyticsPageNameEnum.DETAIL))

        onTelemetryEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_VIEW_LOAD)
    }
}
