/*
 * Shows the current consent document and a list of earlier ones, and each of them opens its
 * download link through EconsentChromeOpener. Once the activity exists, the fragment subscribes to
 * the view model's settings, and then refresh shows the loading state and asks the view model to
 * fetch. Each result either shows the content and binds both sections, or shows the error state.
 */
package com.galvedex.android.feature.econsent.abad

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.base.EconsentAbadBaseFragment
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentChromeOpener
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.onClick

class AbadHistoryFragment : EconsentAbadBaseFragment() {

    private val viewResId = R.layout.fragment_layout_abad_history
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its settings.
     */
    private val viewModel: EconsentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(EconsentViewModel::class.java)
    }

    override fun getViewResId() = viewResId

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.settings.onData { bindDisclosure(it) }

        refresh()
    }

    override fun refresh() {
        // Loading stays shown until bindDisclosure switches to content or error.
        showLoading()
        viewModel.fetch()
    }

    internal fun showAbad(abadUrl: String) =
        EconsentChromeOpener.navigate(requireContext(), Uri.parse(abadUrl))

    private fun bindDisclosure(result: EconsentResult<EConsentData>) {
        if (result.isSuccess) {
            showContent()

            bindCurrent(result.data())
            bindHistory(result.data())
        } else {
            showError()
        }
    }

    private fun bindCurrent(data: EConsentData) {
        requireView().findViewById<TextView>(R.id.econsent_abad_current_header).visibility = View.VISIBLE

        val abadData = data.abadDocuments
        // Requires the current document's version to appear among previouslyViewedAbads; if no
        // entry matches, !! throws.
        val current = abadData.previouslyViewedAbads.firstOrNull {
            it.documentVersion == abadData.currentDocument.documentVersion
        }!!

        val itemView = requireView().findViewById<AbadHistoryItemView>(R.id.econsent_abad_current)
        itemView.bind(current)
        itemView.visibility = View.VISIBLE

        // Without a download link, the current item gets no click handler.
        current.downloadLink?.let { downloadLink ->
            itemView.onClick { showAbad(downloadLink) }
        }
    }

    private fun bindHistory(data: EConsentData) {
        // Entries without a timestamp are left out; the current document is not excluded, so it
        // can also appear in this list.
        val previousAbads = data.abadDocuments.previouslyViewedAbads.filter { it.timestamp != null }
        val adapter = AbadHistoryAdapter(previousAbads) { showAbad(it) }

        requireView().findViewById<RecyclerView>(R.id.econsent_abad_previous_list).adapter = adapter
        // An empty history hides the list, its separator and its header together.
        requireView().findViewById<RecyclerView>(R.id.econsent_abad_previous_list).visibility =
            if (previousAbads.isEmpty()) View.GONE else View.VISIBLE

        requireView().findViewById<View>(R.id.econsent_abad_previous_separator).visibility =
            if (previousAbads.isEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.econsent_abad_previous_header).visibility =
            if (previousAbads.isEmpty()) View.GONE else View.VISIBLE
    }
}
