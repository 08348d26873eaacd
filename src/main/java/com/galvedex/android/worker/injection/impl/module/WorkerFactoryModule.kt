package com.galvedex.android.worker.injection.impl.module

import androidx.work.ListenableWorker
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.worker.injection.ChildWorkerFactory
import dagger.Module
import dagger.multibindings.Multibinds

/** Declares the map of worker factories, so the graph holds it even before any worker is bound into it. */
@Module
@ContributesTo(AppScope::class)
interface WorkerFactoryModule {
    @Multibinds
    fun workerFactories(): Map<Class<out ListenableWorker>, ChildWorkerFactory>
}
