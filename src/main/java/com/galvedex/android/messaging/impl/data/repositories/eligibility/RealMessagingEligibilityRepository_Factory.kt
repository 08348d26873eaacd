package com.galvedex.android.messaging.impl.data.repositories.eligibility

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.messaging.impl.data.datasource.eligibility.MessagingEligibilityLocalDataSource
import com.galvedex.android.messaging.impl.data.datasource.eligibility.MessagingEligibilityRemoteDataSource
import com.galvedex.android.messaging.impl.data.repositories.eligibility.config.EligibilityConfigProvider
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.eligibility.EligibilityOverridePolicy
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class RealMessagingEligibilityRepository_Factory(
    private val loginStateRepository: Provider<LoginStateRepository>,
    private val remoteDataSource: Provider<MessagingEligibilityRemoteDataSource>,
    private val localDataSource: Provider<MessagingEligibilityLocalDataSource>,
    private val configProvider: Provider<EligibilityConfigProvider>,
    private val features: Provider<MessagingFeatures>,
    private val eligibilityOverridePolicy: Provider<EligibilityOverridePolicy>,
    private val externalScope: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) : Factory<RealMessagingEligibilityRepository> {
    override fun get(): RealMessagingEligibilityRepository {
        return newInstance(
            loginStateRepository.get(), remoteDataSource.get(), localDataSource.get(), configProvider.get(),
            features.get(), eligibilityOverridePolicy.get(), externalScope.get(), dispatcherProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            loginStateRepository: Provider<LoginStateRepository>,
            remoteDataSource: Provider<MessagingEligibilityRemoteDataSource>,
            localDataSource: Provider<MessagingEligibilityLocalDataSource>,
            configProvider: Provider<EligibilityConfigProvider>,
            features: Provider<MessagingFeatures>,
            eligibilityOverridePolicy: Provider<EligibilityOverridePolicy>,
            externalScope: Provider<CoroutineScope>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>
        ): RealMessagingEligibilityRepository_Factory {
            return RealMessagingEligibilityRepository_Factory(loginStateRepository, remoteDataSource, localDataSource,
                configProvider, features, eligibilityOverridePolicy, externalScope, dispatcherProvider)
        }

        @JvmStatic
        fun newInstance(
            loginStateRepository: LoginStateRepository,
            remoteDataSource: MessagingEligibilityRemoteDataSource,
            localDataSource: MessagingEligibilityLocalDataSource,
            configProvider: EligibilityConfigProvider,
            features: MessagingFeatures,
            eligibilityOverridePolicy: EligibilityOverridePolicy,
            externalScope: CoroutineScope,
            dispatcherProvider: CoroutineDispatcherProvider
        ): RealMessagingEligibilityRepository {
            return RealMessagingEligibilityRepository(loginStateRepository, remoteDataSource, localDataSource,
                configProvider, features, eligibilityOverridePolicy, externalScope, dispatcherProvider)
        }
    }
}
