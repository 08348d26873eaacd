/*
 * Drives saved-credential sign-in, the email hint picker and credential saving for the login
 * screen through the Play services credentials client. Each public call starts a task or an intent
 * for result. The outcome returns either in the task listener or, after a resolution, through the
 * activity result, which onActivitySmartlockResult passes to the newest instance's handleResult.
 * Companion state is shared by all instances: a weak reference to the newest instance and the flag
 * that a save prompt is showing. The logger and analytics are looked up on each use, so they are
 * skipped while no application is set.
 */
package com.galvedex.android.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import java.lang.ref.WeakReference

/**
 * Smart Lock for Passwords: signs the user in with a saved credential, offers the email hint
 * picker, and saves the credentials of an email sign-in. Resolutions are started for a result;
 * the hosting activity forwards that result to [onActivitySmartlockResult], which hands it to the
 * instance created last.
 */
class SmartLockPasswordManager private constructor(loginFragment: LoginFragment?) {

    /**
     * Held weakly so a pending result does not keep a destroyed fragment alive. Once the fragment
     * is gone, the email field update and the finish call are skipped.
     */
    private val loginFragment = WeakReference(loginFragment)

    /**
     * Requests a saved credential and signs in with it. Nothing is requested while Smart Lock is
     * disabled or a user is signed in.
     */
    fun loginWithSmartlock(activity: Activity?) {
        // No request is made for a signed-in user or while the preference is off.
        // isSmartLockEnabled is true while the preference was never set.
        if (activity == null || !isSmartLockEnabled() || LoginManager.getInstance().isUserLoggedIn) {
            return
        }
        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()
        // On success with a credential, sign-in happens right here, without any activity result
        // round trip.
        Credentials.getClient(activity).request(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.credential?.let { signInWithCredential(it) }
            } else {
                val exception = task.exception
                if (exception is ResolvableApiException &&
                    exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED
                ) {
                    // More than one saved credential: the user picks one.
                    resolve(exception, activity, REQUEST_CODE_READ)
                } else {
                    // Any other failure, including a task with no exception, is only logged.
                    log(activity, R.string.smartlock_failed_for_login, exception)
                }
            }
        }
    }

    /** Shows the picker of the device's email addresses, to fill in the sign-in email. */
    fun showHintPicker(activity: Activity?) {
        if (activity == null) {
            return
        }
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
            .setEmailAddressIdentifierSupported(true)
            .build()
        try {
            val intent = Credentials.getClient(activity).getHintPickerIntent(hintRequest)
            // The chosen email returns through the activity result under REQUEST_CODE_HINT, not
            // here.
            activity.startIntentSenderForResult(intent.intentSender, REQUEST_CODE_HINT, null, 0, 0, 0)
        } catch (e: Exception) {
            // Building the intent and starting it may each throw; either failure is logged and no
            // picker is shown.
            log(activity, R.string.smartlock_failed_to_send_resolution, e)
        }
    }

    /**
     * Saves the email and password to Smart Lock. When the user has to confirm the save, the
     * login screen waits ([isShowingSaveCredentials]) until the confirmation returns.
     */
    fun saveCredentialsToSmartlock(email: String?, password: String?, activity: Activity?) {
        if (activity == null || email.isNullOrEmpty() || password.isNullOrEmpty()) {
            return
        }
        val credential = Credential.Builder(email).setPassword(password).build()
        Credentials.getClient(activity).save(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onCredentialsSaved(activity)
            } else {
                val exception = task.exception
                if (exception is ResolvableApiException &&
                    exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED
                ) {
                    // Set before the prompt starts so the login screen already waits. It is reset
                    // at once if resolve reports it could not start; otherwise handleResult clears
                    // it.
                    setShowingSaveCredentials(true)
                    analytics()?.trackSmartlockCredentialsPopup()
                    if (!resolve(exception, activity, REQUEST_CODE_SAVE)) {
                        setShowingSaveCredentials(false)
                    }
                } else {
                    analytics()?.trackSmartlockCredentialsUnsuccessfulSave()
                    log(activity, R.string.smartlock_credential_save_failure, exception)
                }
            }
        }
    }

    private fun onCredentialsSaved(context: Context) {
        // Turns the preference back on after disableSmartLockAndSetPrefKeys switched it off.
        PreferenceUtil.setBoolean(R.string.pref_key_smart_lock_enabled, true)
        analytics()?.trackSmartlockCredentialsSuccessfulSave()
        log(context, R.string.smartlock_save_success, null)
    }

    private fun signInWithCredential(credential: Credential) {
        val password = credential.password
        // A credential without a password is dropped with no sign-in, analytics or log.
        if (password.isNullOrEmpty()) {
            return
        }
        analytics()?.trackSmartlockSignin()
        // The id is the email that saveCredentialsToSmartlock passed to Credential.Builder.
        LoginManager.getInstance().signIn(credential.id, password)
        App.application?.let { log(it, R.string.smartlock_successful_login, null) }
    }

    /**
     * Returns whether the resolution started, so the save path can undo its waiting flag when it
     * did not.
     */
    private fun resolve(exception: ResolvableApiException, activity: Activity, requestCode: Int): Boolean {
        return try {
            exception.startResolutionForResult(activity, requestCode)
            true
        } catch (e: Exception) {
            log(activity, R.string.smartlock_failed_to_send_resolution, e)
            false
        }
    }

    /**
     * A READ result signs in only when the user confirmed and a credential came back.
     */
    private fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_READ -> {
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (resultCode == Activity.RESULT_OK && credential != null) {
                    signInWithCredential(credential)
                }
            }
            REQUEST_CODE_HINT -> {
                val email = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.id
                if (resultCode == Activity.RESULT_OK && !email.isNullOrEmpty()) {
                    analytics()?.trackSmartlockHintPickerSelectedEmail()
                    // Stored on the login manager even when the fragment or its view is gone and
                    // the field below cannot be filled.
                    LoginManager.getInstance().lastSignInEmail = email
                    loginFragment.get()?.view
                        ?.findViewById<EditText>(R.id.email_text_input)
                        ?.setText(email)
                } else {
                    analytics()?.trackSmartlockHintPickerSelectedNoEmail()
                }
            }
            REQUEST_CODE_SAVE -> {
                // Cleared whatever the user chose, so the login screen stops waiting even after a
                // cancel.
                setShowingSaveCredentials(false)
                if (resultCode == Activity.RESULT_OK) {
                    App.application?.let { onCredentialsSaved(it) }
                } else {
                    analytics()?.trackSmartlockCredentialsUnsuccessfulSave()
                }
                // The login screen held back its end while the save prompt was showing.
                loginFragment.get()?.finishloginProcessFromSmartlock()
            }
        }
    }

    private fun log(context: Context, messageId: Int, throwable: Throwable?) {
        // The cause is appended after a colon. For example, a failure with an
        // IllegalStateException gives the message text followed by ":
        // java.lang.IllegalStateException".
        val message = context.getString(messageId) + (throwable?.let { ": $it" } ?: "")
        // Logged at info level only when the injector is reachable; otherwise the message is
        // dropped.
        injector()?.logger?.info(message)
    }

    companion object {
        /** Request codes of the three Smart Lock resolutions. */
        const val REQUEST_CODE_READ = 1008
        const val REQUEST_CODE_SAVE = 1009
        const val REQUEST_CODE_HINT = 2003

        /**
         * Only the newest instance receives results. Creating another one replaces it, and a
         * collected instance reads as null.
         */
        private var current: WeakReference<SmartLockPasswordManager>? = null

        /**
         * Shared by every instance and read by the login screen; it is not tied to the instance
         * that set it.
         */
        private var showingSaveCredentials = false

        /** True while the Smart Lock save confirmation is showing. */
        @JvmStatic
        val isShowingSaveCredentials: Boolean
            get() = showingSaveCredentials

        @JvmStatic
        fun setShowingSaveCredentials(showing: Boolean) {
            showingSaveCredentials = showing
        }

        @JvmStatic
        fun createNewInstance(): SmartLockPasswordManager = createNewInstance(null)

        @JvmStatic
        fun createNewInstance(loginFragment: LoginFragment?): SmartLockPasswordManager {
            val manager = SmartLockPasswordManager(loginFragment)
            // Replaces the previous receiver, so results of resolutions started by an older
            // instance are handled by this one.
            current = WeakReference(manager)
            return manager
        }

        @JvmStatic
        fun isSmartLockEnabled(): Boolean =
            PreferenceUtil.getBoolean(R.string.pref_key_smart_lock_enabled, true)

        /**
         * On sign-out: Smart Lock no longer signs in automatically, and stays off until
         * credentials are saved again.
         */
        @JvmStatic
        fun disableSmartLockAndSetPrefKeys() {
            PreferenceUtil.setBoolean(R.string.pref_key_smart_lock_enabled, false)
            // Skipped when no application is set; the preference is still turned off.
            App.application?.let { Credentials.getClient(it).disableAutoSignIn() }
        }

        /** Receives the result of a resolution started by the instance created last. */
        @JvmStatic
        fun onActivitySmartlockResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Results for other request codes are left to the caller.
            if (requestCode != REQUEST_CODE_READ && requestCode != REQUEST_CODE_SAVE &&
                requestCode != REQUEST_CODE_HINT
            ) {
                return
            }
            val manager = current?.get()
            if (manager != null) {
                manager.handleResult(requestCode, resultCode, data)
            } else if (requestCode == REQUEST_CODE_SAVE) {
                setShowingSaveCredentials(false)
            }
        }

        private fun injector(): SmartLockPasswordInjector? =
            App.application?.let { Injector.injector(it, SmartLockPasswordInjector::class.java) }

        /**
         * Null whenever no application is set. Every caller uses ?., so analytics events are then
         * skipped.
         */
        private fun analytics() = injector()?.zillowAnalyticsInterface
    }
}
