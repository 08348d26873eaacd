/*
 * Shows consent terms that switch between a short and a full version, collects a first and last
 * name, and submits them. Dependencies are injected in onCreate. onCreateView then builds the
 * binding that every later helper reads. Submitting makes two calls in order: a name update, then
 * a consent update only if the name update returned no error. Back press and the not-now button
 * log an event and finish the host activity without calling the API.
 */
package com.galvedex.android.signin

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.controls.R.color
import com.galvedex.android.ui.databinding.ConsentFragmentLayoutBinding
import com.galvedex.android.util.ZLog
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.profile.ZMAApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ConsentFragment : Fragment() {

    @Inject
    lateinit var loginManagerInterface: LoginManagerInterface

    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    @Inject
    lateinit var retrofit: Retrofit

    /**
     * Assigned only in onCreateView, so enableButtonListeners, validateSubmit and the listeners
     * they attach must not run before it.
     */
    lateinit var binding: ConsentFragmentLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the back callback below can fire, because that callback reads
        // zillowAnalyticsInterface.
        TangleGraph.inject(this)

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started. Passing true makes it replace the default back behaviour, so
        // back ends the whole activity instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed () {
                zillowAnalyticsInterface.trackAuthEvent("zmaconsent/swipe",
                    RegistrationReason.ZMA.analyticsLabel, null)
                activity?.finish()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConsentFragmentLayoutBinding.inflate(inflater, container, false)

        // Both texts read the same flag, so the short and full terms always come from the same
        // version.
        val consentTermsFull =
            if (FeatureUtil.isZMANewLegalTermsEnable()) {
                getString(R.string.consent_terms_full_updated)
            } else  {
                getString(R.string.consent_terms_full)
            }

        val consentTermsShort =
            if (FeatureUtil.isZMANewLegalTermsEnable()) {
                getString(R.string.consent_terms_short_updated)
            } else {
                getString(R.string.consent_terms_short)
            }

        val consentExpandMatch = ConsentFragmentConstants.consentExpandMatch
        // The short text must contain the expand token. If it does not, indexOf returns -1 and
        // createExpandableView receives negative span bounds, which setSpan rejects.
        val idxShort = consentTermsShort.indexOf(consentExpandMatch)
        // The short text is shown in consentTermsShort, and tapping its token hides that view and
        // shows consentTermsLong. The next call wires the reverse.
        createExpandableView(consentTermsShort, idxShort, binding.consentTermsLong, binding.consentTermsShort)

        val consentCollapseMatch = ConsentFragmentConstants.consentCollapseMatch
        val idxLong = consentTermsFull.indexOf(consentCollapseMatch)
        createExpandableView(consentTermsFull, idxLong, binding.consentTermsShort, binding.consentTermsLong)

        enableButtonListeners()

        return binding.root
    }

    private fun enableButtonListeners() {
        with (binding) {
            // Every edit to either field re-runs validateSubmit, so the submit button's state
            // follows the current contents of both fields.
            consentFirstName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateSubmit()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            consentLastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateSubmit()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            consentSubmit.setOnClickListener {
                // The view lifecycle scope runs this on the main dispatcher and cancels it when
                // the fragment's view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Field values are read when the coroutine starts, not when listeners were
                    // attached.
                    val firstName = consentFirstName.text
                    val lastName = consentLastName.text
                    val zmaApi = RetrofitZMAApi(retrofit, ShouldQueue(false))

                    zillowAnalyticsInterface.trackAuthEvent("zmaconsent/submit",
                        RegistrationReason.ZMA.analyticsLabel)
                    // These events fire only for non-blank fields, after the general submit event.
                    if (firstName.isNotBlank()) {
                        zillowAnalyticsInterface.trackAuthEvent("zmaconsent/firstname",
                            RegistrationReason.ZMA.analyticsLabel, null)
                    }
                    if (lastName.isNotBlank()) {
                        zillowAnalyticsInterface.trackAuthEvent("zmaconsent/lastname",
                            RegistrationReason.ZMA.analyticsLabel, null)
                    }

                    // call with name
                    val nameInput = ZMAApi.NameInput(ZMAApi.Name(firstName.toString(),
                        lastName.toString()))

                    val updateNameResponse = zmaApi.updateName(nameInput)

                    // A non-null error ends the coroutine at the return below. The consent call is
                    // skipped, and the activity stays open so the user can retry.
                    val error = updateNameResponse.error

                    if (error != null) {
                        zillowAnalyticsInterface.trackAuthEvent("zmaconsent/submit/error",
                            RegistrationReason.ZMA.analyticsLabel)
                        // The cast assumes the wrapped error is a ZMAApiError. A value of any
                        // other type throws here instead of reaching the else branch.
                        when(error.error as ZMAApi.ZMAApiError) {
                            ZMAApi.ZMAApiError.USER_NOT_SIGNED_IN_ERROR -> {
                                ZLog.error("Failed to update name. User is not signed in.")
                            }
                            else -> {
                                ZLog.error("Failed to update name with ${error.httpErrorCode} error")
                            }
                        }

                        return@launch
                    }

                    // call with consent
                    val consentInput = ZMAApi.ConsentApiInput(ZMAApi.ConsentsJson(true))
                    val updateConsentResponse = zmaApi.updateConsent(consentInput)
                    val consentError = updateConsentResponse.error

                    // Unlike a name failure, a consent failure only logs. It falls through, so
                    // notifyConsentEnd and finish still run, for example when consent was already
                    // submitted.
                    if (consentError != null)  {
                        zillowAnalyticsInterface.trackAuthEvent("zmaconsent/submit/error",
                            RegistrationReason.ZMA.analyticsLabel)
                        when (consentError.error as ZMAApi.ZMAApiError) {
                            ZMAApi.ZMAApiError.USER_NOT_SIGNED_IN_ERROR -> {
                                ZLog.error("Failed to update consent. User is not signed in.")
                            }
                            ZMAApi.ZMAApiError.CONSENT_SUBMITTED_ERROR -> {
                                ZLog.error("User has already submitted consent.")
                            }
                            else -> {
                                ZLog.error("Failed to update consent with ${consentError.httpErrorCode} error")
                            }
                        }
                    }
                    loginManagerInterface.notifyConsentEnd()
                    activity?.finish()
                }
            }

            // Declining notifies no one and makes no API call. It only logs and closes the
            // activity.
            consentNotNow.setOnClickListener {
                zillowAnalyticsInterface.trackAuthEvent("zmaconsent/notnow",
                    RegistrationReason.ZMA.analyticsLabel, null)
                activity?.finish()
            }
        }
    }

    private fun validateSubmit() {
        with (binding) {
            // A field is valid when it is non-blank and at most 100 characters, counting
            // whitespace. For example, first "Ann" and last "" leaves the button disabled and
            // grey, while "Ann" and "Lee" enables it with the blue background.
            val isLastNameValid = !consentLastName.text!!.isBlank() && consentLastName.length() <= 100
            val isFirstNameValid = !consentFirstName.text!!.isBlank() && consentFirstName.length() <= 100
            if (!isLastNameValid || !isFirstNameValid) {
                consentSubmit.isEnabled = false
                consentSubmit.setBackgroundColor(ContextCompat.getColor(requireContext(), color.grey_E3E3E3))
            } else {
                consentSubmit.isEnabled = true
                consentSubmit.setBackgroundColor(ContextCompat.getColor(requireContext(), color.zillow_blue))
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle, so all state comes from injection and the views.
         */
        fun newInstance(): ConsentFragment {
            return ConsentFragment()
        }
    }

    /**
     * Sets styled text on textViewToHide. Everything from the token's index to the end is blue and
     * clickable, and the text before it is grey. For example, with "Terms apply. See more" the
     * index is 13: grey covers characters 0 to 11, the space at 12 keeps the default colour, and
     * 13 to 21 is the link.
     */
    private fun createExpandableView(text: String, textToClickIdx: Int, textViewToExpand: TextView, textViewToHide: TextView) {
        val spannable = SpannableStringBuilder(text)

        val primaryFontColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(),color.font_grey))
        val secondaryFontColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(),color.font_dark_blue))
        spannable.setSpan(primaryFontColor, 0, textToClickIdx - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(secondaryFontColor, textToClickIdx, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Clicking the trailing text swaps the visible terms view
        val textToClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                textViewToHide.visibility = View.GONE
                textViewToExpand.visibility = View.VISIBLE
            }
        }
        // The click span has the same range as the blue colour span, so exactly the coloured text
        // reacts to taps.
        spannable.setSpan(textToClick, textToClickIdx, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textViewToHide.text = spannable
        textViewToHide.isClickable = true
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, and
        // the toggle would do nothing.
        textViewToHide.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Both tokens are matched case-sensitively against the string resources, so each terms text must
 * contain its token exactly as written here.
 */
private object ConsentFragmentConstants {
    /**
     * Tokens to match against when determining where to put expand/collapse clickable text
     */
    const val consentExpandMatch = "See more"
    const val consentCollapseMatch = "See less"
}
