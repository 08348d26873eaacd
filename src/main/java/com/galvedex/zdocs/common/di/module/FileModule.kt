/*
 * Binds ContentResolver for injection, read from the Application on each call, since no scope is
 * declared here.
 */
package com.galvedex.zdocs.common.di.module

import android.app.Application
import android.content.ContentResolver
import dagger.Module
import dagger.Provides

@Module
class FileModule {
    @Provides
    fun provideContentResolver(application: Application): ContentResolver = application.contentResolver
}
