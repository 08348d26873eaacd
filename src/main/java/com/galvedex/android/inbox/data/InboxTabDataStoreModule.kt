package com.galvedex.android.inbox.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * The inbox tab's preferences (whether its onboarding banner still shows), kept in their own
 * DataStore file; the delegate keeps one store per process.
 */
private val Context.inboxTabPreferences: DataStore<Preferences> by preferencesDataStore(name = "inbox_tab_preferences")

@Module
@ContributesTo(AppScope::class)
object InboxTabDataStoreModule {
    @Provides
    fun provideInboxTabDataStore(application: Application): InboxTabDataStore =
        InboxTabDataStore(application.inboxTabPreferences)
}
