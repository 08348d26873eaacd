/*
 * Gives Dagger a REUILibraryApplication by casting the bound Application, which throws
 * ClassCastException for any other class.
 */
package com.galvedex.android.re.ui.di

import android.app.Application

import com.galvedex.android.re.ui.REUILibraryApplication

import dagger.Module
import dagger.Provides

// Module which provides REUILibraryApplication.
@Module
object REUILibraryApplicationModule {

    @Provides
    fun provideREUILibraryApplication(
        application: Application
    ): REUILibraryApplication {
        return application as REUILibraryApplication
    }
}
