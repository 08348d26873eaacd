/*
 * Keeps Compose lambdas in a singleton object, so each lambda is built once and then reused. One
 * draws UtilitiesComposable from a fixed state. Four more each show the same monthly suffix text.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.hdp.affordability.ui.impl.state.UtilitiesState

/**
 * Shared composable lambdas for the utilities accordion section.
 */
object UtilitiesComposableSingletons {

    private val utilitiesLambda = @Composable {
        // The amounts 20 + 30 + 40 + 50 make the 140.0 fifth item, and each of the first four
        // items is followed by null.
        val state = UtilitiesState(
            PaymentLineItem(20.0, "20", "20"),
            null,
            PaymentLineItem(30.0, "30", "30"),
            null,
            PaymentLineItem(40.0, "40", "40"),
            null,
            PaymentLineItem(50.0, "50", "50"),
            null,
            PaymentLineItem(140.0, "140", "140"),
        )

        // The validator accepts every input.
        UtilitiesComposable(
            state,
            currencyInputValidator = { true }
        )
    }

    /**
     * All four suffix lambdas render the same monthly_suffix resource, but each is a separate
     * lambda instance.
     */
    internal val utilitiesMonthlySuffix1 = @Composable {
        Text(text = stringResource(R.string.monthly_suffix))
    }

    internal val utilitiesMonthlySuffix2 = @Composable {
        Text(text = stringResource(R.string.monthly_suffix))
    }

    internal val utilitiesMonthlySuffix3 = @Composable {
        Text(text = stringResource(R.string.monthly_suffix))
    }

    internal val utilitiesMonthlySuffix4 = @Composable {
        Text(text = stringResource(R.string.monthly_suffix))
    }
}
