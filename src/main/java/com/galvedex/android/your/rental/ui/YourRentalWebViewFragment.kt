/*
 * Shows a rental web page in a web view and fills its fields through Tangle member injection. On
 * view creation it logs a page view. It then checks a feature flag in a coroutine and logs an
 * extra account-menu view when that flag and an intent extra are both true. Each resume builds the
 * URL from the web host and an intent id, and reloads it when the URL is non-null. The JavaScript
 * bridge is built lazily from an injected factory, so injection must already have run.
 */
package com.galvedex.android.your.rental.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
@MemberInject(AppScope::class)
public class YourRentalWebViewFragment : ZillowWebViewFragment() {
    @Inject
    lateinit var yourRentalJavascriptObjectFactory: YourRentalJavascriptObject.Factory

    @Inject
    lateinit var rentalUrlUtil: RentalUrlUtil

    @Inject
    lateinit var yourRentalAnalyticsUseCase: YourRentalAnalyticsUseCase

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Lazy, so the factory field is read only on first use; touching this before inject has run
     * throws UninitializedPropertyAccessException.
     */
    private val yourRentalJavaScriptObject: YourRentalJavascriptObject by lazy {
        yourRentalJavascriptObjectFactory.create(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        yourRentalAnalyticsUseCase.trackYourRentalPageView()

        // Tied to the view lifecycle, so an unfinished flag lookup is cancelled when the view is
        // destroyed, and the second event is then never sent.
        viewLifecycleOwner.lifecycleScope.launch {
            val shouldTrackEventForPromotionsDiscovery = featureFlagManager
                .getFeatureFlag(AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY)

            if (shouldTrackEventForPromotionsDiscovery && isFromAccountMenu()) {
                yourRentalAnalyticsUseCase.trackAccountMenuYourRentalPageView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the fragment reloads the page; a null URL leaves
        // whatever page is loaded.
        val yourRentalUrl: String? = rentalUrlUtil.getYourRentalUrl(webHost.uri, getYourRentalZPID())
        yourRentalUrl?.let {
            webView?.loadUrl(yourRentalUrl)
        }
    }

    /**
     * singleOrNull gives null when zero or several scope-map components are registered, and both
     * cases throw IllegalStateException listing the registered components.
     */
    override fun inject() {
        // Resolves the member injector bound to this fragment's scope and injects it.
        val scopeMapProviderComponent = TangleGraph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}` " +
                    "is missing from the currently registered components.\n\n" +
                    "Currently registered components:\n" +
                    TangleGraph.components.joinToString("\n") { it::class.java.canonicalName } +
                    "\n\n---",
            )
        val scopeMapProvider: TangleScopeMapProvider = scopeMapProviderComponent.scopeMapProviderFactory.create()
        // A class with no scope entry fails here with IllegalArgumentException, before any
        // component lookup.
        val scopeClass = requireNotNull(
            scopeMapProvider.injectedClassToScopeClass[YourRentalWebViewFragment::class.java],
        ) {
            "No scope is defined for ${YourRentalWebViewFragment::class.qualifiedName}. " +
                "Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        val componentClass = TangleGraph.componentClassForScope(scopeClass, scopeMapProvider)
        // The cast throws ClassCastException if the component for this scope is not an injector
        // component.
        val injectorComponent = TangleGraph.get(componentClass) as TangleInjectorComponent
        val injectorProvider: Provider<*> = requireNotNull(
            injectorComponent.injectors[YourRentalWebViewFragment::class.java],
        ) {
            "unable to find a TangleInjector bound for ${YourRentalWebViewFragment::class.java.canonicalName} " +
                "in ${componentClass.canonicalName}."
        }
        // The injector's type argument is erased, so the cast only checks that the provider
        // returned a TangleInjector.
        @Suppress("UNCHECKED_CAST")
        val injector = injectorProvider.get() as TangleInjector<YourRentalWebViewFragment>
        injector.inject(this)
    }

    override fun getUniversalJavascriptObject(): UniversalJavascriptObject = yourRentalJavaScriptObject

    /**
     * A missing activity, intent or extra each give 0.
     */
    private fun getYourRentalZPID(): Int = activity?.intent?.getIntExtra("zpid", 0) ?: 0

    /**
     * A missing activity, intent or extra each give false, so the account-menu event is skipped.
     */
    private fun isFromAccountMenu(): Boolean = activity?.intent?.getBooleanExtra(
        "isFromAccountMenu",
        false,
    ) ?: false
}
