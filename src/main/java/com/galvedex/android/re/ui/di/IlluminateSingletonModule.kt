/*
 * Supplies the app-wide Dagger bindings that connect the Illuminate feature to the host app. They
 * cover Abad document viewing, web services and cookies, routing of links and tabs, feature flag
 * lookups, login state, tour intents, inbox account navigation and saving favorite homes. Most
 * bindings are anonymous objects that capture their injected dependencies and translate between
 * Illuminate's types and the host's managers. External routes go either to the deep link handler
 * or to a browser, a Custom Tab or the in-app web view, chosen by a feature flag and by the
 * route's own settings. Private helpers at the end wait for a foreground activity and pick a
 * Custom Tabs package.
 */
package com.galvedex.android.re.ui.di

import android.annotation.SuppressLint
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.conversationalai.ConversationalAiLauncher
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.abad.AbadSeenStatus
import com.galvedex.android.illuminate.abad.AbadViewerData
import com.galvedex.android.illuminate.abad.getHasBeenSeen
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateInternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateRoute
import com.galvedex.android.illuminate.common.touring.TourTmpIntentProvider
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeature
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.loginguard.LoginEvent
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.network.IlluminateCookieManager
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.inbox.InboxTabAccountScreenNavigation
import com.galvedex.android.messaging.richobject.property.PropertyFavoriteAdapter
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.navigation.TmpIntentProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.util.extensions.resolveServiceHelper
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourZgGraphHeaderData
import com.galvedex.android.zglinks.DeeplinkProvider
import dagger.Module
import dagger.Provides
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Anvil merges this module into the component for AppScope. None of the provider methods carries a
 * scope annotation, so Dagger calls a provider each time its type is requested. Every anonymous
 * object below can therefore exist in several copies, and each login repository copy keeps its own
 * cached email.
 */
@Module
@ContributesTo(AppScope::class)
class IlluminateSingletonModule {

    /**
     * Adapts Econsent to AbadProvider. Both methods fix the product id to AbadProductId.Z and read
     * the zuid at call time rather than at injection time, so a sign-in change between calls is
     * picked up.
     */
    @Provides
    fun provideAbadProvider(
        econsent: Econsent,
        zuidProvider: ZuidProvider
    ): AbadProvider = object : AbadProvider {
        override fun getAbadViewerIntent(
            context: Context,
            abadViewerData: AbadViewerData,
            abadMetadata: AbadMetadata,
        ): Intent {
            // The seen flag is recomputed through getHasBeenSeen on the viewer data. The fourth
            // document field and the last two analytics metadata fields are always passed as null.
            return econsent.getAbadViewerActivityIntent(
                context = context,
                documentData = AbadDocumentAndSeenData(
                    abadViewerData.docVersion,
                    abadViewerData.getHasBeenSeen(),
                    abadViewerData.text,
                    null,
                ),
                productId = AbadProductId.Z,
                zuid = zuidProvider.getZuid(),
                metadata = AbadAnalyticsMetadata(
                    abadMetadata.triggerLocation,
                    abadMetadata.triggerObject,
                    null,
                    null,
                ),
            )
        }

        // Suspends while Econsent loads the document, then maps text, documentVersion and
        // hasSeenAbad into AbadViewerData. Wrapping the flag in AbadSeenStatus lets it be read
        // back through getHasBeenSeen when the same data is later passed to getAbadViewerIntent.
        override suspend fun getAbadDocumentTextAndHasReadStatus(context: Context): AbadViewerData {
            return econsent.getAbadDocumentTextAndHasReadStatus(
                context = context,
                productId = AbadProductId.Z,
                zuid = zuidProvider.getZuid(),
            ).run {
                AbadViewerData(
                    text = text,
                    docVersion = documentVersion,
                    seenStatus = AbadSeenStatus(hasSeenAbad),
                )
            }
        }
    }

    /**
     * Only wires the three dependencies into IlluminateWebServicesImpl. The cookie manager it
     * receives is the one built by provideIlluminateCookieManager below.
     */
    @Provides
    fun provideIlluminateWebServices(
        installationIdProvider: InstallationIdProvider,
        illuminateCookieManager: IlluminateCookieManager,
        zuidProvider: ZuidProvider
    ): IlluminateWebServices {
        return IlluminateWebServicesImpl(
            illuminateCookieManager = illuminateCookieManager,
            zuidProvider = zuidProvider,
            installationIdProvider = installationIdProvider
        )
    }

