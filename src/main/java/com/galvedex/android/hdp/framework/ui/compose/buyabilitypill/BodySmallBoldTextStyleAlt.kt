/*
 * Returns the same Constellation small bold body style as BodySmallBoldTextStyle, read from the
 * current theme when the object is invoked in composition.
 */
package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Second bold small body text style for the buyability pill component
 */
internal object BodySmallBoldTextStyleAlt {
    @Composable
    operator fun invoke(): TextStyle = Constellation.textStyle.bodySmallBold
}
