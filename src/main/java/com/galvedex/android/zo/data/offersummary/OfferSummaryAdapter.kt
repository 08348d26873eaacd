/*
 * Turns a raw JSON response string into an OfferSummaryResult by walking the nested objects from
 * the top down: adapt reads the landing page and the open offers, and those helpers descend
 * through the link, property and address helpers. The helpers do no checks of their own. Any
 * missing key, wrong type or malformed JSON throws, and adapt catches it and returns a
 * RESPONSE_PARSE_ERROR response instead. Only openOffers is optional; landingPage and every nested
 * field are required.
 */
package com.galvedex.android.zo.data.offersummary

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import org.json.JSONArray
import org.json.JSONObject

class OfferSummaryAdapter: IResponseAdapter<String, OfferSummaryApi.OfferSummaryResult, OfferSummaryError> {
    override fun adapt(response: String): ApiResponse<OfferSummaryApi.OfferSummaryResult, OfferSummaryError> {
        try {
            val json = JSONObject(response)
            // getJSONObject throws when landingPage is absent or is not an object, so the whole
            // response goes to the error branch.
            val landingPage = landingPageFor(json.getJSONObject("landingPage"))
            // optJSONArray returns null when openOffers is missing or is not an array, and
            // openOffersFor turns that into an empty list instead of failing.
            val openOffers = openOffersFor(json.optJSONArray("openOffers"))
            return ApiResponse(OfferSummaryApi.OfferSummaryResult(landingPage, openOffers))
        } catch (e: Exception) {
            // The caught exception is passed along as the cause, and the enum's own code -3 is
            // used as the numeric code.
            return ApiResponse(
                ApiResponse.Error(
                    OfferSummaryError.RESPONSE_PARSE_ERROR,
                    OfferSummaryError.RESPONSE_PARSE_ERROR.mErrorCode,
                    "failed to parse json",
                    null,
                    e
                )
            )
        }
    }

    private fun landingPageFor(json: JSONObject): OfferSummaryApi.LandingPage {
        val link = linkFor(json.getJSONObject("link"))
        return OfferSummaryApi.LandingPage(link)
    }

    private fun linkFor(json: JSONObject): OfferSummaryApi.Link {
        val contentUrl = json.getString("contentUrl")
        return OfferSummaryApi.Link(contentUrl)
    }

    private fun openOffersFor(jsonArray: JSONArray?): List<OfferSummaryApi.OpenOffer> {
        if (jsonArray == null) {
            return emptyList()
        }

        // A two-element array parses indices 0 and 1 in order. One bad element fails the whole
        // parse, so no partial list is ever returned.
        return (0 until jsonArray.length()).map { i -> openOfferFor(jsonArray.getJSONObject(i)) }
    }

    private fun openOfferFor(json: JSONObject): OfferSummaryApi.OpenOffer {
        val orid = json.getString("orid")
        val property = propertyFor(json.getJSONObject("property"))
        val link = linkFor(json.getJSONObject("link"))
        return OfferSummaryApi.OpenOffer(orid, property, link)
    }

    private fun propertyFor(json: JSONObject): OfferSummaryApi.Property {
        // getInt throws if zpid is absent or cannot be read as an int.
        val zpid = json.getInt("zpid")
        val address = addressFor(json.getJSONObject("address"))
        return OfferSummaryApi.Property(zpid, address)
    }

    private fun addressFor(json: JSONObject): OfferSummaryApi.Address {
        val streetAddress = json.getString("streetAddress")
        val city = json.getString("city")
        val zipcode = json.getString("zipcode")
        val state = json.getString("state")
        return OfferSummaryApi.Address(streetAddress, city, zipcode, state)
    }
}