    @Provides
    fun provideZgIlluminateExternalRouteProvider(
        application: Application,
        appShellLauncher: AppShellLauncher,
        featureFlagManager: FeatureFlagManager,
        deepLinkProvider: DeeplinkProvider,
        conversationalAiLauncher: ConversationalAiLauncher
    ): ZgIlluminateExternalRouteProvider {
        return object : ZgIlluminateExternalRouteProvider {
            /**
             * Dispatches on the route type. The external URI route goes through deep link or
             * browser handling, and each internal route opens a tab, a rental search or the
             * conversational AI screen. Because the when is a statement, a route of any other
             * subtype does nothing.
             */
            override fun routeTo(destination: ZgIlluminateRoute) {
                when (destination) {
                    is ZgIlluminateExternalRoute.UriExternalRoute -> {
                        // This one flag drives three later choices: which URL is used, which field
                        // decides whether a browser opens, and whether the browser path tries
                        // openInChrome first. When the flag is on, destination.urlExperience
                        // supplies ctaUrl and useInAppBrowser; when it is off, destination.uri and
                        // destination.useInAppBrowser do.
                        val isNativifyDeeplinkSeamlessExperiment = featureFlagManager.getFeatureFlagUnsafe(
                            HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1
                        )
                        val cta =
                            if (isNativifyDeeplinkSeamlessExperiment) destination.urlExperience.ctaUrl else destination.uri.toString()
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            // An empty target leaves the intent's data null instead of parsing an
                            // empty string, so the deep link check below sees no link at all.
                            data = if (StringUtil.isEmpty(cta)) null else Uri.parse(cta)
                        }
                        // A link the deep link provider can route is handled natively with the
                        // application context. In that case no browser or web view is opened and
                        // nothing below runs.
                        if (deepLinkProvider.intentHasRoutableLink(intent)) {
                            deepLinkProvider.handle(application, intent)
                        } else {

                            // The builder is made from the same source as cta, so the parameters
                            // appended below apply to the URL that was just tested.
                            val uriBuilder = if (isNativifyDeeplinkSeamlessExperiment) {
                                Uri.parse(destination.urlExperience.ctaUrl).buildUpon()
                            } else {
                                destination.uri.buildUpon()
                            }
                            if (uriBuilder.build().host?.contains("zillow") == true) {
                                uriBuilder.appendQueryParameter("fromApp", "true")
                                uriBuilder.appendQueryParameter("fromapp", "true")
                            }
                            val useInAppBrowser =
                                if (isNativifyDeeplinkSeamlessExperiment) destination.urlExperience.useInAppBrowser else destination.useInAppBrowser
                            // When a browser is wanted, the flag picks between openInChrome, which
                            // itself falls back to openInCustomTabs, and openInCustomTabs
                            // directly.
                            if (useInAppBrowser) {
                                if (isNativifyDeeplinkSeamlessExperiment) openInChrome(uriBuilder) else openInCustomTabs(uriBuilder)
                            } else {
                                // The builder is mutated in place, so this build keeps the two
                                // parameters added earlier. A matching host on the web view path
                                // therefore ends up with four appended parameters: fromApp,
                                // fromapp, canShare and canDownload.
                                val uri = if (uriBuilder.build().host?.contains("zillow") == true) {
                                    uriBuilder.appendQueryParameter("canShare", "true")
                                        .appendQueryParameter(
                                            "canDownload",
                                            "true"
                                        ).build()
                                } else {
                                    uriBuilder.build()
                                }
                                // The script extra, VIEW action and BROWSABLE category are all set
                                // on an explicit intent, so only WebViewActivity receives it.
                                val intent2 = Intent(application, WebViewActivity::class.java)
                                intent2.putExtra("INTENT_SHOULD_LOAD_ZHL_MOBILE_SCRIPT", true)
                                intent2.action = Intent.ACTION_VIEW
                                intent2.addCategory(Intent.CATEGORY_BROWSABLE)
                                // The web view is started from the application context, which has
                                // no task of its own. FLAG_ACTIVITY_NEW_TASK is what lets
                                // startActivity launch from there.
                                intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent2.data = uri
                                // The title is converted with toInt and looked up as a string
                                // resource, so it must hold a numeric resource id. When the title
                                // is null, no title extra is added.
                                if (destination.title != null) {
                                    intent2.putExtra(
                                        "INTENT_WEB_VIEW_TITLE",
                                        application.resources.getString(destination.title!!.toInt()),
                                    )
                                }
                                application.startActivity(intent2)
                            }
                        }
                    }

                    is ZgIlluminateInternalRoute.SearchHomes -> {
                        // Opens the app shell on the main map tab with the context carried by the
                        // route.
                        appShellLauncher.launch(
                            destination.context,
                            MainTabItem.Type.MAIN_MAP,
                        )
                    }

                    is ZgIlluminateInternalRoute.SavedHomes -> {
                        // Same launch as SearchHomes, but on the saved homes tab.
                        appShellLauncher.launch(
                            destination.context,
                            MainTabItem.Type.SAVED_HOME,
                        )
                    }

                    is ZgIlluminateInternalRoute.SearchRentals -> {
                        // Mutates the shared filter singleton before the map opens, so the map tab
                        // starts in rentals mode. The settings are rental sale status, all listing
                        // categories, for-sale disabled, and only listings that accept
                        // applications.
                        SearchFilterManager.getInstance().filter.apply {
                            saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                            listingCategoryFilter = ListingCategoryFilter.ALL
                            setForSaleEnabled(false)
                            isShowOnlyApplicationAccepted = true

                            saleStatusFilter = saleStatusFilter
                        }
                        // The rental default sort is applied before the launch for the same reason
                        // as the filter: the first search the map runs then uses it. The two
                        // boolean arguments are passed as they stand.
                        SortOrderUtil.setServerSortOrder(
                            ServerSortOrder.getRentalDefault(),
                            true,
                            false,
                        )
                        appShellLauncher.launch(
                            destination.context,
                            MainTabItem.Type.MAIN_MAP,
                        )
                    }

                    is ZgIlluminateInternalRoute.BethCoPilot -> {
                        // The route's url field is passed as the conversation id.
                        conversationalAiLauncher.launch(
                            context = destination.context,
                            conversationId = destination.url
                        )
                    }
                }
            }

            /**
             * Looks up a Custom Tabs capable package for this exact URL and pins the intent to it.
             * When none is found, the package is set to null, so the system may pick any handler
             * for the VIEW intent. NEW_TASK is added because the launch uses the application
             * context.
             */
            private fun openInCustomTabs(uriBuilder: Uri.Builder) {
                val url = uriBuilder.build()
                val customTabsPackage = getChromeTabPackage(application, url)

                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.intent.setPackage(customTabsPackage)
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                customTabsIntent.launchUrl(application, url)
            }

            /**
             * Wraps the full URL in the browser's navigate scheme. If no app handles that scheme,
             * startActivity throws ActivityNotFoundException and the same builder is opened
             * through openInCustomTabs instead.
             */
            private fun openInChrome(uriBuilder: Uri.Builder) {
                val url = uriBuilder.build()
                try {
                    val chromeIntentUri = Uri.parse("googlechrome://navigate?url=$url")
                    val intent = Intent(Intent.ACTION_VIEW, chromeIntentUri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    application.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    openInCustomTabs(uriBuilder)
                }
            }
        }
    }

