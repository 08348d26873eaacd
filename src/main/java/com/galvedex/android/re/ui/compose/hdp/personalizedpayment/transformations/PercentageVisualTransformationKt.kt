/*
 * Keeps one PercentageVisualTransformation across recompositions; remember needs no key because
 * the transformation takes no arguments.
 */
@file:JvmName("PercentageVisualTransformationKt")

package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberPercentageVisualTransformation(): VisualTransformation {
    return remember { PercentageVisualTransformation() }
}
