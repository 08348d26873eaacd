package com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Placeholder text for the commute search input text field.
 */
val placeholderText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.commuter_hub_placeholder),
        color = Constellation.color.text.subtle,
        fontWeight = FontWeight.Light,
        style = Constellation.textStyle.body
    )
}

/**
 * Car icon shown in the leading slot of the search input text field.
 */
val placeholderIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_car_side_outline),
        contentDescription = stringResource(R.string.commuter_hub_placeholder),
        tint = Constellation.color.icon.subtle
    )
}
