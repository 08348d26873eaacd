/*
 * Runs a multi-step sign-in and registration dialog. The user enters an email, a user-status
 * lookup decides which screen follows (password sign-in, new account, password-less account or
 * third-party account), and each submission goes through the LoginManager singleton. Every screen
 * is drawn on the same inflated layout by showing and hiding views and replacing the continue
 * button's click listener, so only the most recently drawn screen's handler is live. Inner
 * callback classes receive the API results, set error text, send analytics and, on success, call
 * finishLoginProcess. The lifecycle order matters: injection in onAttach, LoginParams and listener
 * registration in onCreate, view binding and the first screen in onCreateView, and the view model
 * in onViewCreated.
 */
package com.galvedex.android.signin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AndroidFragmentScope
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.data.UserInfo
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.R
import com.galvedex.android.ui.R.dimen
import com.galvedex.android.ui.R.string
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.auth.facebook.FacebookClient
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.R.color
import com.galvedex.android.ui.controls.R.style
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.ui.dialog.ProgressDialogHelper
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTags
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.util.NetworkUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ChangePasswordApi
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser
import com.galvedex.android.zganalytics.schema.v2.AuthenticationForm
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zg.android.monitoring.Telemetry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AndroidFragmentScope::class)
open class LoginFragment : DialogFragment() {
    /**
     * Holds the wanted visibility of the skip menu item. newAccount sets it from
     * LoginParams.disableFreepass, enterEmail clears it, and onPrepareOptionsMenu applies it after
     * invalidateOptionsMenu has run.
     */
    private var showSkipItem = false
    /**
     * Copied from the status result only after newAccount runs on the no-account path. Only the
     * skip menu action reads this field, because newAccount and createThirdPartyAccount each take
     * a parameter with the same name that shadows it.
     */
    private var isCanadian = false
    /**
     * Error target for most failures, not only password ones. Sign-in, registration,
     * password-reset and deactivated-account messages all land in this layout's error text, and
     * createClickstreamAuthFormDataBlock reports whatever text it currently holds.
     */
    private var passwordLayout: TextInputLayout? = null
    private var passwordLayoutView: View? = null
    protected var passwordEditTextView: TextInputEditText? = null
    /**
     * Shared banner for connection and invalid-email errors. isNetworkActive shows it when offline
     * and hides it when online, so every connectivity check also clears any earlier message.
     */
    protected var errorMessage: TextView? = null
    private var passwordVisibility: TextView? = null
    private var thirdPartySigninLayout: View? = null
    private var thirdPartySigninPrefixLayout: FrameLayout? = null
    private var thirdPartyPrefix: TextView? = null
    private var changeEmail: TextView? = null
    private var backButton: ImageView? = null
    private var signInTitle: TextView? = null
    private var signInDescription: TextView? = null
    private var resetToolbarTitle: TextView? = null
    private var resetDescription: TextView? = null
    private var resetResendEmail: Button? = null
    private var resetClose: Button? = null
    private var resetEmailLayout: LinearLayout? = null
    /**
     * Failure dialog built by ChangePswdApiCalback. It is kept in a field so onPause can dismiss
     * it while it is showing.
     */
    private var resetPasswordAlert: AlertDialog? = null

    private var emailDisplayLayout: LinearLayout? = null
    private var emailDisplayTextView: TextView? = null

    /**
     * Only a Canadian user's choice matters. Each registration path computes opt-out as
     * not-checked and Canadian, so for everyone else the box is ignored and the user counts as
     * opted in.
     */
    private var emailOptIn: CheckBox? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null

    @Inject
    lateinit var webHost: WebHost

    private var registeredPswdTermsButton: TextView? = null
    private var registeredTermsTextView: TextView? = null

    protected var continueOrSubmitButton: Button? = null
    protected var topRightSkipButton: TextView? = null
    protected var bottomLeftButton: TextView? = null

    /**
     * Obtained in onViewCreated, after onCreateView has already chosen and drawn the first screen.
     * While it is null, the validatePassword call in updatePasswordValidityUi is skipped, so no
     * exception is thrown and every rule is shown as met.
     */
    private var loginViewModel: LoginFragmentViewModel? = null
    private var passwordValidityView: LinearLayout? = null

    /**
     * Analytics sink built by getAnalyticsAdapter in onCreate from the registration reason. Every
     * call site uses a safe call, so events raised before onCreate are dropped.
     */
    protected var adapter: LoginAnalyticsAdapter? = null
        private set

    /**
     * Binding for the whole layout, inflated in onCreateView. Besides giving access to views, its
     * variable setters (setPswd, setIsPswdMinLenReqMet and the like) carry the password validity
     * state into the layout.
     */
    private var binding: NewLoginRegisterBinding? = null

    protected var baseApp: Application? = null
        private set
    /**
     * Set true by the callbacks' success paths and by the existing-user registration error.
     * onDestroy reads it to choose between tagging and untagging abandoned registration, and to
     * decide whether to report a canceled login.
     */
    protected var successfulLogin = false
    /**
     * The callback fields hold the exact instances registered with the LoginManager singleton in
     * onCreate, so onDestroy can pass the same objects back to the remove methods.
     */
    private var signinCallback: SignInApiCallback? = null
    private var signoutCallback: SignoutApiCallback? = null
    /**
     * This one is not registered as a listener. It is passed to LoginManager.changePassword on
     * each call, and the !! at those call sites needs onCreate to have run first.
     */
    private var changePswdCalback: ChangePswdApiCalback? = null
    private var registerUserCallback: RegisterUserApi.IRegisterUserApiCallback? = null
    private var registerUserExternalCallback: RegisterUserApi.IExternalAuthRegisterUserApiCallback? = null
    private var firstTransparentButton: Button? = null
    private var secondTransparentButton: Button? = null
    /**
     * Never null after onCreate, which falls back to a LoginParams built with default values when
     * the arguments hold none. Many methods use !! on it, so they throw if they are called before
     * onCreate.
     */
    var loginParams: LoginParams? = null
        private set
    /**
     * One-shot flag. onCreate sets it when request code 2009 arrives with a non-empty email. The
     * first enterEmail call then runs a status lookup with reAuth true and clears the flag, so
     * later returns to the email screen do not repeat the lookup.
     */
    private var getStatus = false
    /**
     * A single shared instance serves every status lookup, both from the email screen and from
     * SignInApiCallback when an external account is missing. Both pass it with !!, so onCreate
     * must have created it first.
     */
    var getUserStatusCallback: GetUserStatusCallback? = null
        private set
    /**
     * Taken from LoginManager in onCreate. connectAccount reads its login state, access token and
     * user id when it builds the Facebook connect request.
     */
    private var facebookClient: FacebookClient? = null

    @Inject
    lateinit var fontManager: FontManagerInterface
    @Inject
    lateinit var externalAuthConnectAccountApi: ExternalAuthConnectAccountApi
    @Inject
    lateinit var getUserStatusApi: GetUserStatusApi
    @Inject
    lateinit var forgotPasswordApiV2: ForgotPasswordApiV2
    @Inject
    lateinit var telemetry: Telemetry
    @Inject
    lateinit var googleClient: GoogleClient
    @Inject
    lateinit var googlePlayServicesCompatibility: GooglePlayServicesCompatibility
    @Inject
    lateinit var urbanAirshipTagManager: UrbanAirshipTagManager
    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface
    @Inject
    lateinit var deeplinkManager: DeepLinkManagerInterface

    companion object {
        /**
         * The argument key here must match the string read back in onAttachForSmartlock and
         * onCreate, or the fragment falls back to default parameters. putSerializable requires
         * LoginParams to implement java.io.Serializable.
         */
        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns true unconditionally, so every isStrongPswdEnabled() check in this class takes
         * its strong-password branch and every negated check is false.
         */
        private fun isStrongPswdEnabled(): Boolean {
            return true
        }
    }

    /**
     * Handles only the start of a sign-out, by showing the sign-out progress dialog through
     * onSignInOutStart(false). onApiCallEnd has an empty body.
     */
    private inner class SignoutApiCallback : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(input: Void?) {
            onSignInOutStart(false)
        }

