package com.galvedex.android.ui.base.di

import android.app.Application

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptObject
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
class ZhlSingletonModule {

    /**
     * The bridge that takes the home-loans pages' posted messages (pre-approval letter download and
     * share).
     */
    @Provides
    fun provideZhlPostMessageJavascriptInterface(app: Application): ZhlPostMessageJavascriptInterface<String> =
        ZhlPostMessageJavascriptObject(app)
}
