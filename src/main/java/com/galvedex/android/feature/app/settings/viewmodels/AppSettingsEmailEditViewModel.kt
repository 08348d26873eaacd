/*
 * Runs an email-change screen. On creation it asks the profile manager for the user and posts the
 * current email. Two text watchers copy the new and confirmation fields into LiveData and clear
 * any shown error as the user types. handleDone checks the input in a fixed order and posts the
 * first failing error; if all checks pass, it sends the new email through the profile manager. On
 * failure it shows the error dialog; on success it publishes the saved email once and goes back
 * through the coordinator. Callbacks hold the view model only weakly, so a pending request does
 * not keep it alive.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.manager.ZMyProfileUpdateListener
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZEmail
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.webservices.profile.MyProfileApi
import java.lang.ref.WeakReference
import tangle.viewmodel.VMInject

class AppSettingsEmailEditViewModel @VMInject constructor(
    val analytics: ZillowAnalyticsInterface = ZillowBaseApplication.getInstance().getAnalytics(),
    private val profileManager: ZProfileManager = ZProfileManager.shared
) : ViewModel() {

    /**
     * Stays null until setCoordinator is called, and while it is null navigateBackImmediately does
     * nothing.
     */
    private var coordinator: MoreMenuCoordinator? = null

    val errorSavingDialogShow: SingleLiveEvent<Unit> = SingleLiveEvent()
    val currentEmailDisplay: MutableLiveData<String> = MutableLiveData()
    val newEmail: MutableLiveData<String> = MutableLiveData()
    val confirmNewEmail: MutableLiveData<String> = MutableLiveData()
    /**
     * A null value means no error is shown; only handleDone sets a non-null value, and any
     * keystroke in either field clears it.
     */
    val error: MutableLiveData<EmailError?> = MutableLiveData(null)
    /**
     * Posted only after a successful save, and it carries the email that was sent.
     */
    val newEmailIsSet: SingleLiveEvent<String?> = SingleLiveEvent()

    enum class EmailError {
        INVALID_EMAIL,
        EMAILS_DONT_MATCH,
        CURRENT_EMAIL
    }

    /**
     * currentEmailDisplay stays unset until this callback arrives, and it receives null if the
     * user or their email is null.
     */
    init {
        profileManager.getUser(object : ZProfileListener {
            // If the view model has already been collected when the profile arrives, the result is
            // dropped.
            private val weakThis = WeakReference(this@AppSettingsEmailEditViewModel)
            override fun profile(user: ZUser?) {
                weakThis.get()?.let {
                    it.currentEmailDisplay.postValue(user?.email)
                }
            }
        }, false)
    }

    val newEmailWatcher: ProfileEmailTextWatcher =
        ProfileEmailTextWatcher(WeakReference(this), ProfileEmailTextWatcher.TextBox.NEW_EMAIL)

    val confirmEmailWatcher: ProfileEmailTextWatcher =
        ProfileEmailTextWatcher(WeakReference(this), ProfileEmailTextWatcher.TextBox.CONFIRM_EMAIL)

    /**
     * Holds the view model weakly and uses textBox to decide which LiveData field an edit updates,
     * so the view can register it without keeping the view model alive.
     */
    class ProfileEmailTextWatcher(
        private val viewModel: WeakReference<AppSettingsEmailEditViewModel>,
        private val textBox: TextBox
    ) : TextWatcher {

        enum class TextBox {
            NEW_EMAIL,
            CONFIRM_EMAIL
        }

        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        // Values are posted, so they reach the LiveData fields on a later main-thread pass rather
        // than at once.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val viewModelVal = viewModel.get() ?: return
            when (textBox) {
                TextBox.NEW_EMAIL -> {
                    // The null check avoids posting a redundant null when no error is showing.
                    viewModelVal.error.value?.let {
                        viewModelVal.error.postValue(null)
                    }
                    viewModelVal.newEmail.postValue(s?.toString())
                }
                TextBox.CONFIRM_EMAIL -> {
                    viewModelVal.error.value?.let {
                        viewModelVal.error.postValue(null)
                    }
                    viewModelVal.confirmNewEmail.postValue(s?.toString())
                }
            }
        }
    }

    internal fun handleDone() {
        if (!emailsMatch()) {
            error.postValue(EmailError.EMAILS_DONT_MATCH)
        } else if (!emailIsValid()) {
            error.postValue(EmailError.INVALID_EMAIL)
        } else if (isCurrentEmail()) {
            error.postValue(EmailError.CURRENT_EMAIL)
        } else {
            profileManager.setEmail(ZEmail(newEmail.value), object : ZMyProfileUpdateListener {
                private val weakThis = WeakReference(this@AppSettingsEmailEditViewModel)
                override fun profileUpdated(e: MyProfileApi.MyProfileApiError?) {
                    if (e != null) {
                        analytics.trackEvent("Profile", "EmailError", null)
                        // If the view model is already gone, this falls through to the success path
                        weakThis.get()?.let {
                            it.errorSavingDialogShow?.let { dialog ->
                                dialog.postValue(Unit)
                                return
                            }
                        }
                    }
                    // This is reached on success, and also on error when the view model is gone;
                    // the event and back navigation then depend on weakThis still resolving.
                    analytics.trackEvent("Profile", "EmailConfirmed", null)
                    weakThis.get()?.let { it.newEmailIsSet.postValue(it.newEmail.value) }
                    weakThis.get()?.navigateBackImmediately()
                }
            })
        }
    }

    private fun emailsMatch(): Boolean {
        // Two nulls compare equal, so untouched fields pass here and are then rejected by
        // emailIsValid.
        return newEmail.value == confirmNewEmail.value
    }

    private fun emailIsValid(): Boolean {
        // A null value is checked as an empty string, which never matches the pattern.
        return Patterns.EMAIL_ADDRESS.matcher(newEmail.value ?: "").matches()
    }

    private fun isCurrentEmail(): Boolean {
        return currentEmailDisplay.value == newEmail.value
    }

    fun navigateBackImmediately() {
        coordinator?.goBack()
    }

    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        this.coordinator = coordinator
    }
}
