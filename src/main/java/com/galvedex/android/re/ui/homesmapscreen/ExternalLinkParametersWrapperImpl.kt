/*
 * Binds ExternalLinkParametersWrapper app-wide through Anvil and passes its mail-link check
 * straight to ExternalLinkParameters.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ExternalLinkParametersWrapperImpl @Inject constructor(): ExternalLinkParametersWrapper {
    override fun isClickMailLink(intent: Intent): Boolean {
        return ExternalLinkParameters.isClickMailLink(intent)
    }
}
