/*
 * Backs a password-change screen. Three text watchers push each field's text into LiveData and
 * clear stale errors tied to that field; the new-password watcher also recomputes a strength
 * indicator. handleDone then checks the stored values in a fixed order and posts the first failing
 * PasswordError, or sends a ZPassword to the profile manager. The profile manager's listener
 * records analytics, then posts the error dialog event on failure or asks the coordinator to go
 * back on success. setCoordinator must be called before going back can do anything, because a null
 * coordinator makes it a no-op.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.manager.ZMyProfileUpdateListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZPassword
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.webservices.profile.MyProfileApi
import java.lang.ref.WeakReference
import tangle.viewmodel.VMInject

class AppSettingsProfilePasswordViewModel @VMInject constructor(
    val analytics: ZillowAnalyticsInterface = ZillowBaseApplication.getInstance().analytics,
    val passwordValidationManager: AppSettingsPasswordValidationManager = AppSettingsPasswordValidationManager(),
    private val profileManager: ZProfileManager = ZProfileManager.shared) : ViewModel() {

    /**
     * UI-side strength level that pairs a display label with its drawable; getPswdStrength maps
     * each validation manager level to the entry of the same name, so the when needs no else
     * branch.
     */
    enum class PswdStrength(val description: String, @DrawableRes val drawableResId: Int) {
        Weak("Weak", R.drawable.ic_password_strength_weak),
        Fair("Fair", R.drawable.ic_password_strength_fair),
        Good("Good", R.drawable.ic_password_strength_good),
        Excellent("Excellent", R.drawable.ic_password_strength_excellent);

        companion object {
            fun getPswdStrength(strength: AppSettingsPasswordValidationManager.PasswordStrength): PswdStrength {
                return when (strength) {
                    AppSettingsPasswordValidationManager.PasswordStrength.Fair -> Fair
                    AppSettingsPasswordValidationManager.PasswordStrength.Weak -> Weak
                    AppSettingsPasswordValidationManager.PasswordStrength.Good -> Good
                    AppSettingsPasswordValidationManager.PasswordStrength.Excellent -> Excellent
                }
            }
        }
    }

    /**
     * Snapshot for the strength widget, computed from the current new password: charLimit is the
     * hasMinChars result and mix is the hasMix result.
     */
    data class PasswordProgressIndicator(val charLimit: Boolean, val mix: Boolean, val passwordStrengthIndicator: PswdStrength)

    enum class PasswordError {
        BLANK_CURRENT_PASSWORD,
        INCORRECT_CURRENT_PASSWORD,
        INVALID_PASSWORD,
        PASSWORDS_DONT_MATCH,
    }

    val saveChangesDialogShow = SingleLiveEvent<Unit>()
    val errorSavingDialogShow = SingleLiveEvent<Unit>()
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmNewPassword = MutableLiveData<String>()
    /**
     * Null means no error is shown; the watchers reset it to null when the user edits a field that
     * the current error refers to.
     */
    val error = MutableLiveData<PasswordError>(null)
    val passwordStrength = MutableLiveData<PasswordProgressIndicator>(null)

    /**
     * Each watcher holds the view model weakly and is tagged with the field it serves, so one
     * class handles all three boxes.
     */
    val currentPasswordWatcher = ProfilePasswordTextWatcher(WeakReference(this), ProfilePasswordTextWatcher.TextBox.CURRENT_PASSWORD)
    val newPasswordWatcher = ProfilePasswordTextWatcher(WeakReference(this), ProfilePasswordTextWatcher.TextBox.NEW_PASSWORD)
    val confirmPasswordWatcher = ProfilePasswordTextWatcher(WeakReference(this), ProfilePasswordTextWatcher.TextBox.CONFIRM_PASSWORD)

    private var coordinator: MoreMenuCoordinator? = null

    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        this.coordinator = coordinator
    }

    /**
     * Checks run in order and only the first failure is posted: with current "x", new "ab" and
     * confirm "ac", the result is PASSWORDS_DONT_MATCH even if "ab" would also fail validation.
     * Values are read from LiveData, so text posted with postValue shows up here only after the
     * main thread has applied it.
     */
    internal fun handleDone() {
        when {
            currentPasswordIsBlank() -> error.postValue(PasswordError.BLANK_CURRENT_PASSWORD)
            !passwordsMatch() -> error.postValue(PasswordError.PASSWORDS_DONT_MATCH)
            !validNewPassword() -> error.postValue(PasswordError.INVALID_PASSWORD)
            else -> profileManager.setPassword(
                ZPassword(newPassword.value, currentPassword.value),
                object : ZMyProfileUpdateListener {
                    // The callback reaches the view model through this reference; once it has been
                    // cleared, the dialog and navigation steps are skipped.
                    private val weakThis = WeakReference(this@AppSettingsProfilePasswordViewModel)
                    override fun profileUpdated(e: MyProfileApi.MyProfileApiError?) {
                        if (e != null) {
                            analytics.trackEvent("Profile", "PasswordError", null)
                            // Only stop here when the view model is still around to show the dialog
                            weakThis.get()?.let {
                                it.errorSavingDialogShow.postValue(Unit)
                                return
                            }
                        }
                        analytics.trackEvent("Profile", "PasswordConfirmed", null)
                        weakThis.get()?.navigateBackImmediately()
                    }
                }
            )
        }
    }

    private fun currentPasswordIsBlank(): Boolean {
        // Null (never typed) and empty both count as blank.
        return currentPassword.value.isNullOrEmpty()
    }

    private fun passwordsMatch(): Boolean {
        // Two nulls compare equal, so untouched new and confirm fields pass this check and fall
        // through to validNewPassword.
        return newPassword.value == confirmNewPassword.value
    }

    private fun validNewPassword(): Boolean {
        // A null new password is validated as an empty string.
        val password = newPassword.value ?: ""
        return passwordValidationManager.hasMinChars(password) && passwordValidationManager.hasMix(password)
    }

    fun navigateBackImmediately() {
        // Does nothing when no coordinator has been set.
        coordinator?.goBack()
    }

    @Suppress("MemberVisibilityCanPrivate")
    class ProfilePasswordTextWatcher(private val viewModel: WeakReference<AppSettingsProfilePasswordViewModel>, private val textBox: TextBox)
        : TextWatcher {
        enum class TextBox {
            CURRENT_PASSWORD, NEW_PASSWORD, CONFIRM_PASSWORD
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Only onTextChanged acts: each keystroke posts the field's full text, and an error is
         * cleared only when it concerns this field, so a blank-current-password error survives
         * typing in the new password box.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.get()?.let { model ->
                when (textBox) {
                    TextBox.CURRENT_PASSWORD -> {
                        if (listOf(
                                PasswordError.BLANK_CURRENT_PASSWORD,
                                PasswordError.INCORRECT_CURRENT_PASSWORD
                            ).contains(model.error.value)
                        ) {
                            model.error.postValue(null)
                        }
                        model.currentPassword.postValue(s?.toString())
                    }
                    TextBox.NEW_PASSWORD -> {
                        if (listOf(
                                PasswordError.INVALID_PASSWORD,
                                PasswordError.PASSWORDS_DONT_MATCH
                            ).contains(model.error.value)
                        ) {
                            model.error.postValue(null)
                        }
                        val password = s?.toString() ?: ""
                        model.newPassword.postValue(password)
                        // The indicator is rebuilt from the same string on every change, so the
                        // widget follows each keystroke.
                        model.passwordStrength.postValue(
                            PasswordProgressIndicator(
                                model.passwordValidationManager.hasMinChars(password),
                                model.passwordValidationManager.hasMix(password),
                                PswdStrength.getPswdStrength(model.passwordValidationManager.getPasswordStrength(password))
                            )
                        )
                    }
                    TextBox.CONFIRM_PASSWORD -> {
                        // Confirm clears the same two errors as the new password box, since a
                        // mismatch or an invalid password can be resolved from either field.
                        if (listOf(
                                PasswordError.INVALID_PASSWORD,
                                PasswordError.PASSWORDS_DONT_MATCH
                            ).contains(model.error.value)
                        ) {
                            model.error.postValue(null)
                        }
                        model.confirmNewPassword.postValue(s?.toString())
                    }
                }
            }
        }
    }
}
