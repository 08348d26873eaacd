/*
 * Starts the contact form from whichever activity is in the foreground and passes the entry data
 * as an intent extra. It is bound as the app-scope ContactFormLauncher.
 */
package com.galvedex.android.showcase.module.contactform.impl

import android.app.ActivityOptions
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.contactform.ContactFormLauncher
import com.galvedex.android.showcase.module.contactform.EntryData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ContactFormLauncherImpl @Inject constructor(
    private val activityProvider: ActivityProvider
) : ContactFormLauncher {
    override fun launchForm(entryData: EntryData) {
        activityProvider.useForegroundActivity {
            // When there is no foreground activity, the block returns early and nothing is
            // launched.
            requireNotNull(it) { return@useForegroundActivity }
            it.startActivity(
                Intent(it, ContactFormActivity::class.java).apply {
                    putExtra("TANGLE_PARAM_ENTRY_DATA", entryData)
                },
                ActivityOptions.makeSceneTransitionAnimation(it).toBundle()
            )
        }
    }

    companion object
}
