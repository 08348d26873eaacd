/*
 * Fills the dependency properties of an existing SplashScreenActivity with values drawn from
 * thirteen javax.inject Providers, acting as a dagger MembersInjector. The companion's create
 * builds an injector from the providers. injectMembers then pulls one value from each provider and
 * hands it to the matching static inject function, which only assigns that value to the activity
 * property of the same name. The injector keeps nothing between calls except the providers, so one
 * injector can fill any number of activities. It writes into an instance that already exists and
 * never constructs one.
 */
package com.galvedex.android.splashscreen

import android.app.Application

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.externallinkparam.ExternalLinkParametersWrapper
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.onboarding.LoginOnboardingActivityLauncher
import com.galvedex.android.session.counter.data.SessionCounterRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.DeeplinkProvider
import com.galvedex.android.zglinks.handlers.email.EmailClickAction

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Each argument is held as a Provider rather than a value, so get() runs again on every
 * injectMembers call. Whatever scoping the provider applies decides whether activities share an
 * instance.
 */
class SplashScreenActivity_MembersInjector(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val telemetry: Provider<Telemetry>,
    private val logger: Provider<Logger>,
    private val reuiAnalytics: Provider<REUIAnalyticsInterface>,
    private val baseApplication: Provider<Application>,
    private val buildInfo: Provider<BuildInfo>,
    private val deeplinkProvider: Provider<DeeplinkProvider>,
    private val loginOnboardingActivityLauncher: Provider<LoginOnboardingActivityLauncher>,
    private val externalLinkParametersWrapper: Provider<ExternalLinkParametersWrapper>,
    private val mobileDeviceService: Provider<MobileDeviceServiceInterface>,
    private val sessionCounter: Provider<SessionCounterRepository>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val emailClickActionFactory: Provider<EmailClickAction.Factory>,
) : MembersInjector<SplashScreenActivity> {
    /**
     * Calls get() on each provider in declaration order and assigns the result. The assignments
     * don't depend on each other, but if one get() throws, the properties assigned before it stay
     * set and the later ones are left untouched.
     */
    override fun injectMembers(instance: SplashScreenActivity) {
        injectFeatureFlagManager(instance, featureFlagManager.get())
        injectTelemetry(instance, telemetry.get())
        injectLogger(instance, logger.get())
        injectReuiAnalytics(instance, reuiAnalytics.get())
        injectBaseApplication(instance, baseApplication.get())
        injectBuildInfo(instance, buildInfo.get())
        injectDeeplinkProvider(instance, deeplinkProvider.get())
        injectLoginOnboardingActivityLauncher(instance, loginOnboardingActivityLauncher.get())
        injectExternalLinkParametersWrapper(instance, externalLinkParametersWrapper.get())
        injectMobileDeviceService(instance, mobileDeviceService.get())
        injectSessionCounter(instance, sessionCounter.get())
        injectLoginManagerInterface(instance, loginManagerInterface.get())
        injectEmailClickActionFactory(instance, emailClickActionFactory.get())
    }

    /**
     * create builds the injector, and the inject functions let a caller set any single property
     * without going through injectMembers.
     */
    companion object {
        @JvmStatic
        fun create(
            baseApplication: Provider<Application>,
            buildInfo: Provider<BuildInfo>,
            deeplinkProvider: Provider<DeeplinkProvider>,
            emailClickActionFactory: Provider<EmailClickAction.Factory>,
            externalLinkParametersWrapper: Provider<ExternalLinkParametersWrapper>,
            featureFlagManager: Provider<FeatureFlagManager>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            loginOnboardingActivityLauncher: Provider<LoginOnboardingActivityLauncher>,
            logger: Provider<Logger>,
            reuiAnalytics: Provider<REUIAnalyticsInterface>,
            mobileDeviceService: Provider<MobileDeviceServiceInterface>,
            sessionCounter: Provider<SessionCounterRepository>,
            telemetry: Provider<Telemetry>,
        ): MembersInjector<SplashScreenActivity> =
            SplashScreenActivity_MembersInjector(
                featureFlagManager = featureFlagManager,
                telemetry = telemetry,
                logger = logger,
                reuiAnalytics = reuiAnalytics,
                baseApplication = baseApplication,
                buildInfo = buildInfo,
                deeplinkProvider = deeplinkProvider,
                loginOnboardingActivityLauncher = loginOnboardingActivityLauncher,
                externalLinkParametersWrapper = externalLinkParametersWrapper,
                mobileDeviceService = mobileDeviceService,
                sessionCounter = sessionCounter,
                loginManagerInterface = loginManagerInterface,
                emailClickActionFactory = emailClickActionFactory,
            )

        /**
         * Each inject function below is a plain property write with no checks, and calling one
         * again replaces the earlier value. Because the parameters are non-null Kotlin types, a
         * Java caller passing null gets an exception at the call instead of a null property.
         */
        @JvmStatic
        fun injectFeatureFlagManager(
            instance: SplashScreenActivity,
            featureFlagManager: FeatureFlagManager,
        ) {
            // Writes straight to the activity's property, so that property must be mutable and
            // visible from this package.
            instance.featureFlagManager = featureFlagManager
        }

        @JvmStatic
        fun injectTelemetry(
            instance: SplashScreenActivity,
            telemetry: Telemetry,
        ) {
            instance.telemetry = telemetry
        }

        @JvmStatic
        fun injectLogger(
            instance: SplashScreenActivity,
            logger: Logger,
        ) {
            instance.logger = logger
        }

        @JvmStatic
        fun injectReuiAnalytics(
            instance: SplashScreenActivity,
            reuiAnalytics: REUIAnalyticsInterface,
        ) {
            instance.reuiAnalytics = reuiAnalytics
        }

        /**
         * The Application is supplied like any other dependency rather than read from the
         * activity, so its value depends only on what the baseApplication provider returns.
         */
        @JvmStatic
        fun injectBaseApplication(
            instance: SplashScreenActivity,
            baseApplication: Application,
        ) {
            instance.baseApplication = baseApplication
        }

        @JvmStatic
        fun injectBuildInfo(
            instance: SplashScreenActivity,
            buildInfo: BuildInfo,
        ) {
            instance.buildInfo = buildInfo
        }

        @JvmStatic
        fun injectDeeplinkProvider(
            instance: SplashScreenActivity,
            deeplinkProvider: DeeplinkProvider,
        ) {
            instance.deeplinkProvider = deeplinkProvider
        }

        @JvmStatic
        fun injectLoginOnboardingActivityLauncher(
            instance: SplashScreenActivity,
            loginOnboardingActivityLauncher: LoginOnboardingActivityLauncher,
        ) {
            instance.loginOnboardingActivityLauncher = loginOnboardingActivityLauncher
        }

        @JvmStatic
        fun injectExternalLinkParametersWrapper(
            instance: SplashScreenActivity,
            externalLinkParametersWrapper: ExternalLinkParametersWrapper,
        ) {
            instance.externalLinkParametersWrapper = externalLinkParametersWrapper
        }

        @JvmStatic
        fun injectMobileDeviceService(
            instance: SplashScreenActivity,
            mobileDeviceService: MobileDeviceServiceInterface,
        ) {
            // Stores the MobileDeviceServiceInterface exactly as given; the injector adds no
            // wrapping or default.
            instance.mobileDeviceService = mobileDeviceService
        }

        @JvmStatic
        fun injectSessionCounter(
            instance: SplashScreenActivity,
            sessionCounter: SessionCounterRepository,
        ) {
            instance.sessionCounter = sessionCounter
        }

        @JvmStatic
        fun injectLoginManagerInterface(
            instance: SplashScreenActivity,
            loginManagerInterface: LoginManagerInterface,
        ) {
            instance.loginManagerInterface = loginManagerInterface
        }

        /**
         * This is the last property in injectMembers' order, so a failure in any earlier provider
         * leaves it unassigned.
         */
        @JvmStatic
        fun injectEmailClickActionFactory(
            instance: SplashScreenActivity,
            emailClickActionFactory: EmailClickAction.Factory,
        ) {
            instance.emailClickActionFactory = emailClickActionFactory
        }
    }
}
