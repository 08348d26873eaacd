/*
 * Gives composables a CurrencyVisualTransformation that is rebuilt only when the currency code
 * changes, not on every recomposition.
 */
@file:JvmName("CurrencyVisualTransformationKt")

package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberCurrencyVisualTransformation(currency: String): VisualTransformation {
    return remember(currency) {
        CurrencyVisualTransformation(currency)
    }
}
