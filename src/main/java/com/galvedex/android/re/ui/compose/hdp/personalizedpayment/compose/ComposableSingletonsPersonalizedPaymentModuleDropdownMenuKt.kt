/*
 * Supplies the chevron-down icon used by the personalized payment dropdown menu as one shared
 * composable lambda.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R

/**
 * Composable lambdas held as singletons so they are not recreated on recomposition.
 */
internal object ComposableSingletonsPersonalizedPaymentModuleDropdownMenuKt {

    /**
     * The icon is decorative, since a null contentDescription makes accessibility services skip
     * it. It is sized by the theme's spacingMedium dimension, so it follows the Constellation
     * theme instead of a fixed dp value.
     */
    internal var `lambda$877015282`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.chevron_down),
            contentDescription = null,
            modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium)
        )
        }
}
