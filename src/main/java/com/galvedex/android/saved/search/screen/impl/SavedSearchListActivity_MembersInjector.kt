/*
 * Fills the dependency properties of an existing SavedSearchListActivity from nine javax.inject
 * Providers, using Dagger's MembersInjector contract. The constructor, or the create factory,
 * stores one Provider per dependency without resolving any of them. Later, injectMembers calls
 * get() on each Provider and passes the value to a matching companion setter, which assigns one
 * property on the activity. The setters can also be called on their own with ready-made values,
 * for example from tests. No state is shared beyond the stored Providers, and the activity's
 * properties hold these values only after injectMembers or the setters have run.
 */
package com.galvedex.android.saved.search.screen.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModelProviderFactory
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class SavedSearchListActivity_MembersInjector : MembersInjector<SavedSearchListActivity> {
    /**
     * Each field keeps a Provider rather than a resolved value, so every injectMembers call asks
     * again through get(). Whether that yields a new object or a shared one depends on how the
     * Provider is bound, not on this class.
     */
    private val viewModelFactory: Provider<SavedSearchViewModelProviderFactory>

    private val filterScreenNavigation: Provider<FilterScreenNavigation>

    private val featureFlagManager: Provider<FeatureFlagManager>

    private val homeUpdateManager: Provider<HomeUpdateManager>

    private val savedSearchManager: Provider<SaveSearchManagerInterface>

    private val notificationManager: Provider<NotificationManagerInterface>

    private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>

    private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>

    private val zgTelemetry: Provider<ZgTelemetry>

    /**
     * All nine Providers have distinct types, so a mix-up in argument order fails to compile
     * instead of wiring the wrong dependency. Nothing is resolved here. Construction stays cheap,
     * and a failing dependency surfaces only at injection time.
     */
    public constructor(viewModelFactory: Provider<SavedSearchViewModelProviderFactory>, filterScreenNavigation: Provider<FilterScreenNavigation>, featureFlagManager: Provider<FeatureFlagManager>, homeUpdateManager: Provider<HomeUpdateManager>, savedSearchManager: Provider<SaveSearchManagerInterface>, notificationManager: Provider<NotificationManagerInterface>, zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>, reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>, zgTelemetry: Provider<ZgTelemetry>) {
        this.viewModelFactory = viewModelFactory
        this.filterScreenNavigation = filterScreenNavigation
        this.featureFlagManager = featureFlagManager
        this.homeUpdateManager = homeUpdateManager
        this.savedSearchManager = savedSearchManager
        this.notificationManager = notificationManager
        this.zillowAnalyticsInterface = zillowAnalyticsInterface
        this.reuiAnalyticsInterface = reuiAnalyticsInterface
        this.zgTelemetry = zgTelemetry
    }

    /**
     * Resolves and assigns in a fixed order, from the view model factory to telemetry. If a get()
     * throws partway, the properties before it stay assigned and the rest keep whatever they held,
     * so the activity can be left partly injected.
     */
    override fun injectMembers(instance: SavedSearchListActivity) {
        injectViewModelFactory(instance, viewModelFactory.get())
        injectFilterScreenNavigation(instance, filterScreenNavigation.get())
        injectFeatureFlagManager(instance, featureFlagManager.get())
        injectHomeUpdateManager(instance, homeUpdateManager.get())
        injectSavedSearchManager(instance, savedSearchManager.get())
        injectNotificationManager(instance, notificationManager.get())
        injectZillowAnalyticsInterface(instance, zillowAnalyticsInterface.get())
        injectReuiAnalyticsInterface(instance, reuiAnalyticsInterface.get())
        injectZgTelemetry(instance, zgTelemetry.get())
    }

    public companion object {
        @JvmStatic
        public fun create(savedSearchManager: Provider<SaveSearchManagerInterface>, zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>, reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>, homeUpdateManager: Provider<HomeUpdateManager>, viewModelFactory: Provider<SavedSearchViewModelProviderFactory>, filterScreenNavigation: Provider<FilterScreenNavigation>, featureFlagManager: Provider<FeatureFlagManager>, notificationManager: Provider<NotificationManagerInterface>, zgTelemetry: Provider<ZgTelemetry>): MembersInjector<SavedSearchListActivity> {
            return SavedSearchListActivity_MembersInjector(viewModelFactory, filterScreenNavigation, featureFlagManager, homeUpdateManager, savedSearchManager, notificationManager, zillowAnalyticsInterface, reuiAnalyticsInterface, zgTelemetry)
        }

        /**
         * Each setter is a plain assignment with no check or copy, and calling it again replaces
         * the earlier value. Because the parameter type is non-null Kotlin, a null passed from
         * Java fails at the call instead of being stored.
         */
        @JvmStatic
        public fun injectFilterScreenNavigation(instance: SavedSearchListActivity, filterScreenNavigation: FilterScreenNavigation) {
            instance.filterScreenNavigation = filterScreenNavigation
        }

        @JvmStatic
        public fun injectFeatureFlagManager(instance: SavedSearchListActivity, featureFlagManager: FeatureFlagManager) {
            instance.featureFlagManager = featureFlagManager
        }

        @JvmStatic
        public fun injectHomeUpdateManager(instance: SavedSearchListActivity, homeUpdateManager: HomeUpdateManager) {
            instance.homeUpdateManager = homeUpdateManager
        }

        @JvmStatic
        public fun injectSavedSearchManager(instance: SavedSearchListActivity, savedSearchManager: SaveSearchManagerInterface) {
            instance.savedSearchManager = savedSearchManager
        }

        @JvmStatic
        public fun injectNotificationManager(instance: SavedSearchListActivity, notificationManager: NotificationManagerInterface) {
            instance.notificationManager = notificationManager
        }

        @JvmStatic
        public fun injectZillowAnalyticsInterface(instance: SavedSearchListActivity, zillowAnalyticsInterface: ZillowAnalyticsInterface) {
            instance.zillowAnalyticsInterface = zillowAnalyticsInterface
        }

        @JvmStatic
        public fun injectReuiAnalyticsInterface(instance: SavedSearchListActivity, reuiAnalyticsInterface: REUIAnalyticsInterface) {
            instance.reuiAnalyticsInterface = reuiAnalyticsInterface
        }

        /**
         * Telemetry is assigned last in injectMembers, so it is the only property still unset if
         * any earlier Provider throws.
         */
        @JvmStatic
        public fun injectZgTelemetry(instance: SavedSearchListActivity, zgTelemetry: ZgTelemetry) {
            instance.zgTelemetry = zgTelemetry
        }

        /**
         * Declared last but called first by injectMembers. Declaration order here has no effect,
         * because injectMembers alone fixes the sequence of assignments.
         */
        @JvmStatic
        public fun injectViewModelFactory(instance: SavedSearchListActivity, viewModelFactory: SavedSearchViewModelProviderFactory) {
            instance.viewModelFactory = viewModelFactory
        }
    }
}
