/*
 * Implements Dagger's Factory for the set that the module's bindZettings contributes. The
 * constructor stores the module and three Providers. Each get() asks every Provider for an
 * instance, then passes them through the static bindZettings, which calls the module method and
 * rejects a null result. Nothing is cached here, so each get() repeats the blocking flag check and
 * builds new entries.
 */
package com.galvedex.android.imx.di

import com.galvedex.android.gaussiansplat.network.debug.GaussianSplatNetworkOptions
import com.galvedex.android.imx.debug.GaussianSplatDebugOptions
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.zettingz.ZettingGroup
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class GaussianSplatDebugOptionsZettingsModule_BindZettingsFactory : Factory<Set<ZettingGroup>>
    {
    /**
     * The module instance whose bindZettings is called, passed in so the factory does not create
     * one itself.
     */
    private val module: GaussianSplatDebugOptionsZettingsModule

    /**
     * Providers are resolved at each get(), not at construction, so the instances used are
     * whatever the graph supplies at that moment.
     */
    private val gaussianSplatDebugOptionsProvider: Provider<GaussianSplatDebugOptions>

    private val gaussianSplatNetworkOptionsProvider: Provider<GaussianSplatNetworkOptions>

    private val ufoFeatureFlagProvider: Provider<UfoFeatureFlag>

    public constructor(
        module: GaussianSplatDebugOptionsZettingsModule,
        gaussianSplatDebugOptionsProvider: Provider<GaussianSplatDebugOptions>,
        gaussianSplatNetworkOptionsProvider: Provider<GaussianSplatNetworkOptions>,
        ufoFeatureFlagProvider: Provider<UfoFeatureFlag>
    ) {
        this.module = module
        this.gaussianSplatDebugOptionsProvider = gaussianSplatDebugOptionsProvider
        this.gaussianSplatNetworkOptionsProvider = gaussianSplatNetworkOptionsProvider
        this.ufoFeatureFlagProvider = ufoFeatureFlagProvider
    }

    /**
     * Arguments are fetched in the module method's parameter order: debug options, network
     * options, then the flag.
     */
    public override fun `get`(): Set<ZettingGroup> = bindZettings(
            module,
            gaussianSplatDebugOptionsProvider.`get`(),
            gaussianSplatNetworkOptionsProvider.`get`(),
            ufoFeatureFlagProvider.`get`()
        )

    public companion object {
        // @JvmStatic exposes this as a static method on the class, so Java callers need no
        // companion instance.
        @JvmStatic
        public fun bindZettings(
            module: GaussianSplatDebugOptionsZettingsModule,
            gaussianSplatDebugOptions: GaussianSplatDebugOptions,
            gaussianSplatNetworkOptions: GaussianSplatNetworkOptions,
            ufoFeatureFlag: UfoFeatureFlag
        ): Set<ZettingGroup> = Preconditions.checkNotNull(
                module.bindZettings(
                        gaussianSplatDebugOptions,
                        gaussianSplatNetworkOptions,
                        ufoFeatureFlag
                    ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
