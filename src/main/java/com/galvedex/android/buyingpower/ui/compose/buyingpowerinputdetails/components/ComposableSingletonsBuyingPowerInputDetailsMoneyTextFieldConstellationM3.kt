package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

// Dollar sign label shown alongside the money text field.
internal val `lambda-1`: @Composable () -> Unit = {
    val dollarSign = stringResource(R.string.dollar_sign)
    Text(
        text = dollarSign,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.body,
    )
}
