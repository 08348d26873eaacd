package com.galvedex.android.signin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.dialog.ProgressDialogHelper
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ChangePasswordApi
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.android.webservices.profile.UserStatusResultProtoBufParser

open class LoginFragment : DialogFragment() {
    private var errorMessage: TextView? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var passwordLayout: TextInputLayout? = null
    private var emailInputLayout: TextInputLayout? = null
    private var resetPasswordAlert: AlertDialog? = null
    private var isCanadian: Boolean = false
    private var smartLockManager: SmartLockPasswordManager? = null
    private var loginParams: LoginParams? = null
    private var adapter: LoginAnalyticsAdapter? = null
    private val googleAuthType = AuthType.GOOGLE_LEGACY

    /**
     * This handles the result of password registration: success, an existing user, the 2804
     * hand-off, or a field error.
     */
    private inner class RegisterUserCallback : com.galvedex.android.webservices.onboarding.RegisterUserApi.IRegisterUserApiCallback {

        override fun onApiCallStart(input: RegisterUserApi.RegisterUserApiInput?) {
            if (errorMessage != null)
                errorMessage?.visibility = View.GONE
            // The cancel callback only dismisses the progress dialog; nothing here stops the
            // registration call.
            ProgressDialogHelper.displayProgressDialog(activity, 0, R.string.registration_in_progress_message, true, { _ -> ProgressDialogHelper.dismissProgressDialog() })
        }

        override fun onApiCallEnd(
            input: RegisterUserApi.RegisterUserApiInput?,
            response: ApiResponse<out SignInRegisterResult, out RegisterUserApi.RegisterUserApiError>?
        ) {
            ZLog.verbose("onRegisterUserEnd")
            ProgressDialogHelper.dismissProgressDialog()

            // Success needs a non-null response with no error. A null response skips every branch
            // and ends with the generic registration error text.
            if (response != null && response.error == null) {
                // Only ZILLOW registrations send the clickstream success event and save the
                // credentials to Smart Lock; external types skip both.
                if (input?.authtype == AuthType.ZILLOW) {
                    if (adapter != null) {
                        adapter?.authRegisterSuccess(ClickstreamUtil.createNewLaneEventRegisterSuccess(createClickstreamAuthFormDataBlock(input!!.authtype.toString()), clickstreamTriggerLocation))
                    }
                    if (smartLockManager != null) {
                        smartLockManager!!.saveCredentialsToSmartlock(input!!.email, input.pwd, activity)
                    }
                }

                zillowAnalyticsInterface.trackThroughFacebookAccountRegistered()
                DialogUtil.displayToast(activity, R.string.register_confirmation_text)
                isSuccessfulLogin = true

                finishLoginProcess()
                return
            } else if (response?.error?.error?.errorCode == RegisterUserApi.RegisterUserApiError.EXISTING_USER.errorCode) {
                isSuccessfulLogin = true
                finishLoginProcess()
                return
            } else if (response?.error?.error?.errorCode == 2804) {
                val bun = Bundle()
                bun.putString("SignInType", input?.authtype.toString())
                connectAccount(input?.email, input?.authtype === googleAuthType)
                return
            }

            val error = response?.error
            // The default text is kept only when there is no error object. A server error replaces
            // it with its own message, which may be null and then clears the field error.
            var errorText: String? = getString(R.string.registration_error_text)
            if (error != null) {
                val code = error.error?.errorCode
                ZLog.error("Registration failed. Error code: " + code + "; Error text: " + error.errorMsg)
                errorText = error.errorMsg
            }
            if (passwordLayout != null)
                passwordLayout?.error = errorText
            if (input?.authtype == AuthType.ZILLOW && adapter != null) {
                adapter?.registerFailed(ClickstreamUtil.createNewLaneEventRegisterFailed(createClickstreamAuthFormDataBlock(input!!.authtype.toString()), clickstreamTriggerLocation))
            }
        }
    }