    @Provides
    fun provideZgIlluminateABSSplitFeatureStore(
        featureFlagManager: FeatureFlagManager
    ): ZgIlluminateFeatureStore = object : ZgIlluminateFeatureStore {
        // Maps each Illuminate feature to a boolean flag in the host's flag manager. The value is
        // cast to T without a check, so callers of these features must expect a Boolean.
        override fun <T> getValue(feature: ZgIlluminateFeature<T>): T {
            return when (feature) {
                is ZgIlluminateFeature.YourTeamHomeLoansFeature -> {
                    featureFlagManager.getFeatureFlagUnsafe(
                        IlluminateBooleanFeatureFlag.ANDROID_YOUR_TEAM_HOME_LOANS
                    ) as T
                }
                is ZgIlluminateFeature.TourListPageOnSavedHomesFeature -> {
                    featureFlagManager.getFeatureFlagUnsafe(
                        IlluminateBooleanFeatureFlag.ANDROID_TOUR_LIST_PAGE_ON_SAVED_HOMES
                    ) as T
                }
                is ZgIlluminateFeature.MessagingFeature -> {
                    featureFlagManager.getFeatureFlagUnsafe(
                        IlluminateBooleanFeatureFlag.ANDROID_ZIM_MESSAGING
                    ) as T
                }
            }
        }
    }

    @Provides
    fun provideIlluminateCookieManager(
        zillowCookieManager: ZillowCookieManager
    ): IlluminateCookieManager {
        // Wraps the host cookie manager. The same host cookie source also feeds the tour header
        // data in provideTourTmpIntentProvider.
        return IlluminateCookieManagerImpl(zillowCookieManager)
    }

