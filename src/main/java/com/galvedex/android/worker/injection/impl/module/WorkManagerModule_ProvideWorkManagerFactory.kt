/*
 * Dagger factory that supplies a WorkManager: get() resolves the Application provider on every
 * call and passes the result to WorkManagerModule.provideWorkManager.
 */
package com.galvedex.android.worker.injection.impl.module

import android.app.Application

import androidx.work.WorkManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class WorkManagerModule_ProvideWorkManagerFactory(
  private val application: Provider<Application>
) : Factory<WorkManager> {
  override fun `get`(): WorkManager = provideWorkManager(application.`get`())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        WorkManagerModule_ProvideWorkManagerFactory = WorkManagerModule_ProvideWorkManagerFactory(application)

    // Throws with the given message if the module returns null, because the provides method is not
    // declared @Nullable.
    @JvmStatic
    public fun provideWorkManager(application: Application): WorkManager =
        Preconditions.checkNotNull(WorkManagerModule.provideWorkManager(application), "Cannot return null from a non-@Nullable @Provides method")
  }
}
