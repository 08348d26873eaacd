package com.galvedex.android.signin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.databinding.NewLoginRegisterBinding

/**
 * Every view field starts as null and is read through safe calls, so the setup methods run without
 * effect on views that are still unset.
 */
open class LoginFragment : DialogFragment() {
    private var loginParams: LoginParams? = null

    private var signInTitle: TextView? = null
    private var signInDescription: TextView? = null
    private var errorMessage: TextView? = null
    private var emailNotificationsAndUpdates: ViewGroup? = null
    private var resetEmailLayout: LinearLayout? = null

    private var thirdPartyPrefix: TextView? = null


    private var resetResendEmail: Button? = null
    private var resetClose: Button? = null
    private var resetDescription: TextView? = null

    private var bottomLeftButton: TextView? = null

    private var passwordLayoutView: View? = null

    private var thirdPartySigninLayout: View? = null

    private var passwordEditTextView: TextInputEditText? = null
    private var passwordLayout: TextInputLayout? = null
    private var emailInputLayout: TextInputLayout? = null
    private var passwordVisibility: TextView? = null
    private var passwordValidityView: LinearLayout? = null
    private var firstTransparentButton: Button? = null
    private var changeEmail: TextView? = null
    private var secondTransparentButton: Button? = null
    private var registeredTermsTextView: TextView? = null
    private var continueOrSubmitButton: Button? = null
    private var resetToolbarTitle: TextView? = null

    private var binding: NewLoginRegisterBinding?

    init {
        binding = null
    }

    /**
     * This hides every sign-in control and shows only the reset layout and its toolbar title. A
     * view that is null is skipped.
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
        // The ZMA description is used when loginParams is null or its ZMA status is anything other
        // than NONE. Only NONE gets the email-formatted text.
        if (loginParams == null || loginParams!!.getZmaStatus() != LoginManagerInterface.ZmaStatus.NONE) {
            resetDescription?.setText(getString(R.string.login_free_pass_zma_desc))
        } else {
            resetDescription?.setText(String.format(getString(R.string.login_free_pass_desc), email))
        }

        // Resend reuses the email given to this call.
        resetResendEmail?.setOnClickListener { resetPassword(email) }
        resetClose?.setOnClickListener { exit() }
    }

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
        // The button is enabled whatever the input, so the click handler does all the validation.
        setContinueButtonEnabled(true)
        registeredTermsTextView?.visibility = View.GONE
        firstTransparentButton?.visibility = View.GONE
        secondTransparentButton?.visibility = View.GONE
        thirdPartySigninLayout?.visibility = View.GONE
        passwordVisibility?.visibility = View.VISIBLE
        thirdPartyPrefix?.visibility = View.GONE
        bottomLeftButton?.visibility = View.GONE

        if (Companion.isStrongPswdEnabled()) {
            passwordValidityView?.visibility = View.VISIBLE
            // The info dialog is wired only when the strength-info view exists in the binding.
            if (binding?.pswdValidityLayout?.pswdStrengthInfo != null) {
                binding?.pswdValidityLayout?.pswdStrengthInfo?.setOnClickListener { view: View? ->
                    DialogUtil.displayInfoDialog(
                        getActivity(),
                        binding?.pswdStrngth?.getDescription(),
                        R.string.pswd_strength_info
                    )
                }
            }
        }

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
            // An empty password is ignored without showing any error.
            if (password.length == 0) return@setOnClickListener
            // When isNetworkActive() is false, the click does nothing and shows no message.
            if (isNetworkActive()) {
                // This parses as (!strong && length > 128) || length < 6. The 6-character minimum
                // always applies, while the 128-character cap applies only when strong passwords
                // are off. For example, a 200-character password passes with strong passwords on,
                // and a 5-character one is rejected either way.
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

}