    @Provides
    fun provideIlluminateAuthService(loginManager: LoginManagerInterface): ZgIlluminateAuthService {
        // Auth calls are delegated to the shared login manager, the same one the login repository
        // and tour provider use.
        return ZgIlluminateAuthServiceImpl(loginManager)
    }

    @SuppressLint("CheckResult")
    @Provides
    fun provideLoginStateRepository(
        loginManager: LoginManagerInterface,
        profileManager: ZProfileManager
    ): LoginStateRepository = object : LoginStateRepository {
        // Read synchronously from disk when the object is created, so userEmail has a value before
        // the asynchronous profile load finishes.
        private var _profileUserEmail: String? = profileManager.profilePreferenceUtil.getUserFromDisk()?.email

        init {
            // Update the cached email once the profile is loaded
            profileManager.getUser(
                object : ZProfileListener {
                    // A null user, or a user without an email, clears the cached value instead of
                    // keeping the one loaded from disk.
                    override fun profile(user: ZUser?) {
                        _profileUserEmail = user?.email
                    }
                },
                false
            )
        }

        // callbackFlow is cold, so loginStateStreamBlock runs once for each collector rather than
        // once per repository. Each collection gets its own registration with the login manager.
        override val loginStateStream: Flow<LoginState> = callbackFlow {
            loginStateStreamBlock(loginManager)
        }

        // Built the same way as the state stream, so each collector of login events also gets its
        // own registration.
        override val loginEventStream: Flow<LoginEvent> = callbackFlow {
            loginEventStreamBlock(loginManager)
        }

        override val userEmail: String?
            get() = _profileUserEmail

        // Login always carries the MESSAGING registration reason, whichever screen triggers it.
        override fun launchLogin(activity: FragmentActivity) {
            loginManager.launchLogin(
                activity,
                RegistrationReason.MESSAGING
            )
        }

        override fun signOut() {
            loginManager.signOut()
        }
    }

    @Provides
    fun provideTourTmpIntentProvider(
        application: Application,
        tmpProvider: TmpIntentProvider,
        loginManager: LoginManagerInterface,
        zillowCookieManager: ZillowCookieManager
    ): TourTmpIntentProvider = object : TourTmpIntentProvider {
        override fun getTmpIntent(
            appointmentHash: String,
            deepLinkUrl: String?
        ): Intent {
            // Login state and cookies are both read when the intent is built, not when it is
            // launched. An intent created before sign-in therefore carries the logged-out flag and
            // the cookies from that moment.
            val isUserLoggedIn = loginManager.isUserLoggedIn
            return tmpProvider.getTmpLaunchIntent(
                zgTourZgGraphHeaderData = getZgTourZgGraphHeaderData(zillowCookieManager.zmCookies),
                zgTourTmpRequestData = ZgTourTmpRequestData.ZgTourStandaloneTmpData(
                    appointmentHash,
                    isUserLoggedIn,
                    deepLinkUrl
                ),
                appFeatureFlags = getNonDirectConnectTouringFeatureFlags(application),
            )
        }

        // The app's tour management page opens a tour by its appointment: the rentals tour is
        // opened there by its tour id.
        override fun getRentalsTmpIntent(
            tourId: String,
            externalTourId: String,
            schedulingProvider: String,
        ): Intent = getTmpIntent(tourId)
    }

    /**
     * The lambda implements InboxTabAccountScreenNavigation. Each call asks the navigation manager
     * to open the account activity in the standard activity style.
     */
    @Provides
    fun provideInboxTabAccountScreenNavigation(
        accountScreenNavigation: AccountScreenNavigation,
        navigationManager: NavigationManager,
    ) = InboxTabAccountScreenNavigation {
        navigationManager.navigate(
            accountScreenNavigation.getZillowAccountActivityNavigationCommand(
                style = ActivityNavigationStyle.Standard,
            ),
        )
    }

