/*
 * Dagger factory that supplies SharedPreferences through
 * UtilSingletonModule.providesDefaultSharedPreferences, given a Provider of the Application.
 * create wraps the provider, get resolves it, and a static helper does the module call and the
 * null check.
 */
package com.galvedex.android.util.di

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UtilSingletonModule_ProvidesDefaultSharedPreferencesFactory(
  private val application: Provider<Application>,
) : Factory<SharedPreferences> {
  /**
   * Calls application.get() on every request, so this factory keeps no Application or preferences
   * of its own.
   */
  override fun get(): SharedPreferences = providesDefaultSharedPreferences(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        UtilSingletonModule_ProvidesDefaultSharedPreferencesFactory =
        UtilSingletonModule_ProvidesDefaultSharedPreferencesFactory(application)

    // Usable without a factory instance; checkNotNull throws with the message below if the module
    // returns null.
    @JvmStatic
    public fun providesDefaultSharedPreferences(application: Application): SharedPreferences =
        Preconditions.checkNotNull(
            UtilSingletonModule.providesDefaultSharedPreferences(application),
            "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
