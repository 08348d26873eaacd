package com.galvedex.android.hdpentry.impl.activity

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdpentry.provider.HdpComposeActivityIntentProvider
import javax.inject.Inject

/**
 * Supplies the intent that opens [HdpComposeActivity]; callers put the item id and action on it.
 */
@ContributesBinding(AppScope::class)
class HdpComposeActivityIntentProviderImpl @Inject constructor() : HdpComposeActivityIntentProvider {
    override fun getIntent(context: Context): Intent = Intent(context, HdpComposeActivity::class.java)
}
