/*
 * Holds two shared composable lambdas for the get-prequal payment module: one renders the module
 * itself, and the other supplies its button label.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R

/**
 * Composable lambdas held as singletons so they are not recreated on recomposition.
 */
internal object ComposableSingletonsPersonalizedPaymentModuleGetPrequalKt {

    internal var `lambda$1066775616`: @Composable () -> Unit = @Composable {
        // Renders the module with null as its first argument and a no-op callback, so interactions
        // here have no effect.
        PersonalizedPaymentModuleGetPrequal(null, {})
        }

    /**
     * Its RowScope receiver lets it fill row-shaped slot content such as a button body; the label
     * is capped at two lines and ellipsized beyond that.
     */
    internal var `lambda$-1982373561`: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(
                id = R.string.pp_omp_button,
            ),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.bodyBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
