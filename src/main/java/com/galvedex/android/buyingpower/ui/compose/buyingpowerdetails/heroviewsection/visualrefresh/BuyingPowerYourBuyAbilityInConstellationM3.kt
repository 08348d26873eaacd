/*
 * Shows one line of subtle small body text at regular weight, using the caller's modifier and
 * optional text alignment.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BuyingPowerYourBuyAbilityInConstellationM3(
    modifier: Modifier = Modifier,
    text: String,
    align: TextAlign? = null,
) {
    // W400 sets the weight explicitly over whatever weight the bodySmall style carries. A null
    // align is passed straight to Text.
    Text(
        text = text,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.bodySmall,
        fontWeight = FontWeight.W400,
        textAlign = align,
        modifier = modifier,
    )
}
