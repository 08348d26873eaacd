package com.galvedex.android.feature.econsent.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.repo.AbadRepo
import dagger.Module
import dagger.Provides

/**
 * Hands the ABAD repository of the one Econsent instance to the injected ABAD viewer. Like the
 * view model's own default, it needs Econsent.initialize to have run before the viewer opens.
 */
@ContributesTo(AppScope::class)
@Module
object EconsentModule {

    @Provides
    fun provideAbadRepo(): AbadRepo = Econsent.abadRepo!!
}
