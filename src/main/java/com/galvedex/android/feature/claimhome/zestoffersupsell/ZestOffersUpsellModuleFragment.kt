/*
 * Shows an upsell module with a formatted standing offer price, an unlock button that asks the
 * view model for a questionnaire URL and opens it in a web view, and a button that opens a
 * taxes-and-fees dialog. newInstance packs the optional price and the treatment into the
 * arguments; onCreate builds the view model from the treatment, onCreateView reads the price and
 * wires both clicks, and onViewCreated starts observing the URL. The isUnlockPending flag ties
 * each web launch to a click made in the current view, so a URL that LiveData replays to a new
 * observer does not reopen the page.
 */
package com.galvedex.android.feature.claimhome.zestoffersupsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.zo.databinding.FragmentZestOffersUpsellModuleBinding
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.util.extensions.getSerializableHelper

class ZestOffersUpsellModuleFragment : Hilt_ZestOffersUpsellModuleFragment() {

    companion object {
        private const val EXTRA_ZEST_OFFERS_UPSELL_MODULE_TREATMENT =
            "EXTRA_ZEST_OFFERS_UPSELL_MODULE_TREATMENT"
        private const val EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE =
            "EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE"

        /**
         * The price is stored as a Double only when non-null (350000 becomes 350000.0); a null
         * price leaves the key absent, so the view keeps standingOfferPrice's current value. The
         * treatment is stored even when null.
         */
        fun newInstance(moneyRequested: Int?, offerUpsellTreatment: OfferUpsellTreatment?): ZestOffersUpsellModuleFragment {
            return ZestOffersUpsellModuleFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            moneyRequested?.let { putDouble(EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE, it.toDouble()) }
                            putSerializable(EXTRA_ZEST_OFFERS_UPSELL_MODULE_TREATMENT, offerUpsellTreatment)
                        }
                }
        }
    }

    @VisibleForTesting
    internal lateinit var viewModel: ZestOffersUpsellModuleViewModel

    /**
     * Starts at 0.0, which is what gets displayed when the arguments carry no price.
     */
    @JvmField
    var standingOfferPrice: Double = 0.0

    /**
     * Set by the unlock click and cleared by the observer; it is not saved in instance state, so
     * it is false again after the fragment is recreated.
     */
    private var isUnlockPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this fragment's store holds no view model yet; a retained one
        // keeps the treatment it was built with.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ZestOffersUpsellModuleViewModel(
                    arguments?.getSerializableHelper(EXTRA_ZEST_OFFERS_UPSELL_MODULE_TREATMENT, OfferUpsellTreatment::class.java),
                    ZillowBaseApplication.getInstance().analytics
                ) as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(ZestOffersUpsellModuleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentZestOffersUpsellModuleBinding.inflate(inflater)
        // Lets data binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, so returning from the back stack records another display
        // event.
        viewModel.trackUpsellDisplayedAnalytics()

        binding.zestUpsellUnlock.setOnClickListener {
            viewModel.trackUpsellGetOfferClickedAnalytics()
            // Must be set before unlockOffers, because setting the LiveData value on the main
            // thread delivers it at once to the active observer, which checks this flag.
            isUnlockPending = true
            viewModel.unlockOffers()
        }

        binding.zestUpsellTaxesFees.setOnClickListener {
            viewModel.trackUpsellTaxesFeesClickedAnalytics()
            showTaxesAndFeesDialog()
        }

        // standingOfferPrice is taken from the arguments when present; otherwise it keeps its current value.
        arguments?.takeIf { it.containsKey(EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE) }?.let {
            standingOfferPrice = it.getDouble(EXTRA_ZEST_OFFERS_UPSELL_MODULE_STANDING_OFFER_PRICE)
        }
        // With zero fractional digits, 350000.0 is shown as a whole currency amount with no cents.
        binding.zestUpsellAmount.text = CurrencyFormatter().getFormattedValue(standingOfferPrice, fractionalDigits = 0)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeQuestionnaireLinkLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every caller of getContext, including the dialog builder, gets the fragment's context
     * wrapped in this theme; a new wrapper is made on each call, and null is returned while the
     * fragment is detached.
     */
    override fun getContext(): Context? {
        val superContext = super.getContext()
        if (superContext != null) {
            return ContextThemeWrapper(superContext, R.style.ZillowConstellationTheme)
        }
        return null
    }

    private fun observeQuestionnaireLinkLiveData() {
        viewModel.questionnaireLinkLiveData.observe(
            viewLifecycleOwner,
            Observer { url ->
                url?.let {
                    // A null URL is skipped without clearing the flag, so the next non-null value
                    // still launches once.
                    if (isUnlockPending) {
                        isUnlockPending = false
                        WebViewActivity.launch(activity, url)
                    }
                }
            }
        )
    }

    private fun showTaxesAndFeesDialog() {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setIcon(R.drawable.ic_cn_ask_question_outline)
                .setTitle(R.string.zest_upsell_tax_fees)
                .setMessage(R.string.zest_upsell_tax_fees_dialog_description)
                .setPositiveButton(R.string.master_ok_all_caps, null)
                .show()
        }
    }
}
