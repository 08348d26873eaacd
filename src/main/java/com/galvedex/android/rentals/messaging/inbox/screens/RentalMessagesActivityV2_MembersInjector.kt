/*
 * Fills five dependency fields of a RentalMessagesActivityV2 from Dagger providers. The
 * constructor keeps one Provider per field. injectMembers takes a value from each provider and
 * passes it to a matching static setter, which assigns that property on the activity. The create
 * factory accepts the same providers in a different order and rearranges them into constructor
 * order.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.rentals.messaging.inbox.RentalMessagesUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RentalMessagesActivityV2_MembersInjector(
    private val loginManager: Provider<LoginManagerInterface>,
    private val rentalMessagesUtil: Provider<RentalMessagesUtil>,
    private val searchFilterManager: Provider<SearchFilterManagerInterface>,
    private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
    private val appShellLauncher: Provider<AppShellLauncher>
) : MembersInjector<RentalMessagesActivityV2> {
    /**
     * Calls get() on every provider each time it runs, so the activity receives whatever each
     * provider yields at that moment. Fields are assigned in the listed order, and a provider that
     * throws leaves the later fields unset.
     */
    override fun injectMembers(instance: RentalMessagesActivityV2) {
        injectLoginManager(instance, loginManager.get())
        injectRentalMessagesUtil(instance, rentalMessagesUtil.get())
        injectSearchFilterManager(instance, searchFilterManager.get())
        injectHomeUpdateManager(instance, homeUpdateManager.get())
        injectAppShellLauncher(instance, appShellLauncher.get())
    }

    companion object {
        /**
         * Takes appShellLauncher first and searchFilterManager last, unlike the constructor. Each
         * Provider has a distinct type argument, so passing arguments in the wrong position fails
         * at compile time rather than wiring the wrong dependency.
         */
        @JvmStatic
        fun create(
            appShellLauncher: Provider<AppShellLauncher>,
            loginManager: Provider<LoginManagerInterface>,
            rentalMessagesUtil: Provider<RentalMessagesUtil>,
            homeUpdateManager: Provider<HomeUpdateManagerInterface>,
            searchFilterManager: Provider<SearchFilterManagerInterface>,
        ): MembersInjector<RentalMessagesActivityV2> = RentalMessagesActivityV2_MembersInjector(
            loginManager, rentalMessagesUtil, searchFilterManager, homeUpdateManager, appShellLauncher
        )

        /**
         * Each static setter can be called on its own to assign a single field without building an
         * injector.
         */
        @JvmStatic
        fun injectLoginManager(instance: RentalMessagesActivityV2, loginManager: LoginManagerInterface) {
            instance.loginManager = loginManager
        }

        @JvmStatic
        fun injectRentalMessagesUtil(instance: RentalMessagesActivityV2, rentalMessagesUtil: RentalMessagesUtil) {
            instance.rentalMessagesUtil = rentalMessagesUtil
        }

        @JvmStatic
        fun injectSearchFilterManager(instance: RentalMessagesActivityV2, searchFilterManager: SearchFilterManagerInterface) {
            instance.searchFilterManager = searchFilterManager
        }

        @JvmStatic
        fun injectHomeUpdateManager(instance: RentalMessagesActivityV2, homeUpdateManager: HomeUpdateManagerInterface) {
            instance.homeUpdateManager = homeUpdateManager
        }

        @JvmStatic
        fun injectAppShellLauncher(instance: RentalMessagesActivityV2, appShellLauncher: AppShellLauncher) {
            instance.appShellLauncher = appShellLauncher
        }
    }
}
