/*
 * Backs the personalized payment screen. It holds the spoke data the screen was opened with and
 * the clickstream values of the home, keeps the user's credit range and down payment inputs,
 * recalculates the payment estimate through the repository, and saves the inputs to the user's
 * financial profile (logging the user in first when needed). Everything the screen shows beyond
 * the opening module state is published in one PersonalizedPaymentViewModelState flow.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.state.AssumptionsState
import com.galvedex.android.hdp.personalizedpayment.ui.state.BreakdownState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CTAState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CreditState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CreditStateRanges
import com.galvedex.android.hdp.personalizedpayment.ui.state.DownPaymentState
import com.galvedex.android.hdp.personalizedpayment.ui.state.HeaderState
import com.galvedex.android.hdp.personalizedpayment.ui.state.HeroState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.OutputSectionState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PolicyState
import com.galvedex.android.hdp.personalizedpayment.ui.state.SaveButtonState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.SnackbarState
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lifecycle: setSpokeData and setupClickstreamInfo feed it, and getState builds the opening module
 * state from the spoke data. The setters, recalculatePayment and loginAndSave change the state
 * flow that the screen collects. Every state change goes through MutableStateFlow.update, so each
 * change is applied to the latest value.
 */
class PersonalizedPaymentModuleViewModel(
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
    private val getClickstreamPPModuleDetailsUseCase: GetClickstreamPPModuleDetailsUseCase,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val zhlTelemetryHandler: ZHLTelemetryHandler,
    private val personalizedPaymentTooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider,
    private val zuidProvider: ZuidProvider,
) : ViewModel() {

    /**
     * The initial value reads the login state from zuidProvider at construction. This works
     * because constructor properties are set before this initializer runs; setSpokeData reads the
     * login state again.
     */
    private val _state = MutableStateFlow(PersonalizedPaymentViewModelState(isLoggedIn = isUserLoggedIn()))
    val state: StateFlow<PersonalizedPaymentViewModelState> = _state.asStateFlow()

    /**
     * Set only by setSpokeData and read by getState, recalculatePayment (for the zpid) and
     * convertCreditRangeToType. While it is null, getState returns a near-empty state and
     * recalculatePayment does nothing.
     */
    private var spokeData: PersonalizedPaymentDomain? = null
    /**
     * These four are set together by setupClickstreamInfo and read only when a clickstream is
     * built; until then every clickstream goes out with them null.
     */
    private var propertyInfo: PropertyInformation? = null
    private var financingCTAInfo: FinancingCTA? = null
    private var affordabilityEstimateInfo: AffordabilityEstimate? = null
    private var homeMapItemInfo: HomeMapItem? = null

    /**
     * Position of the selected credit range in the dropdown, whose entries run from the highest
     * range to the lowest.
     */
    val indexOfCreditRange: Int
        get() = CREDIT_RANGES_HIGHEST_FIRST.indexOf(_state.value.creditScoreRange)
            .takeIf { it >= 0 } ?: DEFAULT_CREDIT_RANGE_INDEX

    /**
     * A null domain marks a technical error, while a domain flagged isNAState marks the
     * not-available state. The two flags are independent, so a null domain sets isErrorState
     * false. The down payment fields are seeded from the spoke's down payment section and are null
     * when it is missing.
     */
    fun setSpokeData(personalizedPaymentDomain: PersonalizedPaymentDomain?) {
        spokeData = personalizedPaymentDomain
        val downPaymentSection = personalizedPaymentDomain?.downPaymentSection
        _state.update {
            it.copy(
                isErrorState = personalizedPaymentDomain?.isNAState == true,
                isTechnicalError = personalizedPaymentDomain == null,
                isPercentageSelected = downPaymentSection?.usePercentage == true,
                downPaymentAmount = downPaymentSection?.amountInCurrency,
                downPaymentPercent = downPaymentSection?.inPercentage,
                isLoggedIn = isUserLoggedIn(),
            )
        }
    }

    /**
     * Plain assignment with no state update; call it before the first analytics event so the
     * clickstream carries these blocks.
     */
    fun setupClickstreamInfo(
        propertyInfo: PropertyInformation?,
        financingCTAInfo: FinancingCTA?,
        affordabilityEstimateInfo: AffordabilityEstimate?,
        homeMapItemInfo: HomeMapItem?,
    ) {
        this.propertyInfo = propertyInfo
        this.financingCTAInfo = financingCTAInfo
        this.affordabilityEstimateInfo = affordabilityEstimateInfo
        this.homeMapItemInfo = homeMapItemInfo
    }

    /**
     * The module state the screen opens with, built from the spoke data.
     */
    fun getState(): PersonalizedPaymentModuleState {
        // Without spoke data the state holds only the tooltip provider, so every section is null.
        val domain = spokeData ?: return PersonalizedPaymentModuleState(
            personalizedPaymentTooltipBottomSheetProvider = personalizedPaymentTooltipBottomSheetProvider,
        )
        // Each section maps one to one from the domain and is null when the domain lacks it. No
        // line item in this state carries a tooltip, since every lineItemState call here passes
        // null.
        return PersonalizedPaymentModuleState(
            headerState = domain.headerSection?.let { header ->
                HeaderState(
                    title = header.title,
                    address = header.address,
                    bodyText = header.bodyText,
                    tooltip = header.tooltip?.let { tooltipState(it.title, it.bodyCopy, it.link?.copy, it.link?.link) },
                )
            },
            heroState = domain.heroSection?.let { hero ->
                HeroState(
                    cta = hero.cta?.let { CTAState(copy = it.copy) },
                    estMonthlyPayment = hero.estMonthlyPayment,
                    monthlyHOAFees = hero.monthlyHOAFees?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                    monthlyPrincipalAndInterest = hero.monthlyPrincipalAndInterest?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                    monthlyTaxesAndInsurance = hero.monthlyTaxesAndInsurance?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                )
            },
            creditState = domain.creditSection?.let { credit ->
                CreditState(
                    labelCopy = credit.labelCopy,
                    tooltip = credit.tooltip?.let { tooltipState(it.title, it.bodyCopy, it.link?.copy, it.link?.link) },
                )
            },
            creditStateRanges = domain.creditRanges?.let { ranges ->
                CreditStateRanges(
                    highestRangeCopy = ranges.highestRangeCopy,
                    highRangeCopy = ranges.highRangeCopy,
                    middleRangeCopy = ranges.middleRangeCopy,
                    lowRangeCopy = ranges.lowRangeCopy,
                    lowestRangeCopy = ranges.lowestRangeCopy,
                )
            },
            downPaymentState = domain.downPaymentSection?.let { downPayment ->
                DownPaymentState(
                    amountInCurrency = downPayment.amountInCurrency,
                    currencyHelperText = downPayment.currencyHelperText,
                    downPaymentCopy = downPayment.downPaymentCopy,
                    inPercentage = downPayment.inPercentage,
                    percentageHelperText = downPayment.percentageHelperText,
                    tooltip = downPayment.tooltip?.let { tooltipState(it.title, it.bodyCopy, it.link?.copy, it.link?.link) },
                )
            },
            privacyPolicyState = domain.privacyPolicySection?.let { policy ->
                PolicyState(
                    privacyPolicyLink = policy.privacyPolicyLink?.let { LinkState(it.copy, it.link) },
                    privacyPolicyText = policy.privacyPolicyText,
                )
            },
            outputSectionState = domain.outputSection?.let { output ->
                OutputSectionState(
                    address = output.address,
                    assumptions = output.assumptions?.let { assumptions ->
                        AssumptionsState(
                            title = assumptions.title,
                            creditScore = assumptions.creditScore?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            downPayment = assumptions.downPayment?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            interestRate = assumptions.interestRate?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            homePrice = assumptions.homePrice?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            loanProgram = assumptions.loanProgram?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                        )
                    },
                    breakdown = output.breakdown?.let { breakdown ->
                        BreakdownState(
                            title = breakdown.title,
                            tooltip = breakdown.tooltip?.let { tooltipState(it.title, it.bodyCopy, it.link?.copy, it.link?.link) },
                            monthlyHOADues = breakdown.monthlyHOADues?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            monthlyPI = breakdown.monthlyPI?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            monthlyHomeInsurance = breakdown.monthlyHomeInsurance?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            monthlyPMI = breakdown.monthlyPMI?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                            monthlyPropertyTaxes = breakdown.monthlyPropertyTaxes?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
                        )
                    },
                )
            },
            saveState = domain.saveSection?.let { save ->
                SaveButtonState(
                    loginAndSaveActionButtonCopy = save.loginAndSaveActionButtonCopy,
                    saveActionButtonCopy = save.saveActionButtonCopy,
                    footerPersonalizationCopy = save.footerPersonalizationCopy,
                )
            },
            getPrequalLink = domain.getPrequalLink,
            personalizedPaymentTooltipBottomSheetProvider = personalizedPaymentTooltipBottomSheetProvider,
        )
    }

    /**
     * Each of these setters changes one flag and leaves the rest of the state as it is.
     */
    fun setIsBreakdown(isBreakdown: Boolean) {
        _state.update { it.copy(isBreakdown = isBreakdown) }
    }

    fun setIsFromFinancialProfileState(isFromFinancialProfile: Boolean) {
        _state.update { it.copy(isFromFinancialProfile = isFromFinancialProfile) }
    }

    fun setIsKeyboardDoneButtonClicked(isClicked: Boolean) {
        _state.update { it.copy(isKeyboardDoneButtonClicked = isClicked) }
    }

    /**
     * Also set by recalculatePayment: true after a successful recalculation, false after a failed
     * one.
     */
    fun setIsRecalculating(isRecalculating: Boolean) {
        _state.update { it.copy(isRecalculating = isRecalculating) }
    }

    fun setIsDoneSaving(isDoneSaving: Boolean) {
        _state.update { it.copy(isDoneSavingState = isDoneSaving) }
    }

    /**
     * Records the down payment being edited: a percentage when [isPercentage], else an amount.
     */
    fun setActiveDownPayment(isPercentage: Boolean, value: String) {
        // Only the field for the active mode changes, so switching modes keeps the value last
        // typed in the other mode; saveToFinancialProfile later sends both.
        _state.update {
            if (isPercentage) {
                it.copy(isPercentageSelected = true, activePercentageAmount = value)
            } else {
                it.copy(isPercentageSelected = false, activeDownPaymentAmount = value)
            }
        }
    }

    /**
     * Selects a credit range; [isUserSelected] marks a choice the user made, which enables saving.
     */
    fun setCreditRange(creditScoreRange: CreditScoreRangeType, isUserSelected: Boolean) {
        // isSaveButtonEnabled only ever turns on here. Once true it stays true, even for a later
        // selection with isUserSelected false; null counts as false.
        _state.update {
            it.copy(
                creditScoreRange = creditScoreRange,
                isSaveButtonEnabled = it.isSaveButtonEnabled == true || isUserSelected,
            )
        }
    }

    /**
     * Maps a dropdown entry to its range type by its position in the spoke's range copies, from
     * the highest range to the lowest; an unknown entry gives UNKNOWN__.
     */
    fun convertCreditRangeToType(creditRange: String): CreditScoreRangeType {
        // Copies from a recalculation win over the spoke's. Both lists run highest first, the same
        // order as CREDIT_RANGES_HIGHEST_FIRST, which the index lookup below needs.
        val ranges = _state.value.creditRanges ?: spokeData?.creditRanges?.let {
            listOf(it.highestRangeCopy, it.highRangeCopy, it.middleRangeCopy, it.lowRangeCopy, it.lowestRangeCopy)
        }
        // Worked example: the spoke's middle range copy is at index 2, giving AVERAGE. A copy not
        // in the list gives index -1, and getOrNull(-1) gives null, so the result is UNKNOWN__.
        // With two equal copies the first one wins, and with no ranges at all the result is
        // UNKNOWN__ too.
        return ranges?.indexOf(creditRange)?.let { CREDIT_RANGES_HIGHEST_FIRST.getOrNull(it) }
            ?: CreditScoreRangeType.UNKNOWN__
    }

    /**
     * Recalculates the estimate for the spoke's home with the given inputs. The screen then shows
     * the recalculated copy and amounts; a failure keeps the current ones.
     */
    fun recalculatePayment(
        creditScoreRange: CreditScoreRangeType?,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentage: Boolean,
    ) {
        // Without spoke data or a zpid it returns before touching the state, so no loading flag is
        // set.
        val zpid = spokeData?.zpid ?: return
        // Set before the call: loading shows at once, saving becomes possible, and a null range
        // keeps the selected one.
        _state.update {
            it.copy(
                isLoadingState = true,
                isSaveButtonEnabled = true,
                creditScoreRange = creditScoreRange ?: it.creditScoreRange,
            )
        }
        viewModelScope.launch {
            // This reads the state after the update above, so a null argument falls back to the
            // range just kept, and to UNKNOWN__ only when none was ever selected.
            val result = personalizedPaymentModuleRepository.recalculatePayment(
                zpid = zpid,
                creditScoreRangeType = creditScoreRange ?: _state.value.creditScoreRange ?: CreditScoreRangeType.UNKNOWN__,
                downPaymentAmount = downPaymentAmount,
                downPaymentPercent = downPaymentPercent,
                isPercentageEntry = isPercentage,
            )
            // Anything but a Success with a spoke in it, whether an error or an answer without
            // data, counts as a failure here.
            val spoke = (result as? PersonalizedPaymentResult.Success)?.data
                ?.personalizedPaymentDataFragment?.personalizedPaymentData?.spoke
            // The update runs on the latest state, so changes made while the request was in flight
            // are kept.
            _state.update { current ->
                if (spoke == null) {
                    // isRecalculating is cleared here and set on success, so it tells whether the
                    // last recalculation produced new values.
                    current.copy(isLoadingState = false, isRecalculating = false)
                } else {
                    // withRecalculated sets hasRecalculated, which stays true for the rest of this
                    // view model's life since nothing here resets it.
                    current.withRecalculated(spoke).copy(isLoadingState = false, isRecalculating = true)
                }
            }
        }
    }

    /**
     * Saves the current inputs to the user's financial profile, logging the user in first when
     * needed; the outcome is shown as a snackbar.
     */
    fun loginAndSave(activity: FragmentActivity) {
        // Login is read fresh from zuidProvider here rather than from state.isLoggedIn.
        if (isUserLoggedIn()) {
            viewModelScope.launch { saveToFinancialProfile() }
        } else {
            // The Runnable passed to the login flow marks the state logged in and then saves;
            // until it runs, nothing is saved.
            LoginManager.instance.launchLoginForAction(
                activity,
                -1,
                RegistrationReason.HOME_LOANS,
                -1,
                R.string.pp_login_description,
                Runnable {
                    // isLoggedIn is set true directly, without rereading zuidProvider.
                    _state.update { it.copy(isLoggedIn = true) }
                    viewModelScope.launch { saveToFinancialProfile() }
                },
            )
        }
    }

    /**
     * Opens [linkUrl] in the in-app web view; nothing happens without an activity or a link.
     */
    fun navigateToUrlLink(activity: FragmentActivity?, linkUrl: String?) {
        activity ?: return
        viewModelScope.launch {
            // The qualified name calls the package-level navigateToUrlLink, not this method. It
            // runs in viewModelScope, so it is cancelled if the view model is cleared first.
            com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.navigateToUrlLink(linkUrl, activity)
        }
    }

    fun log(event: ZHLStandardEvent) {
        zhlTelemetryHandler.log(event)
    }

    /**
     * analyticsViewEvent and analyticsInteractionEvent build the same clickstream; only the
     * trigger passed in tells a view from an interaction.
     */
    fun analyticsViewEvent(trigger: ClickstreamTriggerInfo) {
        zillowAnalytics.trackEvent(buildClickstream(trigger))
    }

    fun analyticsInteractionEvent(trigger: ClickstreamTriggerInfo) {
        zillowAnalytics.trackEvent(buildClickstream(trigger))
    }

    /**
     * The payment details block comes from the use case, fed with the estimate and map item from
     * setupClickstreamInfo.
     */
    private fun buildClickstream(trigger: ClickstreamTriggerInfo): Clickstream =
        Clickstream.Builder()
            .clickstreamTrigger(trigger.getBlock())
            .propertyInformation(propertyInfo)
            .financingCTA(financingCTAInfo)
            .personalizedPaymentModalDetails(
                getClickstreamPPModuleDetailsUseCase.getPPModuleDetailsBlock(affordabilityEstimateInfo, homeMapItemInfo),
            )
            .build()

    /**
     * Reads one snapshot of the state, so edits made while the save is in flight are not part of
     * this save.
     */
    private suspend fun saveToFinancialProfile() {
        val current = _state.value
        // The zuid is read at save time, so a login completed through loginAndSave is seen here.
        val zuid = zuidProvider.zuid
        val creditScoreRange = current.creditScoreRange
        // A missing zuid or credit range skips the repository and is reported as an error.
        val result = if (zuid == null || creditScoreRange == null) {
            PersonalizedPaymentResult.Error(IllegalStateException("Missing zuid or credit range to save"))
        } else {
            // Each down payment value is the active entry, else the value from the spoke or the
            // last recalculation. It is cut at the first '.', stripped to digits, and becomes "0"
            // when nothing is left: "$60,000.50" becomes "60000", "12.5" becomes "12", and ""
            // becomes "0".
            personalizedPaymentModuleRepository.saveToFinancialProfile(
                zuid = zuid,
                creditScoreRangeType = creditScoreRange,
                downPaymentAmount = current.activeDownPaymentAmount.orEmpty().ifEmpty { current.downPaymentAmount.orEmpty() }
                    .substringBefore('.').filter { it.isDigit() }.ifEmpty { "0" },
                downPaymentPercent = current.activePercentageAmount.orEmpty().ifEmpty { current.downPaymentPercent.orEmpty() }
                    .substringBefore('.').filter { it.isDigit() }.ifEmpty { "0" },
                isPercentageEntry = current.isPercentageSelected,
            )
        }
        // Any result other than Success, including the missing-value case above, gives ERROR.
        val savingState = if (result is PersonalizedPaymentResult.Success) SnackbarState.SUCCESS else SnackbarState.ERROR
        // After a success the save button is disabled; after an error it stays enabled so saving
        // can be retried. isDoneSavingState marks the save as finished until setIsDoneSaving
        // clears it.
        _state.update {
            it.copy(
                savingState = savingState,
                isDoneSavingState = true,
                isSaveButtonEnabled = savingState == SnackbarState.ERROR,
            )
        }
    }

    /**
     * Logged in means a non-null, non-empty zuid.
     */
    private fun isUserLoggedIn(): Boolean = !zuidProvider.zuid.isNullOrEmpty()

    /**
     * Builds the state from a recalculation answer. Every field listed is overwritten, so a
     * section missing from the answer clears its field to null instead of keeping the old value.
     * Fields not listed, such as the flags and the user's active entries, are kept.
     */
    private fun PersonalizedPaymentViewModelState.withRecalculated(
        spoke: PersonalizedPaymentDataFragment.Spoke,
    ): PersonalizedPaymentViewModelState {
        val inputScreen = spoke.inputScreen
        val creditRangeSection = inputScreen?.creditRangeSection
        val downPaymentSection = inputScreen?.dowpaymentSection
        val breakdown = spoke.outputScreen?.breakdown
        val assumptions = spoke.outputScreen?.assumptions
        return copy(
            hasRecalculated = true,
            title = spoke.title,
            address = spoke.address,
            headerBodyText = spoke.bodyText,
            creditRanges = creditRangeSection?.rangeDropdownItems?.let {
                // Listed highest first so that convertCreditRangeToType can map a dropdown
                // position onto CREDIT_RANGES_HIGHEST_FIRST.
                listOf(it.highestRangeCopy, it.highRangeCopy, it.middleRangeCopy, it.lowRangeCopy, it.lowestRangeCopy)
            },
            creditRangeTooltip = creditRangeSection?.tooltip?.let {
                // Only the first mortgage link is used; an empty or null link list gives a tooltip
                // without a link.
                tooltipState(it.title, it.bodyCopy, it.mortgageLink?.firstOrNull()?.copy, it.mortgageLink?.firstOrNull()?.link)
            },
            downPaymentTooltip = downPaymentSection?.tooltip?.let {
                tooltipState(it.title, it.bodyCopy, it.mortgageLink?.firstOrNull()?.copy, it.mortgageLink?.firstOrNull()?.link)
            },
            downPaymentAmount = downPaymentSection?.amountInCurrency,
            downPaymentPercent = downPaymentSection?.inPercentage,
            dpHelperText = downPaymentSection?.currencyHelperText,
            percentageHelperText = downPaymentSection?.percentageHelperText,
            saveActionButtonCopy = inputScreen?.saveActionButtonCopy,
            loginAndSaveActionButtonCopy = inputScreen?.loginAndSaveActionButtonCopy,
            footerPersonalizationCopy = inputScreen?.footerPersonalization,
            breakdownCopy = breakdown?.title,
            principalAndInterestAmount = breakdown?.monthlyPI?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            propertyTaxesAmount = breakdown?.monthlyPropertyTaxes?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            homeInsuranceAmount = breakdown?.monthlyHomeInsurance?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            mortgageInsuranceAmount = breakdown?.monthlyPMI?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            hoaFeesAmount = breakdown?.monthlyHOADues?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            assumptionsCopy = assumptions?.title,
            assumptionHomePurchasePriceAmount = assumptions?.homePrice?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            assumptionDownPaymentAmount = assumptions?.downPayment?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            assumptionCreditScore = assumptions?.creditScore?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            assumptionLoanDetails = assumptions?.loanProgram?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
            assumptionInterestRatePercent = assumptions?.interestRate?.let { lineItemState(it.copy, it.percentageOfTotal, it.value, it.showTooltip, null) },
        )
    }

    /**
     * The link is null only when both its copy and its url are null; either one alone still makes
     * a LinkState.
     */
    private fun tooltipState(title: String?, bodyCopy: String?, linkCopy: String?, link: String?): TooltipState =
        TooltipState(
            bodyCopy = bodyCopy,
            title = title,
            link = if (linkCopy == null && link == null) null else LinkState(copy = linkCopy, link = link),
        )

    /**
     * A field-for-field constructor call; every caller in this class passes null for tooltip.
     */
    private fun lineItemState(
        copy: String?,
        percentageOfTotal: Int?,
        value: String?,
        showTooltip: Boolean?,
        tooltip: TooltipState?,
    ): LineItemState = LineItemState(
        copy = copy,
        percentageOfTotal = percentageOfTotal,
        value = value,
        showTooltip = showTooltip,
        tooltip = tooltip,
    )

    /**
     * A range's index here matches its position in the dropdown and in the credit range copy
     * lists, so changing this order remaps every selection.
     */
    private companion object {
        /**
         * The dropdown lists the ranges from the highest to the lowest.
         */
        val CREDIT_RANGES_HIGHEST_FIRST = listOf(
            CreditScoreRangeType.EXCELLENT,
            CreditScoreRangeType.GOOD,
            CreditScoreRangeType.AVERAGE,
            CreditScoreRangeType.POOR,
            CreditScoreRangeType.BAD,
        )
        // Index 0, so an unselected or unlisted range shows the dropdown at EXCELLENT.
        const val DEFAULT_CREDIT_RANGE_INDEX = 0
    }
}
