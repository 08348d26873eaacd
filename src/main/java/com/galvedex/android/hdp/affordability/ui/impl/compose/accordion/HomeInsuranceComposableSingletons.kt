/*
 * Keeps two Compose lambdas in a singleton object, so each lambda is built once and then reused.
 * One draws HomeInsuranceComposable from a fixed state. The other shows the yearly suffix string
 * resource.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.HomeInsuranceState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem

/**
 * Shared composable lambdas for the home insurance accordion section.
 */
object HomeInsuranceComposableSingletons {
    private val homeInsuranceLambda = @Composable {
        // The fixed state has a 300.0 amount with matching "300" strings and a null second
        // argument.
        val state = HomeInsuranceState(PaymentLineItem(300.0, "300", "300"), null)

        // Passes a no-op lambda and a lambda that always returns true.
        HomeInsuranceComposable(
            state,
            {},
            { true }
        )
    }

    internal val yearlySuffixLambda = @Composable {
        Text(text = stringResource(R.string.yearly_suffix))
    }
}
