/*
 * Sets up Sentry error reporting as soon as the object is built, and implements ErrorReporter by
 * forwarding exceptions, breadcrumbs and tags to the static Sentry API. A beforeSend callback
 * samples error events, choosing the non-fatal or the general rate for each event. Traces and
 * profiles are sampled by callbacks that clamp their rates to [0, 1]. All rates come from lazily
 * created providers, which a background coroutine resolves early. Tag keys longer than 32
 * characters are swapped for generated keys before any scope change, and breadcrumbs can also be
 * sent to telemetry as events.
 */
package com.galvedex.android.reporting

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.samplerate.SampleRateProvider
import com.galvedex.android.webservices.InstallationIdProvider
import dagger.Lazy
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
@ContributesBinding(AppScope::class)
class SentryManager @Inject constructor(
    private val tagGenerator: TagGenerator,
    @Named("sentrySampleRate") private val sampleRateProvider: Lazy<SampleRateProvider>,
    @Named("tracesSampleRate") private val tracesSampleRateProvider: Lazy<SampleRateProvider>,
    @Named("profilesSampleRate") private val profilesSampleRateProvider: Lazy<SampleRateProvider>,
    @Named("nonFatalSampleRate") private val nonFatalSampleRateProvider: Lazy<SampleRateProvider>,
    application: Application,
    private val telemetry: Telemetry,
    private val installationIdProvider: InstallationIdProvider,
    private val coroutineScope: CoroutineScope,
    private val apiKey: ErrorReporter.ApiKey,
) : ErrorReporter {
    /**
     * Seeded from the clock; only the beforeSend callback draws from it, once per event.
     */
    private val random = Random(System.currentTimeMillis())

    init {
        // This runs in the constructor, so Sentry is set up before setUser and before any other
        // method here is called.
        SentryAndroid.init(application) { options: SentryAndroidOptions ->
            options.dsn = apiKey.key
            options.setDiagnosticLevel(SentryLevel.INFO)
            options.beforeSend = createBeforeSendCallback()
            // Left at 1.0 so the SDK keeps every error and beforeSend alone decides which events
            // are dropped.
            options.sampleRate = 1.0
            // Sentry calls this for each sampling decision, and the provider is read on every
            // call, so a changed rate applies to later decisions.
            options.tracesSampler = SentryOptions.TracesSamplerCallback {
                val rate =
                    tracesSampleRateProvider.get().getSampleRate()
                sanitizeSampleRate(rate)
            }
            options.profilesSampler = SentryOptions.ProfilesSamplerCallback {
                val rate =
                    profilesSampleRateProvider.get().getSampleRate()
                sanitizeSampleRate(rate)
            }
        }
        Sentry.setUser(User().apply { id = installationIdProvider.getInstallationId() })

        // Resolve the lazily created sample rate providers in the background.
        coroutineScope.launch {
            sampleRateProvider.get()
            tracesSampleRateProvider.get()
            profilesSampleRateProvider.get()
            nonFatalSampleRateProvider.get()
        }
    }

    private fun createBeforeSendCallback(): SentryOptions.BeforeSendCallback {
        return SentryOptions.BeforeSendCallback { event, _ ->
            val sampleRate =
                if (isNonFatalEvent(event)) nonFatalSampleRateProvider.get()
                    .sampleRate else sampleRateProvider.get()
                    .sampleRate
            // Returning null drops the event. With a rate of 0.25, a draw of 0.25 or less keeps
            // the event, so about one event in four is sent. Rates are not clamped here, so a rate
            // of 1.0 or more keeps every event.
            if (random.nextFloat() <= sampleRate) event else null
        }
    }

    private fun isNonFatalEvent(event: SentryEvent): Boolean {
        // Any event that Sentry has not marked as crashed counts as non-fatal and uses the
        // non-fatal rate.
        return !event.isCrashed
    }

    private fun sanitizeSampleRate(rate: Double): Double {
        // Clamp the sample rate to the accepted range [0, 1].
        return rate.coerceIn(0.0, 1.0)
    }

    override fun logException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    override fun addBreadcrumb(params: BreadcrumbParams) {
        val sentryBreadcrumb = Breadcrumb().apply {
            category = params.category
            message = params.message
            level = mapSentryLevel(params.level)
            // Each data entry becomes breadcrumb data under the same key.
            params.data.forEach { (key, value) -> setData(key, value) }
        }

        Sentry.addBreadcrumb(sentryBreadcrumb)

        // The same message and data go to telemetry only when shouldLogEvent is set; the
        // breadcrumb is added either way.
        if (params.shouldLogEvent) {
            telemetry.logEvent(
                Telemetry.Event(
                    params.message,
                    params.data,
                ),
            )
        }
    }

    /**
     * The when is exhaustive, so adding a ZGSentryLevel value fails compilation until it is mapped
     * here.
     */
    private fun mapSentryLevel(level: ZGSentryLevel): SentryLevel {
        return when (level) {
            ZGSentryLevel.INFO -> SentryLevel.INFO
            ZGSentryLevel.DEBUG -> SentryLevel.DEBUG
            ZGSentryLevel.ERROR -> SentryLevel.ERROR
            ZGSentryLevel.WARNING -> SentryLevel.WARNING
            ZGSentryLevel.FATAL -> SentryLevel.FATAL
        }
    }

    override fun setTags(tags: Map<String, String>) {
        // All tags are applied inside one scope update, each key passed through sanitizeTag.
        Sentry.configureScope { scope ->
            tags.forEach { (key, value) ->
                scope.setTag(sanitizeTag(key), value)
            }
        }
    }

    override fun setTag(tag: String, value: String) {
        Sentry.configureScope { scope ->
            scope.setTag(sanitizeTag(tag), value)
        }
    }

    /**
     * Uses the same sanitizeTag mapping as setTag, so a long key is converted the same way before
     * removal.
     */
    override fun removeTag(tag: String) {
        Sentry.configureScope { scope ->
            scope.removeTag(sanitizeTag(tag))
        }
    }

    companion object {
        private const val STABLE_KEY_MAX_LENGTH = 32
    }

    /**
     * Example: a 40-character key goes to tagGenerator.generate with a limit of 32, while a key of
     * exactly 32 characters is kept as it is.
     */
    private fun sanitizeTag(tag: String): String =
        if (tag.length > STABLE_KEY_MAX_LENGTH) {
            tagGenerator.generate(tag, STABLE_KEY_MAX_LENGTH)
        } else {
            tag
        }
}
