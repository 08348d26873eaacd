/*
 * Builds OnHideHomeUseCaseImpl instances for Dagger from five providers. get asks every provider
 * for a value at call time, so scoping rules are applied then, and it passes the values to
 * newInstance in constructor order. The companion's create only wraps the providers, and
 * newInstance calls the constructor directly, so code outside the factory can reuse either step.
 */
package com.galvedex.android.hiddenhomes

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The five providers are held as given and no value is fetched until get runs.
 */
public class OnHideHomeUseCaseImpl_Factory(
    private val loginManager: Provider<LoginManagerInterface>,
    private val analyticsInterface: Provider<REUIAnalyticsInterface>,
    private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
    private val propertyInfoBuilder: Provider<PropertyInfoBuilder>,
    private val activityProvider: Provider<ActivityProvider>
) : Factory<OnHideHomeUseCaseImpl> {
    /**
     * Each call fetches fresh values from all five providers; unscoped bindings therefore give a
     * new use case per call.
     */
    public override fun `get`(): OnHideHomeUseCaseImpl = newInstance(
        loginManager.get(),
        analyticsInterface.get(),
        hiddenHomesInterface.get(),
        propertyInfoBuilder.get(),
        activityProvider.get()
    )

    public companion object {
        // Only the providers are stored here, so creating a factory resolves no dependency.
        @JvmStatic
        public fun create(
            loginManager: Provider<LoginManagerInterface>,
            analyticsInterface: Provider<REUIAnalyticsInterface>,
            hiddenHomesInterface: Provider<HiddenHomesInterface>,
            propertyInfoBuilder: Provider<PropertyInfoBuilder>,
            activityProvider: Provider<ActivityProvider>
        ): OnHideHomeUseCaseImpl_Factory = OnHideHomeUseCaseImpl_Factory(
            loginManager, analyticsInterface, hiddenHomesInterface,
            propertyInfoBuilder, activityProvider
        )

        // The argument order must match the OnHideHomeUseCaseImpl constructor, because arguments
        // are passed by position.
        @JvmStatic
        public fun newInstance(
            loginManager: LoginManagerInterface,
            analyticsInterface: REUIAnalyticsInterface,
            hiddenHomesInterface: HiddenHomesInterface,
            propertyInfoBuilder: PropertyInfoBuilder,
            activityProvider: ActivityProvider
        ): OnHideHomeUseCaseImpl = OnHideHomeUseCaseImpl(
            loginManager, analyticsInterface, hiddenHomesInterface,
            propertyInfoBuilder, activityProvider
        )
    }
}
