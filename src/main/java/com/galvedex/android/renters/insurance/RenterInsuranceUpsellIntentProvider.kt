package com.galvedex.android.renters.insurance

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens the renters insurance offer a link names.
 */
interface RenterInsuranceUpsellIntentProvider {
    fun addRenterInsuranceUpsellWithUrlIntent(context: Context, uri: Uri): Intent
}
