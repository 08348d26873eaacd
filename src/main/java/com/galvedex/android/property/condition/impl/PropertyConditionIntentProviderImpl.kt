package com.galvedex.android.property.condition.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.PropertyConditionIntentProvider
import javax.inject.Inject

/**
 * Opens PropertyConditionActivity on the report a link names (…/property-condition/report/<id>),
 * with the link's action and the link itself, which the activity opens in a web view when the
 * native flow is off. The extras are the ones PropertyConditionActivity.createIntent puts.
 */
@ContributesBinding(AppScope::class)
class PropertyConditionIntentProviderImpl @Inject constructor() : PropertyConditionIntentProvider {
    override fun addPropertyConditionWithUrlIntent(context: Context, uri: Uri): Intent =
        // The activity is named by class name: it is not in the build yet (build/left-out.txt).
        Intent().setClassName(context, "com.galvedex.android.property.condition.impl.PropertyConditionActivity")
            .putExtra("report_id", uri.lastPathSegment?.toLongOrNull() ?: -1L)
            .putExtra("action", uri.getQueryParameter("action"))
            .putExtra("deeplink_url", uri.toString())
}
