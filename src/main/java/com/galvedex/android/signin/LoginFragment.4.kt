package com.galvedex.android.signin

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.ui.R.dimen
import com.galvedex.android.ui.R.string
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.R.color
import com.galvedex.android.ui.controls.R.style
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.core.ZillowUrlUtil

/**
 * Fragment handling auth.
 */
open class LoginFragment : DialogFragment()  {

    // View items in the email entry stage of the screen
    private var signInTitle: TextView? = null
    private var signInDescription: TextView? = null
    private var iconView: ImageView? = null
    private var thirdPartyPrefix: TextView? = null
    private var emailInputLayout: TextInputLayout? = null
    private var emailEditTextView: TextInputEditText? = null
    private var errorMessage: TextView? = null
    private var continueOrSubmitButton: Button? = null
    private var thirdPartySigninPrefixLayout: FrameLayout? = null
    private var thirdPartySigninLayout: View? = null
    private var firstTransparentButton: Button? = null
    private var secondTransparentButton: Button? = null
    private var registeredTermsTextView: TextView? = null
    private var space: View? = null

    // View items in the password entry stage of the screen
    private var emailDisplayTextView: TextView? = null
    private var changeEmail: TextView? = null
    private var backButton: ImageView? = null
    private var passwordLayout: TextInputLayout? = null
    private var passwordLayoutView: View? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var passwordVisibility: TextView? = null
    private var emailOptIn: CheckBox? = null
    private var emailDisplayLayout: LinearLayout? = null
    private var bottomLeftButton: TextView? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null

    private var passwordValidityView: LinearLayout? = null
    private var registeredPswdTermsButton: TextView? = null

    private var loginParams: LoginParams? = null
    private var adapter: LoginAnalyticsAdapter? = null
    private var binding: NewLoginRegisterBinding? = null

    var showSkipItem = false
        private set

