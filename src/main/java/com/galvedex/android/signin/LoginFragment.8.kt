package com.galvedex.android.signin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.ui.R
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding
import com.galvedex.android.util.StringUtil

open class LoginFragment : DialogFragment() {
    private var signInTitle: TextView? = null
    private var signInDescription: TextView? = null
    private var iconView: ImageView? = null
    private var backButton: ImageView? = null
    private var thirdPartySigninLayout: View? = null
    private var errorMessage: TextView? = null
    private var emailDisplayTextView: TextView? = null
    private var emailDisplayLayout: LinearLayout? = null
    private var emailInputLayout: TextInputLayout? = null
    private var emailEditTextView: TextInputEditText? = null
    private var changeEmail: TextView? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null
    private var passwordEditTextView: TextInputEditText? = null
    private var passwordLayout: TextInputLayout? = null
    private var passwordLayoutView: View? = null
    private var passwordVisibility: TextView? = null
    private var passwordValidityView: LinearLayout? = null
    private var registeredTermsTextView: TextView? = null
    private var continueOrSubmitButton: Button? = null
    private var bottomLeftButton: TextView? = null
    private var firstTransparentButton: Button? = null
    private var secondTransparentButton: Button? = null
    private var thirdPartyPrefix: TextView? = null
    private var loginParams: LoginParams? = null
    private var changePswdCalback: ChangePswdApiCalback? = null
    private var binding: NewLoginRegisterBinding? = null
    /**
     * Switches the dialog into the create-password layout; token is handed to changePassword when
     * the form is submitted.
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
            it.visibility = if (loginParams?.changeEmailEnabled == true) View.VISIBLE else View.GONE
        }
        emailNotificationsAndUpdates?.let { it.visibility = View.GONE }
        continueOrSubmitButton?.let {
            it.text = getString(R.string.master_register)
            it.visibility = View.VISIBLE
        }

        // Enabled here unconditionally; when strong-password checks are off, the check at the end
        // of this method re-derives the state from the password text.
        setContinueButtonEnabled(true)

        registeredTermsTextView?.let { it.visibility = View.VISIBLE }

        firstTransparentButton?.let { it.visibility = View.GONE }
        secondTransparentButton?.let { it.visibility = View.GONE }
        thirdPartySigninLayout?.let { it.visibility = View.GONE }
        passwordVisibility?.let { it.visibility = View.VISIBLE }

        thirdPartyPrefix?.let { it.visibility = View.GONE }

        // Hidden, but still given the same back behaviour as the back button if it is shown again.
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

        if (isStrongPswdEnabled) {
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
        // Clears errors left over from an earlier layout so the new screen starts without stale
        // messages.
        passwordLayout?.error = null
        emailInputLayout?.error = null
        thirdPartyPrefix?.visibility = View.GONE

        changeEmail?.setOnClickListener { enterEmail() }

        firstTransparentButton?.setOnClickListener { activity?.finish() }

        continueOrSubmitButton?.setOnClickListener {
            if (passwordEditTextView?.text != null &&
                emailEditTextView?.text != null) {
                // Without a network the tap does nothing and shows no error.
                if (isNetworkActive()) {
                    // A blank password is reported before the length rule, so the user sees the
                    // more specific message.
                    if (!isStrongPswdEnabled && passwordEditTextView?.text.toString().isEmpty()) {
                        passwordLayout?.error = getString(R.string.login_blank_password)
                        return@setOnClickListener
                    }
                    // Accepted length is 6 to 128 characters inclusive: 5 is rejected, 6 and 128
                    // pass, 129 is rejected.
                    if (!isStrongPswdEnabled && (passwordEditTextView?.text.toString()
                            .length < 6 || passwordEditTextView?.text.toString().length > 128)
                    ) {
                        passwordLayout?.error =
                            getString(R.string.registration_change_password_length_error)
                        return@setOnClickListener
                    }
                    // token and changePswdCalback must be non-null by the time of the tap, or the
                    // tap throws.
                    LoginManager.getInstance().changePassword(
                        token!!, passwordEditTextView?.text.toString(), changePswdCalback!!,
                        loginParams?.isFirstFreepassPswd == true
                    )
                    // The keyboard is hidden only after the request is sent, so a rejected
                    // password leaves it open for correction.
                    hideKeyboard()
                }
            }
        }

        val terms = getString(R.string.reg_pswd_terms_button_label)
        createRegisteredTermsLink(terms)

        // The continue button follows the password field only when strong-password checks are off
        passwordEditTextView?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePasswordValidityUi(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Under strong-password checks the button state is left as it is; otherwise typing
            // clears a shown error and enables the button only for non-empty text.
            override fun afterTextChanged(s: Editable?) {
                if (isStrongPswdEnabled) {
                    return
                }
                if (passwordLayout?.isErrorEnabled == true) {
                    passwordLayout?.error = null
                }
                // A null Editable counts as empty and disables the button.
                setContinueButtonEnabled(s?.let { it.length > 0 } ?: false)
            }
        })

        // Sets the initial button state to match what the text watcher would set for the current
        // text.
        if (!isStrongPswdEnabled) {
            setContinueButtonEnabled(
                !StringUtil.isEmpty(
                    passwordEditTextView?.text.toString()
                )
            )
        }
    }

    /**
     * Needs an attached activity, since requireActivity throws otherwise; it uses the password
     * field's window token and does nothing when that field is null.
     */
    private fun hideKeyboard() {
        if (passwordEditTextView != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(passwordEditTextView?.windowToken, 0)
        }
    }

    companion object {
        private const val INTENT_EXTRA_LOGIN_PARAMS =
            "com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS"

        /**
         * Always true, so every check of this flag takes the strong-password branch.
         */
        private val isStrongPswdEnabled : Boolean
            get() {
                return true
            }

        /**
         * LoginParams goes into the arguments bundle with putSerializable, so it must be
         * Serializable.
         */
        fun createInstance(params: LoginParams): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle().apply {
                putSerializable(
                    INTENT_EXTRA_LOGIN_PARAMS,
                    params
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
