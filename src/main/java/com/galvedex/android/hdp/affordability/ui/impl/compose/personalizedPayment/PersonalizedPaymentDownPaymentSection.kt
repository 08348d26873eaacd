/*
 * The down payment part of the personalized payment card: its title with the tooltip, above a
 * currency field. The field shows the value the caller passes and reports each edit through
 * onValueChange; an error message, when there is one, shows under the field.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentDownPaymentSectionState
import com.galvedex.android.hdp.affordability.ui.impl.compose.CurrencyInputField
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip

@Composable
internal fun PersonalizedPaymentDownPaymentSection(
    modifier: Modifier = Modifier,
    downPaymentValue: String,
    downPaymentSectionState: PersonalizedPaymentDownPaymentSectionState,
    onValueChange: (String) -> Unit,
    errorMessage: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // As in the credit score section, a missing title renders empty so the tooltip keeps its
        // place.
        TextWithTooltip(
            downPaymentSectionState.downPaymentTitle ?: "",
            Constellation.textStyle.bodyBold,
            downPaymentSectionState.downPaymentToolTipState,
        )
        CurrencyInputField(
            value = downPaymentValue,
            onValueChange = onValueChange,
            supportingText = errorMessage,
        )
    }
}
