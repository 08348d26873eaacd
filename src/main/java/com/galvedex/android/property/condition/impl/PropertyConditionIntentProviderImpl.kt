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
 * native flow is off.
 */
@ContributesBinding(AppScope::class)
class PropertyConditionIntentProviderImpl @Inject constructor() : PropertyConditionIntentProvider {
    override fun addPropertyConditionWithUrlIntent(context: Context, uri: Uri): Intent =
        PropertyConditionActivity.createIntent(
            context,
            uri.lastPathSegment?.toLongOrNull() ?: -1L,
            uri.getQueryParameter("action"),
            uri.toString(),
        )
}