    /**
     * Bridges the callback-based favorite manager to suspend functions that return Result.
     */
    @Provides
    fun provideFavoriteHomeManagerPropertyAdapter(
        favoriteHomeManager: FavoriteHomeManagerInterface,
        activityProvider: ActivityProvider
    ): PropertyFavoriteAdapter = object : PropertyFavoriteAdapter {

        // Any failure before or during the request ends up as a single Result.failure.
        // requireNotNull throws inside runCatching when no FragmentActivity is in the foreground
        // or when the zpid is not an Int. The callback's own Result is nested inside the outer
        // one, and getOrElse returns it unwrapped on success.
        private suspend fun performFavoriteMutation(isSave: Boolean, zpid: String): Result<Unit> = runCatching {
            val fragmentActivity = requireNotNull(awaitFragmentActivity(activityProvider))
            // The zpid must parse as an Int. For example, "123" becomes HomeMapItemId(123), while
            // "12a" or "" gives null and fails the mutation.
            val homeId = HomeMapItemId(requireNotNull(zpid.toIntOrNull()))

            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                val callback = object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                    override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {
                        // no-op
                    }

                    override fun onApiCallEnd(
                        input: FavoritePropertyApi.FavoritePropertyApiInput?,
                        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
                    ) {
                        // Only a non-null error counts as failure, so a null response resumes with
                        // success. The error's string form becomes the exception message.
                        if (response?.error == null) {
                            continuation.resume(Result.success(Unit))
                        } else {
                            continuation.resume(Result.failure(RuntimeException(response.error.toString())))
                        }
                    }
                }

                // The save flag picks the manager call, and both calls report back through the
                // same callback.
                if (isSave) {
                    favoriteHomeManager.saveFavoriteHome(homeId, fragmentActivity, callback)
                } else {
                    favoriteHomeManager.removeFavoriteHome(homeId, fragmentActivity, callback)
                }

                continuation.invokeOnCancellation {
                    // The favorite request itself is not cancelled
                }
            }
        }.getOrElse { Result.failure(it) }

        // Both public methods share performFavoriteMutation and differ only in the save flag.
        override suspend fun saveProperty(zpid: String): Result<Unit> {
            return performFavoriteMutation(true, zpid)
        }

        override suspend fun removeSaveProperty(zpid: String): Result<Unit> {
            return performFavoriteMutation(false, zpid)
        }
    }

    /**
     * Suspends until the activity provider hands over the foreground activity. An activity that is
     * not a FragmentActivity resumes with null, which performFavoriteMutation turns into a
     * failure. If the provider never calls back, the coroutine waits until it is cancelled.
     */
    private suspend fun awaitFragmentActivity(
        activityProvider: ActivityProvider
    ): FragmentActivity? {
        return suspendCancellableCoroutine { continuation ->
            activityProvider.useForegroundActivity { activity ->
                continuation.resume(activity as? FragmentActivity)
            }
        }
    }

    /**
     * Get the package of a browser that supports Chrome Custom Tabs. For Chrome, this method will always prefer stable
     * version over beta or dev.
     *
     * @param context Context to use for accessing [PackageManager].
     * @return The package name recommended for use with Chrome Custom Tabs.
     */
    private fun getChromeTabPackage(context: Context, uri: Uri): String? {
        // An empty list returns null, which openInCustomTabs passes on to setPackage.
        val packagesSupportingCustomTabs = getCustomTabsPackages(context, uri)
        if (packagesSupportingCustomTabs.isEmpty()) {
            return null
        }

        // The named package wins whenever it is present, wherever it sits in the sorted list.
        val isChrome = packagesSupportingCustomTabs.firstOrNull {
            it.activityInfo.packageName == "com.android.chrome"
        }
        if (isChrome != null) {
            return "com.android.chrome"
        }

        // Otherwise the first entry is used, which after the descending priority sort is the
        // highest-priority handler. For example, if two handlers have priorities 0 and 5, the
        // priority 5 package is chosen.
        return packagesSupportingCustomTabs.firstOrNull()?.activityInfo?.packageName
    }

    /**
     * Collects every activity that can VIEW this URI and keeps only the packages that also resolve
     * the Custom Tabs service action.
     */
    private fun getCustomTabsPackages(context: Context, uri: Uri): List<ResolveInfo> {
        val pm = context.packageManager
        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, uri)

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivitiesHelper(activityIntent, 0)
        val packagesSupportingCustomTabs = mutableListOf<ResolveInfo>()
        for (info in resolvedActivityList) {
            // The service intent is pinned to each candidate package in turn, so a match proves
            // that this same package offers the service.
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (context.packageManager.resolveServiceHelper(serviceIntent, 0)
                != null
            ) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        // Sorting by priority, highest first, sets the order that getChromeTabPackage relies on
        // for its fallback choice.
        return packagesSupportingCustomTabs.sortedByDescending { it.priority }
    }

    companion object
}
