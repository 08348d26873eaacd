package com.galvedex.android.illuminate.common.contactaction

import android.content.Context
import android.content.pm.PackageManager
import com.galvedex.android.illuminate.util.ext.createContactNavActionNativeIntent
import javax.inject.Inject

/**
 * Tells whether a contact action (a tel:, mailto: or sms: URI) can be opened on this device: some
 * installed app handles the intent that NavActionHandler starts for it. Actions that can't be
 * opened are dropped by the converters.
 */
class ZgIlluminateContactActionOpener @Inject constructor(
    private val context: Context,
) {
    fun canOpen(value: String): Boolean =
        context.packageManager.queryIntentActivities(
            value.createContactNavActionNativeIntent(),
            PackageManager.MATCH_DEFAULT_ONLY,
        ).isNotEmpty()
}
