/*
 * Builds the profile settings list shown to the user, turns row clicks into navigation commands,
 * and tracks sign-out analytics. On creation and on reload it requests the current user from the
 * profile manager; each answer goes through setUser, which rebuilds the list. The list comes from
 * ProfileSettingsListProvider: a base list, with an email row and, for some logins, a password row
 * inserted at fixed indices. The items and sign-out dialog state reach the UI through LiveData. A
 * click raises the sign-out flag, and dismissSignOutDialog clears it again.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsCreatePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.EmailEditLoginGateScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.app.settings.model.ProfileSettingItem
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.feature.app.settings.model.ProfileSettingNavigationItem
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.privacy.portal.PrivacyPortalNavigation
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Serves as both the list view model and the click listener passed into every row it builds, so
 * row clicks come back to clicked.
 */
class ProfileSettingsViewModel @VMInject constructor(
    private val navigationManager: NavigationManager,
    private val privacyPolicyScreenNavigation: PrivacyPolicyScreenNavigation,
    private val privacyPortalNavigation: PrivacyPortalNavigation,
    private val appSettingsProfileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    private val appSettingsProfilePasswordScreenNavigation: AppSettingsProfilePasswordScreenNavigation,
    private val appSettingsCreatePasswordScreenNavigation: AppSettingsCreatePasswordScreenNavigation,
    private val emailEditLoginGateScreenNavigation: EmailEditLoginGateScreenNavigation,
    private val profileManager: ZProfileManager,
    private val loginManager: LoginManagerInterface,
    private val profileSettingsListProvider: ProfileSettingsListProvider,
    private val analytics: ZillowAnalyticsInterface,
    private val featureFlagManager: FeatureFlagManager,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase
) : ViewModel(), ZListViewModel {

    /**
     * Null until the profile manager answers; while null, the rows are built with empty
     * descriptions and the password row takes the CREATE_PASSWORD type.
     */
    private var user: ZUser? = null

    /**
     * True asks the observer to show the sign-out confirmation; dismissSignOutDialog sets it back
     * to false.
     */
    val needShowSignOut: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty list, so observers get a value before the first build. It is declared
     * before init, so it is already set when setupItems runs there.
     */
    private val items: MutableLiveData<List<ZListItem>> = MutableLiveData(emptyList())

    override fun getItems(): MutableLiveData<List<ZListItem>> = items

    /**
     * The list is built at once with whatever user is held at that point, so the screen does not
     * wait for the profile lookup.
     */
    init {
        getUserInfo()
        setupItems()
    }

    fun setUser(value: ZUser?) {
        this.user = value
        setupItems()
    }

    /**
     * Items that are neither navigation items nor profile setting items, and types not listed
     * below, are ignored.
     */
    override fun clicked(item: ZListItem) {
        when (item) {
            is ProfileSettingNavigationItem -> when (item.type) {
                ProfileSettingItemType.DEACTIVATE_ACCOUNT ->  {
                    navigationManager.navigate(privacyPortalNavigation.getPrivacyPortalNavigationCommand())
                }
                ProfileSettingItemType.PRIVACY -> {
                    val navCommand = privacyPolicyScreenNavigation.getPrivacyCookiesScreenNavigationCommand()
                    navigationManager.navigate(navCommand)
                }
                // Only logs the click and raises the dialog flag; confirming or cancelling is
                // reported later through dismissSignOutDialog.
                ProfileSettingItemType.SIGN_OUT -> {
                    analytics.trackEvent(
                        Clickstream.Builder()
                            .envelope(EnvelopeInfo.PROFILE_SIGN_OUT.block)
                            .clickstreamTrigger(ClickstreamTriggerInfo.PROFILE_SIGN_OUT.getBlock())
                            .semantic(SemanticInfo.PROFILE_SIGN_OUT.getBlock())
                            .build()
                    )
                    needShowSignOut.postValue(true)
                }
                else -> {}
            }
            is ProfileSettingItem -> when (item.type) {
                ProfileSettingItemType.NAME -> navigationManager.navigate(appSettingsProfileNameScreenNavigation.getNavigationCommand())
                ProfileSettingItemType.PASSWORD -> navigationManager.navigate(appSettingsProfilePasswordScreenNavigation.getNavigationCommand())
                ProfileSettingItemType.CREATE_PASSWORD -> navigationManager.navigate(appSettingsCreatePasswordScreenNavigation.getNavigationCommand())
                ProfileSettingItemType.EMAIL -> navigationManager.navigate(emailEditLoginGateScreenNavigation.getEmailEditLoginWithResultNavigationCommand())
                else -> {}
            }
        }
    }

    /**
     * The listener holds the view model only weakly, so the profile manager cannot keep it alive;
     * if it has been collected, the answer is dropped.
     */
    private fun getUserInfo() {
        profileManager.getUser(object : ZProfileListener {
            private val weakThis: WeakReference<ProfileSettingsViewModel> = WeakReference(this@ProfileSettingsViewModel)

            override fun profile(user: ZUser?) {
                weakThis.get()?.setUser(user)
            }
        }, true)
    }

    /**
     * Does not rebuild the list itself; the rebuild happens when the profile listener calls
     * setUser.
     */
    fun reloadItems() {
        getUserInfo()
    }

    /**
     * Indices assume the six-row base list. Email goes in at 2, after the name row, giving title,
     * name, email, manage title and so on. Password then goes in at 3, right after email, which
     * only holds because email was inserted first. If a base list has fewer rows than an index,
     * addAll throws IndexOutOfBoundsException.
     */
    private fun setupItems() {
        val baseList = profileSettingsListProvider.provideBaseList(user, this)
        baseList.addAll(
            profileSettingsListProvider.getEmailListPosition(),
            profileSettingsListProvider.provideEmailItem(user, this)
        )
        // The password row is left out when the login manager reports a Facebook login or a
        // non-empty user email.
        if (!isFacebookOrGoogleLogin()) {
            baseList.addAll(
                profileSettingsListProvider.getPasswordListPosition(),
                profileSettingsListProvider.providePasswordItem(user, this)
            )
        }
        // A copy is posted, so later changes to the provider's mutable list do not reach
        // observers.
        setItems(baseList.toList())
    }

    private fun isFacebookOrGoogleLogin(): Boolean =
        loginManager.isFacebookLoggedIn() || !loginManager.getUserEmail().isNullOrEmpty()

    /**
     * postValue can be called from any thread. If several posts arrive before the main thread
     * runs, only the last list is delivered.
     */
    private fun setItems(newItems: List<ZListItem>) {
        items.postValue(newItems)
    }

    /**
     * Reports cancel or confirm depending on the flag, then hides the dialog in both cases.
     */
    fun dismissSignOutDialog(userCanceled: Boolean) {
        if (userCanceled) {
            analytics.trackEvent(
                Clickstream.Builder()
                    .envelope(EnvelopeInfo.PROFILE_CANCEL_SIGN_OUT.block)
                    .clickstreamTrigger(ClickstreamTriggerInfo.PROFILE_CANCEL_SIGN_OUT.getBlock())
                    .semantic(SemanticInfo.PROFILE_CANCEL_SIGN_OUT.getBlock())
                    .build()
            )
        } else {
            analytics.trackEvent(
                Clickstream.Builder()
                    .envelope(EnvelopeInfo.PROFILE_CONFIRM_SIGN_OUT.block)
                    .clickstreamTrigger(ClickstreamTriggerInfo.PROFILE_CONFIRM_SIGN_OUT.getBlock())
                    .semantic(SemanticInfo.PROFILE_CONFIRM_SIGN_OUT.getBlock())
                    .build()
            )
        }
        needShowSignOut.postValue(false)
    }

    /**
     * Runs in viewModelScope, so the flag check and tracking stop if the view model is cleared.
     * The profile view is tracked only while the discoverability flag is on.
     */
    fun onAccountProfileDisplayed(isAccountChanges: Boolean) {
        viewModelScope.launch {
            val isDiscoverabilityEnabled = featureFlagManager.getFeatureFlag(
                AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY
            )
            if (isDiscoverabilityEnabled) {
                zillowAccountAnalyticsUseCase.trackAccountProfileView()
            }
        }
    }

    /**
     * Open so its row-building methods can be overridden, while the two insert positions stay
     * fixed.
     */
    open class ProfileSettingsListProvider {

        /**
         * Returns a mutable list because setupItems inserts the email and password rows into it. A
         * null user or null name gives an empty name description.
         */
        open fun provideBaseList(
            user: ZUser?,
            listener: ZListItemClickListener
        ): MutableList<ZListItem> =
            mutableListOf(
                ProfileSettingMenuTitleItem(text = R.string.personal_info),
                ProfileSettingMenuItem(
                    title = R.string.more_menu_name_heading,
                    description = user?.name?.toString() ?: "",
                    listener = WeakReference(listener)
                ),
                ProfileSettingMenuTitleItem(text = R.string.manage_account),
                ProfileSettingNavigationItem(
                    type = ProfileSettingItemType.DEACTIVATE_ACCOUNT,
                    text = R.string.deactivate_account,
                    listener = WeakReference(listener)
                ),
                ProfileSettingNavigationItem(
                    type = ProfileSettingItemType.PRIVACY,
                    text = R.string.privacy_cookie,
                    listener = WeakReference(listener)
                ),
                ProfileSettingNavigationItem(
                    type = ProfileSettingItemType.SIGN_OUT,
                    text = R.string.sign_out_title,
                    listener = WeakReference(listener),
                    textColor = R.color.more_menu_signout_color
                )
            )

        /**
         * A null user or null email gives an empty description; the EMAIL type makes a click open
         * the email-edit login gate.
         */
        open fun provideEmailItem(
            user: ZUser?,
            listener: ZListItemClickListener
        ): List<ZListItem> =
            listOf(
                ProfileSettingMenuItem(
                    type = ProfileSettingItemType.EMAIL,
                    title = R.string.more_menu_email_heading,
                    description = user?.email ?: "",
                    listener = WeakReference(listener)
                )
            )

        /**
         * hasPassword true gives the PASSWORD type with a masked value. False or a null user gives
         * CREATE_PASSWORD with an empty value, which makes clicked open the create-password
         * screen.
         */
        open fun providePasswordItem(
            user: ZUser?,
            listener: ZListItemClickListener
        ): List<ZListItem> =
            listOf(
                ProfileSettingMenuItem(
                    type = if (user?.hasPassword == true) {
                        ProfileSettingItemType.PASSWORD
                    } else {
                        ProfileSettingItemType.CREATE_PASSWORD
                    },
                    title = R.string.more_menu_password_heading,
                    description = if (user?.hasPassword == true) "********" else "",
                    listener = WeakReference(listener)
                )
            )

        /**
         * Index just after the name row in the base list.
         */
        fun getEmailListPosition(): Int = 2

        /**
         * Index 3 counts the email row already inserted at 2, so the password row lands directly
         * under it.
         */
        fun getPasswordListPosition(): Int = 3

        companion object
    }
}
