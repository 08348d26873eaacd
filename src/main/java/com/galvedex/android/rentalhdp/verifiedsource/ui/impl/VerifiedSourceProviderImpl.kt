/*
 * Singleton provider whose composable BuildVerifiedSource just renders VerifiedSource, passing no
 * arguments or state.
 */
package com.galvedex.android.rentalhdp.verifiedsource.ui.impl

import androidx.compose.runtime.Composable
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

data object VerifiedSourceProviderImpl : VerifiedSourceProvider {

    @Composable
    override fun BuildVerifiedSource() {
        VerifiedSource()
    }
}
