/*
 * Configures the application library once, when the dependency graph builds this eagerly
 * initialized object, by passing it the app, HTTP client, web host URI and three adapter objects.
 * The feature flag adapter answers every query with a fresh read from the feature flag manager.
 * Several queries read one shared enum flag and accept different sets of treatments. The telemetry
 * and error adapters forward library callbacks to Telemetry and ErrorReporter, turning null custom
 * data into empty maps and converting breadcrumbs. The identity value comes from the injected
 * Provider, which is called each time the library invokes its lambda.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.rachelapplication.lib.utils.featureflag.RachelApplicationBooleanFeatureFlag
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.util.rentals.toErrorReporterBreadcrumbParams
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Contributed to the app scope as an eager initializer, so construction alone triggers the library
 * setup; it exposes no members of its own.
 */
@ContributesMultibinding(AppScope::class)
@Deprecated("")
class RachelApplicationInitializable @Inject constructor(
    application: Application,
    webHost: WebHost,
    private val featureFlagManager: FeatureFlagManager,
    private val telemetry: Telemetry,
    private val errorReporter: ErrorReporter,
    okHttpClient: OkHttpClient,
    private val zuidProvider: Provider<String?>,
) : EagerlyInitialized {

    /**
     * All setup happens in the constructor, so the library is configured as soon as this instance
     * exists and no further call is needed.
     */
    init {
        RachelApplicationLibrary.initialize(
            app = application,
            httpClient = okHttpClient,
            hostUrl = webHost.uri,
            featureFlagProvider = object : ApplicationFeatureFlagProvider {
                // Reads the native applications enum flag, with WEBVIEW as the default treatment;
                // each call reads it again, so results can change between calls.
                override suspend fun isGroup1UpdatesEnabled(): Boolean {
                    val flag = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                            RentalApplicationTreatment.WEBVIEW
                        ))
                    // GROUP1, GROUP2, GROUP3 and OFF all count as enabled, so a value of WEBVIEW
                    // gives false. For example, GROUP1 gives true here.
                    return flag == RentalApplicationTreatment.GROUP1 ||
                            flag == RentalApplicationTreatment.GROUP2 ||
                            flag == RentalApplicationTreatment.OFF ||
                            flag == RentalApplicationTreatment.GROUP3
                }

                // Same flag as above, but GROUP1 is left out of the accepted set. For example,
                // GROUP1 gives true for group 1 updates and false here.
                override suspend fun isGroup2UpdatesEnabled(): Boolean {
                    val flag = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                            RentalApplicationTreatment.WEBVIEW
                        ))
                    // Accepts GROUP2, OFF and GROUP3, a subset of the group 1 set.
                    return flag == RentalApplicationTreatment.GROUP2 ||
                            flag == RentalApplicationTreatment.OFF ||
                            flag == RentalApplicationTreatment.GROUP3
                }

                // True only when the treatment is GROUP3, the narrowest of the three group checks.
                override suspend fun isGroup3UpdatesEnabled(): Boolean =
                    featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                            RentalApplicationTreatment.WEBVIEW
                        )
                    ) == RentalApplicationTreatment.GROUP3

                // Any treatment other than WEBVIEW counts as native, including OFF. For example,
                // OFF gives true here.
                override suspend fun isCompleteNativeExperienceEnabled(): Boolean {
                    val result = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                            RentalApplicationTreatment.WEBVIEW
                        ))
                    return result != RentalApplicationTreatment.WEBVIEW
                }

                // A plain boolean flag keyed by the constant's trialName string, not by the enum
                // constant itself.
                override suspend fun isIDVUpdatedFlowEnabled(): Boolean =
                    featureFlagManager.getFeatureFlag(
                        BooleanFeatureFlag(
                            RachelApplicationStringFeatureFlag.ZILLOW_RACHEL_APPLICATIONS_IDV_COMMS_IMPROVEMENT.trialName)
                    )

                // Another boolean flag looked up by trialName; its constant comes from the boolean
                // flag enum rather than the string flag enum.
                override suspend fun isPortableApplicationEnabled(): Boolean {
                    return featureFlagManager.getFeatureFlag(
                        BooleanFeatureFlag(
                            RachelApplicationBooleanFeatureFlag.PORTABLE_APPLICATIONS.trialName
                             )
                        )
                }

                // Uses a separate enum flag whose default treatment is OFF; any other treatment
                // means enrollment is on.
                override suspend fun isRentalsBuyAbilityEnrollmentEnabled(): Boolean {
                    val treatment = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                            RentalApplicationBuyAbilityTreatment.OFF
                        ))
                    return treatment != RentalApplicationBuyAbilityTreatment.OFF
                }

                // True only for GROUP1. It overlaps with the enrollment check, which is also true
                // for GROUP1.
                override suspend fun isRentalsBuyAbilityEnrollmentVariantA(): Boolean {
                    val treatment = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                            RentalApplicationBuyAbilityTreatment.OFF
                        ))
                    return treatment == RentalApplicationBuyAbilityTreatment.GROUP1
                }

                // True only for GROUP2, so at most one of the two variant checks holds for a given
                // read.
                override suspend fun isRentalsBuyAbilityEnrollmentVariantB(): Boolean {
                    val treatment = featureFlagManager.getFeatureFlag(
                        EnumFeatureFlag(
                            RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                            RentalApplicationBuyAbilityTreatment.OFF
                        ))
                    return treatment == RentalApplicationBuyAbilityTreatment.GROUP2
                }

                override suspend fun isZdocsMlKitEnabled(): Boolean {
                    return featureFlagManager.getFeatureFlag(
                        BooleanFeatureFlag(
                            RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_ZDOCS_ML_KIT.trialName
                        )
                    )
                }
            },
            zuidProvider = { zuidProvider.get() },
            customLogListener = null,
            telemetryListener = object : ApplicationTelemetryListener {
                // The library may pass null custom data, and it is replaced with an empty map
                // before the Telemetry event is built.
                override fun logEvent(eventName: String, customData: Map<String, Any?>?) {
                    telemetry.logEvent(Telemetry.Event(eventName, customData ?: emptyMap()))
                }

                // Starts a Telemetry transaction keyed only by the event name; no custom data is
                // passed at start.
                override fun transactionStart(eventName: String) {
                    telemetry.startTransaction(Telemetry.TransactionStart(eventName))
                }

                override fun transactionStop(eventName: String, customData: Map<String, Any?>?) {
                    // Null custom data becomes an empty map, the same as in logEvent.
                    telemetry.stopTransaction(Telemetry.TransactionStop(eventName, customData ?: emptyMap()))
                }
            },
            errorReportListener = object : ApplicationErrorReportListener {
                // Library breadcrumb parameters are converted by the rentals extension function
                // before they reach ErrorReporter.
                override fun addBreadcrumb(breadcrumbParams: BreadcrumbParams) {
                    errorReporter.addBreadcrumb(breadcrumbParams.toErrorReporterBreadcrumbParams())
                }

                // Forwards the throwable unchanged.
                override fun logException(throwable: Throwable) {
                    errorReporter.logException(throwable)
                }

                // This overload pairs a breadcrumb with an exception in a single call from the
                // library.
                override fun logException(
                    breadcrumbParams: BreadcrumbParams,
                    throwable: Throwable,
                ) {
                    // The breadcrumb is added before the exception is logged, so ErrorReporter
                    // records it first.
                    errorReporter.addBreadcrumb(breadcrumbParams.toErrorReporterBreadcrumbParams())
                    errorReporter.logException(throwable)
                }
            }
        )
    }

}
