/*
 * Configures the shared LoginFragment for onboarding. createInstance packs LoginParams with the
 * onboarding registration reason, title and description into the fragment arguments. onCreateView
 * chooses which skip button is visible from the feature placement, and enterEmail routes clicks on
 * either button to the host's SkipListener and records an email skip. exit is overridden to do
 * nothing, and analytics go through OnboardingLoginAnalytics.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.onboarding.view.analytics.OnboardingLoginAnalytics
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.signin.LoginFragment
import com.galvedex.android.signin.LoginParams
import com.galvedex.android.signin.SmartLockPasswordManager
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.webservices.RegistrationReason

class LoginOnboardingFragment : LoginFragment() {

    companion object {

        /**
         * The fragment takes no constructor arguments, so its configuration goes into the
         * arguments bundle, which the platform keeps when it recreates the fragment.
         */
        fun createInstance(): LoginOnboardingFragment {
            val fragment = LoginOnboardingFragment()

            val actionbarTitle = R.string.onboarding_login_title
            val signInDescription = R.string.onboarding_login_description

            val bundle = Bundle()
            val builder = LoginParams.Companion.Builder()
            builder.registrationReason(RegistrationReason.ONBOARDING)
            builder.actionbarTitle(actionbarTitle)
            builder.signInDescription(signInDescription)
            val loginFragmentParams = builder.build()

            bundle.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", loginFragmentParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    init {
        REUILibraryApplication.getInstance()
    }

    /**
     * Not kept in the arguments, so it is null after recreation until the host calls
     * setLoginListener again.
     */
    private var listener: SkipListener? = null

    override fun exit() {
        // Intentionally does nothing
    }

    /**
     * A new manager is created on every call. With an attached activity it either logs in through
     * the manager or shows the hint picker, depending on isSmartLockEnabled; without one it only
     * creates the manager.
     */
    override fun onAttachForSmartlock() {
        mSmartLockManager = SmartLockPasswordManager.createNewInstance(this)
        val context = activity

        if (context != null) {
            if (SmartLockPasswordManager.isSmartLockEnabled()) {
                mSmartLockManager?.loginWithSmartlock(context)
            } else {
                mSmartLockManager?.showHintPicker(context)
            }
        }
    }

    /**
     * For BOTTOM_MIDDLE only the bottom-left button shows, for TOP_RIGHT only the top-right one
     * shows, and for GONE neither does. Any other value leaves both buttons as the base view set
     * them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val space = view?.findViewById<View>(R.id.space)
        space?.visibility = View.VISIBLE

        when (FeatureUtil.getOnboardingSkipPlacement()) {
            FeatureUtil.OnboardingSkipPlacement.BOTTOM_MIDDLE -> {
                mBottomLeftButton.visibility = View.VISIBLE
                mTopRightSkipButton?.visibility = View.GONE
            }
            FeatureUtil.OnboardingSkipPlacement.TOP_RIGHT -> {
                mBottomLeftButton.visibility = View.GONE
                mTopRightSkipButton?.visibility = View.VISIBLE
            }
            FeatureUtil.OnboardingSkipPlacement.GONE -> {
                mBottomLeftButton.visibility = View.GONE
                mTopRightSkipButton?.visibility = View.GONE
            }
            else -> {}
        }
        return view
    }

    /**
     * This makes the bottom button visible whatever the placement, so with TOP_RIGHT both buttons
     * end up visible once the email step begins. Each click notifies the listener before recording
     * the skip; with no listener set, only the analytics call runs.
     */
    override fun enterEmail() {
        super.enterEmail()

        mBottomLeftButton.visibility = View.VISIBLE

        mBottomLeftButton.setOnClickListener {
            listener?.skip()
            mAdapter.emailSkip()
        }

        mTopRightSkipButton?.setOnClickListener {
            listener?.skip()
            mAdapter.emailSkip()
        }
    }

    override fun newAccount(email: String?, isCanadian: Boolean) {
        super.newAccount(email, isCanadian)
        // Once the flow reaches account creation, the bottom button is relabelled with the
        // password-skip text.
        mBottomLeftButton.setText(R.string.reg_pswd_skip_menu_item)
    }

    fun setLoginListener(listener: SkipListener) {
        this.listener = listener
    }

    fun getListener(): SkipListener? {
        return listener
    }

    override fun getAnalyticsAdapter(reason: IRegistrationReason?): LoginAnalyticsAdapter {
        // A null reason falls back to ONBOARDING, so analytics always carry a reason.
        val registrationReason = reason ?: RegistrationReason.ONBOARDING
        return OnboardingLoginAnalytics(registrationReason, mBaseApp.analytics)
    }

    /**
     * Implemented by LoginOnboardingActivity, which moves on to OnboardingActivity and finishes.
     */
    interface SkipListener {
        fun skip()
    }
}
