/*
 * Shows the user's current ABAD disclosure and a list of earlier ones, using settings from the
 * activity-scoped EconsentViewModel. Refreshing shows the loading state and asks the view model to
 * fetch. Each settings result then either shows the error state or binds the current-document row
 * and the history list. Tapping an item with a download link opens that link through
 * EconsentChromeOpener.
 */
package com.galvedex.android.feature.econsent.abad.history

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.base.EconsentAbadScrollableFragment
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentChromeOpener
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import javax.inject.Inject

class AbadHistoryFragment : EconsentAbadScrollableFragment() {
    @Inject lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId = R.layout.fragment_layout_abad_history

    /**
     * The view model is scoped to the activity, so this fragment shares settings with other
     * fragments of that activity.
     */
    private val viewModel: EconsentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(EconsentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every settings result, success or failure, rebinds the whole screen.
        viewModel.settings.onData(::bindDisclosure)
        refresh()
    }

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
        val header = requireView().findViewById<TextView>(R.id.econsent_abad_current_header)
        header.visibility = View.VISIBLE

        // This requires an entry in the previously viewed list whose version equals the current
        // document's. The !! throws if none matches.
        val current = data.abadDocuments.let {
            it.previouslyViewedAbads
                .find { document -> document.documentVersion == it.currentDocument.documentVersion }
        }!!

        val view = requireView().findViewById<AbadHistoryItemView>(R.id.econsent_abad_current)
        view.bind(current)
        view.visibility = View.VISIBLE

        // A click handler is set only when the entry has a download link.
        current.downloadLink?.also { link ->
            view.onClick {
                showAbad(link)
            }
        }
    }

    private fun bindHistory(data: EConsentData) {
        // Only entries with a timestamp are listed, so an unsent current version appears in the
        // current row only.
        val abadItems = data.abadDocuments.previouslyViewedAbads.filter {
            it.timestamp != null
        }
        val listItems = requireView().findViewById<RecyclerView>(R.id.econsent_abad_previous_list)
        listItems.adapter =
            AbadHistoryAdapter(abadItems, this::showAbad)
        // An empty history hides the list, its separator and its header together.
        listItems.visibility = if(abadItems.isEmpty()) View.GONE else View.VISIBLE
        val listHeader = requireView().findViewById<View>(R.id.econsent_abad_previous_separator)
        listHeader.visibility = if (abadItems.isEmpty()) View.GONE else View.VISIBLE

        val header = requireView().findViewById<TextView>(R.id.econsent_abad_previous_header)
        header.visibility = if (abadItems.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showAbad(abadUrl: String) {
        EconsentChromeOpener.navigate(requireContext(), Uri.parse(abadUrl))
    }

    override fun refresh() {
        showLoading()
        viewModel.fetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
