package com.galvedex.android.saved.search.screen.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.saved.search.screen.SavedSearchListActivityIntentProvider
import javax.inject.Inject

/**
 * Opens SavedSearchListActivity on one saved search, with the extras it reads (the notification
 * to clear and the home whose listing category it applies).
 */
@ContributesBinding(AppScope::class)
class SavedSearchListActivityIntentProviderImpl @Inject constructor() : SavedSearchListActivityIntentProvider {
    override fun addSavedSearchListIntent(
        context: Context,
        savedSearchId: String,
        notificationId: Int,
        zpid: Int,
    ): Intent = Intent(context, SavedSearchListActivity::class.java)
        .putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId", savedSearchId)
        .putExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", notificationId)
        .putExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", zpid)
}
