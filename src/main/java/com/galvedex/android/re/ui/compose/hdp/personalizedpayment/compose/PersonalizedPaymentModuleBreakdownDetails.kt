/*
 * Renders the detailed breakdown of a personalized monthly payment and the assumptions behind it,
 * as a header, five cost rows and five assumption rows. The top composable owns three remembered
 * flags for the HOA, mortgage insurance and interest rate tooltips, and passes their toggles down
 * through the two section composables into individual rows. The header tooltip is driven by the
 * caller's showTooltip and onTooltipClick instead. Each section reads every value from
 * viewModelState when hasRecalculated is true and from state.outputSectionState otherwise, so all
 * rows switch source together. Rows draw a label, an optional info icon and a value, and ask the
 * provider for a tooltip bottom sheet when told to show one.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

/**
 * Lays out the header row and then the two sections in one padded Column. Rows and the assumptions
 * title are emitted straight into this Column, so their vertical order is the call order here. The
 * header's info icon and its sheet use only the caller's onTooltipClick and showTooltip, never the
 * local flags, so the header sheet can be open alongside a row tooltip.
 */
@Composable
fun PersonalizedPaymentModuleBreakdownDetails(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
    model: PersonalizedPaymentModuleViewModel?,
    activity: FragmentActivity?,
    onTooltipClick: () -> Unit,
    showTooltip: Boolean
) {
    // Remembered so the flags survive recomposition; they reset to false when this composable
    // leaves the composition. Because every toggle clears the other two flags, at most one of the
    // three is ever true.
    var isHoaTooltipVisible by remember { mutableStateOf(false) }
    var isMortgageTooltipVisible by remember { mutableStateOf(false) }
    var isInterestTooltipVisible by remember { mutableStateOf(false) }

    // Toggling one tooltip hides the other two
    val onHoaTooltipClick = {
        isHoaTooltipVisible = !isHoaTooltipVisible
        isMortgageTooltipVisible = false
        isInterestTooltipVisible = false
    }

    // Example: with HOA open, tapping the mortgage icon sets HOA false and mortgage true; tapping
    // it again sets mortgage back to false, so all three are closed.
    val onMortgageTooltipClick = {
        isHoaTooltipVisible = false
        isMortgageTooltipVisible = !isMortgageTooltipVisible
        isInterestTooltipVisible = false
    }

    val onInterestTooltipClick = {
        isHoaTooltipVisible = false
        isMortgageTooltipVisible = false
        isInterestTooltipVisible = !isInterestTooltipVisible
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingXSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // After a recalculation the title comes from the view model through a string template,
            // which turns breakdownCopy into a String whatever its type. Before a recalculation a
            // missing output section or breakdown gives an empty title.
            val breakdownTitle =
                if (viewModelState.hasRecalculated) {
                    "${viewModelState.breakdownCopy}"
                } else {
                    state.outputSectionState?.breakdown?.title ?: ""
                }

            Text(
                text = breakdownTitle,
                style = Constellation.textStyle.bodySmallBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The icon has no content description and acts only through onTooltipClick; the caller
            // decides whether showTooltip changes in response.
            Icon(
                painterResource(R.drawable.ic_cn_info_outline),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall)
                    .clickable {
                        onTooltipClick()
                    },
                tint = ConstellationTheme.colors.blue500
            )
            // A sheet is built only when the caller asks for it and the breakdown tooltip has a
            // non-null title. Otherwise nothing is drawn, even if showTooltip is true. The link
            // lambda re-reads the link when it runs, and does nothing if model is null.
            if (showTooltip) {
                state.outputSectionState?.breakdown?.tooltip?.title?.let {
                    // Arguments in order: title, body copy (empty when missing), null, a no-op
                    // lambda, a lambda that calls onTooltipClick, a lambda that navigates to the
                    // tooltip link, and the link object itself.
                    state.personalizedPaymentTooltipBottomSheetProvider?.BuildTooltipBottomSheet(
                        it,
                        state.outputSectionState?.breakdown?.tooltip?.bodyCopy ?: "",
                        null,
                        {},
                        { onTooltipClick() },
                        { model?.navigateToUrlLink(activity, state.outputSectionState?.breakdown?.tooltip?.link?.link) },
                        state.outputSectionState?.breakdown?.tooltip?.link
                    )
                }
            }
        }

        // Gets the HOA and mortgage flags and their toggles; the interest flag goes only to
        // AssumptionsSection below.
        PaymentBreakdownSection(
            state = state,
            model = model,
            viewModelState = viewModelState,
            onHOATooltipClick = onHoaTooltipClick,
            onMortgageInsuranceTooltipClick = onMortgageTooltipClick,
            showHoaTooltip = isHoaTooltipVisible,
            showMortgageTooltip = isMortgageTooltipVisible,
            activity = activity
        )

        AssumptionsSection(
            state = state,
            model = model,
            viewModelState = viewModelState,
            onInterestRateTooltipClick = onInterestTooltipClick,
            showInterestTooltip = isInterestTooltipVisible,
            activity = activity
        )
    }
}

