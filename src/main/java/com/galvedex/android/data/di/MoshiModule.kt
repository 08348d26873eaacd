/*
 * Supplies the app component with a Moshi instance built from a default builder, with no custom
 * adapters added.
 */
package com.galvedex.android.data.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object MoshiModule {

    @Provides
    fun providesMoshi(): Moshi = Moshi.Builder().build()
}
