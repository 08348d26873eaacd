/*
 * Renders the header of a personalized payment module in Compose: a row holding a bold title and
 * an info icon, then an address line, then body text outside the breakdown screen. Each text comes
 * from the view model state once hasRecalculated is true, and otherwise from the module state's
 * headerState. The caller owns showTooltip and receives icon taps through onTooltipClick. When
 * showTooltip is true and a tooltip title exists, the provider's bottom sheet is built inside the
 * row. The sheet's button sends the tooltip link to viewModel.navigateToUrlLink with the given
 * activity.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

/**
 * UI for the PersonalizedPayment header including the title, info icon with tooltip, address and body text.
 * The content will be different based on whether the user has recalculated and whether the user is viewing breakdown screen.
 *
 */
@Composable
internal fun PersonalizedPaymentModuleHeader(
    onTooltipClick: () -> Unit,
    showTooltip: Boolean,
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    activity: FragmentActivity?
) {
    // Picks the title source by recalculation, so after a recalculation viewModelState.title wins
    // even when headerState also carries a title.
    val title = if (viewModelState.hasRecalculated) viewModelState.title else state.headerState?.title
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title?.toString().orEmpty(),
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.headingXS
        )
        // The icon has no content description, so it carries no spoken label; a tap calls the same
        // onTooltipClick that is also handed to the bottom sheet.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_info_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXSmall)
                .clickable { onTooltipClick() },
            tint = ConstellationTheme.colors.blue500
        )

        if (showTooltip) {
            val tooltipTitle = state.headerState?.tooltip?.title
            // The sheet needs both a tooltip title and a non-null provider (safe call), so
            // showTooltip alone may show nothing.
            if (tooltipTitle != null) {
                // Dismissal runs an empty lambda; buttonTitle takes the whole link object while
                // the button passes only its link field, which is null when any step in the chain
                // is missing.
                state.personalizedPaymentTooltipBottomSheetProvider?.BuildTooltipBottomSheet(
                    tooltipTitle = tooltipTitle,
                    tooltipText = state.headerState?.tooltip?.bodyCopy.orEmpty(),
                    iconRes = null,
                    onClick = {},
                    onDismissTooltip = onTooltipClick,
                    onSecondaryClick = { viewModel.navigateToUrlLink(activity, state.headerState?.tooltip?.link?.link) },
                    state = state.headerState?.tooltip?.link
                )
            }
        }
    }
    // Same source rule as the title: the recalculated address replaces headerState.address once
    // hasRecalculated is true.
    val address = if (viewModelState.hasRecalculated) viewModelState.address else state.headerState?.address
    // The bottom padding is added only on the breakdown screen, where this line ends the header;
    // otherwise the body text's top padding provides the gap below it.
    Text(
        text = address?.toString().orEmpty(),
        modifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingSmall,
            top = ConstellationTheme.dimen.spacingXXSmall,
            end = ConstellationTheme.dimen.spacingSmall,
            bottom = if (viewModelState.isBreakdown) ConstellationTheme.dimen.spacingXSmall else 0.dp
        ),
        style = Constellation.textStyle.bodySmall
    )
    // These texts sit outside the Row, so they are laid out by whatever container the caller puts
    // this composable in, in the order title row, address, body.
    if (!viewModelState.isBreakdown) {
        // BodyText hides in Breakdown screen.
        val bodyText = if (viewModelState.hasRecalculated) viewModelState.headerBodyText else state.headerState?.bodyText
        // The body text also follows the recalculation rule and uses the larger body style with no
        // bottom padding.
        Text(
            text = bodyText?.toString().orEmpty(),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            ),
            style = Constellation.textStyle.body
        )
    }
}
