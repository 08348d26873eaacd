/*
 * Builds the account and settings list for a settings screen and forwards taps to a coordinator.
 * The list is rebuilt from two sources: a profile fetched once from the profile manager, and the
 * login manager's logged-in state and email. It therefore reacts both to the profile callback and
 * to login or logout ends. Item listeners and the profile callback hold the view model weakly, and
 * onCleared detaches it from the login manager.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingNavigationItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingScreen
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import java.lang.ref.WeakReference

class AppSettingsViewModel(application: Application,
                           private val loginManager: LoginManagerInterface
                                = ZillowBaseApplication.getInstance().loginManager,
                           private val profileManager: ZProfileManager
                                = ZProfileManager.shared
) : AndroidViewModel(application), ZListViewModel, LoginManagerInterface.LoginListener {

    private val items = MutableLiveData<List<ZListItem>>(emptyList())
    private var coordinator: MoreMenuCoordinator? = null
    private var user: ZUser? = null

    /**
     * loadUser only requests the profile; setupItems then builds a list from login state alone, so
     * the screen has entries before the profile arrives, and setUser rebuilds it later.
     */
    init {
        loadUser()
        setupItems()
        loginManager.addListener(this)
    }

    // <editor-fold desc="ZListViewModel Implementation">
    override fun getItems(): MutableLiveData<List<ZListItem>> {
        return this.items
    }

    fun loadUser() {
        profileManager.getUser(object : ZProfileListener {

            // Held weakly so a pending profile request does not keep a cleared view model alive;
            // if it has been collected, the result is dropped.
            private val viewModel = WeakReference<AppSettingsViewModel>(this@AppSettingsViewModel)

            override fun profile(user: ZUser?) {
                viewModel.get()?.setUser(user)
            }

        }, false)
    }

    /**
     * While the coordinator is null, before it is set or after onCleared, taps and the privacy and
     * terms calls do nothing.
     */
    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        this.coordinator = coordinator
    }

    /**
     * Assigns the value directly, which LiveData allows only on the main thread, and observers are
     * notified at once.
     */
    fun setItems(list: List<ZListItem>) {
        this.getItems().value = list
    }

    private fun setUser(user: ZUser?) {
        this.user = user
        setupItems()
    }

    private fun setupItems() {
        val menuItems = mutableListOf<ZListItem>()

        // The profile email wins; the login manager's email is the fallback while the profile is
        // missing.
        val userEmail = user?.email ?: loginManager.getUserEmail()
        val userFirstName = user?.name?.firstName
        val userFirstLastName = user?.name?.lastName

        var precomputedFullName: String? = null
        // A full name needs both parts, e.g. first "Jo" and last "Lee" give "Jo Lee"; with either
        // missing the greeting string is used below.
        if (userFirstName != null && userFirstLastName != null) {
            precomputedFullName = "$userFirstName $userFirstLastName"
        }

        // Logged in with an email gives the profile card, Profile and Notifications; logged in
        // without any email is treated like logged out and shows the sign-in upsell.
        if (loginManager.isUserLoggedIn && userEmail != null) {
            val fullName = precomputedFullName ?: getApplication<Application>().getString(R.string.hello_there)

            menuItems.addAll(listOf(
                AppSettingProfileItem(name = fullName, email = userEmail),
                AppSettingNavigationItem(
                    screen = AppSettingScreen.PROFILE,
                    text = R.string.profile,
                    listener = WeakReference(this)
                ),
                AppSettingNavigationItem(
                    screen = AppSettingScreen.NOTIFICATIONS,
                    text = R.string.notifications,
                    listener = WeakReference(this)
                )
            ))
        } else {
            menuItems.add(AppSettingAuthUpsellItem(
                screen = AppSettingScreen.PROFILE,
                listener = WeakReference(this)
            ))
        }

        // Always appended, so the list has 5 entries when logged in with an email and 3 otherwise.
        menuItems.addAll(listOf(
            AppSettingNavigationItem(
                screen = AppSettingScreen.APP_SETTINGS,
                text = R.string.appsettings,
                listener = WeakReference(this)
            ),
            AppSettingNavigationItem(
                screen = AppSettingScreen.HELP_AND_FEEDBACK,
                text = R.string.help_and_feedback,
                listener = WeakReference(this)
            )
        ))

        setItems(menuItems)
    }

    fun openPrivacyPolicy() {
        this.coordinator?.openPrivacyPolicy()

    }

    fun openTermsOfService() {
        this.coordinator?.openTermsOfService()
    }

    override fun clicked(item: ZListItem) {
        this.coordinator?.appSettingItemSelected(item)
    }

    /**
     * Removing the listener stops login and logout events from rebuilding a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        coordinator = null

        loginManager.removeListener(this)
    }

    /**
     * Result and request code are ignored; any login end rebuilds the list, picking up the new
     * logged-in state and email.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        setupItems()
    }

    override fun onLogoutEnd() {
        setupItems()
    }

    // </editor-fold>
}
