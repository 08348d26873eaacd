package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.SnackbarState
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * What the personalized payment screen shows beyond the module state it was opened with: the
 * user's inputs, the progress flags, and the copy and amounts of the last recalculation, which the
 * screen reads instead of the module state once [hasRecalculated] is set.
 */
data class PersonalizedPaymentViewModelState(
    val hasRecalculated: Boolean = false,
    val isRecalculating: Boolean = false,
    val isBreakdown: Boolean = false,
    val isFromFinancialProfile: Boolean = false,
    val isKeyboardDoneButtonClicked: Boolean = false,
    val isPercentageSelected: Boolean = false,
    val activeDownPaymentAmount: String? = null,
    val activePercentageAmount: String? = null,
    val creditScoreRange: CreditScoreRangeType? = null,
    val isDoneSavingState: Boolean = false,
    val savingState: SnackbarState = SnackbarState.SUCCESS,
    val isLoggedIn: Boolean? = null,
    val isSaveButtonEnabled: Boolean? = null,
    val isLoadingState: Boolean = false,
    val isErrorState: Boolean = false,
    val isTechnicalError: Boolean = false,
    val title: String? = null,
    val address: String? = null,
    val headerBodyText: String? = null,
    val creditRanges: List<String?>? = null,
    val creditRangeTooltip: TooltipState? = null,
    val downPaymentTooltip: TooltipState? = null,
    val downPaymentAmount: String? = null,
    val downPaymentPercent: String? = null,
    val dpHelperText: String? = null,
    val percentageHelperText: String? = null,
    val saveActionButtonCopy: String? = null,
    val loginAndSaveActionButtonCopy: String? = null,
    val footerPersonalizationCopy: String? = null,
    val breakdownCopy: String? = null,
    val principalAndInterestAmount: LineItemState? = null,
    val propertyTaxesAmount: LineItemState? = null,
    val homeInsuranceAmount: LineItemState? = null,
    val mortgageInsuranceAmount: LineItemState? = null,
    val hoaFeesAmount: LineItemState? = null,
    val assumptionsCopy: String? = null,
    val assumptionHomePurchasePriceAmount: LineItemState? = null,
    val assumptionDownPaymentAmount: LineItemState? = null,
    val assumptionCreditScore: LineItemState? = null,
    val assumptionLoanDetails: LineItemState? = null,
    val assumptionInterestRatePercent: LineItemState? = null,
) {
    /**
     * True while the keyboard is being closed by its done button, which recalculates by itself.
     */
    fun isKeyboardDismissedFromDoneButton(): Boolean = isKeyboardDoneButtonClicked

    /**
     * True once a save has finished and its snackbar has not been shown yet.
     */
    fun isDoneSaving(): Boolean = isDoneSavingState
}
