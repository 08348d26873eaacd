/*
 * Renders the document text with a partly bold heading and an okay button. Once the shared view
 * model reports that the acknowledgement is done, it finishes the host activity with RESULT_OK.
 * Arguments are read in onCreate, views are bound and filled in onViewCreated, and the close
 * signal is observed in onActivityCreated, so each step relies on the earlier ones having run.
 * Tapping okay shows the loading state and asks the view model to record that the document was
 * seen.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.base.EconsentAbadFragment
import com.galvedex.android.feature.econsent.util.applyMarkupOnTextView

import kotlin.LazyThreadSafetyMode
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import javax.inject.Inject

class AbadViewerFragment : EconsentAbadFragment() {
    @Inject lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId: Int = R.layout.fragment_layout_abad_viewer
    /**
     * Taken from the activity's ViewModelProvider, so the instance outlives this fragment and is
     * shared with other fragments of the same activity. It is created without locking on first
     * access, so it must be first touched from a single thread.
     */
    private val viewModel: AbadViewerViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity()).get(AbadViewerViewModel::class.java) }

    private lateinit var abadHeadingTextView: TextView
    private lateinit var okayButton: Button
    private lateinit var abadDocumentTextView: TextView
    private lateinit var abadData: AbadDocumentAndSeenData
    private lateinit var abadProductId: AbadProductId
    /**
     * May be null, in which case the view model skips saving the seen state but still closes the
     * viewer.
     */
    private var zuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        abadData = requireArguments().getParcelable<Parcelable>("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY")!! as AbadDocumentAndSeenData
        abadProductId = requireArguments().getSerializable("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY") as AbadProductId
        zuid = requireArguments().getString("BUNDLE_EXTRA_ZUID_KEY")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fires after the view model has tried to save the seen state, whether or not saving
        // succeeded, and reverses the loading state set on tap before closing.
        onEvent(viewModel.closeAbadViewerSignal) {
            showContent()
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        showContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupAbadHeadingTextView()
        setupAbadDocumentTextView()
        setupOkayButton()
    }

    private fun bindViews(rootView: View) {
        abadHeadingTextView = rootView.findViewById(R.id.abad_viewer_heading)
        okayButton = rootView.findViewById(R.id.abad_viewer_okay_button)
        abadDocumentTextView = rootView.findViewById(R.id.abad_text)
    }

    private fun setupAbadHeadingTextView() {
        val fullText = requireContext().getString(R.string.econsent_abad_viewer_header)
        val boldText = requireContext().getString(R.string.econsent_abad_viewer_header_target)

        // Bold the target phrase inside the heading
        val spannable = SpannableString(fullText)
        // The target string must occur inside the heading string, since indexOf returns -1
        // otherwise. For example, heading "Read this notice" with target "notice" gives start 10
        // and end 10 + 6 = 16.
        val boldStartIndex = fullText.indexOf(boldText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(boldSpan, boldStartIndex, boldStartIndex + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        abadHeadingTextView.text = spannable
    }

    private fun setupAbadDocumentTextView() {
        applyMarkupOnTextView(abadData.text, abadDocumentTextView, requireContext())
    }

    private fun setupOkayButton() {
        okayButton.setOnClickListener {
            showLoading()
            viewModel.handleUserAcknowledgement(zuid, abadProductId, abadData)
        }
    }

    companion object {
        /**
         * Stores the three values under the same keys that onCreate reads, so they are still
         * present when the fragment is recreated from its arguments.
         */
        fun newInstance(abadData: AbadDocumentAndSeenData, abadProductId: AbadProductId, zuid: String?) : AbadViewerFragment {
            val fragment = AbadViewerFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY", abadData)
            args.putSerializable("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY", abadProductId)
            args.putString("BUNDLE_EXTRA_ZUID_KEY", zuid)
            fragment.arguments = args
            return fragment
        }
    }
}
