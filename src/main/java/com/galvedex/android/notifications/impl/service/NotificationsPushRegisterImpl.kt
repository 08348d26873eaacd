/*
 * Registers, updates and removes this device's push registration through one of two backends,
 * chosen on every call by awaiting a feature flag. With the flag off, the work goes to the
 * injected PushRegistrationApi, and an adapter turns its callback into a kotlin.Result and logs
 * telemetry tagged with Source "mob". With the flag on, one or two ZGGraph mutations run through a
 * shared helper. That helper logs telemetry tagged with Source "zggraph" and throws on any
 * failure, and the public method catches the failure and passes it to the caller's callback. The
 * class also delegates PushRegistrationApi to the injected instance, but overrides the three
 * legacy entry points so that they throw.
 */
package com.galvedex.android.notifications.impl.service

import android.os.Build
import com.apollographql.apollo.api.Mutation
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notification.center.impl.data.extensions.getHttpHeaders
import com.galvedex.android.notifications.experimentation.NotificationsFeatureFlagProvider
import com.galvedex.android.notifications.service.NotificationsPushRegister
import com.galvedex.android.notifications.zggraph.RegisterPushEnrollmentsMutation
import com.galvedex.android.notifications.zggraph.UpdateContactDeviceMutation
import com.galvedex.android.notifications.zggraph.UpdateUnauthenticatedContactDeviceMutation
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.android.webservices.push.PushRegistrationApi.IPushRegistrationApiCallback
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiInput
import com.galvedex.android.webservices.queries.zggraph.type.ContactDeviceType
import com.galvedex.android.webservices.queries.zggraph.type.ContactDeviceUpdateInput
import com.galvedex.android.webservices.queries.zggraph.type.PushRegistrationApp
import com.galvedex.android.webservices.queries.zggraph.type.PushRegistrationOS
import com.galvedex.android.webservices.queries.zggraph.type.RegisterPushEnrollmentsInput
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [NotificationsPushRegister]
 */