    /**
     * This handles the result of Google or Facebook registration. It has no existing-user branch,
     * so that error falls through to the field error.
     */
    private inner class RegisterExternalUserCallback : com.galvedex.android.webservices.onboarding.RegisterUserApi.IExternalAuthRegisterUserApiCallback {

        override fun onApiCallStart(input: RegisterUserApi.ExternalAuthRegisterUserApiInput?) {
            if (errorMessage != null)
                errorMessage?.visibility = View.GONE
            ProgressDialogHelper.displayProgressDialog(activity, 0, R.string.registration_in_progress_message, true, { _ -> ProgressDialogHelper.dismissProgressDialog() })
        }

        override fun onApiCallEnd(
            input: RegisterUserApi.ExternalAuthRegisterUserApiInput?,
            response: ApiResponse<out SignInRegisterResult, out RegisterUserApi.RegisterUserApiError>?
        ) {
            ZLog.verbose("onRegisterUserEnd")
            ProgressDialogHelper.dismissProgressDialog()

            if (response != null && response.error == null) {
                // The success event is built before the type check. With a null input the auth
                // type string becomes "null".
                val cd = ClickstreamUtil.createNewLaneEventRegisterSuccess(createClickstreamAuthFormDataBlock(input?.authtype.toString()), clickstreamTriggerLocation)
                if (input?.authtype === AuthType.FACEBOOK) {
                    if (adapter != null) {
                        adapter?.facebookAuthRegisterSuccess(cd)
                    }
                } else if (input?.authtype === googleAuthType) {
                    if (adapter != null) {
                        adapter?.googleAuthRegisterSuccess(cd)
                    }
                }

                zillowAnalyticsInterface.trackThroughFacebookAccountRegistered()
                DialogUtil.displayToast(activity, R.string.register_confirmation_text)
                isSuccessfulLogin = true

                finishLoginProcess()
                return
            } else if (response?.error?.error?.errorCode == 2804) {
                val bun = Bundle()
                bun.putString("SignInType", input?.authtype.toString())
                connectAccount(input?.email, input?.authtype === googleAuthType)
                return
            }

            // For failure analytics, ZILLOW reports registerFailed, FACEBOOK reports
            // facebookCanceled, and Google reports nothing.
            if (input?.authtype === AuthType.ZILLOW) {
                if (adapter != null) {
                    adapter?.registerFailed(ClickstreamUtil.createNewLaneEventRegisterFailed(createClickstreamAuthFormDataBlock(input!!.authtype.toString()), clickstreamTriggerLocation))
                }

            } else if (input?.authtype === AuthType.FACEBOOK && adapter != null) {
                adapter?.facebookCanceled()
            }

            val error = response?.error
            var errorText: String? = getString(R.string.registration_error_text)
            if (error != null) {
                val code = error.error?.errorCode
                ZLog.error("Registration failed. Error code: " + code + "; Error text: " + error.errorMsg)
                errorText = error.errorMsg
            }
            if (passwordLayout != null)
                passwordLayout?.error = errorText
        }
    }

