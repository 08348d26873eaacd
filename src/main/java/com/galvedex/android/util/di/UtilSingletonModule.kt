/*
 * Dagger module that Anvil adds to the AppScope component, providing SharedPreferences built from
 * the Application.
 */
package com.galvedex.android.util.di

import android.app.Application
import android.content.SharedPreferences
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.SharedPreferencesWrapper
import dagger.Module
import dagger.Provides

/**
 * App-wide utilities: the app's default shared preferences.
 */
@ContributesTo(AppScope::class)
@Module
object UtilSingletonModule {
    /**
     * Unscoped, so each injection calls the wrapper again.
     */
    @Provides
    fun providesDefaultSharedPreferences(application: Application): SharedPreferences =
        SharedPreferencesWrapper.getDefaultSharedPreferences(application)
}
