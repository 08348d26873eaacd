/*
 * Lets buyability pill code call BodySmallBoldTextStyle() during composition to get
 * Constellation's small bold body style from the current theme.
 */
package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Bold small body text style for the buyability pill component
 */
internal object BodySmallBoldTextStyle {
    @Composable
    operator fun invoke(): TextStyle = Constellation.textStyle.bodySmallBold
}
