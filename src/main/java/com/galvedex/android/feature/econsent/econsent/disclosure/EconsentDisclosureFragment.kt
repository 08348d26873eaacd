/*
 * Renders the current consent document's text, with markup applied, in a scrollable screen. The
 * EconsentViewModel comes from the activity's ViewModelProvider, so it is the same instance the
 * signature screen reads. Once the activity is created, the fragment subscribes to the settings
 * stream, and every successful emission rebinds the text.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.base.EconsentAbadScrollableFragment
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.applyMarkupOnTextView
import kotlin.LazyThreadSafetyMode
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import javax.inject.Inject

class EconsentDisclosureFragment : EconsentAbadScrollableFragment() {
    @Inject lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId = R.layout.fragment_layout_econsent_disclosure

    /**
     * Activity scope shares the loaded document across fragments. The NONE mode skips
     * synchronization, so the value must be read from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(EconsentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.settings onData { bindDisclosure(it) }
    }

    private fun bindDisclosure(result: EconsentResult<EConsentData>) {
        // A failed result, or a document with null text, leaves the view as it was and shows no
        // error.
        if (result.isSuccess) {
            result.data().currentDocument.text?.let { text ->
                applyMarkupOnTextView(text, requireView().findViewById(R.id.econsent_disclosure_text), requireContext())
            }
        }
    }
}
