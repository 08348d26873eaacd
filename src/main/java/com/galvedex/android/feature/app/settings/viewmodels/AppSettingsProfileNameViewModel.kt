/*
 * Runs a name-edit screen. On creation it loads the user, keeps the full name as a baseline, and
 * pre-fills the first- and last-name fields. Two text watchers copy keystrokes into the fields and
 * narrow any shown error to the field still at fault. Going back skips the save prompt when
 * nothing changed or a name is empty, and otherwise raises the save-changes dialog. handleDone
 * requires both names to be non-empty, sends them to the profile manager, and also writes them to
 * local storage right away. Navigation uses the coordinator when one is set and otherwise pops
 * this screen through the navigation manager.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.manager.ZProfileUpdateListener
import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.webservices.profile.ZMAApi
import java.lang.ref.WeakReference
import tangle.viewmodel.VMInject

class AppSettingsProfileNameViewModel @VMInject constructor(
    private val navigationManager: NavigationManager,
    private val appSettingsProfileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    val analytics: ZillowAnalyticsInterface = ZillowBaseApplication.getInstance().getAnalytics(),
    private val profileManager: ZProfileManager = ZProfileManager.shared
) : ViewModel() {

    private var coordinator: MoreMenuCoordinator? = null

    val saveChangesDialogShow: SingleLiveEvent<Unit> = SingleLiveEvent()
    val errorSavingDialogShow: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Serves as the baseline that nameIsUnchanged compares against; it is never updated after the
     * initial load.
     */
    val initialName: MutableLiveData<ZName> = MutableLiveData()
    val firstName: MutableLiveData<String> = MutableLiveData()
    val lastName: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds null when no error is shown; BOTH_NAMES is narrowed to a single-field error as each
     * field is edited.
     */
    val error: MutableLiveData<NameError?> = MutableLiveData(null)

    enum class NameError {
        FIRST_NAME,
        LAST_NAME,
        BOTH_NAMES
    }

    init {
        profileManager.getUser(object : ZProfileListener {
            private val weakThis = WeakReference(this@AppSettingsProfileNameViewModel)
            override fun profile(user: ZUser?) {
                weakThis.get()?.let {
                    it.initialName.postValue(user?.name)
                    // Only non-null parts are posted, so a missing first or last name leaves that
                    // field unset rather than null.
                    user?.name?.firstName?.apply { it.firstName.postValue(this) }
                    user?.name?.lastName?.apply { it.lastName.postValue(this) }
                }
            }
        }, false)
    }

    /**
     * For example, an initial name of "Ann"/"Lee" with both fields still "Ann"/"Lee" returns true;
     * changing either field makes it false.
     */
    private fun nameIsUnchanged(): Boolean {
        return firstName.value == initialName.value?.firstName &&
            lastName.value == initialName.value?.lastName
    }

    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        this.coordinator = coordinator
    }

    val firstNameWatcher: ProfileNameTextWatcher =
        ProfileNameTextWatcher(WeakReference(this), ProfileNameTextWatcher.TextBox.FIRST)

    val lastNameWatcher: ProfileNameTextWatcher =
        ProfileNameTextWatcher(WeakReference(this), ProfileNameTextWatcher.TextBox.LAST)

    class ProfileNameTextWatcher(
        private val viewModel: WeakReference<AppSettingsProfileNameViewModel>,
        private val textBox: TextBox
    ) : TextWatcher {

        enum class TextBox {
            FIRST,
            LAST
        }

        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        // Typing in one field clears only that field's error. For example, under BOTH_NAMES an
        // edit to the first name leaves LAST_NAME, while an existing LAST_NAME error is left as it
        // is.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val viewModelVal = viewModel.get() ?: return
            when (textBox) {
                TextBox.FIRST -> {
                    if (viewModelVal.error.value == NameError.FIRST_NAME) {
                        viewModelVal.error.postValue(null)
                    } else if (viewModelVal.error.value == NameError.BOTH_NAMES) {
                        viewModelVal.error.postValue(NameError.LAST_NAME)
                    }
                    viewModelVal.firstName.postValue(s?.toString())
                }
                TextBox.LAST -> {
                    if (viewModelVal.error.value == NameError.LAST_NAME) {
                        viewModelVal.error.postValue(null)
                    } else if (viewModelVal.error.value == NameError.BOTH_NAMES) {
                        viewModelVal.error.postValue(NameError.FIRST_NAME)
                    }
                    viewModelVal.lastName.postValue(s?.toString())
                }
            }
        }
    }

    /**
     * For example, fields reading "Ann"/"" are invalid, so the screen closes without prompting;
     * fields reading "Ann"/"Smith" with a baseline of "Ann"/"Lee" raise the dialog.
     */
    internal fun handleBackWithSaveChanges() {
        if (nameIsUnchanged() || !nameIsValid()) {
            navigateBackImmediately()
        } else {
            // This assigns the value directly instead of posting it, so the dialog event is set at
            // once; LiveData requires this call on the main thread.
            saveChangesDialogShow.value = Unit
        }
    }

    /**
     * Blank checks run before anything is sent, so nothing is saved or stored locally while either
     * field is empty.
     */
    internal fun handleDone() {
        if (firstNameBlank() && lastNameBlank()) {
            error.postValue(NameError.BOTH_NAMES)
        } else if (firstNameBlank()) {
            error.postValue(NameError.FIRST_NAME)
        } else if (lastNameBlank()) {
            error.postValue(NameError.LAST_NAME)
        } else {
            analytics.trackEvent("Profile", "Name", "Save")
            profileManager.setName(ZName(firstName.value, lastName.value), object : ZProfileUpdateListener {
                private val weakThis = WeakReference(this@AppSettingsProfileNameViewModel)
                override fun profileUpdated(e: ZMAApi.ZMAApiError?) {
                    // On error the dialog is shown and the screen stays open; if the view model is
                    // gone, control reaches the navigation line, which then does nothing.
                    if (e != null) {
                        weakThis.get()?.let {
                            it.errorSavingDialogShow?.let { dialog ->
                                dialog.postValue(Unit)
                                return
                            }
                        }
                    }
                    weakThis.get()?.navigateBackImmediately()
                }
            })
            // This sits outside the listener, so the local copy is written whether or not the
            // remote save later succeeds.
            LocalNameStorageUtil.saveNameToLocalStorage(AccountName(firstName.value, lastName.value))
        }
    }

    /**
     * Goes back through the coordinator when one was set; otherwise pops this screen off the
     * navigation host's back stack.
     */
    fun navigateBackImmediately() {
        coordinator?.goBack() ?: navigationManager.navigate(
            appSettingsProfileNameScreenNavigation.getNavigationCommand(
                JetpackNavigationStyle.PopBackStack(appSettingsProfileNameScreenNavigation.destination.route, true)
            )
        )
    }

    private fun nameIsValid(): Boolean {
        return !firstNameBlank() && !lastNameBlank()
    }

    private fun firstNameBlank(): Boolean {
        // Only null or zero-length counts as blank, so a name of "  " passes validation.
        return firstName.value.isNullOrEmpty()
    }

    private fun lastNameBlank(): Boolean {
        return lastName.value.isNullOrEmpty()
    }
}
