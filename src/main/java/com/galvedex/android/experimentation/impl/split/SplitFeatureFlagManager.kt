/*
 * Evaluates feature flags through the Split SDK and lets locally stored overrides take precedence
 * over remote treatments. Construction maps the runtime environment and build variant to a flag
 * environment, then calls updateEnvironment. That call builds a new factory, client and manager,
 * resets the shared state holder to NOT_READY, and starts a timeout coroutine; SDK ready events
 * are wired to mark READY. Suspending getters wait on the state holder before delegating to the
 * Unsafe variants, which read synchronously and consult checkIsReady. Override writes and clears
 * go straight to the injected storage.
 */
package com.galvedex.android.experimentation.impl.split

import android.app.Application

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagConfig
import com.galvedex.android.experimentation.FeatureFlagEnvironment
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.FeatureFlagOverride
import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagOverridesStorage
import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagWrapper
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.info.RuntimeEnvironment
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.Logger
import com.galvedex.android.util.NetworkUtil

import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitManager
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.impressions.ImpressionListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Feature flag manager backed by the Split SDK, with support for locally stored overrides.
 */
class SplitFeatureFlagManager @AssistedInject constructor(
    private val application: Application,
    private val errorReporter: ErrorReporter,
    private val telemetry: Telemetry,
    private val splitAttributeGroups: SplitAttributeGroups,
    @Assisted private val userKey: String,
    @Assisted private val featureFlagOverridesStorage: FeatureFlagOverridesStorage,
    private val logger: Logger,
    private val buildInfo: BuildInfo,
    runtimeInfo: RuntimeInfo,
    private val splitClientStateHolder: SplitClientStateHolder,
    private val coroutineScope: CoroutineScope,
    private val splitApiKeyProvider: SplitApiKeyProvider,
    private val splitImpressionListener: SplitImpressionListener,
) : FeatureFlagManager, FeatureFlagOverride {

    /**
     * Assisted factory: callers supply the per-user key and override storage, and the injector
     * provides every other constructor dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            userKey: String,
            featureFlagOverridesStorage: FeatureFlagOverridesStorage
        ): SplitFeatureFlagManager
    }

    override val clientKey: String
        get() = userKey

    /**
     * TEST is only an initial value; init replaces it before the SDK is built.
     */
    override var environment: FeatureFlagEnvironment = FeatureFlagEnvironment.TEST

    /**
     * These are assigned only inside the try of updateEnvironment, so reading them before a
     * successful call throws UninitializedPropertyAccessException.
     */
    private lateinit var splitClient: SplitClient
    private lateinit var splitFactory: SplitFactory
    private lateinit var splitManager: SplitManager

    init {
        // For example, a USER runtime on a DEBUG build maps to QA, while a TEST runtime maps to
        // TEST whatever the build variant.
        environment = when (runtimeInfo.environment) {
            RuntimeEnvironment.USER -> {
                when (buildInfo.buildVariant) {
                    BuildVariant.RELEASE -> FeatureFlagEnvironment.PROD
                    BuildVariant.DEBUG -> FeatureFlagEnvironment.QA
                }
            }
            RuntimeEnvironment.TEST -> FeatureFlagEnvironment.TEST
        }
        // Building the SDK here means constructing the manager already starts Split
        // initialization.
        updateEnvironment(environment)
    }

    override fun updateEnvironment(environment: FeatureFlagEnvironment) {
        this.environment = environment
        val apiKey = splitApiKeyProvider.apiKeyForEnvironment(environment)
        try {
            val splitClientConfig = buildConfig(splitImpressionListener)
            // The new factory is built before anything old is destroyed, so if build throws, the
            // previous client, factory and manager stay assigned.
            val newSplitFactory = SplitFactoryBuilder.build(
                apiKey,
                Key(userKey),
                splitClientConfig,
                application
            )
            // Only the client and factory are destroyed here; the previous splitManager is simply
            // replaced below.
            if (::splitClient.isInitialized) splitClient.destroy()
            if (::splitFactory.isInitialized) splitFactory.destroy()
            splitFactory = newSplitFactory
            // Resetting to NOT_READY makes readers wait for, or be checked against, the new client
            // rather than the old one's ready state.
            splitClientStateHolder.setState(SplitClientStateHolder.State.NOT_READY)

            // Client is used to evaluate treatments that are returned based on feature and user
            splitClient = splitFactory.client()

            // Manager is used to query the SDK for available splits, as opposed to treatments.
            splitManager = splitFactory.manager()

            // After 5000 ms this sets TIMEOUT, and it reports an exception only when the network
            // is active, so offline timeouts go unreported. The same job is passed to both ready
            // adapters below.
            val splitTimeoutJob = coroutineScope.launch {
                delay(SPLIT_INITIALIZATION_TIME_OUT_MILLIS)

                splitClientStateHolder.setState(SplitClientStateHolder.State.TIMEOUT)
                if (NetworkUtil.isNetworkActive(application)) {
                    errorReporter.logException(
                        SplitInitializationTimeOutException("Split initialization timed out when network is active")
                    )
                }
            }

            // Both the live ready event and the ready-from-cache event move the state to READY, so
            // whichever fires first lets readers proceed.
            splitClient.on(
                SplitEvent.SDK_READY,
                SplitEventTaskStateAdapter(
                    splitClientStateHolder,
                    SplitClientStateHolder.State.READY,
                    splitTimeoutJob
                )
            )

            splitClient.on(
                SplitEvent.SDK_READY_FROM_CACHE,
                SplitEventTaskStateAdapter(
                    splitClientStateHolder,
                    SplitClientStateHolder.State.READY,
                    splitTimeoutJob
                )
            )
        } catch (e: Exception) {
            // Failures are only logged; this.environment has already been changed even if the SDK
            // objects were not rebuilt.
            logger.error("Error initializing Split IO: $e")
        }
    }

    /**
     * Requires that updateEnvironment has succeeded at least once, since all three fields are
     * lateinit.
     */
    fun destroy() {
        splitClient.destroy()
        splitManager.destroy()
        splitFactory.destroy()
    }

    /**
     * Both branches set the 60-second impression refresh rate; the listener is attached only when
     * one is given.
     */
    private fun buildConfig(splitImpressionListener: ImpressionListener?): SplitClientConfig {
        return if (splitImpressionListener != null) {
            SplitClientConfig.builder()
                .impressionListener(splitImpressionListener)
                .impressionsRefreshRate(IMPRESSION_REFRESH_RATE_SECONDS)
                .build()
        } else {
            SplitClientConfig.builder()
                .impressionsRefreshRate(IMPRESSION_REFRESH_RATE_SECONDS)
                .build()
        }
    }

    /**
     * Blocks the calling thread on the suspending storage read. An interrupt yields null, which
     * callers treat as no override. In the pair, first is the treatment and second is the config.
     */
    private fun <T> FeatureFlagOverridesStorage.getOverriddenValue(featureFlag: FeatureFlag<T>): Pair<String, String?>? {
        return try {
            runBlocking { this@getOverriddenValue.getOverrideValue(featureFlag) }
        } catch (e: InterruptedException) {
            null
        }
    }

    /**
     * Suspends on the state holder's awaitIsReady before running the synchronous block.
     */
    private suspend fun <T> awaitSplitReady(block: () -> T): T {
        splitClientStateHolder.awaitIsReady()

        return block()
    }

    /**
     * With associate, a later attribute with the same key replaces an earlier one.
     */
    private fun SplitAttributeGroup.asMap() = attributes.associate { it.key to it.value }

    /**
     * checkIsReady runs even when an override exists. The override treatment wins over Split, and
     * the chosen string is trimmed before conversion, so " on " converts as "on".
     */
    override fun <T> getFeatureFlagUnsafe(featureFlag: FeatureFlag<T>): T {
        checkIsReady(featureFlag)

        val overriddenTreatment = featureFlagOverridesStorage.getOverriddenValue(featureFlag)?.first
        val finalValue =
            overriddenTreatment ?: splitClient.getTreatment(
                featureFlag.trialName,
                splitAttributeGroups.appInfo.asMap()
            )
        return featureFlag.convert(finalValue.trim())
    }

    override suspend fun <T> getFeatureFlag(featureFlag: FeatureFlag<T>): T {
        return awaitSplitReady {
            getFeatureFlagUnsafe(featureFlag)
        }
    }

    /**
     * Unlike getFeatureFlagUnsafe, the override path here returns before checkIsReady and converts
     * the stored treatment without trimming it. Split is consulted only when the converted
     * override treatment is null.
     */
    fun <T, V> getFeatureFlagWithConfigUnsafe(featureFlagConfig: FeatureFlagConfig<T, V>): Pair<T?, V?> {
        val overridden = featureFlagOverridesStorage.getOverriddenValue(featureFlagConfig.featureFlag)
        val overriddenTreatment = overridden?.first?.let {
            featureFlagConfig.featureFlag.convert(it)
        }
        val overriddenConfig = overridden?.second?.let {
            featureFlagConfig.convert(it)
        }

        if (overriddenTreatment != null) {
            return Pair(overriddenTreatment, overriddenConfig)
        }

        checkIsReady(featureFlagConfig.featureFlag)
        val splitResult = splitClient.getTreatmentWithConfig(
            featureFlagConfig.featureFlag.trialName,
            splitAttributeGroups.appInfo.asMap()
        )
        val treatment = featureFlagConfig.featureFlag.convert(splitResult.treatment().trim())
        // The config is null when Split returns no config for the treatment.
        val config = splitResult.config()?.let { featureFlagConfig.convert(it) }
        return Pair(treatment, config)
    }

    override suspend fun <T, V> getFeatureFlagWithConfig(featureFlagConfig: FeatureFlagConfig<T, V>): Pair<T?, V?> {
        return awaitSplitReady {
            getFeatureFlagWithConfigUnsafe(featureFlagConfig)
        }
    }

    /**
     * A NOT_READY state in release builds sets a telemetry attribute and logs an exception, and
     * the caller still reads the flag. In debug builds error throws IllegalStateException. READY
     * and TIMEOUT both pass, so reads after a timeout go to the client unchecked.
     */
    private fun checkIsReady(featureFlag: FeatureFlag<*>) {
        when (splitClientStateHolder.state) {
            SplitClientStateHolder.State.NOT_READY -> {
                when (buildInfo.buildVariant) {
                    BuildVariant.RELEASE -> {
                        telemetry.addKeyValueGlobalAttribute(SPLIT_TIMEOUT, true.toString())
                        errorReporter.logException(
                            SplitIllegalAccessException("Split not ready when checking flag: ${featureFlag.trialName}")
                        )
                    }
                    BuildVariant.DEBUG -> error("Do not call getTreatmentSync until the SDK has been initialized, try using getTreatment instead.")
                }
            }
            SplitClientStateHolder.State.READY,
            SplitClientStateHolder.State.TIMEOUT -> Unit // no-op
        }
    }

    /**
     * Only the Split listing waits for readiness. Stored override keys are added afterwards to
     * form a single set.
     */
    override suspend fun getAllKeys(): Set<FeatureFlag<String>> {
        return awaitSplitReady {
            splitManager.splits().map { FeatureFlagWrapper(it.name) }
        }.toSet() + featureFlagOverridesStorage.getAllOverrides()
    }

    override suspend fun getOverrideValue(
        featureFlag: FeatureFlag<*>
    ): Pair<String, String?>? = featureFlagOverridesStorage.getOverrideValue(featureFlag)

    /**
     * Delegates to the impression listener, which records the treatments the SDK has evaluated.
     */
    override val observedTreatments: Map<String, String>
        get() = splitImpressionListener.observedTreatments

    /**
     * Stores an empty string as the config rather than null, so the config conversion receives ""
     * for such overrides.
     */
    override suspend fun overrideFeatureFlag(featureFlag: FeatureFlag<*>, value: String) {
        featureFlagOverridesStorage.overrideFlag(featureFlag, value, "")
    }

    override suspend fun overrideFeatureFlagWithConfig(featureFlag: FeatureFlag<*>, value: String, configValue: String?) {
        featureFlagOverridesStorage.overrideFlag(featureFlag, value, configValue)
    }

    override suspend fun clearFeatureFlagOverride(featureFlag: FeatureFlag<*>) {
        featureFlagOverridesStorage.clearFlagOverride(featureFlag)
    }

    override suspend fun clearAllOverrides() {
        featureFlagOverridesStorage.clearAllOverrides()
    }

    companion object {
        // Telemetry attribute key set when a flag is read before Split is ready
        private const val SPLIT_TIMEOUT = "split_initialization_timed_out"

        /**
         * This is the wait before the timeout coroutine marks the client TIMEOUT.
         */
        private const val SPLIT_INITIALIZATION_TIME_OUT_MILLIS: Long = 5000 // 5 seconds

        /**
         * Passed to impressionsRefreshRate in both branches of buildConfig.
         */
        private const val IMPRESSION_REFRESH_RATE_SECONDS = 60
    }
}
