package com.galvedex.android.signin

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.facebook.FacebookClient
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Sign-in and registration dialog. The lateinit dependencies below are filled by Tangle in
 * onAttach, so they can't be used before the fragment is attached.
 */
@MemberInject(AndroidFragmentScope::class)
open class LoginFragment : DialogFragment() {
    private var showSkipItem = false
    private var isCanadian = false
    private var passwordLayout: TextInputLayout? = null
    private var passwordLayoutView: View? = null
    protected var passwordEditTextView: TextInputEditText? = null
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
    private var resetPasswordAlert: AlertDialog? = null

    private var emailDisplayLayout: LinearLayout? = null
    private var emailDisplayTextView: TextView? = null

    private var emailOptIn: CheckBox? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null

    lateinit var webHost: WebHost

    private var registeredPswdTermsButton: TextView? = null
    private var registeredTermsTextView: TextView? = null

    protected var continueOrSubmitButton: Button? = null
    protected var topRightSkipButton: TextView? = null
    protected var bottomLeftButton: TextView? = null

    private var loginViewModel: LoginFragmentViewModel? = null
    private var passwordValidityView: LinearLayout? = null

    protected var adapter: LoginAnalyticsAdapter? = null
        private set

    private var binding: NewLoginRegisterBinding? = null

    protected var baseApp: Application? = null
        private set
    protected var successfulLogin = false
    private var signinCallback: SignInApiCallback? = null
    private var signoutCallback: SignoutApiCallback? = null
    private var changePswdCalback: ChangePswdApiCalback? = null
    private var registerUserCallback: RegisterUserApi.IRegisterUserApiCallback? = null
    private var registerUserExternalCallback: RegisterUserApi.IExternalAuthRegisterUserApiCallback? = null
    private var firstTransparentButton: Button? = null
    private var secondTransparentButton: Button? = null
    var loginParams: LoginParams? = null
        private set
    private var getStatus = false
    var getUserStatusCallback: GetUserStatusCallback? = null
        private set
    private var facebookClient: FacebookClient? = null

    lateinit var fontManager: FontManagerInterface
    lateinit var externalAuthConnectAccountApi: ExternalAuthConnectAccountApi
    lateinit var getUserStatusApi: GetUserStatusApi
    lateinit var forgotPasswordApiV2: ForgotPasswordApiV2
    lateinit var telemetry: Telemetry
    lateinit var googleClient: GoogleClient
    lateinit var googlePlayServicesCompatibility: GooglePlayServicesCompatibility
    lateinit var urbanAirshipTagManager: UrbanAirshipTagManager
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface
    lateinit var deeplinkManager: DeepLinkManagerInterface

    companion object {
        /**
         * Passes params through arguments under the same key that onAttachForSmartlock and
         * onCreate read, so they survive fragment recreation.
         */
        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", params)
            fragment.arguments = args
            return fragment
        }

        /**
         * Always true, so the password-rule refresh in onViewCreated depends only on whether the
         * validity view is showing.
         */
        private fun isStrongPswdEnabled(): Boolean {
            return true
        }
    }

    private inner class SignoutApiCallback : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(input: Void?) {
            // Sign-out start goes through the shared start handler with false. The end callback
            // does nothing.
            onSignInOutStart(false)
        }

        override fun onApiCallEnd(input: Void?, response: ApiResponse<Void, out SignOutApiError>?) {}
    }

    private var emailInputLayout : TextInputLayout? = null

    protected var emailEditTextView : TextInputEditText? = null

    protected var smartLockManager : SmartLockPasswordManager? = null

    private var space: View? = null

    private var iconView: ImageView? = null

    protected var externalAccountToCreate: AuthType? = null

    // google account
    private val googleAuthType = AuthType.GOOGLE_LEGACY

    // Warns when the entered email belongs to one of the company's own domains
    private fun showAlertForZillowDomains(input: String) {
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

    override fun onAttach(context: Context) {
        // Injection comes first so that onAttachForSmartlock and the later onCreate (via
        // getAnalyticsAdapter) can use the lateinit fields.
        TangleGraph.inject(this)
        super.onAttach(context)
        onAttachForSmartlock()
    }

    fun handleOnBackPressed(): Boolean {
        hideKeyboard()
        adapter?.onBackPressed()
        // The email view must already be bound here. While the email field is disabled or hidden,
        // back returns to email entry and is consumed (true). Otherwise the caller handles back
        // (false).
        if (!emailEditTextView!!.isEnabled || emailEditTextView?.visibility == View.GONE) {
            enterEmail()
            return true
        }
        return false
    }

    /**
     * Onboarding registrations get the "onboarding|" prefix so their clickstream events can be
     * told apart.
     */
    internal val clickstreamTriggerLocation: String
        get() = if (loginParams?.registrationReason == RegistrationReason.ONBOARDING) {
            "onboarding|auth_form"
        } else {
            "auth_form"
        }

    open fun onAttachForSmartlock() {
        smartLockManager = SmartLockPasswordManager.createNewInstance(this)
        // Reads arguments directly because this runs from onAttach, before onCreate sets
        // loginParams.
        val tmpLoginParams =
            arguments?.getSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS") as LoginParams?
        if (tmpLoginParams != null
            && tmpLoginParams.changePasswordToken == null
            && tmpLoginParams.changeEmailEnabled) {
            // Request code 2009 is the same code that, with an email supplied, turns on the
            // user-status lookup in onCreate. For that code, no hint picker is shown.
            if (tmpLoginParams.requestCode != 2009) {
                smartLockManager?.showHintPicker(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
        // When the validity view is already visible, the rule display is recomputed from the
        // current text. Null text counts as an empty password.
        if (isStrongPswdEnabled() && passwordValidityView != null && passwordValidityView!!.visibility == View.VISIBLE) {
            val pswd = if (passwordEditTextView?.text == null) "" else passwordEditTextView?.text.toString()
            updatePasswordValidityUi(pswd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val tmpLoginParams =
            arguments?.getSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS") as LoginParams?
        loginParams = tmpLoginParams ?: LoginParams.Companion.Builder().build()

        // requireActivity throws if the fragment is not attached. onCreate always runs after
        // onAttach.
        baseApp = requireActivity().application
        facebookClient = LoginManager.getInstance().facebookClient
        // Cleared on each create so that no external account choice carries over.
        externalAccountToCreate = null

        if (!StringUtil.isEmpty(loginParams?.email) && loginParams?.requestCode == 2009) {
            getStatus = true
        }
        adapter = getAnalyticsAdapter(loginParams!!.registrationReason)

        signinCallback = SignInApiCallback()
        signoutCallback = SignoutApiCallback()
        changePswdCalback = ChangePswdApiCalback()
        // Callbacks are created before registration so the non-null assertions hold. Each one is
        // registered with the shared LoginManager instance.
        LoginManager.getInstance().addSignInListener(signinCallback!!)
        LoginManager.getInstance().addSignoutListener(signoutCallback!!)
        getUserStatusCallback = GetUserStatusCallback()

        registerUserCallback = RegisterUserCallback()
        registerUserExternalCallback = RegisterExternalUserCallback()

        LoginManager.getInstance().addRegisterUserEmailListener(registerUserCallback!!)
        LoginManager.getInstance().addRegisterUserExternalListener(registerUserExternalCallback!!)
    }

    /**
     * Open so subclasses can supply their own analytics. It is called from onCreate, after
     * injection has set zillowAnalyticsInterface.
     */
    protected open fun getAnalyticsAdapter(reason: IRegistrationReason): LoginAnalyticsAdapter {
        return LoginAnalytics(reason, zillowAnalyticsInterface)
    }

}
