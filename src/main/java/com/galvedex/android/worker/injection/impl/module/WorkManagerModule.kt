package com.galvedex.android.worker.injection.impl.module

import android.app.Application
import androidx.work.WorkManager
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object WorkManagerModule {
    /**
     * The process-wide WorkManager. The application supplies its Configuration (Configuration.Provider),
     * so WorkManager is initialized on demand with the injected worker factory.
     */
    @Provides
    fun provideWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)
}
