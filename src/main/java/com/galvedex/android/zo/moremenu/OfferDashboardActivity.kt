/*
 * Fetches the user's offer summary when created and, depending on the outcome, shows an error,
 * sends the user straight to the landing page, or shows a modal for one offer or a pickable list
 * of several. The summary API reports back through onApiCallEnd, which wraps the payload in
 * APIResult and hands it to configureViewFor to pick a layout and wire the buttons. apiResult and
 * selectedOffer are shared by the list click handler, goToDashboard and updateAdapter. Every
 * navigation goes through pushUrl, which closes this screen and opens the URL in a web view.
 */
package com.galvedex.android.zo.moremenu

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.zo.R
import com.galvedex.android.zo.data.ZillowOfferNetworkManager
import com.galvedex.android.zo.data.offersummary.OfferSummaryApi
import com.galvedex.android.zo.data.offersummary.OfferSummaryError

class OfferDashboardActivity :
    ZillowBaseActivity(),
    OfferSummaryApi.IOfferSummaryApiCallback {

    /**
     * Stays null until onApiCallEnd runs, so goToDashboard and updateAdapter do nothing with the
     * summary before then.
     */
    private var apiResult: APIResult? = null

    private lateinit var progressBar: ProgressBar
    private lateinit var errorLayout: LinearLayout
    private lateinit var closeButton: ImageButton
    private lateinit var offerButton: Button
    /**
     * Set either by the single-offer case or by a list tap. offerButton is enabled exactly when
     * this is non-null.
     */
    private var selectedOffer: OfferSummaryApi.OpenOffer? = null

    private lateinit var singleOfferLayout: LinearLayout
    private lateinit var multipleOffersLayout: LinearLayout
    private lateinit var singleHomeStreetAddressView: TextView
    private lateinit var singleHomeCityStateZipView: TextView
    private lateinit var listView: RecyclerView
    private lateinit var offerListAdapter: OfferListAdapter
    private lateinit var buttonView: LinearLayout
    private lateinit var gotoPropertyButton: Button

    private val analytics = ZillowBaseApplication.getInstance().analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zillow_offers_offer_dashboard)
        closeButton = findViewById(R.id.close_button)
        offerButton = findViewById(R.id.offers_go_to_dashboard_button)
        offerButton.setOnClickListener {
            goToDashboard()
        }
        progressBar = findViewById(R.id.progress_bar)
        errorLayout = findViewById(R.id.error_layout)
        singleHomeStreetAddressView = findViewById(R.id.single_home_street_address)
        singleHomeCityStateZipView = findViewById(R.id.single_home_city_state_zip)
        singleOfferLayout = findViewById(R.id.single_offer_layout)
        listView = findViewById(R.id.offer_list_view)
        // Toggles the selection and then rebuilds the list so the highlight follows it. For
        // example, tapping offer A selects A and enables the button; tapping A again clears it and
        // disables the button.
        offerListAdapter = OfferListAdapter(this) { position, offerItem ->
            // Tapping the selected offer again clears the selection
            selectedOffer = if (selectedOffer == offerItem.offer) {
                null
            } else {
                offerItem.offer
            }
            if (selectedOffer != null) {
                // Only a new selection is tracked; deselecting sends no event.
                analytics.trackEvent("InstantOffers", "click", "offerList", position.toLong())
            }
            offerButton.isEnabled = selectedOffer != null
            updateAdapter()
        }
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = offerListAdapter
        multipleOffersLayout = findViewById(R.id.multiple_offers_layout)
        buttonView = findViewById(R.id.offer_dashboard_button_layout)
        gotoPropertyButton = findViewById(R.id.offers_go_to_landing_page_button)

        // Started last so every lateinit view is bound before the callback can use it.
        ZillowOfferNetworkManager.instance.offerSummaryApi.execute(this)
    }

    /**
     * Nothing to do at start; the progress bar is hidden only in configureViewFor.
     */
    override fun onApiCallStart(input: Any?) {
    }

    override fun onApiCallEnd(
        input: Any?,
        response: ApiResponse<OfferSummaryApi.OfferSummaryResult, OfferSummaryError>?
    ) {
        // A missing ApiResponse and a missing payload both become Failed; the error type is not
        // inspected.
        apiResult = response?.response?.let {
            APIResult.OfferSummary(it)
        } ?: APIResult.Failed
        // The elvis always yields a value, so the !! cannot throw here.
        configureViewFor(apiResult!!)
    }

    private fun goToDashboard() {
        selectedOffer?.let { offer ->
            (apiResult as? APIResult.OfferSummary)?.let { summary ->
                // -1 when there is only a single offer, otherwise the offer's position in the list
                val analyticsButtonParameter = if (summary.value.openOffers.count() == 1) -1L else summary.value.openOffers.indexOf(offer).toLong()
                analytics.trackEvent("InstantOffers", "click", "dashboardButton", analyticsButtonParameter)
            }
            // Passing false means no "t" query parameter is added to the offer URL.
            pushUrl(offer.link.contentUrl, false)
        }
    }

    private fun pushUrl(url: String, appendTParameter: Boolean) {
        // This screen is closed before the web view starts, so going back does not return to the
        // modal.
        finish()
        val builder = Uri.parse(url).buildUpon()
        if (appendTParameter) {
            // Uri.Builder adds the parameter with "&" if the URL already has a query and with "?"
            // otherwise; for example, a path of /offers becomes /offers?t=android-moremenu.
            builder.appendQueryParameter("t", "android-moremenu")
        }
        val newUrl = builder.build().toString()
        startActivity(WebViewActivity.createIntent(this, newUrl, null, null, false))
    }

    private fun configureViewFor(apiResult: APIResult) {
        // Hidden in every outcome, including failure.
        progressBar.visibility = View.GONE
        if (apiResult is APIResult.Failed) {
            errorLayout.visibility = View.VISIBLE
            analytics.trackPageView("errorOffersDashboardModal")
        } else if (apiResult is APIResult.OfferSummary) {
            errorLayout.visibility = View.GONE
            val summary: OfferSummaryApi.OfferSummaryResult = apiResult.value
            val landingPageUrl = summary.landingPage.link.contentUrl
            if (summary.openOffers.isEmpty()) {
                // With no open offers there is nothing to pick, so the user goes straight to the
                // landing page. The return happens before any button listener is wired.
                pushUrl(landingPageUrl, true)
                return
            } else {
                if (summary.openOffers.size == 1) {
                    analytics.trackPageView("singleOfferDashboardModal")
                    val offer = summary.openOffers[0]
                    val address = offer.property.address
                    singleHomeStreetAddressView.text = address.streetAddress
                    singleHomeCityStateZipView.text =
                        getString(
                            R.string.city_state_zip_format,
                            address.city,
                            address.state,
                            address.zipcode
                        )

                    // The only offer is preselected, so the dashboard button works without a tap.
                    selectedOffer = offer
                    offerButton.isEnabled = true
                    singleOfferLayout.visibility = View.VISIBLE
                    multipleOffersLayout.visibility = View.GONE
                } else {
                    analytics.trackPageView("multipleOffersDashboardModal")
                    listView.setHasFixedSize(false)
                    listView.visibility = View.VISIBLE
                    // selectedOffer is still null here, so the button starts disabled and
                    // updateAdapter highlights no row.
                    offerButton.isEnabled = false
                    updateAdapter()
                    singleOfferLayout.visibility = View.GONE
                    multipleOffersLayout.visibility = View.VISIBLE
                }
                // The landing page button adds the "t" parameter; the close button opens the same
                // page without it.
                gotoPropertyButton.setOnClickListener {
                    analytics.trackEvent("InstantOffers", "click", "landingPageButton")
                    pushUrl(landingPageUrl, true)
                }
                closeButton.setOnClickListener {
                    analytics.trackEvent("InstantOffers", "click", "closeButton")
                    pushUrl(landingPageUrl, false)
                }
                closeButton.visibility = View.VISIBLE
                buttonView.visibility = View.VISIBLE
            }
        }
    }

    private fun updateAdapter() {
        (apiResult as? APIResult.OfferSummary)?.let {
            // Rebuilds every row and marks a row selected when its orid equals the selected
            // offer's orid.
            val itemList = it.value.openOffers.map { offer ->
                OfferListAdapter.OfferItem(offer, offer.orid == selectedOffer?.orid)
            }
            offerListAdapter.submitList(itemList)
        }
    }

    /**
     * Holds either a successful summary or a single Failed value; configureViewFor branches on
     * which one it gets.
     */
    sealed class APIResult {
        class OfferSummary(val value: OfferSummaryApi.OfferSummaryResult) : APIResult()
        object Failed : APIResult()
    }
}
