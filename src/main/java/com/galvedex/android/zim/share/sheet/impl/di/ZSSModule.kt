/*
 * Dagger bindings, contributed to the app scope through Anvil, for five share sheet collaborators
 * that are built by calling their constructors directly. Each provider takes its dependencies as
 * parameters, so Dagger resolves those from the graph before calling it. The producer made by the
 * first method is what the telemetry provider receives. No method carries a scope annotation, so
 * each injection point gets a new instance.
 */
package com.galvedex.android.zim.share.sheet.impl.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.zim.share.sheet.impl.analytics.ZSSAnalyticsImpl
import com.galvedex.android.zim.share.sheet.impl.analytics.ZSSContextualBlockBuilder
import com.galvedex.android.zim.share.sheet.impl.analytics.ZSSTracker
import com.galvedex.android.zim.share.sheet.impl.experimentation.ZSSFeatureFlagProvider
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetryEventDataProducer
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSOptionListProducer
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSViewStateProducer
import com.zg.android.monitoring.Telemetry
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the share sheet's collaborators that have no injectable constructor.
 */
@Module
@ContributesTo(AppScope::class)
object ZSSModule {
    /**
     * Takes no arguments; its result is the customDataProducer handed to provideZSSTelemetry
     * below.
     */
    @Provides
    fun provideZSSTelemetryEventDataProducer(): ZSSTelemetryEventDataProducer = ZSSTelemetryEventDataProducer()

    @Provides
    fun provideZSSTelemetry(
        telemetry: Telemetry,
        customDataProducer: ZSSTelemetryEventDataProducer,
    ): ZSSTelemetry = ZSSTelemetry(telemetry, customDataProducer)

    /**
     * The CoroutineScope is whatever scope binding the app graph holds, passed along with the flag
     * manager.
     */
    @Provides
    fun provideZSSFeatureFlagProvider(
        featureFlagManager: ZuidFeatureFlagManager,
        coroutineScope: CoroutineScope,
    ): ZSSFeatureFlagProvider = ZSSFeatureFlagProvider(featureFlagManager, coroutineScope)

    /**
     * ZSSAnalyticsImpl and ZSSContextualBlockBuilder must be bindable elsewhere in the graph,
     * since nothing in this module builds them.
     */
    @Provides
    fun provideZSSTracker(
        zssAnalyticsImpl: ZSSAnalyticsImpl,
        zssContextualBlockBuilder: ZSSContextualBlockBuilder,
    ): ZSSTracker = ZSSTracker(zssAnalyticsImpl, zssContextualBlockBuilder)

    /**
     * The Context parameter is filled from the graph's Context binding and passed on as the
     * application context.
     */
    @Provides
    fun provideZSSViewStateProducer(
        stringProvider: StringProvider,
        applicationContext: Context,
        optionListProducer: ZSSOptionListProducer,
    ): ZSSViewStateProducer = ZSSViewStateProducer(stringProvider, applicationContext, optionListProducer)
}
