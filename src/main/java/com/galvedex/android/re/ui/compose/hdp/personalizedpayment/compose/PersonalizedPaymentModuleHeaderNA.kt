/*
 * Renders the header of the personalized payment module when no personalized payment can be
 * shown: the module title with an info icon. The caller owns isShown and receives icon taps
 * through onClick; while isShown is true the provider's bottom sheet explains why the payment
 * could not be calculated.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.re.ui.R as ReR

/**
 * Stateless: it shows the sheet only while isShown is true and never changes isShown itself. The
 * icon tap and the sheet's dismissal both call onClick, so a caller that flips isShown on each
 * call gets open-on-tap and close-on-dismiss.
 */
@Composable
fun PersonalizedPaymentModuleHeaderNA(
    onClick: () -> Unit,
    isShown: Boolean,
    tooltipProvider: PersonalizedPaymentTooltipBottomSheetProvider?,
) {
    // Padding on start, top and end only; the bottom is left to whatever follows the header.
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
            text = stringResource(id = ReR.string.personalized_payment),
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.headingXS
        )
        // Only the icon is clickable, not the title; with a null content description accessibility
        // services read no label for it.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_info_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXSmall)
                .clickable { onClick() },
            tint = ConstellationTheme.colors.blue500
        )

        // The sheet is composed only while isShown holds, and not at all when tooltipProvider is
        // null, whatever isShown says.
        if (isShown) {
            // Only title, text and dismissal are given. The icon, primary and secondary actions
            // and the sheet state are passed as null, so the sheet offers nothing but closing,
            // which goes back through onClick.
            tooltipProvider?.BuildTooltipBottomSheet(
                tooltipTitle = stringResource(id = ReR.string.pp_why_calculations_didn_t_work),
                tooltipText = stringResource(id = ReR.string.pp_unable_to_calculate_rational),
                iconRes = null,
                onClick = null,
                onDismissTooltip = onClick,
                onSecondaryClick = null,
                state = null,
            )
        }
    }
}
