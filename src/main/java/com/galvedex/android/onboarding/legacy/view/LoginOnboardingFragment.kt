/*
 * Adapts the shared login screen for the onboarding flow. onCreateView shows the spacer and picks
 * which skip control is visible from a feature flag, and enterEmail later wires both skip controls
 * to the SkipListener and the analytics adapter. Telemetry events mark sign-in start on every
 * resume, completion, and password reset. createInstance stores ONBOARDING login params in the
 * arguments, and setLoginListener should be called before the user can tap skip, or a tap only
 * records analytics.
 */
package com.galvedex.android.onboarding.legacy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.onboarding.legacy.view.analytics.OnboardingLoginAnalytics
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.signin.LoginFragment
import com.galvedex.android.signin.LoginParams
import com.galvedex.android.signin.SmartLockPasswordManager
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.util.App
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason

class LoginOnboardingFragment : LoginFragment() {

    private var listener: SkipListener? = null

    interface SkipListener {
        fun skip()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Show the space view for the onboarding flow

        val spaceView = view?.findViewById<View>(R.id.space)
        // Runs only when the inflated layout contains the spacer; otherwise nothing changes.
        spaceView?.let {
            spaceView.visibility = View.VISIBLE
        }

        // Exactly one placement decides the skip controls: TOP_RIGHT shows only the top-right
        // button, BOTTOM_MIDDLE shows only the bottom-left one, and GONE hides both.
        when (FeatureUtil.getOnboardingSkipPlacement()) {
            FeatureUtil.OnboardingSkipPlacement.TOP_RIGHT -> {
                bottomLeftButton?.visibility = View.GONE
                topRightSkipButton?.visibility = View.VISIBLE
            }
            FeatureUtil.OnboardingSkipPlacement.BOTTOM_MIDDLE -> {
                bottomLeftButton?.visibility = View.VISIBLE
                topRightSkipButton?.visibility = View.GONE
            }
            FeatureUtil.OnboardingSkipPlacement.GONE -> {
                bottomLeftButton?.visibility = View.GONE
                topRightSkipButton?.visibility = View.GONE
            }
        }
        return view
    }

    /**
     * A new SmartLock manager replaces any previous one on every attach. Without an activity
     * nothing runs; otherwise enabled Smart Lock tries a credential login and disabled Smart Lock
     * shows the hint picker instead.
     */
    override fun onAttachForSmartlock() {

        smartLockManager = SmartLockPasswordManager.createNewInstance(this)

        this.getActivity()?.let {
            if (SmartLockPasswordManager.isSmartLockEnabled()) {
                smartLockManager?.loginWithSmartlock(it)
            } else {
                smartLockManager?.showHintPicker(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ZGTelemetry.logEvent("OnboardingSignInStarted")
    }

    override fun getAnalyticsAdapter(reason: IRegistrationReason): LoginAnalyticsAdapter {
        return OnboardingLoginAnalytics(
            reason,
            UIZillowInjectors[App.getApplication()].zillowAnalyticsInterface
        )
    }

    /**
     * Shows the bottom-left button whatever placement onCreateView chose, so after this step a
     * TOP_RIGHT or GONE placement still has a visible bottom-left skip.
     */
    override fun enterEmail() {
        super.enterEmail()
        //Show email skip menu item
        bottomLeftButton?.visibility = View.VISIBLE
        // The listener is told first, then analytics; with no listener set, a tap only records
        // emailSkip.
        bottomLeftButton?.setOnClickListener {
            listener?.skip()
            adapter?.emailSkip()
        }

        // Top right skip button onclick behavior should be same as bottomLeftButton
        topRightSkipButton?.setOnClickListener {
            listener?.skip()
            adapter?.emailSkip()
        }
    }

    /**
     * Reuses the same bottom-left button, now labelled as the skip item, for the new-account step.
     */
    override fun newAccount(email: String?, isCanadian: Boolean) {
        super.newAccount(email, isCanadian)
        // Label the bottom left button as the skip menu item
        bottomLeftButton?.setText(R.string.reg_pswd_skip_menu_item)
    }

    fun setLoginListener(listener: SkipListener) {
        this.listener = listener
    }

    /**
     * Does not call super, so its only effect here is the completion telemetry event.
     */
    override fun exit() {
        ZGTelemetry.logEvent("OnboardingSignInCompleted")
    }

    override fun forgetPassword() {
        super.forgetPassword()
        ZGTelemetry.logEvent("OnboardingPasswordReset")
    }

    companion object {

        fun createInstance(): LoginOnboardingFragment {
            val fragment = LoginOnboardingFragment()
            val description = com.galvedex.android.onboarding.legacy.R.string.onboarding_login_description
            val args = Bundle()
            // Builds onboarding-specific params: the ONBOARDING reason, which also reaches
            // getAnalyticsAdapter, plus the title and description strings.
            val extras = LoginParams.Companion.Builder()
                .registrationReason(RegistrationReason.ONBOARDING)
                .actionbarTitle(com.galvedex.android.onboarding.legacy.R.string.onboarding_login_title)
                .signInDescription(description)
                .build()
            // Stored under this fixed key as a Serializable, so the key must stay exactly as
            // written for the params to be found in the arguments.
            args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", extras)
            fragment.arguments = args
            return fragment
        }
    }

}