    /**
     * Switches the dialog to the password stage for registering a new account with the given
     * email. Each call re-binds the click listeners and adds another password watcher.
     */
    open fun newAccount(email: String?, isCanadian: Boolean)  {
        adapter?.passwordScreenViewed()
        setTitle(getString(string.login_new_account_actionbar_title))
        signInTitle?.setText(string.login_new_account_screen_title)
        space?.let {
            it.layoutParams?.height = resources.getDimension(dimen.login_top_space_height).toInt()
            it.requestLayout()
        }

        // A null cast passes through, but params of any other layout type throw
        // ClassCastException.
        val params = signInTitle?.layoutParams as LinearLayout.LayoutParams?
        if (params != null) {
            params.topMargin =  resources.getDimension(dimen.register_title_margin_top).toInt()
            signInTitle?.layoutParams = params
        }
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // twice.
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
        // Forces the keyboard open so the password field can be typed into right after focus moves
        // there.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        passwordEditTextView?.requestFocus()
        // The opt-in is reset on every entry to this stage, but it is shown only to Canadian
        // users.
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
        // Skip is offered only when params exist and freepass is not disabled.
        // invalidateOptionsMenu below makes the menu re-read this.
        showSkipItem = if (loginParams == null) false else !loginParams!!.disableFreepass
        activity?.invalidateOptionsMenu()

        if (LoginFragment.isStrongPswdEnabled) {
            // Setting validity view
            passwordValidityView?.visibility = View.VISIBLE
            // A null field text is passed on as an empty string, so the validity UI starts from
            // its empty state.
            updatePasswordValidityUi(if (passwordEditTextView?.text == null)
                ""
            else
                passwordEditTextView?.text.toString())

            if (binding != null) {
                binding?.registerPswdTermsButton?.visibility = View.VISIBLE
                binding?.pswdValidityLayout?.pswdStrengthInfo?.setOnClickListener {
                    showPasswordStrengthInfo(activity, this@LoginFragment, it)
                }

                Linkify.addLinks(binding!!.registerPswdTermsButton, Linkify.WEB_URLS)
                binding?.registerPswdTermsButton?.setOnClickListener {
                    // When offline, tapping the terms link does nothing.
                    if (isNetworkActive) {
                        ZLog.info("Launching webview to display Terms of Use URL")
                        val termsOfUse = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri)

                        termsOfUse?.let { WebViewActivity.launch(activity, it) }
                    }
                }
            }
        }
        val registeredPswdTermsButtonText = getString(string.reg_pswd_terms_button_label)
        val spannable = SpannableStringBuilder(registeredPswdTermsButtonText)
        // Throws if the medium font cannot be loaded.
        val rubikMediumTypeface:Typeface = fontManager.getTypeface(style.MediumFont)!!
        val CUSTOM_FONT_SPAN = CustomTypefaceSpan(rubikMediumTypeface)
        val grey_color = requireActivity().getColor(color.font_grey)
        val GREY_FOREGROUND = ForegroundColorSpan(grey_color)
        val blue_color = requireActivity().getColor(color.font_medium_blue)
        val BLUE_FOREGROUND = ForegroundColorSpan(blue_color)
        // The indices are fixed, so the label must be at least 30 characters long or setSpan
        // throws. Grey covers characters 0 to 28, character 29 gets no span, and 30 to the end
        // gets the medium font and blue.
        spannable.setSpan(GREY_FOREGROUND, 0, 29, SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(CUSTOM_FONT_SPAN, 30, registeredPswdTermsButtonText.length, SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(BLUE_FOREGROUND, 30, registeredPswdTermsButtonText.length, SPAN_INCLUSIVE_EXCLUSIVE)
        registeredPswdTermsButton?.setText(spannable)

        passwordLayout?.error = null
        emailInputLayout?.error = null
        errorMessage?.visibility = View.GONE

        continueOrSubmitButton?.setOnClickListener { v ->
            if (emailEditTextView?.text == null || !isNetworkActive)
                return@setOnClickListener

            // A bad email is reported in errorMessage, not on the email layout, because that
            // layout is hidden in this stage.
            if (emailEditTextView?.text == null || !EmailUtil.validateEmail(emailEditTextView!!.text.toString())){
                errorMessage?.let {
                    errorMessage?.text =  getString(string.invalid_email_error)
                    errorMessage?.visibility = View.VISIBLE
                }
                return@setOnClickListener
            }

            // Only an empty password is rejected here. A whitespace-only password passes.
            if (passwordEditTextView == null || passwordEditTextView!!.text.toString().isEmpty()) {

                passwordLayout?.let {
                    it.error = getString(string.login_blank_password)
                }

                return@setOnClickListener
            }

            // Outside Canada this is always true, so registerUser gets false. For Canadian users
            // it gets true only when the opt-in box is left unchecked.
            val regOptIn = emailOptIn!!.isChecked || !isCanadian
            registerUser(
                emailEditTextView!!.text.toString(),
                passwordEditTextView!!.text.toString(),
                !regOptIn,
                false
            )

            // The keyboard is hidden only after registerUser has been called, so it stays open
            // while a validation error is shown.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(passwordEditTextView?.windowToken, 0)
        }
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePasswordValidityUi(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isStrongPswdEnabled) {
                    if (passwordLayout?.isErrorEnabled == true) {
                        passwordLayout?.error = null
                    }
                    setContinueButtonEnabled(s != null && s.isNotEmpty())
                }
            }


        }
        passwordEditTextView?.addTextChangedListener(watcher)
        changeEmail?.setOnClickListener {
            // Every newAccount call adds a new watcher, so it is removed before going back to
            // email entry to keep watchers from piling up.
            passwordEditTextView?.removeTextChangedListener(watcher)
            enterEmail()
        }

        backButton?.setOnClickListener { v ->
            passwordEditTextView?.removeTextChangedListener(watcher)
            enterEmail()
        }

        if (!isStrongPswdEnabled){
            setContinueButtonEnabled(!PasswordUtil.isPasswordEmpty(passwordEditTextView?.text.toString())
            )
        }
    }

    private fun showPasswordStrengthInfo(
        activity: FragmentActivity?,
        fragment: LoginFragment,
        view: View)  {
        // If the binding is gone, the dialog is shown with a null description.
        val loginViewState = fragment.binding?.pswdStrngth
        val description = if (loginViewState != null)
            loginViewState.description
        else
            null
        DialogUtil.displayInfoDialog(activity, description, string.pswd_strength_info)
    }

    companion object  {
        // Constants for passing the login properties to this Fragment
        const val INTENT_EXTRA_LOGIN_PARAMS = "com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS"

        fun createInstance(params: LoginParams): LoginFragment {
            val loginFragment = LoginFragment()
            val bundle = Bundle()
            // LoginParams travels as a Serializable under this key, so it must stay serializable.
            bundle.putSerializable(INTENT_EXTRA_LOGIN_PARAMS, params)
            loginFragment.arguments = bundle
            return loginFragment
        }

        /**
         * Always true, so every check of this flag in newAccount takes the strong-password path.
         */
        private val isStrongPswdEnabled: Boolean
            get() {
                return true
            }
    }

}
