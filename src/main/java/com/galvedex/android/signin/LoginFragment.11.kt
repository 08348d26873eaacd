package com.galvedex.android.signin

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.dialog.ProgressDialogHelper
import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import com.galvedex.android.zganalytics.schema.v2.Clickstream

open class LoginFragment : DialogFragment() {
    lateinit var getUserStatusApi: GetUserStatusApi

    protected var adapter: LoginAnalyticsAdapter? = null
    var getUserStatusCallback: GetUserStatusCallback? = null
    private var emailInputLayout: TextInputLayout? = null
    private var passwordLayout: TextInputLayout? = null
    protected var continueOrSubmitButton: Button? = null
    protected var smartLockManager: SmartLockPasswordManager? = null
    /**
     * Every Google comparison in this class goes through this value, GOOGLE_LEGACY.
     */
    val googleAuthType: AuthType = AuthType.GOOGLE_LEGACY

    /**
     * This is an inner class so callbacks can reach fragment views, adapter and resources. The
     * start callback reports a sign-in start.
     */
    private inner  class SignInApiCallback constructor() : SignInApi.ISignInAPiCallback {
        override fun onApiCallStart(
            parameters: SignInApi.SignInApiInput?
        ) {
            onSignInOutStart(true)
        }

        override fun onApiCallEnd(
            parameters: SignInApi.SignInApiInput?,
            response: ApiResponse<UserInfo, SignInApiError>?
        ) {
            // The dialog is dismissed before any branch, so every return path leaves it closed.
            ProgressDialogHelper.dismissProgressDialog()

            val bundle = Bundle()
            bundle.putString("SignInType", parameters?.authType.toString())
            // A null response leaves error null, so the success path runs with userInfo null.
            val error = response?.getError()
            val userInfo = response?.getResponse()

            if (error == null) {
                val loginSuccessClickStream: Clickstream = ClickstreamUtil.createNewLaneEventLoginSuccess(
                    createClickstreamAuthFormDataBlock(
                        parameters?.authType.toString()
                    ),
                    clickstreamTriggerLocation
                )

                // The analytics event depends on auth type. Only Zillow sign-in carries an email
                // and password, so only it saves credentials to Smart Lock.
                if (parameters?.authType == AuthType.ZILLOW) {
                    if (adapter != null) {
                        adapter?.authSigninSuccess(loginSuccessClickStream)
                    }
                    if (smartLockManager != null) {
                        smartLockManager?.saveCredentialsToSmartlock(parameters!!.email, parameters!!.password, activity)
                    }
                } else if (parameters?.authType == AuthType.FACEBOOK) {
                    if (adapter != null) {
                        adapter?.facebookAuthSignInSuccess(loginSuccessClickStream)
                    }
                } else if (parameters?.authType == googleAuthType) {
                    if (adapter != null) {
                        adapter?.googleAuthSignInSuccess(loginSuccessClickStream)
                    }
                }

                setSuccessfulLogin(true)

                // isAdded is checked because activity can be null once the fragment is detached
                // before the callback returns.
                if (userInfo != null && userInfo.isProUser() == true && isAdded()) {
                    zillowAnalyticsInterface
                        .trackAgentSession(activity)
                }

                finishLoginProcess()

                return
            } else {
                // Deactivation is detected by HTTP status code. The other cases compare the
                // errorCode of the wrapped SignInApiError.
                if (error.getHttpErrorCode() != null && error.getHttpErrorCode() ==
                    SignInApiError.DEACTIVATED_ACCOUNT.errorCode
                ) {
                    if (parameters?.authType == AuthType.ZILLOW) {
                        if (passwordLayout != null) {
                            passwordLayout?.error = getString(com.galvedex.android.ui.base.resources.R.string.error_login_deactivated_account)
                        }

                        // For Zillow sign-in the message sits under the password field. The
                        // button's top margin grows by the long-error dimension to make room for
                        // it.
                        val layoutParams =
                            continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = resources
                            .getDimension(R.dimen.signin_button_margin_top_long_error).toInt()
                        continueOrSubmitButton?.layoutParams = layoutParams
                    } else {
                        if (emailInputLayout != null) {
                            emailInputLayout?.error = getString(com.galvedex.android.ui.base.resources.R.string.error_login_deactivated_account)
                        }
                    }

                    return
                } else if (error.getError() != null && (error.getError() as SignInApiError).errorCode ==
                    SignInApiError.EXT_ACCOUNT_EXISTS.errorCode
                ) {
                    // The external account already exists: connectAccount gets the email, with the
                    // flag true only for googleAuthType.
                    connectAccount(
                        parameters?.email,
                        parameters?.authType == googleAuthType
                    )

                    return
                } else if (error.getError() != null && (error.getError() as SignInApiError).errorCode ==
                    SignInApiError.EXT_ACCOUNT_DOES_NOT_EXIST.errorCode && !StringUtil.isEmpty(parameters?.email)
                ) {
                    // The external account does not exist yet. Record which type to create, then
                    // look up the email's status using the device's primary locale.
                    // getUserStatusCallback must be set before this point, because the !! throws
                    // otherwise.
                    setExternalAccountToCreate(parameters?.authType)

                    val defaultLocale = requireActivity().resources.configuration.locales[0]
                    getUserStatusApi.callGetUserStatus(
                        GetUserStatusApi.GetUserStatusApiInput(
                            parameters?.email ?: "",
                            defaultLocale?.toString()
                        ), getUserStatusCallback!!
                    )

                    return
                } else {
                    if (StringUtil.isEmpty(parameters?.email)) {
                        if (passwordLayout != null) {
                            // The message names the provider: "Google" for googleAuthType,
                            // "Facebook" for any other type.
                            passwordLayout?.error = String.format(
                                resources.getString(R.string.login_no_valid_email),
                                if (parameters?.authType == googleAuthType) {
                                    "Google"
                                } else {
                                    "Facebook"
                                }
                            )
                        }
                    } else if (error.getError() != null && (error.getError() as SignInApiError).errorCode ==
                        SignInApiError.ZILLOW_LOGIN_FAILED.errorCode
                    ) {
                        if (passwordLayout != null) {
                            passwordLayout?.error = getString(R.string.sign_in_password_error_text)
                        }

                        val layoutParams =
                            continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = resources
                            .getDimension(R.dimen.signin_button_margin_top_long_error).toInt()
                        continueOrSubmitButton?.layoutParams = layoutParams
                    } else {
                        if (passwordLayout != null) {
                            passwordLayout?.error = getString(R.string.sign_in_error_text)
                        }
                    }

                    if (parameters?.authType == googleAuthType) {
                        // The provider session is logged out only when Play Services is available.
                        if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
                            LoginManager.getInstance().logout()
                        }
                        // A Google failure with a stale token clears the token and starts Google
                        // sign-in again. A failure with a fresh token is not retried, so the
                        // attempt ends there.
                        if (!parameters!!.freshToken) {
                            LoginManager.getInstance().setAuthToken(null)
                            LoginManager.getInstance().signInUsingGoogle(requireActivity(), true)
                        }
                    } else if (parameters?.authType == AuthType.ZILLOW) {
                        if (adapter != null) {
                            adapter?.signInFailed(
                                ClickstreamUtil.createNewLaneEventLoginFailed(
                                    createClickstreamAuthFormDataBlock(parameters!!.authType.toString()),
                                    clickstreamTriggerLocation
                                )
                            )
                        }
                    } else if (parameters?.authType == AuthType.FACEBOOK) {
                        if (adapter != null) {
                            adapter?.facebookCanceled()
                        }
                        // Facebook follows the same rule: only a stale token leads to a cleared
                        // token and one more sign-in attempt.
                        if (!parameters!!.freshToken) {
                            LoginManager.getInstance().setAuthToken(null)
                            LoginManager.getInstance().signInUsingFacebook(requireActivity())
                        }
                    }
                }
            }
        }
    }

    /**
     * The sign-out callback only reports the start. The response at the end is ignored.
     */
    private inner class SignoutApiCallback constructor() : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(parameters: Void?) {
            onSignInOutStart(false)
        }

        override fun onApiCallEnd(parameters: Void?, response: ApiResponse<Void, SignOutApiError>?) {
        }
    }

    companion object {
        /**
         * Create a new instance of the LoginFragment class with the needed parameters.
         *
         * @param params Parameters to be passed to the fragment.
         * @return the new fragment, carrying the params in its arguments
         */
        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            // The reader of these arguments must use the same key. LoginParams must be
            // Serializable.
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            fragment.arguments = args

            return fragment
        }

        /**
         * Determines whether or not strong password checking is enabled.
         *
         * @return Always true
         */
        private val isStrongPswdEnabled: Boolean
            get() = true
    }
}
