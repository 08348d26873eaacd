package com.galvedex.android.signin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.emergetools.reaper.ReaperInternal
import com.google.android.material.textfield.TextInputEditText
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.facebook.FacebookClient
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class LoginFragment : DialogFragment() {
    private var binding: NewLoginRegisterBinding? = null
    private var loginViewModel: LoginFragmentViewModel? = null
    private var facebookClient: FacebookClient? = null
    lateinit var externalAuthConnectAccountApi: ExternalAuthConnectAccountApi
    private val googleAuthType: AuthType = AuthType.GOOGLE_LEGACY

    private var emailEditTextView: TextInputEditText? = null

    private var passwordEditTextView: TextInputEditText? = null

    private var continueOrSubmitButton: Button? = null

    private var secondTransparentButton: Button? = null

    private var registeredTermsTextView: TextView? = null

    private var emailNotificationsAndUpdates: ViewGroup? = null

    private var signInTitle: TextView? = null

    private var signInDescription: TextView? = null

    private var errorMessage: TextView? = null

    private var changeEmail: TextView? = null

    private var thirdPartyPrefix: TextView? = null

    private var thirdPartySigninLayout: View? = null

    private var firstTransparentButton: Button? = null

    private var bottomLeftButton: TextView? = null

    /**
     * validatePassword signals failure by throwing InvalidPasswordException. Reaching the lines
     * after it means every requirement passed, so all flags are set true and Continue is enabled.
     */
    private fun updatePasswordValidityUi(pswd: String) {
        if (isStrongPswdEnabled()) {
            val defaultPswdCharsNumbers = R.string.pswd_letters_and_numbers_spec_chars
            try {
                binding?.setPswd(pswd)
                // An empty email is validated when the field has no text.
                val email = emailEditTextView?.text?.let { emailEditTextView?.text.toString() } ?: ""
                loginViewModel?.validatePassword(email, pswd)
                binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(defaultPswdCharsNumbers)
                binding?.setIsPswdMinLenReqMet(true)
                binding?.setPswdHasLettersAndNumbers(true)
                binding?.setIsPswdMaxLenReqMet(true)
                binding?.setShowPswdStrength(true)
                binding?.setPswdMatchesEmail(false)
                setContinueButtonEnabled(true)
            } catch (ex: InvalidPasswordException) {
                val hasNumbers = ex.containsNumbers
                // Each flag below needs several exception fields together. hasLettersAndNumbers
                // needs digits plus both cases, and hasSpecCharAndNumbers also needs special
                // characters. For "Abcdef1" the first is true and the second false.
                val hasLettersAndNumbers = if (hasNumbers && ex.containsLowerCaseLetters && ex.containsUpperCaseLetters) true else false
                val hasLetters = (!hasNumbers && (!ex.containsLowerCaseLetters || !ex.containsUpperCaseLetters))
                val hasSpecCharAndNumbers: Boolean = if (hasLettersAndNumbers && ex.containsSpecialCharacters) true else false
                val hasSpecCharAndLetters: Boolean = (hasLetters && !ex.containsSpecialCharacters)
                setContinueButtonEnabled(false)
                binding?.setIsPswdMinLenReqMet(ex.isMinLengthReqMet)
                binding?.setIsPswdMaxLenReqMet(ex.isMaxLengthReqMet)
                // This checkbox is driven by hasSpecCharAndNumbers, so it is only checked when
                // digits, both letter cases and special characters are all present.
                binding?.setPswdHasLettersAndNumbers(hasSpecCharAndNumbers)
                binding?.setPswdMatchesEmail(ex.matchesEmail)
                // The strength bar is hidden when the password matches the email or exceeds the
                // maximum length.
                binding?.setShowPswdStrength(!ex.matchesEmail && ex.isMaxLengthReqMet)

                // The default hint is kept when either combined flag holds. Otherwise the first
                // unmet rule in this chain picks the hint. For "Abcdef1" (no space or tab) the
                // chain reaches the last branch and asks for a special character.
                if (hasSpecCharAndNumbers || hasSpecCharAndLetters) {
                    binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(defaultPswdCharsNumbers)
                } else {
                    if (!ex.containsNumbers) {
                        binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(R.string.pswd_at_least_one_number)
                    } else if (!ex.containsLowerCaseLetters && !ex.containsUpperCaseLetters) {
                        binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(R.string.pswd_at_least_one_letter)
                    } else if (!ex.containsLowerCaseLetters) {
                        binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(R.string.pswd_at_least_one_lowercase_letter)
                    } else if (!ex.containsUpperCaseLetters) {
                        binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(R.string.pswd_at_least_one_uppercase_letter)
                    } else if (ex.containsSpaceOrTab) {
                        binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(R.string.pswd_spaces_tabs_not_special_characters)
                    } else {
                        binding?.pswdValidityLayout?.pswdCharsNumbers?.setText(R.string.pswd_at_least_one_special_character)
                    }
                }
                setContinueButtonEnabled(false)
                // Only the requirement flags are logged, not the password text.
                ZLog.error("Invalid password: MinLen: ${ex.isMinLengthReqMet}, maxLen: ${ex.isMaxLengthReqMet}, Has numbers: ${ex.containsNumbers}, Has letters: ${ex.containsUpperCaseLetters && ex.containsLowerCaseLetters}")
            }

            // Strength is computed in its own try, so a failure here cannot undo the validity UI
            // above. It runs whether or not validation passed, and any throwable just clears the
            // label.
            try {
                // update strength bar...
                val strength: LoginFragmentViewModel.PswdStrength? = loginViewModel?.getPasswordStrength(pswd)
                binding?.setPswdStrngth(strength)
                ZLog.debug("Password strength: ${strength?.description}")
                binding?.pswdValidityLayout?.pswdStrength?.text =
                    String.format(resources.getString(R.string.pswd_strength_str), strength?.description)
            } catch (ex: Throwable) {
                ZLog.warn("Exception occurred : $ex")
                binding?.pswdValidityLayout?.pswdStrength?.text = ""
            }
        }
    }

    fun connectAccount(email: String, googleAccount: Boolean) {
        // This is reported to telemetry without being thrown, so the screen is still configured
        // below.
        telemetry.logThrowable(
            Telemetry.Throwable(
                UnsupportedOperationException("Connect account screen should no longer be reachable.")
            )
        )
        setTitle(getString(R.string.login_new_account))
        signInTitle?.setText(if (googleAccount) R.string.connect_google_title else R.string.connect_facebook_title)
        signInTitle?.visibility = View.VISIBLE
        signInDescription?.text = getString(R.string.connect_text_format, email)
        signInDescription?.visibility = View.VISIBLE
        errorMessage?.visibility = View.GONE
        emailEditTextView?.setText(email)
        // The email is locked to the account being connected. Changing it goes through enterEmail.
        emailEditTextView?.isEnabled = false

        changeEmail?.visibility = View.VISIBLE
        passwordEditTextView?.visibility = View.VISIBLE
        emailNotificationsAndUpdates?.visibility = View.GONE

        continueOrSubmitButton?.setText(R.string.login_connect_account)
        continueOrSubmitButton?.visibility = View.VISIBLE
        registeredTermsTextView?.visibility = View.GONE
        firstTransparentButton?.visibility = View.GONE
        secondTransparentButton?.visibility = View.GONE
        thirdPartySigninLayout?.visibility = View.GONE
        thirdPartyPrefix?.visibility = View.GONE
        bottomLeftButton?.visibility = View.GONE
        changeEmail?.setOnClickListener { enterEmail() }
        continueOrSubmitButton?.setOnClickListener {
            // The tap does nothing without password text or an active network.
            if (passwordEditTextView?.text != null && isNetworkActive()) {
                var authType = AuthType.FACEBOOK
                var authToken: String? = null
                var userId: String? = null
                val externalAuthPassword = passwordEditTextView?.text.toString()
                // Google wins when both could apply. Facebook is the default authType.
                if (googleAccount && googleClient.apiClient != null) {
                    authType = googleAuthType
                    authToken = LoginManager.instance.googleAuthToken
                    userId = LoginManager.instance.userId
                } else if (facebookClient != null && facebookClient!!.isLoggedIn) {
                    authToken = facebookClient?.accessToken?.token
                    userId = facebookClient?.userId
                } else {
                    ZLog.error("Error user was supposed to sync external account to zillow account, but they are not signed in to google or facebook.")
                    enterEmail()
                    return@setOnClickListener
                }
                // userId and authToken must be non-null here, because the !! throws otherwise.
                externalAuthConnectAccountApi.callExternalAuthConnectAccount(
                    ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput(
                        userId!!,
                        authType,
                        authToken!!,
                        externalAuthPassword, true
                    ),
                    object : Callback<LoginTrace> {
                        override fun onResponse(
                            call: Call<LoginTrace>,
                            response: Response<LoginTrace>
                        ) {
                            val loginResponse = response.body()
                            // The dialog is dismissed only on SUCCESS. A null body or any other
                            // status only logs, leaving the dialog open.
                            if (loginResponse?.status == LoginTrace.Status.SUCCESS) {
                                dialog?.dismiss()
                            } else {
                                ZLog.error("Connecting the external account failed")
                            }
                        }

                        // Transport failures are only logged, with no change to the UI.
                        override fun onFailure(call: Call<LoginTrace>, throwable: Throwable) {
                            ZLog.error("Connecting the external account failed: $throwable")
                        }
                    })
            }
        }
    }

    companion object {
        init {
            // This runs once, when the companion object is first loaded.
            ReaperInternal.logMethodEntry(-4780868252418192424L)
        }

        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            // LoginParams is stored with putSerializable, so it must be Serializable. Fragment
            // arguments are kept across recreation.
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            fragment.arguments = args
            return fragment
        }

        /**
         * This always returns true, so the password validity UI always runs.
         */
        private fun isStrongPswdEnabled(): Boolean {
            return true
        }
    }
}
