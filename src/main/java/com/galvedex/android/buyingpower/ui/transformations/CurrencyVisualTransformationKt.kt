/*
 * Keeps one CurrencyVisualTransformation across recompositions, building a new one only when the
 * currency code changes.
 */
package com.galvedex.android.buyingpower.ui.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberCurrencyVisualTransformation(currency: String): VisualTransformation =
    remember(currency) {
        CurrencyVisualTransformation(currencyCode = currency)
    }
