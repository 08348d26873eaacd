/*
 * Takes a typed first and last name as a signature and submits consent for either every product or
 * one product. This depends on whether a non-blank PRODUCT_ID argument was supplied. The document
 * version comes from the activity-scoped EconsentViewModel, and the request goes through a
 * fragment-scoped EconsentSignatureViewModel. Both of that model's result streams go to
 * handleResult. handleResult hides loading, writes the returned settings back into the shared
 * model, and leaves the screen on success, or keeps it open with an error snack on failure.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentDataSettings
import com.galvedex.android.feature.econsent.econsent.EconsentFragment
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.applyMarkupOnTextView
import com.galvedex.android.feature.econsent.util.hideKeyboard
import com.galvedex.android.feature.econsent.util.isBlank
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.feature.econsent.util.removeErrorIfNotEmpty
import com.galvedex.android.feature.econsent.util.string
import kotlin.LazyThreadSafetyMode
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import javax.inject.Inject

class EconsentSignatureFragment : EconsentFragment() {
    @Inject lateinit var analyticsTracker: EconsentAnalyticsTracker

    companion object {
        /**
         * The product id is stored under "PRODUCT_ID" and read back in the agree click handler.
         * Without it, the screen consents to everything.
         */
        fun newInstance(productId: String) = EconsentSignatureFragment().apply {
            arguments = bundleOf("PRODUCT_ID" to productId)
        }
    }

    override val layoutResId = R.layout.fragment_layout_econsent_esignature
    /**
     * Activity-scoped, so it holds the same document state the disclosure screen shows.
     */
    private val viewModelDocument by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(EconsentViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so its result streams live only as long as this screen.
     */
    private val viewModelConsent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(EconsentSignatureViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.econsent_view_all) onClick {
            navigator.navigateToDisclosure()
        }
        // Nothing is sent unless both names pass validate. A null or blank product id selects
        // consentAll, and anything else selects consentOne.
        requireView().findViewById<Button>(R.id.econsent_agree) onClick {
            if (validate()) {
                view.hideKeyboard()
                val productId = arguments?.getString("PRODUCT_ID")
                if (productId.isNullOrBlank()) consentAll() else consentOne(productId)
            }
        }
        // Pairs each input layout with its field so the errors set in validate can be cleared as
        // the user types.
        requireView().findViewById<TextInputLayout>(R.id.econsent_user_first_name_input).removeErrorIfNotEmpty(
                requireView().findViewById(R.id.econsent_user_first_name))
        requireView().findViewById<TextInputLayout>(R.id.econsent_user_last_name_input).removeErrorIfNotEmpty(
                requireView().findViewById(R.id.econsent_user_last_name))
        requireView().findViewById<TextInputEditText>(R.id.econsent_user_first_name).requestFocus()

        // If no consent data is loaded yet, the disclosure text stays empty.
        val consents = viewModelDocument.consents()
        consents?.let {
            val disclosureText = it.currentDocument?.text
            disclosureText?.let { text ->
                applyMarkupOnTextView(text, requireView().findViewById(R.id.econsent_disclosure_text), requireContext())
            }
        }
    }

    /**
     * When consents() is null, nothing happens: no loading state and no request. The signature
     * joins the trimmed names with one space, so " Ann " and "Lee" become "Ann Lee".
     */
    private fun consentAll() {
        val consents = viewModelDocument.consents()
        consents?.let {
            showLoading()
            val firstName = requireView().findViewById<TextInputEditText>(R.id.econsent_user_first_name).string().trim()
            val lastName = requireView().findViewById<TextInputEditText>(R.id.econsent_user_last_name).string().trim()
            viewModelConsent.consentAll(it.currentDocument.documentVersion, "$firstName $lastName")
        }
    }

    /**
     * Same as consentAll, but the product id is also sent, so consent covers only that product.
     */
    private fun consentOne(productId: String) {
        val consents = viewModelDocument.consents()
        consents?.let {
            showLoading()
            val firstName = requireView().findViewById<TextInputEditText>(R.id.econsent_user_first_name).string().trim()
            val lastName = requireView().findViewById<TextInputEditText>(R.id.econsent_user_last_name).string().trim()
            viewModelConsent.consentOne(it.currentDocument.documentVersion, productId, "$firstName $lastName")
        }
    }

    /**
     * Checks the last name before the first name. If both are blank, both errors show and focus
     * ends on the first-name field, because its requestFocus runs last.
     */
    private fun validate(): Boolean {
        var result = true
        if (requireView().findViewById<TextInputEditText>(R.id.econsent_user_last_name).isBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.econsent_user_last_name_input).error =
                    string(R.string.econsent_error_please_enter_last_name)
            requireView().findViewById<TextInputEditText>(R.id.econsent_user_last_name).requestFocus()
            result = false
        }
        if (requireView().findViewById<TextInputEditText>(R.id.econsent_user_first_name).isBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.econsent_user_first_name_input).error =
                    string(R.string.econsent_error_please_enter_first_name)
            requireView().findViewById<TextInputEditText>(R.id.econsent_user_first_name).requestFocus()
            result = false
        }
        return result
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both streams share one handler, since they carry the same result type.
        viewModelConsent.resultAll onData { handleResult(it) }
        viewModelConsent.resultOne onData { handleResult(it) }
    }

    /**
     * showContent undoes the showLoading from consentAll or consentOne. On success, the shared
     * model is updated before popping, so the previous screen sees the new settings. On failure,
     * the user stays here with the typed names intact.
     */
    private fun handleResult(result: EconsentResult<EConsentDataSettings>) {
        showContent()
        if (result.isSuccess) {
            viewModelDocument.update(result.data().consentSettings)
            navigator.popBackStack()
        } else {
            showSnack(R.string.econsent_error_cannot_change)
        }
    }
}
