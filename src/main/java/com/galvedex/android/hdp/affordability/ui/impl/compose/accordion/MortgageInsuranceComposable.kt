/*
 * Shows a description text above a labeled checkbox for including mortgage insurance. The checkbox
 * is fully controlled: its checked value is read from MortgageInsuranceState, and a toggle only
 * passes the new Boolean to onMortgageInsuranceChanged, so the box changes only after the caller
 * supplies an updated state.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageInsuranceState

@Composable
fun MortgageInsuranceComposable(
    state: MortgageInsuranceState,
    onMortgageInsuranceChanged: (Boolean) -> Unit
) {

    // Stacks the children from the top and aligns them to the start edge.
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        Text(
            text = stringResource(id = R.string.mortgage_insurance_description),
            style = Constellation.textStyle.body
        )

        // Separates the description from the checkbox by the design system's default spacing.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        // The lambda forwards the checkbox's new checked value unchanged.
        LabeledCheckbox(
            label = stringResource(id = R.string.include_mortgage_insurance),
            checked = state.includeMortgageInsurance,
            onCheckedChange = { onMortgageInsuranceChanged(it) }
        )
    }
}
