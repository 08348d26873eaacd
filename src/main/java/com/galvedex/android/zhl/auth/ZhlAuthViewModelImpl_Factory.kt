/*
 * Factory that keeps Providers for five dependencies and, on every get call, resolves each one and
 * builds a new ZhlAuthViewModelImpl through newInstance. create only wraps the providers without
 * resolving them. newInstance takes values that are already resolved and skips the providers.
 */
package com.galvedex.android.zhl.auth

import com.zg.android.auth.android.pub.ZgAuthClient
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class ZhlAuthViewModelImpl_Factory(
    private val zgAuthClient: Provider<ZgAuthClient>,
    private val zhlAuthClient: Provider<ZgAuthClient>,
    private val zhlAuthClientL1: Provider<ZgAuthClient>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val loginManager: Provider<LoginManagerInterface>,
) : Factory<ZhlAuthViewModelImpl> {

    override fun get(): ZhlAuthViewModelImpl {
        // All three auth clients share the ZgAuthClient type, so swapping their argument order would
        // still compile. Keep this order matching the constructor's parameter order.
        return newInstance(
            zgAuthClient.get(),
            zhlAuthClient.get(),
            zhlAuthClientL1.get(),
            featureFlagManager.get(),
            loginManager.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            zgAuthClient: Provider<ZgAuthClient>,
            zhlAuthClient: Provider<ZgAuthClient>,
            zhlAuthClientL1: Provider<ZgAuthClient>,
            featureFlagManager: Provider<FeatureFlagManager>,
            loginManager: Provider<LoginManagerInterface>,
        ): ZhlAuthViewModelImpl_Factory {
            return ZhlAuthViewModelImpl_Factory(zgAuthClient, zhlAuthClient, zhlAuthClientL1, featureFlagManager, loginManager)
        }

        @JvmStatic
        fun newInstance(
            zgAuthClient: ZgAuthClient,
            zhlAuthClient: ZgAuthClient,
            zhlAuthClientL1: ZgAuthClient,
            featureFlagManager: FeatureFlagManager,
            loginManager: LoginManagerInterface,
        ): ZhlAuthViewModelImpl {
            return ZhlAuthViewModelImpl(zgAuthClient, zhlAuthClient, zhlAuthClientL1, featureFlagManager, loginManager)
        }
    }
}
