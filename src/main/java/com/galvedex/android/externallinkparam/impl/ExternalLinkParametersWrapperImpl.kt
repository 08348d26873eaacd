/*
 * Exposes the static clickmail check on ExternalLinkParameters through an injectable interface
 * bound in the app scope, so callers can depend on the interface instead of the static call.
 */
package com.galvedex.android.externallinkparam.impl

import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.externallinkparam.ExternalLinkParametersWrapper
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ExternalLinkParametersWrapperImpl @Inject constructor(): ExternalLinkParametersWrapper {

  override fun isClickMailLink(intent: Intent): Boolean {
    return ExternalLinkParameters.isClickMailLink(intent)
  }
}
