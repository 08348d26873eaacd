package com.galvedex.android.signin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.urbanairship.UrbanAirshipTags
import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import com.galvedex.android.webservices.onboarding.RegisterUserApi

/**
 * Dialog that hosts email, password and third-party sign-in and registration. On destroy it
 * reports the outcome to LoginManager and unregisters every listener it added.
 */
open class LoginFragment : DialogFragment() {
    private inner class SignoutApiCallback : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(input: Void?) {
            // Sign-out start is reported through the shared start handler with false; the end of
            // the call is ignored.
            onSignInOutStart(false)
        }

        override fun onApiCallEnd(input: Void?, response: ApiResponse<Void, SignOutApiError>?) {}
    }

    // region ui elements
    private var space: View? = null
    private var backButton: ImageView? = null
    private var signInTitle: TextView? = null
    private var signInDescription: TextView? = null
    private var resetClose: Button? = null
    private var resetToolbarTitle: TextView? = null
    private var resetResendEmail: Button? = null
    private var resetDescription: TextView? = null
    private var resetEmailLayout: LinearLayout? = null
    private var errorMessage: TextView? = null
    private var changeEmail: TextView? = null
    private var emailDisplayLayout: LinearLayout? = null
    private var emailDisplayTextView: TextView? = null
    private var emailInputLayout: TextInputLayout? = null
    private var emailEditTextView: TextInputEditText? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null
    private var emailOptIn: CheckBox? = null
    private var passwordLayoutView: View? = null
    private var passwordLayout: TextInputLayout? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var passwordVisibility: TextView? = null
    private var continueOrSubmitButton: Button? = null
    private var registeredTermsTextView: TextView? = null
    private var registeredPswdTermsButton: TextView? = null
    private var passwordValidityView: LinearLayout? = null
    private var firstTransparentButton: Button? = null
    private var secondTransparentButton: Button? = null
    private var bottomLeftButton: TextView? = null
    private var topRightSkipButton: TextView? = null
    private var thirdPartySigninLayout: View? = null
    private var iconView: ImageView? = null
    private var thirdPartyPrefix: TextView? = null
    private var thirdPartySigninPrefixLayout: FrameLayout? = null
    private var binding: NewLoginRegisterBinding? = null

    // endregion
    // The adapter that handles the results from the signin api request
    private var signinCallback: SignInApiCallback? = null

    // The adapter that handles the results from the signout api request
    private var signoutCallback: SignoutApiCallback? = null

    // The adapter that handles the results from the register user api request (for email accounts)
    private var registerUserCallback: RegisterUserApi.IRegisterUserApiCallback? = null

    // The adapter that handles the results from the register user api request (for google/fb accounts)
    private var registerUserExternalCallback: RegisterUserApi.IExternalAuthRegisterUserApiCallback? = null
    private var loginParams: LoginParams? = null
    private var adapter: LoginAnalyticsAdapter? = null
    /**
     * Read only in onDestroy. False there means the flow is treated as abandoned and the login is
     * ended with result code 0.
     */
    private var successfulLogin = false

    /**
     * Masks the password field and sets the toggle label back to "show". Each step is skipped if
     * its view or the context is missing, so it is safe to call before the views are bound.
     */
    private fun setupHidingPassword() {
        if (passwordEditTextView != null) {
            passwordEditTextView!!.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordEditTextView!!.inputType = (
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
        val context: Context? = context
        if (passwordVisibility != null && context != null) {
            passwordVisibility!!.text = context.getString(R.string.show_password_text)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewLoginRegisterBinding.inflate(inflater, container, false)
        val rootView: View? = binding?.root
        adapter?.pageview()
        space = rootView?.findViewById(R.id.space)
        backButton = rootView?.findViewById(R.id.back_button)
        signInTitle = rootView?.findViewById(R.id.login_title)
        signInDescription = rootView?.findViewById(R.id.login_explanation)
        errorMessage = rootView?.findViewById(R.id.error_message)
        if (backButton != null) {
            backButton!!.setImageDrawable(
                ResourcesCompat.getDrawable(
                    getResources(),
                    androidx.appcompat.R.drawable.abc_ic_ab_back_material,
                    null
                )
            )
        }
        changeEmail = rootView?.findViewById(R.id.change_email_button)
        // The validity row is a nested binding, so it is reached through the binding rather than
        // findViewById.
        passwordValidityView =
            if (binding?.pswdValidityLayout != null) binding?.pswdValidityLayout?.pswdValidityLayout else null
        emailNotificationsAndUpdates = rootView?.findViewById(R.id.opt_in_for_email_layout)
        emailOptIn = emailNotificationsAndUpdates?.findViewById(R.id.opt_in_for_email_checkbox)
        emailInputLayout = rootView?.findViewById(R.id.email_text_input_layout)
        emailEditTextView = rootView?.findViewById(R.id.email_text_input)
        emailDisplayLayout = rootView?.findViewById(R.id.email_text_display_layout)
        emailDisplayTextView = rootView?.findViewById(R.id.email_text_display)
        passwordVisibility = rootView?.findViewById(R.id.password_visibility_icon)
        passwordLayout = rootView?.findViewById(R.id.password_text_input_layout)
        passwordLayoutView = rootView?.findViewById(R.id.password_layout)
        passwordEditTextView = rootView?.findViewById(R.id.password_text_input)
        // The field starts as visible text with the default typeface. setupHidingPassword below
        // then switches it to masked input before the view is returned.
        passwordEditTextView?.setTransformationMethod(HideReturnsTransformationMethod())
        passwordEditTextView?.setInputType(
            InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        )
        passwordEditTextView?.setTypeface(Typeface.DEFAULT)
        resetClose = rootView?.findViewById(R.id.reset_password_close)
        resetDescription = rootView?.findViewById(R.id.reset_password_description)
        resetToolbarTitle = rootView?.findViewById(R.id.freepass_reset_password_toolbar_title)
        resetResendEmail = rootView?.findViewById(R.id.reset_password_resend)
        resetEmailLayout = rootView?.findViewById(R.id.freepass_reset_password_layout)
        continueOrSubmitButton = rootView?.findViewById(R.id.login_button)
        registeredTermsTextView = rootView?.findViewById(R.id.register_terms_text)
        registeredPswdTermsButton = rootView?.findViewById(R.id.register_pswd_terms_button)
        firstTransparentButton = rootView?.findViewById(R.id.transparent_button_one)
        secondTransparentButton = rootView?.findViewById(R.id.transparent_button_two)
        thirdPartySigninPrefixLayout = rootView?.findViewById(R.id.third_party_signin_prefix_layout)
        thirdPartySigninLayout = rootView?.findViewById(R.id.third_party_signin_layout)
        iconView = rootView?.findViewById(R.id.icon)
        thirdPartyPrefix = rootView?.findViewById(R.id.third_party_signin_prefix)
        bottomLeftButton = binding?.bottomLeftButton
        topRightSkipButton = binding?.skipTopRight
        // The email from the launch params wins. If it is empty, the last email used to sign in is
        // prefilled instead. Continue stays disabled only when both are empty.
        var email = loginParams?.email
        if (StringUtil.isEmpty(email)) {
            email = LoginManager.getInstance().lastSignInEmail
        }
        if (StringUtil.isEmpty(email)) {
            setContinueButtonEnabled(false)
        } else {
            emailEditTextView?.setText(email)
            setContinueButtonEnabled(true)
        }
        // The layout must hold this view as a LinearLayout. The non-null cast throws if it is
        // missing or has another type.
        val facebookLoginButton = rootView?.findViewById<View>(R.id.facebook_login_button) as LinearLayout
        facebookLoginButton.setOnClickListener {
            if (isNetworkActive()) {
                adapter?.connectToFacebook()
                LoginManager.getInstance().signInUsingFacebook(requireActivity())
            }
        }
        val googleLoginButton = rootView?.findViewById<View>(R.id.google_sign_in_button) as LinearLayout
        // Without Play Services, Google sign-in is hidden instead of being left clickable.
        if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
            googleLoginButton.setOnClickListener {
                if (isNetworkActive()) {
                    adapter?.connectToGoogle()
                    LoginManager.getInstance().signInUsingGoogle(requireActivity(), true)
                }
            }
        } else {
            googleLoginButton.visibility = View.GONE
        }
        setupHidingPassword()
        if (passwordVisibility != null) {
            passwordVisibility!!.setOnClickListener {
                // The listener can fire after detach. Returning here keeps requireContext below
                // from throwing.
                if (context == null) {
                    return@setOnClickListener
                }
                // Changing inputType or the transformation resets the cursor. The old position is
                // saved here and restored after either branch.
                val selectionStart =
                    if (passwordEditTextView != null) passwordEditTextView!!.selectionStart else 0
                val currentPwdState = passwordVisibility?.text.toString()
                val showPasswordStr = requireContext().getString(R.string.show_password_text)
                // The toggle state is read from the label itself, ignoring case. A label equal to
                // show_password_text means the password is masked now, so this branch reveals it.
                // The label must come from these same string resources.
                if (currentPwdState.compareTo(showPasswordStr, ignoreCase = true) == 0) {
                    adapter?.passwordShow()
                    passwordEditTextView?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    passwordEditTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    passwordVisibility?.text = requireContext().getString(R.string.hide_password_text)
                    passwordEditTextView?.setTextAppearance(
                        context,
                        com.galvedex.android.ui.controls.R.style.FontPrimaryBodyGreyEditText
                    )
                } else {
                    adapter?.passwordHide()
                    setupHidingPassword()
                }
                passwordEditTextView?.setSelection(selectionStart)
            }
        }
        // The Freepass check must come first, because a Freepass user with a token would also
        // match the plain token branch.
        return if (loginParams?.changePasswordToken != null && loginParams?.isFreepassUser == true) {
            createPasswordForFreepassUser(loginParams?.changePasswordToken)
            rootView
        } else if (loginParams?.changePasswordToken != null) {
            createNewPassword(loginParams?.changePasswordToken)
            rootView
        } else {
            enterEmail()
            // Request code of a free pass sign-in
            if (loginParams?.requestCode == 14942) {
                freePassAccount(loginParams?.email)
            }
            // Each trigger value is read and then removed from the data layer, so it counts for
            // only one form view. A later opening will not report a stale trigger.
            val trigger =
                adapter?.analytics?.getDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY") as String?
            adapter?.analytics?.removeDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY")
            var type =
                adapter?.analytics?.getDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY") as String?
            adapter?.analytics?.removeDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY")
            // Onboarding overrides whatever source the data layer held, after that value has
            // already been removed.
            if (loginParams?.registrationReason === RegistrationReason.ONBOARDING) {
                type = "auth_form"
            }
            val name =
                adapter?.analytics?.getDataLayerItem("VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY") as String?
            adapter?.analytics?.removeDataLayerItem("VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY")
            val clickstreamData =
                ClickstreamUtil.createNewLaneEventLoginFormViewed(createClickstreamAuthFormDataBlock(null), trigger, type, name)
            adapter?.onPageOpened(clickstreamData)
            rootView
        }
    }

    /**
     * Clears listeners on views the binding still references, so they do not call into this
     * fragment after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomLeftButton?.setOnClickListener(null)
        topRightSkipButton?.setOnClickListener(null)
    }

    override fun onDestroy() {
        // Every exit either tags or untags abandoned registration, so a later success clears an
        // earlier abandonment tag.
        if (successfulLogin) {
            urbanAirshipTagManager.untag(UrbanAirshipTags.ABANDONED_REGISTRATION)
        } else {
            urbanAirshipTagManager.tag(UrbanAirshipTags.ABANDONED_REGISTRATION)
        }
        if (!successfulLogin) {
            // Requires loginParams to be set; the non-null assertion throws otherwise.
            LoginManager.getInstance().notifyLoginEnd(
                0, loginParams!!.requestCode, null, activity
            )
        }
        // LoginManager is a shared instance. Removing each listener stops it from calling back
        // into this destroyed fragment.
        if (signinCallback != null) {
            LoginManager.getInstance().removeSigninListener(signinCallback!!)
        }
        if (signoutCallback != null) {
            LoginManager.getInstance().removeSignoutListener(signoutCallback!!)
        }
        if (registerUserCallback != null) {
            LoginManager.getInstance().removeRegisterUserEmailListener(
                registerUserCallback!!
            )
        }
        if (registerUserExternalCallback != null) {
            LoginManager.getInstance().removeRegisterUserExternalListener(
                registerUserExternalCallback!!
            )
        }
        // Resets the shared save-credentials flag so a later sign-in screen does not see it still
        // set.
        SmartLockPasswordManager.setShowingSaveCredentials(false)
        super.onDestroy()
    }

    companion object {
        fun createInstance(params: LoginParams): LoginFragment {
            val loginFragment = LoginFragment()
            val args = Bundle()

            // The params travel in the arguments bundle as a Serializable under this key.
            // LoginParams must therefore stay Serializable.
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            loginFragment.arguments = args
            return loginFragment
        }

        /**
         * Always true, so the strong-password rules are always in effect.
         */
        private fun isStrongPswdEnabled(): Boolean {
            return true
        }
    }
}
