package com.galvedex.android.ui.base.di

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

/**
 * The system notification manager (in its compat form) that the notification preferences read.
 */
@Module
@ContributesTo(AppScope::class)
class NotificationManagerCompatModule {

    @Provides
    fun providesNotificationManagerCompat(app: Application): NotificationManagerCompat =
        NotificationManagerCompat.from(app)
}
