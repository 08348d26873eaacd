/*
 * Lets buyability pill code call BodySmallTextStyle() during composition to get Constellation's
 * regular small body style from the current theme.
 */
package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Small body text style for the buyability pill component
 */
internal object BodySmallTextStyle {
    @Composable
    operator fun invoke(): TextStyle = Constellation.textStyle.bodySmall
}
