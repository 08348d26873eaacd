package com.galvedex.android.appshell

import androidx.lifecycle.DefaultLifecycleObserver
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.multibindings.Multibinds

/** Declares the set of lifecycle observers MainTabActivity adds on create, so the graph holds it even before any observer is bound into it. */
@Module
@ContributesTo(AppScope::class)
interface MainTabLifecycleObserversModule {
    @Multibinds
    fun mainTabLifecycleObservers(): Set<DefaultLifecycleObserver>
}
