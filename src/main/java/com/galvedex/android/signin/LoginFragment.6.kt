package com.galvedex.android.signin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.ui.R
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.util.StringUtil

open class LoginFragment : DialogFragment() {
    companion object {
        private const val ARG_LOGIN_PARAMS = "com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS"
        /**
         * The params go into the arguments bundle so the fragment can read them again after it is
         * recreated.
         */
        fun createInstance(params: LoginParams): LoginFragment {
            val loginFragment = LoginFragment()

            val arguments = Bundle()
            arguments.putSerializable(ARG_LOGIN_PARAMS, params)
            loginFragment.arguments = arguments

            return loginFragment
        }

        private val isStrongPswdEnabled: Boolean
            get() = true
    }

    private var adapter: LoginAnalyticsAdapter? = null
    private var backButton: ImageView? = null
    private var binding: NewLoginRegisterBinding? = null
    private var bottomLeftButton: TextView? = null
    private var changeEmail: TextView? = null
    private var continueOrSubmitButton: Button? = null
    private var emailDisplayLayout: LinearLayout? = null
    private var emailDisplayTextView: TextView? = null
    private var emailEditTextView: TextInputEditText? = null
    private var emailInputLayout: TextInputLayout? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null
    private var errorMessage: TextView? = null
    private var firstTransparentButton: Button? = null
    private var iconView: ImageView? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var passwordLayout: TextInputLayout? = null
    private var passwordLayoutView: View? = null
    private var passwordValidityView: LinearLayout? = null
    private var passwordVisibility: TextView? = null
    private var registeredTermsTextView: TextView? = null
    private var secondTransparentButton: Button? = null
    private var signInDescription: TextView? = null
    private var signInTitle: TextView? = null
    private var space: View? = null
    private var thirdPartySigninLayout: View? = null
    private var thirdPartySigninPrefixLayout: FrameLayout? = null

    /**
     * Switches the shared layout to the returning-account password step: the email is shown
     * read-only, the password field is focused, and the submit and reset-password actions are
     * wired.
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
            // The layout params are changed in place, so requestLayout is needed for the new
            // height to apply.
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

        changeEmail?.let {
            it.visibility = if (autoLogin) View.VISIBLE else View.GONE
        }

        passwordVisibility?.let {
            it.visibility = View.VISIBLE
        }

        // The keyboard is forced open before the password field takes focus.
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

        // Errors left over from the email step are cleared so the password step starts clean.
        passwordLayout?.error = null
        emailInputLayout?.error = null

        thirdPartySigninPrefixLayout?.visibility = View.GONE

        firstTransparentButton?.setOnClickListener {
            if (isNetworkActive()) {
                forgetPassword()
            }
        }
        continueOrSubmitButton?.setOnClickListener {
            // Nothing happens while the network is inactive. With it active, the checks run in
            // order: blank, then a length outside 6 to 128 characters (6 and 128 both pass), and
            // only then the sign-in call.
            if ((passwordEditTextView?.text != null) && (emailEditTextView?.text != null) && isNetworkActive()) {
                if (passwordEditTextView?.text.toString().isEmpty()) {
                    passwordLayout?.error = getString(R.string.login_blank_password)
                } else if (passwordEditTextView?.text.toString().length < 6 || passwordEditTextView?.text
                    .toString().length > 128
                ) {
                    passwordLayout?.error = getString(R.string.registration_change_password_length_error)

                    // Leave room below the field for the longer error text
                    val params = continueOrSubmitButton?.layoutParams as LinearLayout.LayoutParams
                    // The length error is taller than the blank one, so the button moves down. The
                    // text watcher below puts the normal margin back once the error is cleared.
                    params.topMargin =
                        resources.getDimension(R.dimen.signin_button_margin_top_long_error).toInt()
                    continueOrSubmitButton?.layoutParams = params
                } else {
                    adapter?.passwordContinueClicked()
                    LoginManager.getInstance().signIn(
                        emailEditTextView?.text.toString(), passwordEditTextView?.text.toString()
                    )

                    // requireActivity throws if the fragment is no longer attached when the click
                    // arrives.
                    val imm =
                        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    imm.hideSoftInputFromWindow(passwordEditTextView?.windowToken, 0)
                }
            }
        }

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error, so the margin is reset only when an error was
                // showing.
                if (passwordLayout?.isErrorEnabled == true) {
                    passwordLayout?.error = null
                    val params = getContinueOrSubmitButton()?.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = resources.getDimension(R.dimen.signin_button_margin_top).toInt()
                    getContinueOrSubmitButton()?.layoutParams = params
                }
                // Continue is enabled only while the password field holds at least one character.
                setContinueButtonEnabled(s != null && s.length > 0)
            }
        }

        passwordEditTextView?.addTextChangedListener(watcher)

        changeEmail?.let {
            // The click handler is attached only in the auto-login case, the same case in which
            // the link is made visible above.
            if (autoLogin) {
                it.setOnClickListener {
                    // Each call to existingAccount adds a new watcher. Removing this one before
                    // going back to the email step keeps watchers from stacking when the password
                    // step is shown again.
                    passwordEditTextView?.removeTextChangedListener(watcher)

                    adapter?.emailChangeClicked()
                    enterEmail()
                }
            }
        }

        backButton?.setOnClickListener {
            // Same removal as the change-email path, so a return trip adds only one watcher.
            passwordEditTextView?.removeTextChangedListener(watcher)

            enterEmail()
        }

        // The watcher fires only on changes, so the button's first state is set here from whatever
        // text the field already holds.
        setContinueButtonEnabled(!StringUtil.isEmpty(passwordEditTextView?.text.toString()))
    }

    open fun forgetPassword() {
        adapter?.forgotPasswordClicked()
        resetPassword(emailEditTextView?.text.toString())
    }
}
