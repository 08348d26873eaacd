package com.galvedex.android.signin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.ui.dialog.ProgressDialogHelper
import com.galvedex.android.util.NetworkUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.zganalytics.schema.v2.AuthenticationForm
import retrofit2.Response

open class LoginFragment : DialogFragment() {
    private var signInTitle: TextView? = null
    private var signInDescription: TextView? = null
    private var registeredTermsTextView: TextView? = null
    private var changePswdCalback: ChangePswdApiCalback? = null
    private var continueOrSubmitButton: Button? = null
    private var secondTransparentButton: Button? = null
    private var emailEditTextView: TextInputEditText? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var emailInputLayout: TextInputLayout? = null
    private var passwordLayout: TextInputLayout? = null
    private var passwordValidityView: LinearLayout? = null
    private var bottomLeftButton: TextView? = null
    protected var errorMessage: TextView? = null

    private var emailOptIn: CheckBox? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null

    private var thirdPartySigninLayout: View? = null
    private var thirdPartyPrefix: TextView? = null
    private var loginParams: LoginParams? = null
    private var resetPasswordAlert: AlertDialog? = null
    private var binding: NewLoginRegisterBinding? = null
    protected var baseApp: Application? = null

    lateinit var deeplinkManager: DeepLinkManagerInterface

    override fun onPause() {
        super.onPause()
        // The reset dialog is dismissed on pause so it is not left showing over a paused activity.
        if (resetPasswordAlert != null && resetPasswordAlert?.isShowing == true) {
            resetPasswordAlert?.dismiss()
        }
    }

