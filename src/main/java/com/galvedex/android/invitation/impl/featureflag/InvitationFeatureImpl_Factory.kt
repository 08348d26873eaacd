/*
 * Builds InvitationFeatureImpl instances for dependency injection. The companion's create only
 * stores the four providers. Each get call then reads one value from every provider and hands them
 * to newInstance, which calls the constructor.
 */
package com.galvedex.android.invitation.impl.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class InvitationFeatureImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
    private val loginStateRepository: Provider<LoginStateRepository>,
    private val appScope: Provider<CoroutineScope>,
) : Factory<InvitationFeatureImpl> {

    /**
     * Nothing is cached here, so every call builds a new InvitationFeatureImpl and reads each
     * provider again. Single-instance behaviour has to come from whatever wraps this factory.
     */
    override fun get(): InvitationFeatureImpl {
        return newInstance(featureFlagManager.get(), zuidFeatureFlagManager.get(), loginStateRepository.get(), appScope.get())
    }

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
            loginStateRepository: Provider<LoginStateRepository>,
            appScope: Provider<CoroutineScope>,
        ): InvitationFeatureImpl_Factory {
            // No provider is read at this point, so dependencies are not resolved until get is
            // called.
            return InvitationFeatureImpl_Factory(featureFlagManager, zuidFeatureFlagManager, loginStateRepository, appScope)
        }

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager,
            zuidFeatureFlagManager: ZuidFeatureFlagManager,
            loginStateRepository: LoginStateRepository,
            appScope: CoroutineScope,
        ): InvitationFeatureImpl {
            // The arguments must stay in the constructor's parameter order. Otherwise the two
            // managers or the other parameters would no longer line up with the right types.
            return InvitationFeatureImpl(featureFlagManager, zuidFeatureFlagManager, loginStateRepository, appScope)
        }
    }
}