        override fun onApiCallEnd(input: Void?, response: ApiResponse<Void, out SignOutApiError>?) {}
    }

    /**
     * Target for email-side errors: blank or invalid input, the Google or Facebook account notice,
     * status lookup failures, and a deactivated account found on an external sign-in.
     */
    private var emailInputLayout : TextInputLayout? = null

    /**
     * Remembered so enterEmail can detach the previous watcher before adding a fresh one. Without
     * this, each visit to the email screen would add another listener that runs the domain check
     * and toggles the button again.
     */
    private var emailTextWatcher: TextWatcher? = null

    protected var emailEditTextView : TextInputEditText? = null

    /**
     * Created in onAttachForSmartlock. The sign-in and registration success paths save the email
     * and password through it for email-and-password accounts.
     */
    protected var smartLockManager : SmartLockPasswordManager? = null

    private var space: View? = null

    private var iconView: ImageView? = null

    /**
     * Set by SignInApiCallback when a Google or Facebook sign-in reports that no account exists.
     * The status callback's no-account branch then opens createThirdPartyAccount instead of
     * newAccount. onCreate and enterEmail reset it to null.
     */
    protected var externalAccountToCreate: AuthType? = null

    // google account
    private val googleAuthType = AuthType.GOOGLE_LEGACY

    // Warns when the entered email belongs to one of the company's own domains
    private fun showAlertForZillowDomains(input: String) {
        // Called from the email watcher on every edit, so the domain is inspected only once
        // EmailUtil.validateEmail accepts the whole string.
        if (EmailUtil.validateEmail(input)) {
            val parts = input.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val domain = parts[parts.size - 1]
            // matches() must cover the whole domain, so a subdomain such as "mail.galvedex.com" does
            // not trigger the dialog.
            if ("galvedex.com".toRegex().matches(domain) || "callano.com".toRegex().matches(domain)) {
                DialogUtil.displayInfoDialog(activity, null, R.string.login_register_zillow_domain_alert)
            }
        }
    }

    /**
     * Injection runs first, before super.onAttach and the smart-lock setup, so injected fields are
     * ready for the rest of the lifecycle and for any override of onAttachForSmartlock.
     */
    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
        onAttachForSmartlock()
    }

    /**
     * Returns true when the press was consumed by going back to the email screen. That happens
     * when the email field is disabled, as connectAccount leaves it, or has itself been set to
     * GONE. Returning false lets the caller handle back normally. The adapter logs the press
     * either way.
     */
    fun handleOnBackPressed(): Boolean {
        hideKeyboard()
        adapter?.onBackPressed()
        if (!emailEditTextView!!.isEnabled || emailEditTextView?.visibility == View.GONE) {
            enterEmail()
            return true
        }
        return false
    }

    /**
     * Location label attached to register and sign-in success or failure clickstream events.
     * Onboarding flows get the prefixed value.
     */
    internal val clickstreamTriggerLocation: String
        get() = if (loginParams?.registrationReason == RegistrationReason.ONBOARDING) {
            "onboarding|auth_form"
        } else {
            "auth_form"
        }

    /**
     * Reads the arguments directly because loginParams is only assigned in onCreate, which runs
     * after onAttach. The hint picker opens only when there is no change-password token, email
     * change is allowed, and the request code is not 2009. Any other case, including missing
     * arguments, skips it.
     */
    open fun onAttachForSmartlock() {
        smartLockManager = SmartLockPasswordManager.createNewInstance(this)
        val tmpLoginParams =
            arguments?.getSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS") as LoginParams?
        if (tmpLoginParams != null
            && tmpLoginParams.changePasswordToken == null
            && tmpLoginParams.changeEmailEnabled) {
            if (tmpLoginParams.requestCode != 2009) {
                smartLockManager?.showHintPicker(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and obtained only now, after onCreateView has
        // already drawn the first screen.
        loginViewModel = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
        // If that screen made the validity panel visible, its rules were computed without the view
        // model. They are rerun here with the current password text, or an empty string when the
        // field has none.
        if (isStrongPswdEnabled() && passwordValidityView != null && passwordValidityView!!.visibility == View.VISIBLE) {
            val pswd = if (passwordEditTextView?.text == null) "" else passwordEditTextView?.text.toString()
            updatePasswordValidityUi(pswd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment, and the skip item could not appear.
        setHasOptionsMenu(true)

        val tmpLoginParams =
            arguments?.getSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS") as LoginParams?
        loginParams = tmpLoginParams ?: LoginParams.Companion.Builder().build()

        // baseApp later supplies the strings for the check-your-email dialog in resetPassword.
        baseApp = requireActivity().application
        facebookClient = LoginManager.getInstance().facebookClient
        externalAccountToCreate = null

        if (!StringUtil.isEmpty(loginParams?.email) && loginParams?.requestCode == 2009) {
            getStatus = true
        }
        // The adapter must exist before onCreateView, which sends the page view through it.
        adapter = getAnalyticsAdapter(loginParams!!.registrationReason)

        signinCallback = SignInApiCallback()
        signoutCallback = SignoutApiCallback()
        changePswdCalback = ChangePswdApiCalback()
        // Sign-in, sign-out and both registration listeners are added to the LoginManager
        // singleton here and removed in onDestroy. Between those two points, every result these
        // listeners receive updates this fragment's views.
        LoginManager.getInstance().addSignInListener(signinCallback!!)
        LoginManager.getInstance().addSignoutListener(signoutCallback!!)
        getUserStatusCallback = GetUserStatusCallback()

        registerUserCallback = RegisterUserCallback()
        registerUserExternalCallback = RegisterExternalUserCallback()

        LoginManager.getInstance().addRegisterUserEmailListener(registerUserCallback!!)
        LoginManager.getInstance().addRegisterUserExternalListener(registerUserExternalCallback!!)
    }

    /**
     * Open so a subclass can supply a different analytics sink. The default wraps the registration
     * reason and the injected analytics interface.
     */
    protected open fun getAnalyticsAdapter(reason: IRegistrationReason): LoginAnalyticsAdapter {
        return LoginAnalytics(reason, zillowAnalyticsInterface)
    }

    /**
     * Switches the field to masked input and resets the toggle label to the show-text. The
     * toggle's click handler compares its label against that text to decide the next state, so the
     * label is the only record of whether the password is visible.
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
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = NewLoginRegisterBinding.inflate(inflater, container, false)
        val rootView: View? = binding?.root
        // The page view is sent once per view creation, before any screen is chosen.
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
        // Points at the root of the included validity layout, or is null when the binding has no
        // such include.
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
        // The field starts in visible mode with the default typeface. setupHidingPassword, called
        // further down, masks it before the fragment is shown.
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
        // The email passed in LoginParams wins, and LoginManager's last signed-in email is the
        // fallback. The continue button starts enabled only when one of them is non-empty, and
        // that email then prefills the field.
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
        val facebookLoginButton = rootView?.findViewById<View>(R.id.facebook_login_button) as LinearLayout
        // Each third-party button checks connectivity first. When offline, isNetworkActive shows
        // the banner and the tap does nothing else.
        facebookLoginButton.setOnClickListener {
            if (isNetworkActive()) {
                adapter?.connectToFacebook()
                LoginManager.getInstance().signInUsingFacebook(requireActivity())
            }
        }
        val googleLoginButton = rootView?.findViewById<View>(R.id.google_sign_in_button) as LinearLayout
        // Without Google Play services, the Google button is hidden and gets no click listener.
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
            // The toggle keeps no boolean. A label equal to the show-text (ignoring case) means
            // the password is masked now, so it is revealed and the label changes to the
            // hide-text. Any other label masks it again. The selection captured first is restored
            // at the end, so the cursor stays in place after the input type changes.
            passwordVisibility!!.setOnClickListener {
                if (context == null) {
                    return@setOnClickListener
                }
                val selectionStart =
                    if (passwordEditTextView != null) passwordEditTextView!!.selectionStart else 0
                val currentPwdState = passwordVisibility?.text.toString()
                val showPasswordStr = requireContext().getString(R.string.show_password_text)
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
        // Picks the first screen. A change-password token for a freepass user opens the
        // create-password screen, and a token alone opens the new-password screen. Otherwise the
        // email screen is drawn, with the freepass screen drawn over it for request code 14942.
        // Only the email path sends the form-viewed event.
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
            // Each trigger value is read and then removed from the analytics data layer, so a
            // later opening of the form only sees values set after this one.
            val trigger =
                adapter?.analytics?.getDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY") as String?
            adapter?.analytics?.removeDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY")
            var type =
                adapter?.analytics?.getDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY") as String?
            adapter?.analytics?.removeDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY")
            // For onboarding, the source type is overwritten with 'auth_form', whatever the data
            // layer held.
            if (loginParams?.registrationReason === RegistrationReason.ONBOARDING) {
                type = "auth_form"
            }
            val name =
                adapter?.analytics?.getDataLayerItem("VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY") as String?
            adapter?.analytics?.removeDataLayerItem("VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY")
            // The auth method is null because nothing has been submitted yet. The title and button
            // text are read from the views that enterEmail has just configured.
            val clickstreamData =
                ClickstreamUtil.createNewLaneEventLoginFormViewed(createClickstreamAuthFormDataBlock(null), trigger, type, name)
            adapter?.onPageOpened(clickstreamData)
            rootView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the click listeners, which capture this fragment, from the two binding buttons.
        bottomLeftButton?.setOnClickListener(null)
        topRightSkipButton?.setOnClickListener(null)
    }

    override fun onDestroy() {
        // A successful login removes the abandoned-registration tag, and any other exit adds it,
        // so the tag reflects how this dialog last closed.
        if (successfulLogin) {
            urbanAirshipTagManager.untag(UrbanAirshipTags.ABANDONED_REGISTRATION)
        } else {
            urbanAirshipTagManager.tag(UrbanAirshipTags.ABANDONED_REGISTRATION)
        }
        // Result code 0 is Activity.RESULT_CANCELED. The registration reason is passed as null in
        // this canceled report, unlike the success reports in finishLoginProcess.
        if (!successfulLogin) {
            LoginManager.getInstance().notifyLoginEnd(
                0, loginParams!!.requestCode, null, activity
            )
        }
        // Each listener registered in onCreate is removed here using the same instance. The null
        // checks cover a fragment destroyed before onCreate assigned them.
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
        // Clears the static save-credentials flag. While that flag is true, finishLoginProcess
        // returns early, so leaving it set would block the next fragment's finish.
        SmartLockPasswordManager.setShowingSaveCredentials(false)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates through the activity's menu inflater rather than the one passed in. Both add
        // items to the same menu.
        activity?.menuInflater?.inflate(R.menu.reg_pswd_options_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val skipItem = menu.findItem(R.id.menu_reg_pswd_skip)
        // xor is true only when the wanted and current visibility differ, so the item is touched
        // only on a change. Wanted true with the item hidden shows it; wanted true with the item
        // already shown does nothing.
        if (skipItem != null && showSkipItem xor skipItem.isVisible) {
            skipItem.isVisible = showSkipItem
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The skip action registers with an empty password and the freepass flag set. The opt-out
        // flag uses the isCanadian field, so an unchecked box opts out only a Canadian user. The
        // item counts as handled (true) even when offline and nothing is sent.
        return if (item.itemId == R.id.menu_reg_pswd_skip) {
            if (isNetworkActive()) {
                registerUser(
                    emailEditTextView?.text.toString(),
                    "",
                    !emailOptIn?.isChecked!! && isCanadian,
                    true
                )
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /** In the beginning of FRE sign-in flow, the user is asked to enter the email only. */
    open fun enterEmail() {
        // Clears any pending third-party account, so the next status lookup leads to newAccount
        // rather than createThirdPartyAccount.
        externalAccountToCreate = null
        setTitle(null)
        // The menu is invalidated only when the skip item was on, so that onPrepareOptionsMenu
        // hides it.
        if (showSkipItem && activity != null) {
            showSkipItem = false
            requireActivity().invalidateOptionsMenu()
        }

        space?.let {
            it.layoutParams?.height =
                resources.getDimension(R.dimen.login_welcome_top_space_height).toInt()
            it.requestLayout()
        }

        // Since onCreate always sets loginParams, this is true for every reason except onboarding.
        // Onboarding shows the icon, hides the back button and gets no top margin on the title.
        val shouldShowRegisterPageUI = loginParams != null &&
            loginParams?.registrationReason != RegistrationReason.ONBOARDING
        iconView?.isVisible = !shouldShowRegisterPageUI

        // -1 in signInDescription or actionbarTitle means unset, so the default email-screen
        // strings are used instead.
        val description = getString(
            loginParams?.let {
                if (it.signInDescription != -1) {
                    it.signInDescription
                } else {
                    R.string.new_login_enter_email_description
                }
            } ?: R.string.new_login_enter_email_description
        )

        val title = getString(
            if (loginParams!!.actionbarTitle == -1) {
                R.string.new_login_enter_email_title
            } else {
                loginParams!!.actionbarTitle
            }
        )

        (signInTitle?.layoutParams as LinearLayout.LayoutParams?)?.apply {
            // Margins and text size are set on every visit because newAccount and existingAccount
            // change them for their own screens.
            topMargin = if (shouldShowRegisterPageUI) {
                resources.getDimension(R.dimen.register_title_margin_top).toInt()
            } else {
                0
            }
            signInTitle?.layoutParams = this
        }

        signInTitle?.let {
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.galvedex.android.ui.controls.R.dimen.text_size_28)
            )
        }

        // Restores the continue button's top margin, which newAccount zeroes and existingAccount
        // or an error may enlarge.
        continueOrSubmitButton?.let {
            (it.layoutParams as LinearLayout.LayoutParams?)?.apply {
                topMargin = resources.getDimension(R.dimen.login_button_margin_top).toInt()
                it.layoutParams = this
            }
        }

        space?.let {
            it.isVisible = true
        }
        signInDescription?.let {
            it.isVisible = true
            it.text = description
        }
        passwordVisibility?.let {
            it.isVisible = false
        }
        backButton?.let {
            it.isVisible = shouldShowRegisterPageUI
        }
        signInTitle?.let {
            it.text = title
        }
        signInTitle?.let { signInTitle ->
            signInTitle.isVisible = true
        }
        errorMessage?.let {
            it.isVisible = false
        }
        // Makes the email input visible and editable again. connectAccount disables it, and the
        // password screens hide its layout in favour of the read-only email display.
        emailInputLayout?.isVisible = true
        emailEditTextView?.isEnabled = true
        emailDisplayLayout?.isVisible = false
        changeEmail?.isVisible = false
        passwordLayout?.isVisible = false
        passwordLayoutView?.isVisible = false
        passwordEditTextView?.isVisible = false
        emailNotificationsAndUpdates?.isVisible = false

        // Every screen reuses this one continue button. Here it gets the continue label, and its
        // click listener is replaced further down.
        continueOrSubmitButton?.let {
            it.setText(R.string.login_continue)
            it.isVisible = true
        }
        registeredTermsTextView?.let {
            it.isVisible = true
        }

        firstTransparentButton?.let {
            it.isVisible = false
        }
        secondTransparentButton?.let {
            it.isVisible = false
        }
        thirdPartyPrefix?.let {
            it.isVisible = true
        }
        thirdPartySigninLayout?.let {
            it.isVisible = true
        }
        thirdPartySigninPrefixLayout?.let {
            it.isVisible = true
        }
        passwordValidityView?.let {
            it.isVisible = false
        }
        binding?.let {
            it.registerPswdTermsButton.isVisible = false
        }
        bottomLeftButton?.let {
            it.isVisible = false
        }

        // Reset status of continue button
        if (emailEditTextView?.text != null) {
            // This only ever enables the button. With an empty field, the button keeps the state
            // it already had, and the email watcher takes over on the next edit.
            if (emailEditTextView?.text!!.isNotEmpty()) {
                setContinueButtonEnabled(true)
            }
        }

        // Reset status of password error text view
        passwordLayout?.error = null

        // If email editText has already been validated, remove the error state by setting error = null
        emailInputLayout?.error = null
        // The back listener is set only in the register UI. In onboarding the button is hidden and
        // keeps whatever listener it had before.
        if (shouldShowRegisterPageUI) {
            backButton?.setOnClickListener {
                hideKeyboard()
                if (activity != null) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // Replaces any handler a previous screen set. It starts a status lookup with reAuth false
        // and hides the keyboard, even when the lookup stopped early on a blank or invalid email.
        continueOrSubmitButton?.setOnClickListener {
            getUserStatus(emailEditTextView?.text?.toString() ?: "")

            activity?.let {
                (
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    ).hideSoftInputFromWindow(
                    emailEditTextView?.windowToken,
                    0
                )
            }
        }

        // The old watcher is removed before the new one is added, so there is exactly one email
        // watcher however many times this screen is drawn.
        emailTextWatcher?.let { emailEditTextView?.removeTextChangedListener(it) }
        emailTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears a shown email error. An empty field disables continue; a non-empty
            // one runs the domain check and enables it.
            override fun afterTextChanged(s: Editable?) {
                emailInputLayout?.let {
                    if (it.isErrorEnabled) {
                        it.error = null
                    }
                }

                // Enable the continue button if email address is not empty
                if (s.isNullOrEmpty()) {
                    setContinueButtonEnabled(false)
                } else {
                    // Check if we could show alert for Zillow domains misspelling
                    showAlertForZillowDomains(s.toString())
                    setContinueButtonEnabled(true)
                }
            }
        }.also { emailEditTextView?.addTextChangedListener(it) }

        // Rebuilds the terms text on each visit with the register label.
        // createPasswordForFreepassUser reuses the same view with a different label.
        val termsOfUseString = getString(R.string.register_terms_button_label)

        createRegisteredTermsLink(termsOfUseString)

        // Placed last, so the screen is fully drawn before the lookup starts. getStatus is cleared
        // so later visits skip it.
        if (getStatus) {
            getUserStatus(loginParams?.email, true)
            getStatus = false
        }
    }

    /**
     * Uses fixed offsets, so the label must be at least 30 characters long. Characters 0 to 28 get
     * the grey span, and 30 to the end get the blue span plus the clickable span.
     * SpannableStringBuilder.setSpan throws IndexOutOfBoundsException when an end passes the text
     * length.
     */
    private fun createRegisteredTermsLink(termsOfUseString: String) {
        val termsTextString = SpannableStringBuilder(termsOfUseString)
        val grayTextColor = ForegroundColorSpan(requireActivity().getColor(com.galvedex.android.ui.controls.R.color.font_grey))
        val blueTextColor = ForegroundColorSpan(requireActivity().getColor(com.galvedex.android.ui.controls.R.color.font_dark_blue))

        // The first 29 characters are plain text; the link part starts at index 30
        termsTextString.setSpan(grayTextColor, 0, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        termsTextString.setSpan(blueTextColor, 30, termsOfUseString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The URL is resolved once, when the text is built. If it is null, tapping the link does
        // nothing.
        val termsOfUseURL = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)
        termsTextString.setSpan(
            object : ClickableSpan() {
                // Opens the terms of use page
                override fun onClick(widget: View) {
                    termsOfUseURL?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }
            },
            30,
            termsOfUseString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod routes taps to the ClickableSpan; without it the span would not
        // respond.
        registeredTermsTextView?.let {
            it.text = termsTextString
            it.isClickable = true
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * When offline it does nothing beyond the banner that isNetworkActive shows. Blank means null,
     * empty or only space characters: '   ' becomes '' once spaces are removed and gets the
     * blank-email error. Other whitespace, such as a tab, is not stripped and goes on to
     * validateEmail.
     */
    private fun getUserStatus(email: String?, reAuth: Boolean = false) {
        if (isNetworkActive()) {
            if (email.isNullOrEmpty() || email.replace(
                    " ",
                    "",
                    false
                ).isEmpty()
            ) {
                emailInputLayout?.error = getString(R.string.login_blank_email)
                return
            }

            if (EmailUtil.validateEmail(email)) {
                adapter?.emailContinueClicked()

                // Sends the first configured locale as a string, or null when LocaleList has none
                // at that index.
                val locales = requireActivity().resources.configuration.locales
                val input = GetUserStatusApi.GetUserStatusApiInput(
                    email,
                    locales[0]?.toString(),
                    reAuth
                )
                // The result arrives in GetUserStatusCallback, which picks the next screen from
                // the returned status.
                getUserStatusApi.callGetUserStatus(input, getUserStatusCallback!!)
            } else {
                emailInputLayout?.error = getString(R.string.invalid_email_error)
            }
        }
    }

    /** Set continue button enabled/disabled */
    private fun setContinueButtonEnabled(enabled: Boolean) {
        continueOrSubmitButton?.let {
            it.isEnabled = enabled
        }
    }

    /**
     * Draws the new-account screen on the shared layout: a read-only email, a password field with
     * the strength panel, a Canadian-only opt-in and a register handler. The isCanadian parameter
     * shadows the field, so everything in this method, including the submit handler, uses the
     * value passed in.
     */
    open fun newAccount(email: String?, isCanadian: Boolean)  {
        adapter?.passwordScreenViewed()
        setTitle(getString(string.login_new_account_actionbar_title))
        signInTitle?.setText(string.login_new_account_screen_title)
        // Shrinks the top space and sets a smaller title than the email screen; enterEmail
        // restores both.
        space?.let {
            it.layoutParams?.height = resources.getDimension(dimen.login_top_space_height).toInt()
            it.requestLayout()
        }

        val params = signInTitle?.layoutParams as LinearLayout.LayoutParams?
        if (params != null) {
            params.topMargin =  resources.getDimension(dimen.register_title_margin_top).toInt()
            signInTitle?.layoutParams = params
        }
        signInTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.galvedex.android.ui.controls.R.dimen.text_size_20))
        thirdPartySigninPrefixLayout?.visibility = View.GONE

        val loginButtonParams = continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams?
        if (loginButtonParams != null) {
            loginButtonParams.topMargin = 0
            continueOrSubmitButton?.layoutParams = loginButtonParams
        }

        val activity = activity

        space?.visibility = View.VISIBLE
        backButton?.visibility = View.VISIBLE
        signInDescription?.visibility = View.GONE
        errorMessage?.visibility = View.GONE
        emailDisplayTextView?.text = email
        emailInputLayout?.visibility = View.GONE
        emailDisplayLayout?.visibility = View.VISIBLE
        changeEmail?.visibility = View.VISIBLE
        passwordEditTextView?.visibility = View.VISIBLE
        // SHOW_FORCED opens the keyboard for the password field, which receives focus next.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        passwordEditTextView?.requestFocus()
        // The opt-in box starts unchecked on each visit and is shown only to Canadian users.
        emailOptIn?.isChecked = false
        emailNotificationsAndUpdates?.visibility = if (isCanadian) {
            View.VISIBLE
        } else {
            View.GONE
        }

        continueOrSubmitButton?.visibility = View.VISIBLE
        registeredTermsTextView?.visibility = View.GONE
        firstTransparentButton?.visibility = View.GONE
        secondTransparentButton?.visibility = View.GONE
        thirdPartySigninLayout?.visibility = View.GONE
        iconView?.visibility = View.GONE
        thirdPartyPrefix?.visibility = View.GONE
        passwordLayout?.visibility = View.VISIBLE
        continueOrSubmitButton?.setText(string.login_register_button)
        passwordLayoutView?.visibility = View.VISIBLE
        passwordVisibility?.visibility = View.VISIBLE
        bottomLeftButton?.visibility = View.GONE
        // The skip item is offered unless freepass is disabled in the parameters. Invalidating the
        // menu makes onPrepareOptionsMenu apply the change.
        showSkipItem = if (loginParams == null) false else !loginParams!!.disableFreepass
        activity?.invalidateOptionsMenu()

        if (isStrongPswdEnabled()) {
            // Setting validity view
            passwordValidityView?.visibility = View.VISIBLE
            // Fills the panel at once for whatever password text is already in the field,
            // including an empty string.
            updatePasswordValidityUi(if (passwordEditTextView?.text == null)
                ""
            else
                passwordEditTextView?.text.toString())

            if (binding != null) {
                binding?.registerPswdTermsButton?.visibility = View.VISIBLE
                // The info dialog reads the strength description current at tap time, not at the
                // time the listener was set.
                binding?.pswdValidityLayout?.pswdStrengthInfo?.setOnClickListener {
                    showPasswordStrengthInfo(activity, this@LoginFragment, it)
                }

                // Linkify turns any plain web URLs in the button's text into links. The click
                // listener still opens the terms page in WebViewActivity when online.
                Linkify.addLinks(binding!!.registerPswdTermsButton, Linkify.WEB_URLS)
                binding?.registerPswdTermsButton?.setOnClickListener {
                    if (isNetworkActive()) {
                        ZLog.info("Launching webview to display Terms of Use URL")
                        val termsOfUse = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)

                        termsOfUse?.let { WebViewActivity.launch(activity, it) }
                    }
                }
            }
        }
        // Uses the same fixed 29/30 offsets as createRegisteredTermsLink, so this label must also
        // be at least 30 characters long. The medium typeface is required: the !! throws if the
        // font manager returns null.
        val registeredPswdTermsButtonText = getString(string.reg_pswd_terms_button_label)
        val spannable = SpannableStringBuilder(registeredPswdTermsButtonText)
        val rubikMediumTypeface:Typeface = fontManager.getTypeface(style.MediumFont)!!
        val CUSTOM_FONT_SPAN = CustomTypefaceSpan(rubikMediumTypeface)
        val grey_color = requireActivity().getColor(color.font_grey)
        val GREY_FOREGROUND = ForegroundColorSpan(grey_color)
        val blue_color = requireActivity().getColor(color.font_medium_blue)
        val BLUE_FOREGROUND = ForegroundColorSpan(blue_color)
        spannable.setSpan(GREY_FOREGROUND, 0, 29, SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(CUSTOM_FONT_SPAN, 30, registeredPswdTermsButtonText.length, SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(BLUE_FOREGROUND, 30, registeredPswdTermsButtonText.length, SPAN_INCLUSIVE_EXCLUSIVE)
        registeredPswdTermsButton?.setText(spannable)

        passwordLayout?.error = null
        emailInputLayout?.error = null
        errorMessage?.visibility = View.GONE

        // Checks run in order and stop at the first failure: connectivity, then email format
        // (reported in the banner), then an empty password (reported on the password layout).
        // Registration starts only after all three pass.
        continueOrSubmitButton?.setOnClickListener { v ->
            if (emailEditTextView?.text == null || !isNetworkActive())
                return@setOnClickListener

            if (emailEditTextView?.text == null || !EmailUtil.validateEmail(emailEditTextView!!.text.toString())){
                errorMessage?.let {
                    errorMessage?.text =  getString(string.invalid_email_error)
                    errorMessage?.visibility = View.VISIBLE
                }
                return@setOnClickListener
            }

            if (passwordEditTextView == null || passwordEditTextView!!.text.toString().isEmpty()) {

                passwordLayout?.let {
                    it.error = getString(string.login_blank_password)
                }

                return@setOnClickListener
            }

            // Worked cases: a Canadian user who leaves the box unchecked gets regOptIn false, so
            // registerUser receives emailOptOut true. A non-Canadian user gets regOptIn true and
            // emailOptOut false, whatever the box shows.
            val regOptIn = emailOptIn!!.isChecked || !isCanadian
            registerUser(
                emailEditTextView!!.text.toString(),
                passwordEditTextView!!.text.toString(),
                !regOptIn,
                false
            )

            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(passwordEditTextView?.windowToken, 0)
        }
        // Added on each visit and removed by the change-email and back handlers below before
        // returning to the email screen, so round trips do not stack password watchers.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Revalidates on every keystroke. The button state comes from
            // updatePasswordValidityUi, because afterTextChanged acts only when strong checks are
            // off.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePasswordValidityUi(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isStrongPswdEnabled()) {
                    if (passwordLayout?.isErrorEnabled == true) {
                        passwordLayout?.error = null
                    }
                    setContinueButtonEnabled(s != null && s.isNotEmpty())
                }
            }

        }
        passwordEditTextView?.addTextChangedListener(watcher)
        changeEmail?.setOnClickListener {
            passwordEditTextView?.removeTextChangedListener(watcher)
            enterEmail()
        }

        backButton?.setOnClickListener { v ->
            passwordEditTextView?.removeTextChangedListener(watcher)
            enterEmail()
        }

        // With strong checks off, the button would follow whether the field is empty. With them
        // on, updatePasswordValidityUi has already set it above.
        if (!isStrongPswdEnabled()){
            setContinueButtonEnabled(!PasswordUtil.isPasswordEmpty(passwordEditTextView?.text.toString())
            )
        }
    }

    /**
     * Reads the description from the binding's current strength model, which
     * updatePasswordValidityUi sets; before the first update it is null.
     */
    private fun showPasswordStrengthInfo(
        activity: FragmentActivity?,
        fragment: LoginFragment,
        view: View)  {
        val loginViewState = fragment.binding?.pswdStrngth
        val description = if (loginViewState != null)
            loginViewState.description
        else
            null
        DialogUtil.displayInfoDialog(activity, description, string.pswd_strength_info)
    }

    /**
     * Validation signals failure by throwing InvalidPasswordException, whose flags drive the rule
     * rows, while success marks every rule as met. The continue button follows the outcome. The
     * strength bar is updated separately afterwards, whether or not validation passed.
     */
    private fun updatePasswordValidityUi(pswd: String?) {
        if (isStrongPswdEnabled()) {
            val defaultPswdCharsNumbers = R.string.pswd_letters_and_numbers_spec_chars
            try {
                // The password is pushed into the binding first, so the layout shows it even when
                // validation throws. The email is passed along because the exception reports
                // whether the password matches it.
                binding?.setPswd(pswd)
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
                // Worked case: numbers true, lowercase true, uppercase false. hasLettersAndNumbers
                // is false, and hasLetters is false because it needs no numbers. Neither combined
                // flag is set, so the chain below picks the missing-uppercase message.
                val hasLettersAndNumbers = if (hasNumbers && ex.containsLowerCaseLetters && ex.containsUpperCaseLetters) true else false
                // Worked case: numbers false, lowercase true, uppercase false, special false.
                // hasLetters is true, so hasSpecCharAndLetters is true, and the default
                // letters-numbers-special text is shown instead of a specific hint.
                val hasLetters = (!hasNumbers && (!ex.containsLowerCaseLetters || !ex.containsUpperCaseLetters))
                val hasSpecCharAndNumbers: Boolean = if (hasLettersAndNumbers && ex.containsSpecialCharacters) true else false
                val hasSpecCharAndLetters: Boolean = (hasLetters && !ex.containsSpecialCharacters)
                setContinueButtonEnabled(false)
                binding?.setIsPswdMinLenReqMet(ex.isMinLengthReqMet)
                binding?.setIsPswdMaxLenReqMet(ex.isMaxLengthReqMet)
                // The letters-and-numbers row is marked met only when numbers, both letter cases
                // and a special character are all present.
                binding?.setPswdHasLettersAndNumbers(hasSpecCharAndNumbers)
                binding?.setPswdMatchesEmail(ex.matchesEmail)
                // Strength is shown unless the password matches the email or fails the
                // maximum-length rule.
                binding?.setShowPswdStrength(!ex.matchesEmail && ex.isMaxLengthReqMet)

                // Specific hints are checked in a fixed order, and the first missing item wins: a
                // number, any letter, a lowercase letter, an uppercase letter, then a note about
                // spaces or tabs, and finally a special character.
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
                // Logs the rule flags only, never the password text.
                ZLog.error("Invalid password: MinLen: ${ex.isMinLengthReqMet}, maxLen: ${ex.isMaxLengthReqMet}, Has numbers: ${ex.containsNumbers}, Has letters: ${ex.containsUpperCaseLetters && ex.containsLowerCaseLetters}")
            }

            // Runs even when validation failed, so the strength bar tracks every keystroke. Any
            // throwable from the strength calculation or formatting blanks the strength text
            // instead of propagating.
            try {
                // update strength bar...
                val strength: LoginFragmentViewModel.PswdStrengthViewModel? = loginViewModel?.getPasswordStrength(pswd)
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

    /**
     * Each call first reports an UnsupportedOperationException to telemetry and then still draws
     * the connect screen: the email in the description and locked in the input, a password field
     * and a connect handler. RegisterUserCallback, RegisterExternalUserCallback and
     * SignInApiCallback call it for specific error codes.
     */
    fun connectAccount(email: String?, googleAccount: Boolean) {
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
        // Locking the email field is what makes handleOnBackPressed return to the email screen
        // from here.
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
            // Facebook is the default auth type. Google is used only when the Google client has an
            // API client; otherwise a logged-in Facebook client supplies the token and user id.
            // With neither, the screen falls back to the email step. The !! on user id and token
            // throws if the chosen source returned null.
            if (passwordEditTextView?.text != null && isNetworkActive()) {
                var authType = AuthType.FACEBOOK
                var authToken: String? = null
                var userId: String? = null
                val externalAuthPassword = passwordEditTextView?.text.toString()
                if (googleAccount && googleClient.apiClient != null) {
                    authType = googleAuthType
                    authToken = LoginManager.instance.getGoogleAuthToken()
                    userId = LoginManager.instance.getUserId()
                } else if (facebookClient != null && facebookClient!!.isLoggedIn) {
                    authToken = facebookClient?.getAccessToken()?.token
                    userId = facebookClient?.getUserId()
                } else {
                    ZLog.error("Error user was supposed to sync external account to zillow account, but they are not signed in to google or facebook.")
                    enterEmail()
                    return@setOnClickListener
                }
                externalAuthConnectAccountApi.callExternalAuthConnectAccount(
                    ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput(
                        userId!!,
                        authType,
                        authToken!!,
                        externalAuthPassword, true
                    ),
                    object : ExternalAuthConnectAccountApi.IExternalAuthConnectAccountApiCallback {
                        override fun onApiCallStart(input: ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput?) = Unit

                        override fun onApiCallEnd(
                            input: ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput?,
                            response: ApiResponse<String, ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError>?
                        ) {
                            // The dialog is dismissed only on success (the account's zuid). An
                            // error response only logs, leaving the dialog open.
                            if (response?.response != null) {
                                dialog?.dismiss()
                            } else {
                                ZLog.error("Connecting the external account failed: ${response?.error?.mError}")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Draws the password sign-in screen for an email that already has an account. autoLogin, which
     * the status callback passes as changeEmailEnabled, decides whether the change-email link is
     * shown and wired.
     */
    private fun existingAccount(emailString: String?, autoLogin: Boolean) {

        adapter?.passwordScreenViewed()

        signInTitle?.let {
            it.setText(R.string.login_existing_account_title)
            it.visibility = View.VISIBLE
        }

        setTitle(getString(R.string.login_existing_account))
        space?.let {
            val params = it.layoutParams
            params?.height = resources.getDimension(R.dimen.login_top_space_height).toInt()

            it.requestLayout()
        }

        val titleParams = signInTitle?.layoutParams as LinearLayout.LayoutParams?
        titleParams?.let {
            it.topMargin = resources.getDimension(R.dimen.returning_title_margin_top).toInt()
            signInTitle?.layoutParams = it
            signInTitle?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.galvedex.android.ui.controls.R.dimen.text_size_20)
            )
        }

        val submitParams = continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams?
        submitParams?.let {
            it.topMargin = resources.getDimension(R.dimen.signin_button_margin_top).toInt()
            continueOrSubmitButton?.layoutParams = submitParams
        }

        space?.let {
            it.visibility = View.VISIBLE
        }
        backButton?.let {
            it.visibility = View.VISIBLE
        }

        signInDescription?.let {
            it.visibility = View.GONE
        }

        errorMessage?.let {
            it.visibility = View.GONE
        }

        emailDisplayTextView?.let {
            it.text = emailString
        }
        emailInputLayout?.let {
            it.visibility = View.GONE
        }

        emailDisplayLayout?.let {
            it.visibility = View.VISIBLE
        }

        passwordLayoutView?.let {
            it.visibility = View.VISIBLE
        }

        passwordLayout?.let {
            it.visibility = View.VISIBLE
        }

        passwordEditTextView?.let {
            it.visibility = View.VISIBLE
        }

        // When autoLogin is false, the link is hidden and gets no handler, so back is the only way
        // to the email screen.
        changeEmail?.let {
            it.visibility = if (autoLogin) View.VISIBLE else View.GONE
        }

        passwordVisibility?.let {
            it.visibility = View.VISIBLE
        }

        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        passwordEditTextView?.requestFocus()

        emailNotificationsAndUpdates?.let {
            it.visibility = View.GONE
        }

        continueOrSubmitButton?.let {
            it.setText(R.string.login_submit)
            it.visibility = View.VISIBLE
        }
        registeredTermsTextView?.let {
            it.visibility = View.GONE
        }

        firstTransparentButton?.setText(R.string.login_reset_password_button_label)
        firstTransparentButton?.visibility = View.VISIBLE
        secondTransparentButton?.visibility = View.GONE
        thirdPartySigninLayout?.visibility = View.GONE
        iconView?.visibility = View.GONE

        passwordValidityView?.visibility = View.GONE
        binding?.registerPswdTermsButton?.visibility = View.GONE
        bottomLeftButton?.visibility = View.GONE

        passwordLayout?.error = null
        emailInputLayout?.error = null

        thirdPartySigninPrefixLayout?.visibility = View.GONE

        // The reset link sends a reset email for whatever is in the email field, after a
        // connectivity check.
        firstTransparentButton?.setOnClickListener {
            if (isNetworkActive()) {
                forgetPassword()
            }
        }
        // Passwords of 6 to 128 characters go to LoginManager.signIn. For example, 5 or 129
        // characters get the length error and a larger button margin for the longer text, while 6
        // passes. A blank password gets its own error first.
        continueOrSubmitButton?.setOnClickListener {
            if ((passwordEditTextView?.text != null) && (emailEditTextView?.text != null) && isNetworkActive()) {
                if (passwordEditTextView?.text.toString().isEmpty()) {
                    passwordLayout?.error = getString(R.string.login_blank_password)
                } else if (passwordEditTextView?.text.toString().length < 6 || passwordEditTextView?.text
                    .toString().length > 128
                ) {
                    passwordLayout?.error = getString(R.string.registration_change_password_length_error)

                    // Leave room below the field for the longer error text
                    val params = continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams
                    // This larger margin stays until the password watcher below restores the
                    // normal value on the next edit.
                    params.topMargin =
                        resources.getDimension(R.dimen.signin_button_margin_top_long_error).toInt()
                    continueOrSubmitButton?.layoutParams = params
                } else {
                    adapter?.passwordContinueClicked()
                    LoginManager.getInstance().signIn(
                        emailEditTextView?.text.toString(), passwordEditTextView?.text.toString()
                    )

                    val imm =
                        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    imm.hideSoftInputFromWindow(passwordEditTextView?.windowToken, 0)
                }
            }
        }

        // On the first edit after an error, the error is cleared and the button margin goes back
        // to normal. The button is then enabled for any non-empty text.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (passwordLayout?.isErrorEnabled == true) {
                    passwordLayout?.error = null
                    val params = continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = resources.getDimension(R.dimen.signin_button_margin_top).toInt()
                    continueOrSubmitButton?.layoutParams = params
                }
                setContinueButtonEnabled(s != null && s.length > 0)
            }
        }

        passwordEditTextView?.addTextChangedListener(watcher)

        changeEmail?.let {
            if (autoLogin) {
                it.setOnClickListener {
                    passwordEditTextView?.removeTextChangedListener(watcher)

                    adapter?.emailChangeClicked()
                    enterEmail()
                }
            }
        }

        // Both exits remove this screen's watcher before redrawing the email screen.
        backButton?.setOnClickListener {
            passwordEditTextView?.removeTextChangedListener(watcher)

            enterEmail()
        }

        // An empty password field keeps the submit button disabled until the watcher sees text.
        setContinueButtonEnabled(!StringUtil.isEmpty(passwordEditTextView?.text.toString()))
    }

    /**
     * Open so subclasses can change the flow. The default logs the click and requests a reset for
     * the current email field text, which resetPassword ignores when empty.
     */
    open fun forgetPassword() {
        adapter?.forgotPasswordClicked()
        resetPassword(emailEditTextView?.text.toString())
    }

    init {
        binding = null
    }

    /**
     * Hides the whole sign-in form and shows the reset-email panel, with actions to resend and to
     * close. Any zmaStatus other than NONE, or missing parameters, uses the zma description;
     * otherwise the email is formatted into the default text.
     */
    fun freePassAccount(email: String?) {
        signInTitle?.visibility = View.GONE
        signInDescription?.visibility = View.GONE
        errorMessage?.visibility = View.GONE
        emailInputLayout?.visibility = View.GONE
        passwordEditTextView?.visibility = View.GONE
        passwordLayoutView?.visibility = View.GONE
        passwordLayout?.visibility = View.GONE
        changeEmail?.visibility = View.GONE
        emailNotificationsAndUpdates?.visibility = View.GONE
        continueOrSubmitButton?.visibility = View.GONE
        registeredTermsTextView?.visibility = View.GONE
        firstTransparentButton?.visibility = View.GONE
        secondTransparentButton?.visibility = View.GONE
        thirdPartySigninLayout?.visibility = View.GONE
        passwordVisibility?.visibility = View.GONE
        thirdPartyPrefix?.visibility = View.GONE
        bottomLeftButton?.visibility = View.GONE

        resetEmailLayout?.setVisibility(View.VISIBLE)
        resetToolbarTitle?.setVisibility(View.VISIBLE)
        if (loginParams == null || loginParams!!.zmaStatus != LoginManagerInterface.ZmaStatus.NONE) {
            resetDescription?.setText(getString(R.string.login_free_pass_zma_desc))
        } else {
            resetDescription?.setText(String.format(getString(R.string.login_free_pass_desc), email))
        }

        // Resend uses the email this screen was built with, not the field's current text. Close
        // finishes the activity through exit.
        resetResendEmail?.setOnClickListener { resetPassword(email) }
        resetClose?.setOnClickListener { exit() }
    }

    /**
     * Draws the set-new-password screen for a change-password token: a password field, the
     * validity panel and a handler that sends the token and the new password through
     * changePassword.
     */
    fun createNewPassword(token: String?) {
        setTitle(getString(R.string.login_change_password))
        signInTitle?.let {
            it.setText(R.string.login_update_password_title)
            it.visibility = View.VISIBLE
        }
        signInDescription?.let {
            it.setText(R.string.login_change_password_description)
            it.visibility = View.VISIBLE
        }
        errorMessage?.visibility = View.GONE
        emailInputLayout?.visibility = View.GONE
        passwordEditTextView?.visibility = View.VISIBLE
        passwordLayoutView?.visibility = View.VISIBLE
        passwordLayout?.visibility = View.VISIBLE
        changeEmail?.visibility = View.GONE
        emailNotificationsAndUpdates?.visibility = View.GONE
        continueOrSubmitButton?.let {
            it.setText(R.string.master_sign_in)
            it.visibility = View.VISIBLE
        }
        // Enabled from the start; the validity watcher below disables it while the password breaks
        // a rule.
        setContinueButtonEnabled(true)
        registeredTermsTextView?.visibility = View.GONE
        firstTransparentButton?.visibility = View.GONE
        secondTransparentButton?.visibility = View.GONE
        thirdPartySigninLayout?.visibility = View.GONE
        passwordVisibility?.visibility = View.VISIBLE
        thirdPartyPrefix?.visibility = View.GONE
        bottomLeftButton?.visibility = View.GONE

        // Companion.isStrongPswdEnabled is the same function that the unqualified calls use.
        if (Companion.isStrongPswdEnabled()) {
            passwordValidityView?.visibility = View.VISIBLE
            if (binding?.pswdValidityLayout?.pswdStrengthInfo != null) {
                binding?.pswdValidityLayout?.pswdStrengthInfo?.setOnClickListener { view: View? ->
                    DialogUtil.displayInfoDialog(
                        getActivity(),
                        binding?.pswdStrngth?.description,
                        R.string.pswd_strength_info
                    )
                }
            }
        }

        // This watcher only revalidates; the button state comes from updatePasswordValidityUi.
        passwordEditTextView?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePasswordValidityUi(s?.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        continueOrSubmitButton?.setOnClickListener { view: View? ->
            var password = passwordEditTextView?.getText().toString()
            if (passwordEditTextView == null) return@setOnClickListener
            if (password.length == 0) return@setOnClickListener
            if (isNetworkActive()) {
                // && binds tighter than ||, so this reads as (!strong && longer than 128) ||
                // shorter than 6. With strong checks on, only a password under 6 characters gets
                // the length error; 6 or more goes straight to changePassword with firstPswd
                // false.
                if (!Companion.isStrongPswdEnabled() && password.length > 128 || password.length < 6) {
                    passwordLayout?.let {
                        it.error =
                            getString(R.string.registration_change_password_length_error)
                    }
                } else {
                    changePassword(token, password, false)
                }
            }
        }
    }
    /**
     * Draws the create-password screen for a freepass user holding a token. The email from the
     * parameters is shown read-only and also copied into the edit field, whose text the submit
     * check requires to be non-null.
     */
    fun createPasswordForFreepassUser(token: String?) {
        setTitle(getString(R.string.login_change_password))
        signInTitle?.let {
            it.setText(com.galvedex.android.ui.base.resources.R.string.login_create_password_title)
        }
        backButton?.let { it.visibility = View.VISIBLE }
        signInTitle?.let { it.visibility = View.VISIBLE }
        signInDescription?.let { it.visibility = View.GONE }
        errorMessage?.let { it.visibility = View.GONE }
        iconView?.let { it.visibility = View.GONE }
        emailDisplayTextView?.let {
            it.visibility = View.VISIBLE
            it.text = loginParams?.email
        }
        emailDisplayLayout?.let { it.visibility = View.VISIBLE }
        emailInputLayout?.let { it.visibility = View.GONE }
        emailEditTextView?.let {
            it.setText(loginParams?.email)
            it.visibility = View.VISIBLE
        }
        passwordEditTextView?.let { it.visibility = View.VISIBLE }
        passwordLayoutView?.let { it.visibility = View.VISIBLE }
        passwordLayout?.let { it.visibility = View.VISIBLE }
        changeEmail?.let {
            // Change email is offered only when the parameters allow it; its handler returns to
            // the email screen.
            it.visibility = if (loginParams?.changeEmailEnabled == true) View.VISIBLE else View.GONE
        }
        emailNotificationsAndUpdates?.let { it.visibility = View.GONE }
        continueOrSubmitButton?.let {
            it.text = getString(R.string.master_register)
            it.visibility = View.VISIBLE
        }

        setContinueButtonEnabled(true)

        registeredTermsTextView?.let { it.visibility = View.VISIBLE }

        firstTransparentButton?.let { it.visibility = View.GONE }
        secondTransparentButton?.let { it.visibility = View.GONE }
        thirdPartySigninLayout?.let { it.visibility = View.GONE }
        passwordVisibility?.let { it.visibility = View.VISIBLE }

        thirdPartyPrefix?.let { it.visibility = View.GONE }

        // The bottom-left button is hidden here but still wired to act like back.
        bottomLeftButton?.let {
            it.visibility = View.GONE
            it.setOnClickListener {
                hideKeyboard()
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        backButton?.setOnClickListener {
            hideKeyboard()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        if (isStrongPswdEnabled()) {
            passwordValidityView?.let {
                it.visibility = View.VISIBLE
            }
            binding?.pswdValidityLayout?.pswdStrengthInfo?.setOnClickListener {
                DialogUtil.displayInfoDialog(
                    activity,
                    binding?.pswdStrngth?.description, R.string.pswd_strength_info
                )
            }
        }
        passwordLayout?.error = null
        emailInputLayout?.error = null
        thirdPartyPrefix?.visibility = View.GONE

        changeEmail?.setOnClickListener { enterEmail() }

        firstTransparentButton?.setOnClickListener { activity?.finish() }

        // With strong checks on, the blank and length checks are skipped, and the password goes
        // straight to LoginManager.changePassword with the token. The first-freepass-password flag
        // comes from the parameters. token!! throws when no token was passed.
        continueOrSubmitButton?.setOnClickListener {
            if (passwordEditTextView?.text != null &&
                emailEditTextView?.text != null) {
                if (isNetworkActive()) {
                    if (!isStrongPswdEnabled() && passwordEditTextView?.text.toString().isEmpty()) {
                        passwordLayout?.error = getString(R.string.login_blank_password)
                        return@setOnClickListener
                    }
                    if (!isStrongPswdEnabled() && (passwordEditTextView?.text.toString()
                            .length < 6 || passwordEditTextView?.text.toString().length > 128)
                    ) {
                        passwordLayout?.error =
                            getString(R.string.registration_change_password_length_error)
                        return@setOnClickListener
                    }
                    LoginManager.getInstance().changePassword(
                        token!!, passwordEditTextView?.text.toString(), changePswdCalback!!,
                        loginParams?.isFirstFreepassPswd == true
                    )
                    hideKeyboard()
                }
            }
        }

        // Reuses the terms link builder with the password-terms label, so the 30-character offset
        // rule applies to that string too.
        val terms = getString(R.string.reg_pswd_terms_button_label)
        createRegisteredTermsLink(terms)

        // The continue button follows the password field only when strong-password checks are off
        passwordEditTextView?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePasswordValidityUi(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isStrongPswdEnabled()) {
                    return
                }
                if (passwordLayout?.isErrorEnabled == true) {
                    passwordLayout?.error = null
                }
                setContinueButtonEnabled(s?.let { it.length > 0 } ?: false)
            }
        })

        if (!isStrongPswdEnabled()) {
            setContinueButtonEnabled(
                !StringUtil.isEmpty(
                    passwordEditTextView?.text.toString()
                )
            )
        }
    }

    /**
     * Acts only when the password view exists and uses its window token, so it does nothing before
     * onCreateView.
     */
    private fun hideKeyboard() {
        if (passwordEditTextView != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(passwordEditTextView?.windowToken, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the change-password failure dialog whenever the fragment pauses; it is not shown
        // again on resume.
        if (resetPasswordAlert != null && resetPasswordAlert?.isShowing == true) {
            resetPasswordAlert?.dismiss()
        }
    }

    /**
     * Draws the confirm-registration screen after a Google or Facebook sign-in found no account.
     * It shows terms text with links, a Canadian-only opt-in, and buttons that either register
     * with the provider or go back to the email step.
     */
    fun createThirdPartyAccount(googleAccount: Boolean, isCanadian: Boolean) {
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
            // Non-Canadian users have the hidden box checked. Their opt-out is false anyway,
            // because the handler below combines the box with isCanadian.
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
        setContinueButtonEnabled(true)
        if (signInDescription != null) {
            Linkify.addLinks(
                signInDescription!!,
                Linkify.WEB_URLS
            )
            // Tapping the description opens the terms page when online. termsUrl!! throws if no
            // URL can be built for the host.
            signInDescription?.setOnClickListener {
                if (isNetworkActive()) {
                    val termsUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)
                    WebViewActivity.launch(activity, termsUrl!!)
                }
            }
        }
        if (continueOrSubmitButton != null) {
            // Stops when offline or detached. Otherwise it registers with the provider chosen by
            // googleAccount, passing the opt-out flag and the registration reason.
            continueOrSubmitButton?.setOnClickListener {
                val activity = activity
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
        // The bottom-left button becomes the decline action and returns to the email screen.
        if (bottomLeftButton != null) {
            bottomLeftButton?.visibility = TextView.VISIBLE
            bottomLeftButton?.setText(R.string.register_external_negative_button_label)
            bottomLeftButton?.setOnClickListener { v: View? -> enterEmail() }
        }
    }

    /**
     * emailOptOut is passed twice, once negated, alongside an empty string and a constant true, so
     * the argument order must match LoginManager.register. Nothing is returned here.
     */
    fun registerUser(
        email: String,
        password: String,
        emailOptOut: Boolean,
        freePassAccount: Boolean) {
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

    /**
     * An empty email only logs and returns. Otherwise any pending post-sign-in action is
     * cancelled, and the request carries a landing page only when the parameters hold a redirect
     * URL.
     */
    private fun resetPassword(emailText: String?) {
        if (StringUtil.isEmpty(emailText)) {
            ZLog.error("Email field is empty. We cannot reset password for an empty email address")
            return
        }
        LoginManager.getInstance().cancelPostSignInAction()
        val forgotPasswordApiInputV2 = ForgotPasswordApiV2.ForgotPasswordApiInputV2(
            emailText!!,
            if (loginParams != null && loginParams?.hdpRedirectUrl != null) ForgotPasswordApiV2.LandingPageApiInput(
                loginParams?.hdpRedirectUrl!!) else null
        )
        forgotPasswordApiV2.forgotPassword(
            forgotPasswordApiInputV2,
            object : ForgotPasswordApiV2.IForgotPasswordApiCallbackV2 {
                // Hides the banner and shows a progress dialog while the request runs.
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
                    // Success is a non-null response with no error: a check-your-email dialog is
                    // shown and the method returns. An error with a message shows that message.
                    // Anything else, including a null response, shows the generic reset error.
                    // Both error cases use the password layout.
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
                    if (passwordLayout != null) {
                        passwordLayout?.error = errorText
                    }
                }
            })
    }

    /**
     * All three !! throw on null: a missing token, a missing password, or a callback not yet
     * created in onCreate. The outcome is delivered to ChangePswdApiCalback.
     */
    fun changePassword(token: String?, password: String?, isFirstPswd: Boolean) {
        LoginManager.getInstance().changePassword(
            token!!,
            password!!,
            changePswdCalback!!,
            isFirstPswd
        )
    }

    /**
     * Only an AppCompatActivity with a support action bar shows the title; otherwise the call has
     * no effect.
     */
    fun setTitle(title: String?) {
        val activity = activity
        if (activity is AppCompatActivity) {
            val actionbar = activity.supportActionBar
            actionbar?.title = title
        }
    }

    /**
     * Has a side effect on every call: offline shows the no-connection banner and logs, online
     * hides the banner. Screen handlers call it first, so their next action clears any earlier
     * banner message.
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

    /**
     * Returns without doing anything while the save-credentials prompt is showing. Otherwise it
     * reports success to LoginManager and sets RESULT_OK. It then follows the redirect URL when a
     * change-password token and a redirect both exist, or opens the consent UI, and finishes.
     */
    fun finishLoginProcess() {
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
        activity?.setResult(Activity.RESULT_OK)
        if (loginParams?.changePasswordToken != null && loginParams?.hdpRedirectUrl != null && activity != null) {
            deeplinkManager.parseZillowHDPUri(activity, loginParams?.hdpRedirectUrl!!)
            exit()
            return
        }
        // checkAndOpenConsentUi receives the zma status and the redirect URL and runs before exit
        // finishes the activity.
        loginManager
            .checkAndOpenConsentUi(loginParams!!.zmaStatus, activity!!, loginParams?.hdpRedirectUrl)
        exit()
    }

    /**
     * Same success report as finishLoginProcess, but without the save-credentials check or the
     * redirect branch. It always asks for the consent UI and then exits.
     */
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
     * Open so subclasses can leave differently. The default finishes the host activity and does
     * nothing when detached.
     */
    open fun exit() {
        val activity: Activity? = activity
        if (activity != null) {
            activity.finish()
        }
    }

    /**
     * The progress dialog's cancel action dismisses it. SignInApiCallback also dismisses it when
     * the sign-in result arrives.
     */
    fun onSignInOutStart(isLogin: Boolean) {
        if (errorMessage != null) {
            errorMessage?.visibility = TextView.GONE
        }
        val progressTextId =
            if (isLogin) R.string.sign_in_progress_message else R.string.sign_out_progress_message
        ProgressDialogHelper.displayProgressDialog(
            activity,
            0,
            progressTextId,
            true
        ) { dialog -> ProgressDialogHelper.dismissProgressDialog() }
    }

    /**
     * Updates both the visible field and LoginManager's stored value, which onCreateView uses to
     * prefill the email when the parameters hold none.
     */
    fun setLastSignInEmail(email: String?) {
        if (emailEditTextView != null) {
            emailEditTextView?.setText(email)
        }
        LoginManager.getInstance().lastSignInEmail = email
    }

    /**
     * Takes a snapshot of the screen for clickstream: the current title, the given auth method,
     * the password layout's error (an empty string when none), the button label, and the
     * registration reason as text ('null' when the parameters are missing).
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

    /**
     * Handles email registrations, including the skip action. Start hides the banner and shows a
     * cancelable progress dialog; end dismisses it and branches on the result.
     */
    private inner class RegisterUserCallback : com.galvedex.android.webservices.onboarding.RegisterUserApi.IRegisterUserApiCallback {

        override fun onApiCallStart(input: RegisterUserApi.RegisterUserApiInput?) {
            if (errorMessage != null)
                errorMessage?.visibility = View.GONE
            ProgressDialogHelper.displayProgressDialog(activity, 0, R.string.registration_in_progress_message, true, { _ -> ProgressDialogHelper.dismissProgressDialog() })
        }

        override fun onApiCallEnd(
            input: RegisterUserApi.RegisterUserApiInput?,
            response: ApiResponse<out SignInRegisterResult, out RegisterUserApi.RegisterUserApiError>?
        ) {
            ZLog.verbose("onRegisterUserEnd")
            ProgressDialogHelper.dismissProgressDialog()

            // On success, email-and-password registrations log the event and save credentials.
            // Then, for every auth type, the confirmation toast is shown and the login is
            // finished.
            if (response != null && response.error == null) {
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
                successfulLogin = true

                finishLoginProcess()
                return
            } else if (response?.error?.error?.errorCode == RegisterUserApi.RegisterUserApiError.EXISTING_USER.errorCode) {
                // An existing-user error is treated as success: the login finishes without showing
                // an error.
                successfulLogin = true
                finishLoginProcess()
                return
            } else if (response?.error?.error?.errorCode == 2804) {
                // Error code 2804 switches to the connect-account screen, in Google mode when the
                // input's auth type is the legacy Google type.
                val bun = Bundle()
                bun.putString("SignInType", input?.authtype.toString())
                connectAccount(input?.email, input?.authtype === googleAuthType)
                return
            }

            val error = response?.error
            // Any other failure shows the server message when an error object exists, even if that
            // message is null. The generic registration text is used only when there is no error
            // object.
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
     * Same flow as RegisterUserCallback, for Google and Facebook registrations. It sends
     * provider-specific success events and, on a Facebook failure, a cancel event.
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
                successfulLogin = true

                finishLoginProcess()
                return
            } else if (response?.error?.error?.errorCode == 2804) {
                val bun = Bundle()
                bun.putString("SignInType", input?.authtype.toString())
                connectAccount(input?.email, input?.authtype === googleAuthType)
                return
            }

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
     * onApiCallEnd chooses the next screen from the status code returned for the looked-up email.
     */
    inner class GetUserStatusCallback : com.galvedex.android.webservices.auth.GetUserStatusApi.IGetUserStatusApiCallback {

        override fun onApiCallStart(input: GetUserStatusApi.GetUserStatusApiInput?) {}

        override fun onApiCallEnd(input: GetUserStatusApi.GetUserStatusApiInput?, response: ApiResponse<UserStatusResultProtoBufParser.UserStatusResult, GetUserStatusApi.GetUserStatusApiError>?) {
            // Results that arrive after the fragment is detached are ignored, since every branch
            // needs the activity or resources.
            if (!isAdded) {
                return
            }
            ProgressDialogHelper.dismissProgressDialog()

            val result = response?.response
            val error = response?.error

            // A non-zero status picks the screen. Any value outside 1 to 4 matches no branch and
            // leaves the screen unchanged.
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
                        // External type 1 labels the notice with the Google string; every other
                        // value uses the Facebook string.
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
                        // A re-auth lookup returns to the email screen. A pending external account
                        // opens createThirdPartyAccount. Otherwise newAccount runs, and the
                        // Canadian flag is stored for the skip action.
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
                // Status 0 with error code 0 shows an error dialog. Its OK button starts a
                // password reset for the looked-up email, and its Cancel button only closes it.
                val errorDialog = AlertDialog.Builder(requireActivity())
                    .setTitle("Sign in error")
                    .setMessage("There was a problem signing into your account. Please reset your password.")
                    .setNegativeButton(R.string.okay_button) { dialog, _ -> resetPassword(if (input != null) input.email else null) }
                    .setPositiveButton("Cancel", null)
                    .create()

                errorDialog.show()
            } else {
                // Anything else sets an email error: the server's message when an error is
                // present, otherwise a fixed text.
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

    /**
     * Receives the result of a change-password request. Success marks the user logged in and signs
     * in again with the returned email and the new password. Failure marks the user logged out and
     * shows a dialog.
     */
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
                val email = if (response.response == null) null else response.response?.userEmail
                successfulLogin = true
                // email!! throws if the response carries no user. successfulLogin is set before
                // the sign-in, whose own callback then finishes the login.
                LoginManager.getInstance().signIn(email!!, input?.pwd ?: "")
            } else {
                LoginManager.getInstance().setUserLoggedIn(false, true, null)
                // For a first password, the dialog's OK clears the field so the user can try
                // again. For a reset, it calls finishLoginProcess, which still reports RESULT_OK.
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

    /**
     * Receives the result of any sign-in routed through LoginManager, whether by password, Google
     * or Facebook. Start shows the sign-in progress dialog; end dismisses it and branches on the
     * error.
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
            ProgressDialogHelper.dismissProgressDialog()

            val bundle = Bundle()
            bundle.putString("SignInType", parameters?.authType.toString())
            val error = response?.getError()
            val userInfo = response?.getResponse()

            // No error means success. It logs the provider-specific event, saves credentials for
            // password sign-ins, records an agent session for pro users while attached, and
            // finishes the login.
            if (error == null) {
                val loginSuccessClickStream: Clickstream = ClickstreamUtil.createNewLaneEventLoginSuccess(
                    createClickstreamAuthFormDataBlock(
                        parameters?.authType.toString()
                    ),
                    clickstreamTriggerLocation
                )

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

                successfulLogin = true

                if (userInfo != null && userInfo.isProUser() == true && isAdded()) {
                    zillowAnalyticsInterface
                        .trackAgentSession(requireActivity())
                }

                finishLoginProcess()

                return
            } else {
                // A deactivated account shows its message in the password layout for password
                // sign-ins, with the larger button margin, and in the email layout for external
                // ones.
                if (error.getHttpErrorCode() != null && error.getHttpErrorCode() ==
                    SignInApiError.DEACTIVATED_ACCOUNT.errorCode
                ) {
                    if (parameters?.authType == AuthType.ZILLOW) {
                        if (passwordLayout != null) {
                            passwordLayout?.error = getString(com.galvedex.android.ui.base.resources.R.string.error_login_deactivated_account)
                        }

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
                    // An external account that already exists opens the connect screen for that
                    // email.
                    connectAccount(
                        parameters?.email,
                        parameters?.authType == googleAuthType
                    )

                    return
                } else if (error.getError() != null && (error.getError() as SignInApiError).errorCode ==
                    SignInApiError.EXT_ACCOUNT_DOES_NOT_EXIST.errorCode && !StringUtil.isEmpty(parameters?.email)
                ) {
                    // A missing external account with a known email stores the auth type and looks
                    // up the email's status. The no-account branch of GetUserStatusCallback then
                    // opens createThirdPartyAccount.
                    externalAccountToCreate = parameters?.authType

                    val defaultLocale = requireActivity().resources.configuration.locales[0]
                    getUserStatusApi.callGetUserStatus(
                        GetUserStatusApi.GetUserStatusApiInput(
                            parameters?.email ?: "",
                            defaultLocale?.toString()
                        ), getUserStatusCallback!!
                    )

                    return
                } else {
                    // With no email, the message names the provider. A failed password sign-in
                    // gets the password error and the larger margin. Everything else gets the
                    // generic sign-in error.
                    if (StringUtil.isEmpty(parameters?.email)) {
                        if (passwordLayout != null) {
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

                    // For Google, a sign-in that did not use a fresh token is retried: Play
                    // services logout if available, the token cleared, then a new Google sign-in.
                    // A failure that already used a fresh token stops here.
                    if (parameters?.authType == googleAuthType) {
                        if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
                            LoginManager.getInstance().logout()
                        }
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
                        // Facebook failures log a cancel event. Unless the token was fresh, they
                        // also clear it and start a new Facebook sign-in.
                        if (adapter != null) {
                            adapter?.facebookCanceled()
                        }
                        if (!parameters!!.freshToken) {
                            LoginManager.getInstance().setAuthToken(null)
                            LoginManager.getInstance().signInUsingFacebook(requireActivity())
                        }
                    }
                }
            }
        }
    }
}
