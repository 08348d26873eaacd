package com.galvedex.android.property.condition

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens the property condition report a link names.
 */
interface PropertyConditionIntentProvider {
    fun addPropertyConditionWithUrlIntent(context: Context, uri: Uri): Intent
}
