package com.galvedex.android.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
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
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.ui.R
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.core.ZillowUrlUtil

/** This UI allows user to login and register Zillow account. */
@StabilityInferred(parameters = 0)
open class LoginFragment : DialogFragment() {
    /** Analytics */
    private var adapter: LoginAnalyticsAdapter? = null

    /** Background */
    private var thirdPartySigninLayout: View? = null
    private var thirdPartySigninPrefixLayout: FrameLayout? = null

    /** Controls */
    private var iconView: ImageView? = null
    private var signInTitle: TextView? = null
    private var space: View? = null
    private var signInDescription: TextView? = null
    private var errorMessage: TextView? = null
    private var thirdPartyPrefix: TextView? = null
    private var emailInputLayout: TextInputLayout? = null
    private var emailDisplayLayout: LinearLayout? = null
    private var emailEditTextView: TextInputEditText? = null
    private var changeEmail: TextView? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var passwordLayout: TextInputLayout? = null
    private var passwordVisibility: TextView? = null
    private var emailOptIn: CheckBox? = null
    private var registeredTermsTextView: TextView? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null
    private var backButton: ImageView? = null
    private var continueOrSubmitButton: Button? = null
    private var firstTransparentButton: Button? = null
    private var secondTransparentButton: Button? = null
    private var passwordValidityView: LinearLayout? = null
    private var passwordLayoutView: View? = null
    private var binding: NewLoginRegisterBinding? = null
    private var bottomLeftButton: TextView? = null

    /** Arguments */
    private var loginParams: LoginParams? = null
    private var externalAccountToCreate: AuthType? = null

    lateinit var getUserStatusApi: GetUserStatusApi
    private var getUserStatusCallback: GetUserStatusCallback? = null

    /** Login states */
    protected var isCanadian = false
    private var getStatus = false
    private var showSkipItem = false

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.menuInflater?.inflate(R.menu.reg_pswd_options_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val skipItem = menu.findItem(R.id.menu_reg_pswd_skip)
        // Only writes visibility when the item's current state differs from showSkipItem, so a
        // prepare pass that changes nothing leaves the item alone.
        if (skipItem != null && showSkipItem xor skipItem.isVisible) {
            skipItem.isVisible = showSkipItem
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_reg_pswd_skip) {
            if (isNetworkActive()) {
                // Skipping registers with an empty password. The third flag is true only when the
                // opt-in box is unchecked and the user is Canadian. The box must be bound, or the
                // non-null assertion throws.
                registerUser(
                    emailEditTextView?.text.toString(),
                    "",
                    !emailOptIn?.isChecked!! && isCanadian,
                    true
                )
            }
            // The skip item is consumed even when offline, where no registration is attempted.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /** In the beginning of FRE sign-in flow, the user is asked to enter the email only. */
    open fun enterEmail() {
        externalAccountToCreate = null
        setTitle(null)
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which hides the skip item
        // now that showSkipItem is false.
        if (showSkipItem && activity != null) {
            showSkipItem = false
            requireActivity().invalidateOptionsMenu()
        }

        space?.let {
            // Changing height on the existing params needs requestLayout to take effect.
            it.layoutParams?.height =
                resources.getDimension(R.dimen.login_welcome_top_space_height).toInt()
            it.requestLayout()
        }

        // The register-style layout is used only when params exist and the reason is not
        // onboarding. It hides the icon and shows the back button.
        val shouldShowRegisterPageUI = loginParams != null &&
            loginParams?.registrationReason != RegistrationReason.ONBOARDING
        iconView?.isVisible = !shouldShowRegisterPageUI

        val description = getString(
            loginParams?.let {
                // -1 means no custom description, so the default string resource is used.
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
            topMargin = if (shouldShowRegisterPageUI) {
                resources.getDimension(R.dimen.register_title_margin_top).toInt()
            } else {
                0
            }
            // Reassigning the params makes the new top margin apply.
            signInTitle?.layoutParams = this
        }

        signInTitle?.let {
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.galvedex.android.ui.controls.R.dimen.text_size_28)
            )
        }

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
        emailInputLayout?.isVisible = true
        emailDisplayLayout?.isVisible = false
        changeEmail?.isVisible = false
        passwordLayout?.isVisible = false
        passwordLayoutView?.isVisible = false
        passwordEditTextView?.isVisible = false
        emailNotificationsAndUpdates?.isVisible = false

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
            if (emailEditTextView?.text!!.isNotEmpty()) {
                setContinueButtonEnabled(true)
            }
        }

        // Reset status of password error text view
        passwordLayout?.error = null

        // If email editText has already been validated, remove the error state by setting error = null
        emailInputLayout?.error = null
        if (shouldShowRegisterPageUI) {
            backButton?.setOnClickListener {
                hideKeyboard()
                if (activity != null) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        continueOrSubmitButton?.setOnClickListener {
            // A null field becomes "", which getUserStatus reports as a blank email.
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

        emailEditTextView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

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
        })

        val termsOfUseString = getString(R.string.register_terms_button_label)

        createRegisteredTermsLink(termsOfUseString)

        // This is a one-shot re-auth lookup for the preset email. Clearing the flag stops later
        // enterEmail calls from repeating it.
        if (getStatus) {
            getUserStatus(loginParams?.email, true)
            getStatus = false
        }
    }

    private fun createRegisteredTermsLink(termsOfUseString: String) {
        val termsTextString = SpannableStringBuilder(termsOfUseString)
        val grayTextColor = ForegroundColorSpan(requireActivity().getColor(com.galvedex.android.ui.controls.R.color.font_grey))
        val blueTextColor = ForegroundColorSpan(requireActivity().getColor(com.galvedex.android.ui.controls.R.color.font_dark_blue))

        // The first 29 characters are plain text; the link part starts at index 30
        termsTextString.setSpan(grayTextColor, 0, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The label must be at least 30 characters, or setSpan throws. The colour and click spans
        // cover the same range, from index 30 to the end.
        termsTextString.setSpan(blueTextColor, 30, termsOfUseString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val termsOfUseURL = ZillowUrlUtil.getZillowTermsOfUseUrl(getWebHost().uri)
        termsTextString.setSpan(
            object : ClickableSpan() {
                // Opens the terms of use page
                override fun onClick(widget: View) {
                    // If no terms URL can be built, tapping the link does nothing.
                    termsOfUseURL?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }
            },
            30,
            termsOfUseString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        registeredTermsTextView?.let {
            it.text = termsTextString
            it.isClickable = true
            // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the link is
            // shown but never fires.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun getUserStatus(email: String?, reAuth: Boolean = false) {
        // When offline this returns silently, with no error shown and no request sent.
        if (isNetworkActive()) {
            // Only plain spaces are stripped, so an input of spaces alone counts as blank. Other
            // whitespace reaches the format check instead.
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
                // Analytics fire only for emails that pass validation, and before the request is
                // sent.
                adapter?.emailContinueClicked()

                val locales = requireActivity().resources.configuration.locales
                val input = GetUserStatusApi.GetUserStatusApiInput(
                    email,
                    locales[0]?.toString(),
                    reAuth
                )
                // Both the api and the callback must be set before this runs. The api is lateinit
                // and the callback is asserted non-null.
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
}