@ContributesBinding(AppScope::class, NotificationsPushRegister::class)
class NotificationsPushRegisterImpl @Inject constructor(
    private val buildInfo: BuildInfo,
    private val installationIdProvider: InstallationIdProvider,
    private val pushRegistrationApi: PushRegistrationApi,
    private val apolloClient: ZillowApolloClient,
    private val notificationsFeatureFlagProvider: NotificationsFeatureFlagProvider,
    private val telemetry: Telemetry,
    private val logger: Logger,
) : NotificationsPushRegister, PushRegistrationApi by pushRegistrationApi {

    /**
     *  Deprecated, [register] is used instead; calling this always throws.
     */
    @Deprecated("")
    override fun init(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback): Nothing {
        // error() throws IllegalStateException, which is why the return type can be Nothing. The
        // legacy path below calls init on the injected pushRegistrationApi directly, so it never
        // reaches this override.
        error("DEPRECATED: init() method should not be called. Use registerUnauthenticated() instead.")
    }

    /**
     *  Deprecated, [updateEnrollments] is used instead; calling this always throws.
     */
    @Deprecated("")
    override fun updateChannelIdAndPushId(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback): Nothing {
        error("DEPRECATED: updateChannelIdAndPushId() method should not be called. Use updatePushEnrollments() instead.")
    }

    /**
     * Like the two overrides above, this always throws IllegalStateException, even though its
     * declared return type is Unit; the legacy remove path calls the injected instance instead.
     */
    @Deprecated("")
    override fun remove(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback) {
        error("DEPRECATED: remove() method should not be called. Use unregister() instead.")
    }

    /**
     * Registers a device for notifications before a user token is available.
     *
     * If [NotificationsFeatureFlagProvider.isUsingZGGraphApi] is false, this goes through
     * [PushRegistrationApi]; otherwise a ZGGraph mutation is executed.
     */
    override suspend fun register(
        pushRegistrationApiInput: PushRegistrationApiInput,
        channelId: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    ) {
        logger.debug("Registering unauthenticated push")
        // A null pushId throws here, before the flag is read, even though only the ZGGraph branch
        // uses it. The exception leaves the suspend function and the callback is never invoked.
        val pushId = pushRegistrationApiInput.pushId ?: error("Push ID cannot be null")
        // The flag is awaited on each call, so a flag change takes effect on the next registration
        // without rebuilding this class.
        val enableZGGraphNotifications = notificationsFeatureFlagProvider.isUsingZGGraphApi().await()

        if (!enableZGGraphNotifications) {
            // This returns before any result exists; the legacy API reports later through the
            // adapter built in iPushRegistrationApiCallback, which then calls
            // pushRegistrationCallback.
            executePushRegistrationApiInit(pushRegistrationApiInput, pushRegistrationCallback)
            return
        }

        val contactDeviceUpdateInput = ContactDeviceUpdateInput(
            pushId = pushId,
            contactDeviceType = if (buildInfo.app == App.RENTALS) {
                ContactDeviceType.ANDROID_RENTAL
            } else {
                ContactDeviceType.ANDROID
            },
            installationId = installationIdProvider.installationId,
            // There is no device info in this case, since we have no user
            deviceInfo = "",
            channelId = channelId,
        )

        // Any exception from the mutation, other than CancellationException, is caught and handed to
        // the callback as a failure instead of being thrown.
        runCatching {
            val mutation = UpdateUnauthenticatedContactDeviceMutation(contactDeviceUpdateInput)
            // The helper returns Unit on success and throws otherwise, so runCatching produces
            // Result.success(Unit) or a failure that carries the helper's exception.
            executeZGGraphMutation(mutation) { data: UpdateUnauthenticatedContactDeviceMutation.Data ->
                data.updateUnauthenticatedContactDevice
            }
        }.onFailure { if (it is CancellationException) throw it }
            .also(pushRegistrationCallback)
    }

    /**
     * Updates push enrollments and the contact device.
     *
     * This creates a ZGGraph mutation to first register push enrollments, then separately
     * update the contact device.
     */
    override suspend fun updateEnrollments(
        pushRegistrationApiInput: PushRegistrationApiInput,
        pushId: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    ) {
        logger.debug("Updating push enrollments")
        // A missing channelId throws before the flag check, so this precondition holds for the
        // legacy path as well.
        val channelId = pushRegistrationApiInput.channelId ?: error("Missing channel ID on input")
        val enableZGGraphNotifications = notificationsFeatureFlagProvider.isUsingZGGraphApi().await()
        if (!enableZGGraphNotifications) {
            executePushRegistrationApiUpdateChannel(pushRegistrationApiInput, pushRegistrationCallback)
            return
        }

        val contactDeviceUpdateInput = ContactDeviceUpdateInput(
            pushId = pushId,
            contactDeviceType = if (buildInfo.app == App.RENTALS) {
                ContactDeviceType.ANDROID_RENTAL
            } else {
                ContactDeviceType.ANDROID
            },
            installationId = installationIdProvider.installationId,
            deviceInfo = Build.BRAND + " " + Build.MODEL,
            channelId = channelId,
        )
        val registerPushEnrollmentsInput = RegisterPushEnrollmentsInput(
            appVersion = buildInfo.versionName,
            app = if (buildInfo.app == App.REAL_ESTATE) {
                PushRegistrationApp.REAL_ESTATE
            } else {
                PushRegistrationApp.RENTALS
            },
            platform = PushRegistrationOS.ANDROID,
        )

        // Enrollments are registered first. If that throws, the contact device update is never
        // sent and the callback receives that first failure. A CancellationException is rethrown
        // instead of reaching the callback.
        runCatching {
            val mutation = RegisterPushEnrollmentsMutation(registerPushEnrollmentsInput)
            executeZGGraphMutation(mutation) { data: RegisterPushEnrollmentsMutation.Data ->
                data.registerPushEnrollments
            }

            // This runs only after the first mutation returned normally. If it fails, the
            // enrollments stay registered, and the callback still gets a single failure.
            val mutation2 = UpdateContactDeviceMutation(contactDeviceUpdateInput)
            executeZGGraphMutation(mutation2) { data: UpdateContactDeviceMutation.Data ->
                data.updateContactDevice
            }
        }.onFailure { if (it is CancellationException) throw it }
            .also(pushRegistrationCallback)
    }

    /**
     * Unregisters the app from receiving push notifications.
     *
     * This creates a ZGGraph mutation that updates the unauthenticated contact device.
     */
    override suspend fun unregister(
        pushRegistrationApiInput: PushRegistrationApiInput,
        channelId: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    ) {
        logger.debug("Unregistering push notifications")
        // Unregistering sends the same UpdateUnauthenticatedContactDeviceMutation, with the same
        // fields, as register; only the legacy branch (remove versus init) and the log line
        // differ.
        val pushId = pushRegistrationApiInput.pushId ?: error("Push ID cannot be null")
        val enableZGGraphNotifications = notificationsFeatureFlagProvider.isUsingZGGraphApi().await()
        if (!enableZGGraphNotifications) {
            executePushRegistrationApiRemove(pushRegistrationApiInput, pushRegistrationCallback)
            return
        }

        val contactDeviceUpdateInput = ContactDeviceUpdateInput(
            pushId = pushId,
            contactDeviceType = if (buildInfo.app == App.RENTALS) {
                ContactDeviceType.ANDROID_RENTAL
            } else {
                ContactDeviceType.ANDROID
            },
            installationId = installationIdProvider.installationId,
            // There is no device info in this case, since we have no user
            deviceInfo = "",
            channelId = channelId,
        )

        // As in register, any failure other than CancellationException reaches the callback
        // instead of being thrown.
        runCatching {
            val mutation = UpdateUnauthenticatedContactDeviceMutation(contactDeviceUpdateInput)
            executeZGGraphMutation(mutation) { data: UpdateUnauthenticatedContactDeviceMutation.Data ->
                data.updateUnauthenticatedContactDevice
            }
        }.onFailure { if (it is CancellationException) throw it }
            .also(pushRegistrationCallback)
    }

    /**
     * Executes a registration related ZGGraph [mutation].
     *
     * A successful [ZillowApolloResponse.Response] can still carry a failure result in its body,
     * so the result's success flag is checked as well.
     *
     * @param mutation The mutation that will be executed
     * @param resultExtractor A function to extract the push registration result from [D]
     * @throws Throwable if the call or the mutation failed
     */
    private suspend fun <D : Mutation.Data> executeZGGraphMutation(
        mutation: Mutation<D>,
        resultExtractor: (D) -> Any?,
    ) {
        // The mutation's class name, cut at "Mutation", becomes the event name.
        // UpdateContactDeviceMutation gives "NotifPushRegUpdateContactDevice", and failures add
        // "Error". A name without "Mutation" is kept whole.
        val mutationName = "NotifPushReg${mutation::class.java.simpleName.substringBefore("Mutation")}"
        val propertyValuesMap = mapOf("Source" to "zggraph")
        val response = apolloClient
            .mutation(mutation, getHttpHeaders())
            .execute()

        // This when either throws (network failure), returns (success), or yields the user-facing
        // error message, which may be null; only that last outcome reaches the error logging
        // below.
        val error = when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                telemetry.logEvent(Telemetry.Event(
                    mutationName + "Error",
                    propertyValuesMap + mapOf("ErrorMsg" to response.error.message)
                ))
                // The original network exception is rethrown unchanged, so the caller's Result
                // carries it rather than a wrapped error.
                throw response.error
            }
            is ZillowApolloResponse.Response -> {
                // dataAssertNoErrors throws when the GraphQL response has errors or no data. That
                // exception propagates without the Error telemetry event logged here.
                val data = response.response.dataAssertNoErrors as D
                // Use smart cast to access the result properties per mutation result.
                val pushRegistrationResult = resultExtractor(data)

                // isSuccess is a nullable Boolean: a missing result fragment gives null. Any
                // result type not listed gives false, so unknown types always count as failures.
                val isSuccess = when (pushRegistrationResult) {
                    is RegisterPushEnrollmentsMutation.RegisterPushEnrollments -> {
                        pushRegistrationResult.onPushEnrollmentRegisterResult?.success
                    }
                    is UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice -> {
                        pushRegistrationResult.onContactDeviceUpdateResult?.success
                    }
                    is UpdateContactDeviceMutation.UpdateContactDevice -> {
                        pushRegistrationResult.onContactDeviceUpdateResult?.success
                    }
                    else -> false
                }

                // Comparing with true makes both null and false count as failure.
                if (isSuccess == true) {
                    telemetry.logEvent(Telemetry.Event(mutationName, propertyValuesMap))
                    return
                }

                // The message is null when success was false but no userErrorFragment came back.
                // The thrown message then ends in "null", for example "ZGGraph mutation call
                // failed, got a failure response: null". An unlisted result type gives "Unknown
                // error".
                when (pushRegistrationResult) {
                    is RegisterPushEnrollmentsMutation.RegisterPushEnrollments -> pushRegistrationResult.userErrorFragment?.message
                    is UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice -> pushRegistrationResult.userErrorFragment?.message
                    is UpdateContactDeviceMutation.UpdateContactDevice -> pushRegistrationResult.userErrorFragment?.message
                    else -> "Unknown error"
                }
            }
        }
        // The Error event is logged before throwing, so every failure that reaches this point is
        // recorded even though the caller only sees the exception.
        telemetry.logEvent(Telemetry.Event(
            mutationName + "Error",
            propertyValuesMap + mapOf("ErrorMsg" to error)
        ))
        // The error() call throws IllegalStateException, which the public method's runCatching
        // turns into the callback's failure. The local error string is only interpolated into the
        // message.
        error("ZGGraph mutation call failed, got a failure response: $error")
    }

    private fun executePushRegistrationApiInit(
        pushRegistrationApiInput: PushRegistrationApiInput,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    ) {
        logger.debug("NotificationsPushRegister: Running PushRegistrationApi init")
        val callback = iPushRegistrationApiCallback(
            pushRegistrationApiName = "init",
            pushRegistrationCallback = pushRegistrationCallback,
        )
        // The call goes to the injected instance, not this class, so it bypasses the throwing init
        // override.
        pushRegistrationApi.init(pushRegistrationApiInput, callback)
    }

    private fun executePushRegistrationApiUpdateChannel(
        pushRegistrationApiInput: PushRegistrationApiInput,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    ) {
        logger.debug("NotificationsPushRegister: Running PushRegistrationApi updateChannel")
        val callback = iPushRegistrationApiCallback(
            pushRegistrationApiName = "updateChannelIdAndPushId",
            pushRegistrationCallback = pushRegistrationCallback,
        )
        // As with init, the injected instance is called directly so the throwing override is
        // skipped.
        pushRegistrationApi.updateChannelIdAndPushId(pushRegistrationApiInput, callback)
    }

    private fun executePushRegistrationApiRemove(
        pushRegistrationApiInput: PushRegistrationApiInput,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit
    ) {
        logger.debug("NotificationsPushRegister: Running PushRegistrationApi remove")
        val callback = iPushRegistrationApiCallback(
            pushRegistrationApiName = "remove",
            pushRegistrationCallback = pushRegistrationCallback,
        )
        // The injected remove is called directly so the throwing override is skipped; its result
        // comes back through the adapter.
        pushRegistrationApi.remove(pushRegistrationApiInput, callback)
    }

    /**
     * The adapter connects the legacy callback interface to the Result-based callback, and
     * telemetry is logged before the caller hears the result.
     */
    private fun iPushRegistrationApiCallback(
        pushRegistrationApiName: String,
        pushRegistrationCallback: (result: kotlin.Result<Unit>) -> Unit,
    ) = object : IPushRegistrationApiCallback {
            // Start notifications are ignored; only the end of a call produces a result.
            override fun onApiCallStart(input: PushRegistrationApiInput) = Unit
            override fun onApiCallEnd(
                input: PushRegistrationApiInput,
                response: ApiResponse<Void, out PushRegistrationApiError>?
            ) {
                // Success needs a non-null response with no error. A null response becomes a
                // failure whose RuntimeException has a null message and no cause.
                val result: kotlin.Result<Unit> = if (response != null && response.error == null) {
                    kotlin.Result.success(Unit)
                } else {
                    val errMsg = response?.error?.errorMsg
                    val throwable = response?.error?.throwable
                    kotlin.Result.failure(RuntimeException(errMsg, throwable))
                }

                // The event name is built from the API name. For example, "remove" gives
                // "NotifPushRegremove" on success and "NotifPushRegremoveError" on failure.
                val mutationName = "NotifPushReg$pushRegistrationApiName${if (result.isFailure) "Error" else ""}"
                val propertyValuesMap = mutableMapOf<String, String?>("Source" to "mob")
                if (result.isFailure) {
                    // The ErrorMsg entry may be null, such as when the response itself was null.
                    propertyValuesMap.put("ErrorMsg", response?.error?.errorMsg)
                }
                telemetry.logEvent(Telemetry.Event(mutationName, propertyValuesMap))

                // The caller's callback runs once per onApiCallEnd, after the telemetry event is
                // logged.
                pushRegistrationCallback(result)
            }
        }

    override fun setPushPrefs(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback) {
        // This forwards unchanged to the injected API, with no feature-flag check and no
        // telemetry.
        pushRegistrationApi.setPushPrefs(input, callback)
    }
}
