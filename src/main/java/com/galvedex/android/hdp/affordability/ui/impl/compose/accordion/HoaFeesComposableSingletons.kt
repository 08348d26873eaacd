/*
 * Keeps two Compose lambdas in a singleton object, so each lambda is built once and then reused.
 * One draws HoaFeesComposable from a fixed state. The other shows the monthly suffix string
 * resource as text.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.HoaFeesState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem

/**
 * Shared composable lambdas for the HOA fees accordion section.
 */
object HoaFeesComposableSingletons {

    private val hoaFeesLambda = @Composable {
        // The fixed state has a 300.0 amount with matching "300" strings and a null second
        // argument.
        val state = HoaFeesState(PaymentLineItem(300.0, "300", "300"), null)

        // Passes a no-op lambda and a lambda that always returns true.
        HoaFeesComposable(
            state,
            {},
            { true }
        )
    }

    internal val monthlySuffixLambda = @Composable {
        Text(text = stringResource(R.string.monthly_suffix))
    }
}