    fun createThirdPartyAccount(googleAccount: Boolean, isCanadian: Boolean) {
        // The action bar title is cleared so the heading comes only from signInTitle.
        setTitle("")
        if (signInTitle != null) {
            signInTitle?.setText(R.string.register_external_title)
            signInTitle?.visibility = TextView.VISIBLE
        }
        if (signInDescription != null) {
            signInDescription?.setText(R.string.register_external_termsof_use)
            signInDescription?.visibility = TextView.VISIBLE
        }
        if (errorMessage != null) {
            errorMessage?.visibility = TextView.GONE
        }
        if (emailInputLayout != null) {
            emailInputLayout?.visibility = LinearLayout.GONE
        }
        if (passwordEditTextView != null) {
            passwordEditTextView?.visibility = TextView.GONE
        }
        if (emailOptIn != null) {
            // Non-Canadian users get the box pre-checked and hidden. Canadian users see it
            // unchecked.
            emailOptIn?.isChecked = !isCanadian
        }
        if (emailNotificationsAndUpdates != null) {
            emailNotificationsAndUpdates?.visibility = if (isCanadian) View.VISIBLE else View.GONE
        }
        if (continueOrSubmitButton != null) {
            continueOrSubmitButton?.setText(R.string.register_external_positive_button_label)
            continueOrSubmitButton?.visibility = Button.VISIBLE
        }
        if (registeredTermsTextView != null) {
            registeredTermsTextView?.visibility = TextView.GONE
        }
        if (secondTransparentButton != null) {
            secondTransparentButton?.visibility = View.GONE
        }
        if (thirdPartySigninLayout != null) {
            thirdPartySigninLayout?.visibility = View.GONE
        }

        if (thirdPartyPrefix != null) {
            thirdPartyPrefix?.visibility = View.GONE
        }
        if (passwordValidityView != null) {
            passwordValidityView?.visibility = View.GONE
        }

        if (binding != null && binding?.registerPswdTermsButton != null) {
            binding?.registerPswdTermsButton?.visibility = View.GONE
        }
        // Unlike the email flow, the button is enabled right away because there is no input to
        // validate.
        setContinueButtonEnabled(true)
        if (signInDescription != null) {
            // Web URLs become links, and a tap elsewhere on the description still opens the terms
            // page when online.
            Linkify.addLinks(
                signInDescription!!,
                Linkify.WEB_URLS
            )
            signInDescription?.setOnClickListener {
                if (isNetworkActive()) {
                    val termsUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)
                    WebViewActivity.launch(activity, termsUrl!!)
                }
            }
        }
        if (continueOrSubmitButton != null) {
            continueOrSubmitButton?.setOnClickListener {
                val activity = activity
                // Offline or detached clicks do nothing more, since isNetworkActive has already
                // shown the message.
                if (!isNetworkActive() || activity == null) {
                    return@setOnClickListener
                }
                // Only Canadian users are opted out, and only when they leave the box unchecked
                val isEmailOptOut = !emailOptIn!!.isChecked && isCanadian
                if (googleAccount) {
                    LoginManager.getInstance().registerUsingGoogle(
                        activity,
                        "",
                        true,
                        true,
                        isEmailOptOut,
                        loginParams!!.registrationReason
                    )
                } else {
                    LoginManager.getInstance().registerUsingFacebook(
                        activity,
                        "",
                        true,
                        true,
                        isEmailOptOut,
                        loginParams!!.registrationReason
                    )
                }
            }
        }
        if (bottomLeftButton != null) {
            bottomLeftButton?.visibility = TextView.VISIBLE
            bottomLeftButton?.setText(R.string.register_external_negative_button_label)
            // Declining the external account returns to email entry.
            bottomLeftButton?.setOnClickListener { v: View? -> enterEmail() }
        }
    }

    fun registerUser(
        email: String,
        password: String,
        emailOptOut: Boolean,
        freePassAccount: Boolean) {
        // The opt-out flag goes in twice, once inverted, so those two arguments always disagree.
        // loginParams must already be set, or this throws.
        LoginManager.getInstance().register(
            email,
            password,
            "",
            !emailOptOut,
            true,
            emailOptOut,
            freePassAccount,
            loginParams!!.registrationReason
        )
    }

    private fun resetPassword(emailText: String?) {
        // A null or empty email is logged and ignored, and no request is sent.
        if (StringUtil.isEmpty(emailText)) {
            ZLog.error("Email field is empty. We cannot reset password for an empty email address")
            return
        }
        // Any pending post-sign-in action is dropped before the reset request starts.
        LoginManager.getInstance().cancelPostSignInAction()
        val forgotPasswordApiInputV2 = ForgotPasswordApiV2.ForgotPasswordApiInputV2(
            emailText!!,
            if (loginParams != null && loginParams?.hdpRedirectUrl != null) ForgotPasswordApiV2.LandingPageApiInput(
                loginParams?.hdpRedirectUrl!!) else null
        )
        forgotPasswordApiV2.forgotPassword(
            forgotPasswordApiInputV2,
            object : ForgotPasswordApiV2.IForgotPasswordApiCallbackV2 {
                override fun onApiCallStart(apiInput: ForgotPasswordApiV2.ForgotPasswordApiInputV2?) {
                    if (errorMessage != null) {
                        errorMessage?.visibility = View.GONE
                    }
                    ProgressDialogHelper.displayProgressDialog(
                        activity,
                        0,
                        R.string.password_reset_in_progress_message,
                        true
                    ) { }
                }

                override fun onApiCallEnd(
                    input: ForgotPasswordApiV2.ForgotPasswordApiInputV2?,
                    zErrorResponse: ApiResponse<Response<Unit>, ForgotPasswordApiV2.ForgotPasswordApiErrorV2?>?,
                ) {
                    ProgressDialogHelper.dismissProgressDialog()
                    var errorText: String? = null
                    // Success means a non-null response with no error. A null response falls
                    // through to the generic error text.
                    if (zErrorResponse != null && zErrorResponse.error == null) {
                        val dialog = AlertDialog.Builder(requireActivity())
                            .setTitle(baseApp?.getString(R.string.check_your_email))
                            .setMessage(baseApp?.getString(R.string.check_inbox_for_reset_link))
                            .setNegativeButton(
                                R.string.okay_button
                            ) { diaog: android.content.DialogInterface?, which: Int -> diaog?.dismiss() }
                            .create()
                        dialog.show()
                        return
                    } else if (zErrorResponse?.error != null && !StringUtil.isEmpty(zErrorResponse.error?.errorMsg)) {
                        errorText = zErrorResponse.error?.errorMsg
                    } else {
                        errorText = getString(R.string.password_reset_error_text)
                    }
                    // Reset errors are shown on the password field, not in errorMessage.
                    if (passwordLayout != null) {
                        passwordLayout?.error = errorText
                    }
                }
            })
    }

    /**
     * Every argument and changePswdCalback must be non-null, or this throws before any request is
     * made.
     */
    fun changePassword(token: String?, password: String?, isFirstPswd: Boolean) {
        LoginManager.getInstance().changePassword(
            token!!,
            password!!,
            changePswdCalback!!,
            isFirstPswd
        )
    }

    fun setTitle(title: String?) {
        val activity = activity
        if (activity is AppCompatActivity) {
            val actionbar = activity.supportActionBar
            actionbar?.title = title
        }
    }

    /**
     * Besides returning the state, this shows the no-connection message when offline and hides
     * errorMessage when online.
     */
    private fun isNetworkActive(): Boolean {
        if (!NetworkUtil.isNetworkActive(activity)) {
            if (errorMessage != null) {
                errorMessage?.setText(R.string.login_register_no_data_connection)
                errorMessage?.visibility = TextView.VISIBLE
            }
            ZLog.error("Can't detect an active data connection so we can't sign in.")
            return false
        }
        if (errorMessage != null) {
            errorMessage?.visibility = TextView.GONE
        }
        return true
    }

    fun finishLoginProcess() {
        // While the save-credentials prompt is showing, this returns before notifying the login
        // end, setting the result or finishing; finishloginProcessFromSmartlock completes the same
        // steps without this check.
        if (SmartLockPasswordManager.isShowingSaveCredentials) {
            return
        }
        val activity = activity
        val loginManager = LoginManager.getInstance()
        loginManager.notifyLoginEnd(
            Activity.RESULT_OK,
            loginParams!!.requestCode,
            loginParams!!.registrationReason,
            activity
        )
        // The result is set before exit() finishes the activity, so the caller receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        // A redirect from a password change is opened as a deep link, and the consent UI is
        // skipped. This needs the token, the redirect URL and an attached activity all present.
        if (loginParams?.changePasswordToken != null && loginParams?.hdpRedirectUrl != null && activity != null) {
            deeplinkManager.parseZillowHDPUri(activity, loginParams?.hdpRedirectUrl!!)
            exit()
            return
        }
        // Here activity is asserted non-null, so calling this while detached throws.
        loginManager
            .checkAndOpenConsentUi(loginParams!!.zmaStatus, activity!!, loginParams?.hdpRedirectUrl)
        exit()
    }

    fun finishloginProcessFromSmartlock() {
        val activity = getActivity()
        val loginManager = LoginManager.getInstance()
        loginManager.notifyLoginEnd(
            Activity.RESULT_OK,
            loginParams!!.requestCode,
            loginParams!!.registrationReason,
            activity
        )
        activity?.setResult(Activity.RESULT_OK)
        loginManager
            .checkAndOpenConsentUi(loginParams!!.zmaStatus, activity!!, loginParams!!.hdpRedirectUrl)
        exit()
    }

    /**
     * This finishes the hosting activity and does nothing when detached.
     */
    open fun exit() {
        val activity: Activity? = activity
        if (activity != null) {
            activity.finish()
        }
    }

    fun onSignInOutStart(isLogin: Boolean) {
        if (errorMessage != null) {
            errorMessage?.visibility = TextView.GONE
        }
        val progressTextId =
            if (isLogin) R.string.sign_in_progress_message else R.string.sign_out_progress_message
        // Cancelling the progress dialog only dismisses it and does not stop the sign-in or
        // sign-out.
        ProgressDialogHelper.displayProgressDialog(
            activity,
            0,
            progressTextId,
            true
        ) { dialog -> ProgressDialogHelper.dismissProgressDialog() }
    }

    /**
     * The email is stored in LoginManager even when the field has no view.
     */
    fun setLastSignInEmail(email: String?) {
        if (emailEditTextView != null) {
            emailEditTextView?.setText(email)
        }
        LoginManager.getInstance().setLastSignInEmail(email)
    }

    /**
     * A null title, button or registration reason becomes the text "null", not an empty string.
     * For example, signInTitle == null gives titleNm("null"). With no field error, the error text
     * is "".
     */
    internal fun createClickstreamAuthFormDataBlock(authMethod: String?): AuthenticationForm {
        return AuthenticationForm.Builder()
            .titleNm(signInTitle?.text.toString())
            .authMethodCd(authMethod)
            .errorMessageTxt(if (passwordLayout?.error != null) passwordLayout?.error.toString() else "")
            .displayedButtonTxt(continueOrSubmitButton?.text.toString())
            .registrationReason(loginParams?.registrationReason.toString())
            .build()
    }

    companion object {
        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            // LoginParams is stored under this key, so whatever reads the arguments must use the
            // same string.
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            fragment.arguments = args
            return fragment
        }

        /**
         * This always returns true.
         */
        private fun isStrongPswdEnabled(): Boolean {
            return true
        }
    }
}
