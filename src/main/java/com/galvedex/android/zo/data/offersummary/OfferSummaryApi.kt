/*
 * Declares the single offer summary call and the immutable data classes it yields. The result
 * holds one landing page link and a list of open offers, each carrying a property, its address and
 * its own link. Results and errors reach the caller through the callback type.
 */
package com.galvedex.android.zo.data.offersummary

import com.galvedex.android.webservices.api.IApiCallback

interface OfferSummaryApi {

    fun execute(callback: OfferSummaryApi.IOfferSummaryApiCallback)

    data class OfferSummaryResult(val landingPage: LandingPage, val openOffers: List<OpenOffer>)
    data class LandingPage(val link: Link)
    data class Link(val contentUrl: String)
    data class OpenOffer(
        val orid: String,
        val property: Property,
        val link: Link
    )
    data class Property(private val zpid: Int, val address: Address)
    data class Address(val streetAddress: String, val city: String, val zipcode: String, val state: String)

    interface IOfferSummaryApiCallback : IApiCallback<Any, OfferSummaryResult, OfferSummaryError>
}
