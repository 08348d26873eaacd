package com.galvedex.android.buyingpower.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import com.zg.android.auth.pub.QueryParams
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityUrlNavExperience
import com.galvedex.android.buyingpower.extensions.navigateUpTo
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.IngressView
import com.galvedex.android.buyingpower.utils.ActionSerializer
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.navigation.android.pub.findActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.util.extensions.resolveServiceHelper

import java.net.URLDecoder

/**
 * The class is open and several members are protected, so a subclass can override handleBackAction
 * and reuse the controller, login manager, serializer and configuration store. onBackTriggered is
 * nullable, so every exit through it does nothing when it is absent.
 */
open class BuyingPowerNavigationHandler(
    protected val navHostController: NavHostController,
    private val context: Context,
    protected val loginManager: LoginManagerInterface,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val cacheManager: CacheManager,
    protected val actionSerializer: ActionSerializer,
    private val outcomeViewScreenListener: OutcomeViewScreenListener,
    protected val buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
    private val onBackTriggered: (() -> Unit)?
) : NavigationHandler {

    /**
     * A null url does nothing; otherwise the parsed URI's builder is passed on to openInChrome.
     */
    private fun openExternalUrl(url: String?) {
        url?.let {
            Uri.parse(it)?.buildUpon()?.let { uriBuilder ->
                openInChrome(uriBuilder)
            }
        }
    }

    /**
     * addClickStreamParam appends parameters to uriBuilder in place, so the Custom Tabs fallback
     * builds from a builder that already carries them, but without processUri's trimming and
     * decoding.
     */
    private fun openInChrome(uriBuilder: Uri.Builder) {
        val queryParam = zillowAnalyticsInterface.getAuth0QueryParam()
        val uri = addClickStreamParam(queryParam, uriBuilder)

        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("googlechrome://navigate?url=$uri")
            ).apply {
                // A non-Activity Context can only start an activity with FLAG_ACTIVITY_NEW_TASK,
                // and context here is not guaranteed to be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the googlechrome scheme.
            openInCustomTabs(uriBuilder)
        }
    }

    override fun navigate(navigationAction: BuyingPowerNavigationAction) {
        when (navigationAction) {
            is BuyingPowerNavigationAction.OnNav -> {
                handleNavAction(navigationAction)
            }

            BuyingPowerNavigationAction.OnBack -> {
                handleBackAction()
            }

            is BuyingPowerNavigationAction.OnLogin -> {
                (context.findActivity() as? FragmentActivity)?.let {
                    // This runs only when context resolves to a FragmentActivity; otherwise the
                    // login request is dropped silently. Both callbacks are taken directly from
                    // the action.
                    loginManager.launchLoginForAction(
                        it,
                        requestCode = -1,
                        reason = RegistrationReason.HOME_LOANS,
                        actionBarTitle = -1,
                        description = com.galvedex.android.buyingpower.impl.R.string.login_dialog_generic_description,
                        runAfterLogin = navigationAction.afterSuccessLogin,
                        runAfterLoginCancel = navigationAction.afterCanceledLogin
                    )
                }
            }
            is BuyingPowerNavigationAction.OnIngressView -> { handleIngressView(navigationAction) }
            is BuyingPowerNavigationAction.OnDismiss -> onBackTriggered?.invoke()
        }
    }

    private fun handleIngressView(navigationAction: BuyingPowerNavigationAction.OnIngressView) {
        when (navigationAction.ingressView) {
            IngressView.DETAILS -> {
                // DETAILS passes a null action argument, so the details screen is reached without
                // a serialized action.
                navHostController.navigateUpTo("details_view_screen?action", null)
            }

            IngressView.INPUT_COLLECTION -> {
                navHostController.navigateUpTo("input_collection_view_screen", appendAction = false)
            }
        }
    }

    /**
     * Route arguments are stripped before comparing. For example, a logged-in user on
     * "input_collection_view_screen?x" pops the stack. If nothing can be popped, popBackStack
     * returns false and the callback fires instead. A logged-out user on that screen skips the pop
     * and goes straight to the callback. The outcome screen pops regardless of login state.
     */
    protected open fun handleBackAction() {
        val currentRoute = getRouteOnly(navHostController.currentDestination?.route)
        if (loginManager.isUserLoggedIn && currentRoute == "input_collection_view_screen") {
            val didPopBackStack = navHostController.popBackStack()
            if(!didPopBackStack) onBackTriggered?.invoke()
        } else if (currentRoute == "outcome_view_screen") {
            val didPopBackStack = navHostController.popBackStack()
            if(!didPopBackStack) onBackTriggered?.invoke()
        } else {
            onBackTriggered?.invoke()
        }
    }

    private fun handleNavAction(navAction: BuyingPowerNavigationAction.OnNav) {
        when (navAction.buyAbilityNavAction) {
            is BuyAbilityNavAction.InputCollection -> {
                navHostController.navigate("input_collection_view_screen")
            }

            is BuyAbilityNavAction.ExperianEnrollment -> {
                navHostController.navigate("experian_enrollment_view_screen")
            }

            is BuyAbilityNavAction.Detail, is BuyAbilityNavAction.SaveAndDetail -> {
                handleDetailsDestination(navAction.buyAbilityNavAction)
            }

            is BuyAbilityNavAction.Url -> {
                // Only the web-view experience opens the in-app WebViewActivity with its ctaUrl.
                // Every other experience, including a null one, takes the external-browser path
                // below.
                if ((navAction.buyAbilityNavAction as BuyAbilityNavAction.Url).urlExperience is BuyAbilityUrlNavExperience.BuyAbilityUrlNavWebViewExperience) {
                    (context.findActivity() as? FragmentActivity)?.let {
                        WebViewActivity.launch(
                            it,
                            (navAction.buyAbilityNavAction.urlExperience as BuyAbilityUrlNavExperience.BuyAbilityUrlNavWebViewExperience).ctaUrl,
                            null, true, false
                        )
                    }
                } else {
                    val urlExperience =
                        (navAction.buyAbilityNavAction as BuyAbilityNavAction.Url).urlExperience

                    // A null experience or ctaUrl ends in openExternalUrl with nothing opened.
                    openExternalUrl(urlExperience?.ctaUrl)
                }
            }
            is BuyAbilityNavAction.MarkdownUrl -> {
                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    val url = navAction.buyAbilityNavAction.url
                    // A null markdown URL is skipped, and nothing opens without a
                    // FragmentActivity.
                    url?.let { WebViewActivity.launch(activity, it) }
                }
            }
            is BuyAbilityNavAction.Outcome, is BuyAbilityNavAction.SaveThenOutcome -> {
                handleOutcomeDestination(navAction.buyAbilityNavAction)
            }
            is BuyAbilityNavAction.Dismiss -> onBackTriggered?.invoke()
            else -> {}
        }
    }

    /**
     * The cache step depends on the screen being left. From input collection, buffered inputs are
     * flushed. From outcome, the screen is marked viewed, and the cache is invalidated only for
     * Detail, not SaveAndDetail. From any other route, the cache is left alone.
     */
    private fun handleDetailsDestination(buyAbilityNavAction: BuyAbilityNavAction) {
        when (getRouteOnly(navHostController.currentDestination?.route)) {
            "input_collection_view_screen" -> {
                cacheManager.flushBufferedInputs()
            }

            "outcome_view_screen" -> {
                // This flag helps us understand if the user has viewed the outcome screen.
                outcomeViewScreenListener.isOutcomeScreenViewed = true
                if (buyAbilityNavAction is BuyAbilityNavAction.Detail) cacheManager.invalidate()
            }
        }
        val serializedActionString = actionSerializer.serialize(buyAbilityNavAction)
        // The serialized action travels as the route argument, so the details screen can rebuild
        // it with the same ActionSerializer.
        navHostController.navigateUpTo("details_view_screen?action", serializedActionString)
    }

    private fun handleOutcomeDestination(buyAbilityNavAction: BuyAbilityNavAction) {
        // Buffered inputs are flushed on every move to the outcome screen, whatever the current
        // route is.
        cacheManager.flushBufferedInputs()

        val serializedActionString = actionSerializer.serialize(buyAbilityNavAction)
        navHostController.navigateUpTo("outcome_view_screen?action", serializedActionString, false)
    }

    companion object {}

    /**
     * A null or empty raw value adds nothing. Otherwise each parsed key/value is appended, so
     * "a=1&b=2" adds ?a=1&b=2 to the builder before it is built and normalized by processUri.
     */
    private fun addClickStreamParam(rawQueryStringValue: String?, uriBuilder: Uri.Builder): String {
        if (!rawQueryStringValue.isNullOrEmpty()) {
            QueryParams.fromString(rawQueryStringValue).params.forEach {
                uriBuilder.appendQueryParameter(it.key, it.value)
            }
        }

        val uri = uriBuilder.build()

        return processUri(uri)

    }

    /**
     * When no Custom Tabs package is found, packageName is null and the intent carries no package,
     * so the system chooses the handler.
     */
    private fun openInCustomTabs(uriBuilder: Uri.Builder) {
        val uri = uriBuilder.build()
        val packageName = getChromeTabPackage(context, uri)
        // Build a CustomTab and ensure it prefers Chrome option.
        val customTabsIntent = CustomTabsIntent.Builder().build().apply {
            intent.`package` = packageName
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // FLAG_ACTIVITY_NEW_TASK is set on the inner intent for the same non-Activity Context
        // reason as in openInChrome.
        customTabsIntent.launchUrl(context, uri)
    }

    /**
     * Chrome wins when it is among the Custom Tabs-capable browsers. Otherwise the first entry is
     * used, which is the highest priority after sorting. The result is null when the list is
     * empty.
     */
    private fun getChromeTabPackage(context: Context, uri: Uri): String? {
        val customTabsPackages = getCustomTabsPackages(context, uri)

        if (customTabsPackages.isEmpty()) {
            return null
        } else {
            return customTabsPackages
                .firstOrNull { it.activityInfo.packageName == "com.android.chrome" }
                ?.let { "com.android.chrome" }
                ?: customTabsPackages.firstOrNull()?.activityInfo?.packageName
        }
    }

    /**
     * Finds every activity that can VIEW the URI, then keeps those whose package also resolves a
     * Custom Tabs connection service, highest priority first.
     */
    private fun getCustomTabsPackages(context: Context, uri: Uri): List<ResolveInfo> {
        val pm = context.packageManager

        val activityIntent = Intent(Intent.ACTION_VIEW, uri)

        // Keep only the browsers that also offer a Custom Tabs service.
        return pm.queryIntentActivitiesHelper(activityIntent, 0)
            .filter {
                val serviceIntent = Intent().apply {
                    action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                    `package` = it.activityInfo.packageName
                }

                context.packageManager.resolveServiceHelper(serviceIntent, 0) != null
            }.sortedByDescending { it.priority }
    }

    private fun processUri(uri: Uri): String {
        val path = if (uri.path?.endsWith("/") == true) {
            uri.path?.dropLast(1)
        } else {
            uri.path
        }

        val query = if (uri.query?.startsWith("&") == true) {
            uri.query?.drop(1)
        } else {
            uri.query
        }

        return URLDecoder.decode(uri.buildUpon().path(path).query(query).build().toString(), "UTF-8")
    }

    /**
     * For example, "outcome_view_screen?action={action}" yields "outcome_view_screen". split
     * always returns at least one element, and a null route yields "", which matches no route
     * checked above.
     */
    protected fun getRouteOnly(currentDestination: String?) = currentDestination?.split("?")?.firstOrNull().orEmpty()
}