/**
 * Draws one label and value line and, when showTooltip is true, the provider's bottom sheet
 * directly below it in the caller's layout. Callers that omit onTooltipClick get an empty lambda,
 * so a visible icon then does nothing when tapped.
 */
@Composable
fun BreakdownDetailsRow(
    model: PersonalizedPaymentModuleViewModel?,
    isSecondary: Boolean = false,
    copy: String,
    value: String,
    showInfoIcon: Boolean = false,
    showTooltip: Boolean = false,
    state: TooltipState? = null,
    onTooltipClick: () -> Unit = {},
    activity: FragmentActivity?,
    provider: PersonalizedPaymentTooltipBottomSheetProvider?
) {
    // Callers alternate isSecondary from row to row, which gives the list its striped look.
    val backgroundColor = if (isSecondary) {
        ConstellationTheme.colors.backgroundSecondary
    } else {
        ConstellationTheme.colors.backgroundPrimary
    }
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(
                horizontal = ConstellationTheme.dimen.spacingXSmall,
                vertical = ConstellationTheme.dimen.spacingXSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted inner Row takes all width the value text leaves free, which pushes the
        // value to the end edge. The label ellipsizes at one line rather than crowding the value.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = copy,
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (showInfoIcon) {
                Icon(
                    painterResource(R.drawable.ic_cn_info_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = ConstellationTheme.dimen.spacingXSmall)
                        .clickable {
                            onTooltipClick()
                        },
                    tint = ConstellationTheme.colors.blue500
                )
            }
        }
        Text(
            text = value,
            style = Constellation.textStyle.bodySmallBold,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // The sheet is emitted after the Row, not inside it, so it sits as a sibling in the parent
    // Column. A missing provider means nothing is shown. A null state falls back to empty title
    // and body and a null link.
    if (showTooltip) {
        provider?.BuildTooltipBottomSheet(
            state?.title ?: "",
            state?.bodyCopy ?: "",
            null,
            {},
            { onTooltipClick() },
            { model?.navigateToUrlLink(activity, state?.link?.link) },
            state?.link
        )
    }
}

/**
 * Picks the five monthly cost items and renders them as striped rows. Only the mortgage insurance
 * and HOA rows are wired to tooltip flags and toggles. The other three always pass showTooltip
 * false and keep the default empty onTooltipClick, so their icons, if shown, open nothing.
 */
@Composable
fun PaymentBreakdownSection(
    state: PersonalizedPaymentModuleState,
    model: PersonalizedPaymentModuleViewModel?,
    viewModelState: PersonalizedPaymentViewModelState,
    onHOATooltipClick: () -> Unit,
    onMortgageInsuranceTooltipClick: () -> Unit,
    showHoaTooltip: Boolean = false,
    showMortgageTooltip: Boolean = false,
    activity: FragmentActivity?
) {
    // May be null when outputSectionState is missing; every row then falls back to empty copy and
    // value unless a recalculation has happened.
    val breakdownItems = state.outputSectionState?.breakdown
    val provider = state.personalizedPaymentTooltipBottomSheetProvider

    // The choice has no fallback. If hasRecalculated is true and principalAndInterestAmount is
    // null, the row shows empty text rather than the original monthlyPI. The same holds for the
    // four values below.
    val breakdownPI = if (viewModelState.hasRecalculated) {
        viewModelState.principalAndInterestAmount
    } else {
        breakdownItems?.monthlyPI
    }

    val breakdownPropTax = if (viewModelState.hasRecalculated) {
        viewModelState.propertyTaxesAmount
    } else {
        breakdownItems?.monthlyPropertyTaxes
    }

    val breakdownHomeIns = if (viewModelState.hasRecalculated) {
        viewModelState.homeInsuranceAmount
    } else {
        breakdownItems?.monthlyHomeInsurance
    }

    val breakdownMortIns = if (viewModelState.hasRecalculated) {
        viewModelState.mortgageInsuranceAmount
    } else {
        breakdownItems?.monthlyPMI
    }

    val breakdownHOA = if (viewModelState.hasRecalculated) {
        viewModelState.hoaFeesAmount
    } else {
        breakdownItems?.monthlyHOADues
    }

    // isSecondary runs false, true, false, true, false across the five rows, so the first and last
    // rows share the primary background.
    BreakdownDetailsRow(
        model = model,
        isSecondary = false,
        copy = breakdownPI?.copy ?: "",
        value = breakdownPI?.value ?: "",
        showInfoIcon = breakdownPI?.showTooltip == true,
        showTooltip = false,
        state = breakdownPI?.tooltip,
        activity = activity,
        provider = provider
    )

    BreakdownDetailsRow(
        model = model,
        isSecondary = true,
        copy = breakdownPropTax?.copy ?: "",
        value = breakdownPropTax?.value ?: "",
        showInfoIcon = breakdownPropTax?.showTooltip == true,
        showTooltip = false,
        state = breakdownPropTax?.tooltip,
        activity = activity,
        provider = provider
    )

    BreakdownDetailsRow(
        model = model,
        isSecondary = false,
        copy = breakdownHomeIns?.copy ?: "",
        value = breakdownHomeIns?.value ?: "",
        showInfoIcon = breakdownHomeIns?.showTooltip == true,
        showTooltip = false,
        state = breakdownHomeIns?.tooltip,
        activity = activity,
        provider = provider
    )

    // Mortgage insurance is the first row whose sheet visibility is controlled from outside,
    // through showMortgageTooltip.
    BreakdownDetailsRow(
        model = model,
        isSecondary = true,
        copy = breakdownMortIns?.copy ?: "",
        value = breakdownMortIns?.value ?: "",
        showInfoIcon = breakdownMortIns?.showTooltip == true,
        showTooltip = showMortgageTooltip,
        state = breakdownMortIns?.tooltip,
        onTooltipClick = { onMortgageInsuranceTooltipClick() },
        activity = activity,
        provider = provider
    )

    // The HOA row's icon calls the parent's toggle, which also closes the mortgage and interest
    // tooltips.
    BreakdownDetailsRow(
        model = model,
        isSecondary = false,
        copy = breakdownHOA?.copy ?: "",
        value = breakdownHOA?.value ?: "",
        showInfoIcon = breakdownHOA?.showTooltip == true,
        showTooltip = showHoaTooltip,
        state = breakdownHOA?.tooltip,
        onTooltipClick = { onHOATooltipClick() },
        activity = activity,
        provider = provider
    )
}

/**
 * Renders the assumptions title and then five assumption rows, emitted into the parent Column
 * after the breakdown rows. Only the interest rate row is wired to a tooltip flag; the other rows'
 * icons keep the empty default handler.
 */
@Composable
fun AssumptionsSection(
    state: PersonalizedPaymentModuleState,
    model: PersonalizedPaymentModuleViewModel?,
    viewModelState: PersonalizedPaymentViewModelState,
    onInterestRateTooltipClick: () -> Unit,
    showInterestTooltip: Boolean = false,
    activity: FragmentActivity?
) {
    val assumptionItems = state.outputSectionState?.assumptions
    val provider = state.personalizedPaymentTooltipBottomSheetProvider

    // Same rule as the breakdown title: after a recalculation the view model copy is turned into a
    // String by the template, otherwise it is the server title or empty.
    val assumptionsTitle = if (viewModelState.hasRecalculated) {
        "${viewModelState.assumptionsCopy}"
    } else {
        assumptionItems?.title ?: ""
    }

    // The vertical padding separates this title from the last breakdown row above it and the first
    // assumption row below.
    Text(
        text = assumptionsTitle,
        modifier = Modifier
            .padding(vertical = ConstellationTheme.dimen.spacingSmall),
        style = Constellation.textStyle.bodySmallBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // As with the breakdown values, a recalculation always takes the view model field even when it
    // is null, which blanks the row.
    val assumptionsPrice = if (viewModelState.hasRecalculated) {
        viewModelState.assumptionHomePurchasePriceAmount
    } else {
        assumptionItems?.homePrice
    }

    val assumptionsDownPayment = if (viewModelState.hasRecalculated) {
        viewModelState.assumptionDownPaymentAmount
    } else {
        assumptionItems?.downPayment
    }

    val assumptionsCreditScore = if (viewModelState.hasRecalculated) {
        viewModelState.assumptionCreditScore
    } else {
        assumptionItems?.creditScore
    }

    val assumptionsloanProgram = if (viewModelState.hasRecalculated) {
        viewModelState.assumptionLoanDetails
    } else {
        assumptionItems?.loanProgram
    }

    val assumptionsInterestRatePercent = if (viewModelState.hasRecalculated) {
        viewModelState.assumptionInterestRatePercent
    } else {
        assumptionItems?.interestRate
    }

    BreakdownDetailsRow(
        model = model,
        isSecondary = false,
        copy = assumptionsPrice?.copy ?: "",
        value = assumptionsPrice?.value ?: "",
        showInfoIcon = assumptionsPrice?.showTooltip == true,
        showTooltip = false,
        state = assumptionsPrice?.tooltip,
        activity = activity,
        provider = provider
    )

    BreakdownDetailsRow(
        model = model,
        isSecondary = true,
        copy = assumptionsDownPayment?.copy ?: "",
        value = assumptionsDownPayment?.value ?: "",
        showInfoIcon = assumptionsDownPayment?.showTooltip == true,
        showTooltip = false,
        state = assumptionsDownPayment?.tooltip,
        activity = activity,
        provider = provider
    )

    BreakdownDetailsRow(
        model = model,
        isSecondary = false,
        copy = assumptionsCreditScore?.copy ?: "",
        value = assumptionsCreditScore?.value ?: "",
        showInfoIcon = assumptionsCreditScore?.showTooltip == true,
        showTooltip = false,
        state = assumptionsCreditScore?.tooltip,
        activity = activity,
        provider = provider
    )

    // The loan program row uses assumptionLoanDetails after a recalculation, while before one it
    // reads loanProgram.
    BreakdownDetailsRow(
        model = model,
        isSecondary = true,
        copy = assumptionsloanProgram?.copy ?: "",
        value = assumptionsloanProgram?.value ?: "",
        showInfoIcon = assumptionsloanProgram?.showTooltip == true,
        showTooltip = false,
        state = assumptionsloanProgram?.tooltip,
        activity = activity,
        provider = provider
    )

    // The last row is non-secondary, keeping the primary and secondary alternation that starts
    // with the home price row. Its sheet visibility comes from the interest flag owned by
    // PersonalizedPaymentModuleBreakdownDetails.
    BreakdownDetailsRow(
        model = model,
        isSecondary = false,
        copy = assumptionsInterestRatePercent?.copy ?: "",
        value = assumptionsInterestRatePercent?.value ?: "",
        showInfoIcon = assumptionsInterestRatePercent?.showTooltip == true,
        showTooltip = showInterestTooltip,
        state = assumptionsInterestRatePercent?.tooltip,
        onTooltipClick = { onInterestRateTooltipClick() },
        activity = activity,
        provider = provider
    )
}
