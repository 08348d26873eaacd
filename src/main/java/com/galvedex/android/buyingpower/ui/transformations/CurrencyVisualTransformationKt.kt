/*
 * Keeps one CurrencyVisualTransformation across recompositions, building a new one only when the
 * currency code changes.
 */
package com.galvedex.android.buyingpower.ui.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberCurrencyVisualTransformation(currencyCode: String): VisualTransformation =
    remember(currencyCode) {
        CurrencyVisualTransformation(currencyCode = currencyCode)
    }