    /**
     * This routes the flow by the account status returned for the entered email.
     */
    inner class GetUserStatusCallback : com.galvedex.android.webservices.auth.GetUserStatusApi.IGetUserStatusApiCallback {

        override fun onApiCallStart(input: GetUserStatusApi.GetUserStatusApiInput?) {}

        override fun onApiCallEnd(input: GetUserStatusApi.GetUserStatusApiInput?, response: ApiResponse<out UserStatusResultProtoBufParser.UserStatusResult, out GetUserStatusApi.GetUserStatusApiError>?) {
            // The status reply can arrive after the fragment is detached; returning here keeps
            // requireActivity and getString below from throwing.
            if (!isAdded) {
                return
            }
            ProgressDialogHelper.dismissProgressDialog()

            val result = response?.response
            val error = response?.error

            // A userStatus of 0 never reaches the when. It shows the reset-password dialog only
            // when errorCode is also 0, and otherwise sets an error on the email field.
            if (result != null && result.userStatus != 0) {
                when (result.userStatus) {
                    // existing account
                    1 -> {
                        existingAccount(input?.email, loginParams != null && loginParams!!.changeEmailEnabled)
                    }
                    // account without a password
                    2 -> {
                        freePassAccount(input?.email)
                    }
                    // account registered through Google or Facebook
                    3 -> {
                        val acctType: String
                        // Only externalAccountType 1 maps to Google; every other value, including
                        // 0, is shown as Facebook.
                        if (result.externalAccountType == 1) {
                            acctType = requireActivity().getString(R.string.master_google)
                        } else {
                            acctType = requireActivity().getString(R.string.master_facebook)
                        }
                        if (emailInputLayout != null) {
                            val errorMsg = String.format(getString(R.string.login_external_auth_account), acctType)
                            emailInputLayout?.error = errorMsg
                        }
                    }
                    // no account for this email yet
                    4 -> {
                        // On a reauth request an email with no account returns the user to email
                        // entry instead of creating one.
                        if (input != null && input.reauth) {
                            enterEmail()
                        } else if (externalAccountToCreate != null) {
                            createThirdPartyAccount(externalAccountToCreate === googleAuthType, result.isCanadian)
                        } else {
                            newAccount(input?.email, result.isCanadian)
                            this@LoginFragment.isCanadian = result.isCanadian
                        }
                    }
                }
            } else if (result != null && result.errorCode == 0
                && result.userStatus == 0
            ) {
                val errorDialog = AlertDialog.Builder(requireActivity())
                    .setTitle("Sign in error")
                    .setMessage("There was a problem signing into your account. Please reset your password.")
                    .setNegativeButton(R.string.okay_button) { dialog, _ -> resetPassword(if (input != null) input.email else null) }
                    .setPositiveButton("Cancel", null)
                    .create()

                errorDialog.show()
            } else {
                if (error != null) {
                    if (emailInputLayout != null) {
                        emailInputLayout?.error = error.errorMsg
                    }
                } else {
                    if (emailInputLayout != null) {
                        emailInputLayout?.error = "Unexpected error occurred. Please try again."
                    }
                }
            }
        }
    }

    private inner class ChangePswdApiCalback : com.galvedex.android.webservices.auth.ChangePasswordApi.IChangePasswordApiCallback {

        override fun onApiCallStart(input: ChangePasswordApi.ChangePasswordApiInput?) {
            ProgressDialogHelper.displayProgressDialog(activity, 0, R.string.change_password_progress_message, false, null)
        }

        override fun onApiCallEnd(
            input: ChangePasswordApi.ChangePasswordApiInput?,
            response: ApiResponse<out UserInfo, out ChangePasswordApi.ChangePasswordApiError>?
        ) {
            ProgressDialogHelper.dismissProgressDialog()

            if (response != null && response.error == null) {
                LoginManager.getInstance().setUserLoggedIn(true, true, response.response)
                // The user is marked logged in with the returned UserInfo before signIn runs. The
                // password falls back to "" when input is null.
                val email = if (response.response == null) null else response.response?.userEmail
                isSuccessfulLogin = true
                // This requires the response to carry a user email; a null email throws here.
                LoginManager.getInstance().signIn(email!!, input?.pwd ?: "")
            } else {
                LoginManager.getInstance().setUserLoggedIn(false, true, null)
                // After a failed first password the dialog's OK clears the password field so the
                // user can retry. Any other failure ends the login process when OK is tapped.
                if (input != null && input.isFirstPwd) {
                    resetPasswordAlert = AlertDialog.Builder(requireActivity())
                        .setTitle(getString(com.galvedex.android.ui.base.resources.R.string.error_creating_password_title))
                        .setMessage(getString(com.galvedex.android.ui.base.resources.R.string.error_creating_password_message))
                        .setNegativeButton(R.string.okay_button) { dialog, _ -> passwordEditTextView!!.text!!.clear() }.create()
                } else {
                    resetPasswordAlert = AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.error_resetting_password_title))
                        .setMessage(getString(R.string.error_resetting_password_message))
                        .setNegativeButton(R.string.okay_button) { dialog, _ -> finishLoginProcess() }.create()
                }

                if (resetPasswordAlert != null)
                    resetPasswordAlert?.show()
            }
        }
    }

    companion object {
        /**
         * The params travel in the arguments bundle so they survive fragment recreation, so
         * LoginParams must be Serializable.
         */
        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            fragment.arguments = args
            return fragment
        }

        /**
         * This always returns true.
         */
        private val isStrongPswdEnabled: Boolean
            get() = true
    }
}
