/*
 * Holds one home listing's details decoded from a JSON response. It gathers text, flags, photo
 * lists, and nested video, link, offer and media objects into one immutable value that Moshi
 * builds through a generated adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.retrofit.homedetails.VideoUrl
import com.galvedex.android.webservices.retrofit.homedetails.VideoData
import com.galvedex.android.webservices.retrofit.homedetails.PathUrl
import com.galvedex.android.webservices.hdp.core.OtherFacts
import com.galvedex.android.webservices.hdp.core.SmallImage
import com.galvedex.android.webservices.hdp.core.HighResUrl
import com.galvedex.android.webservices.hdp.core.HdpChip
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDetailsFacts(
    val description: String?,
    val rentalApplicationsAcceptedType: String?,
    val providerListingID: String?,
    val whatILove: String?,
    @Json(name = "showDescriptionDisclaimer") val showDisclaimer: Boolean?,
    @Json(name = "postingUrl") val payPerClickLink: String?,
    val moveInReady: Boolean?,
    @Json(name = "formattedChip") val hdpChip: HdpChip?,
    val virtualTourUrl: String?,
    val imageLink: String?,
    val timeZone: String?,
    val streetViewImageUrl: String?,
    val isIncomeRestricted: Boolean?,
    val unassistedShowing: UnassitedShowing?,
    @Json(name = "photoUrls") val smallImage: List<SmallImage>?,
    @Json(name = "photoUrlsHighRes") val highResUrl: List<HighResUrl>?,
    val resoFacts: OtherFacts?,
    val primaryPublicVideo: VideoData?,
    val scheduleTourUrl: PathUrl?,
    val startOfferUrl : PathUrl?,
    val standingOffer: StandingOffer?,
    val contactAgentUrl: PathUrl?,
    val richMediaVideos: VideoUrl?,
    val richMedia: RichMedia?,
    val zoUpsellDisplayInfo: ZillowOfferUpsellTreatment?,
    val zoResaleStartAnOfferEnabled: Boolean?
)
