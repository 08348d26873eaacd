/*
 * Defines a GraphQL query, with no variables, that fetches the user's hidden homes and, for each
 * one, a property summary. The summary covers price, size, address, photos, display rules, rental
 * and agent details. Apollo sends OPERATION_DOCUMENT (or the id), then decodes the JSON reply
 * through the response adapter into the nested data classes below.
 * HiddenHomesListDetailsQuerySelections gives the matching field tree for rootField. The class
 * fields, the query text, the adapter and the selections must all describe the same shape, so a
 * field added in one place needs the same change in the others.
 */
package com.galvedex.android.hiddenhomes.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hiddenhomes.zggraph.adapter.HiddenHomesListDetailsQuery_ResponseAdapter
import com.galvedex.android.hiddenhomes.zggraph.selections.HiddenHomesListDetailsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

class HiddenHomesListDetailsQuery : Query<HiddenHomesListDetailsQuery.Data> {
    /**
     * Equality depends only on the class, so any two instances are equal and hash alike; this is
     * consistent because the query has no variables that could tell two requests apart.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == HiddenHomesListDetailsQuery::class
    override fun hashCode(): Int = HiddenHomesListDetailsQuery::class.hashCode()

    /**
     * A fixed identifier that Apollo can send in place of the full document, as with persisted
     * queries.
     */
    override fun id(): String = "75eebea53427289077091c2c260f0bf0516d2148f403798d6b929764d7c52879"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "HiddenHomesListDetailsQuery"

    // The query takes no variables, so nothing is written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * obj() wraps the generated Data adapter so it reads and writes the fields inside an enclosing
     * JSON object.
     */
    override fun adapter(): Adapter<Data> = HiddenHomesListDetailsQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the response tree from the schema's root Query type under the name "data", which
     * Apollo can use to walk the response, for example when normalizing it into a cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(HiddenHomesListDetailsQuerySelections.__root).build()
    
    companion object {
        
        // A getter that rebuilds the same literal on each access. All arguments are fixed in the
        // text: three photo treatment pairs for the primary photo, 390 by 260 third-party images
        // with satellite zoom 19, and one provider-logo treatment.
        val OPERATION_DOCUMENT: String
            get() = "query HiddenHomesListDetailsQuery { hiddenHomes { propertyIdType propertyId hiddenDateTime property { currencyType price { rawPrice suffix } bedroomCount bathroomCount livingArea { size sizeUnits } homeStatus { displayStatus } formattedAddress { line1 } address { city state postalCode } homeType zpid buildingId title hasVideos hasVRModel hasApprovedThirdPartyVirtualTourUrl primaryPhoto(fallbackPhotoStrategy: GOOGLE_SATELLITE_URL, photoTreatments: [{ noCropFallbackTreatment: PROPERTY_THUMBNAIL_150_112 primaryTreatment: PROPERTY_THUMBNAIL_150_112 } ,{ noCropFallbackTreatment: PROPERTY_MEDIUM primaryTreatment: PROPERTY_MEDIUM } ,{ noCropFallbackTreatment: PROPERTY_XXL primaryTreatment: PROPERTY_XXL } ]) { photoAlbums { photoLinks { url } treatment } } thirdPartyPhotos { satelliteViewPhotoLink(size: { horizontal: 390 vertical: 260 } , zoom: 19) { url } streetViewPhotoLink(size: { horizontal: 390 vertical: 260 } ) { url } streetViewMetadataUrl } propertyResultRules { canShowAddress canShowOnMap canShowAutomatedValuationDisplay canShowCroppedPhotos comminglingCategory builderNameIfRequired soldByOfficeNameIfRequired mlsIdIfRequired mlsNameIfRequired mlsStatusIfRequired brokerNameIfRequired brokerPhoneIfRequired { number extension } providerLogoIfRequired(photoTreatments: [ZILLOW_APPS_95_35]) { photoLinks { url } treatment } } rental { listPriceIncludesRequiredMonthlyFees } agent { fullName preferredPhoneNumber preferredPhoneExtension } } } }"
    }
    
    /**
     * Top of the decoded reply; hiddenHomes is null when the server returns null for that field,
     * which is different from an empty list.
     */
    data class Data(
        val hiddenHomes: List<HiddenHome>?
    ) : Query.Data
        
    /**
     * propertyIdType and propertyId are the only non-null fields here, so decoding fails if either
     * is missing. hiddenDateTime is typed Any? and is therefore held as a raw value rather than a
     * typed date.
     */
    data class HiddenHome(
        val propertyIdType: PropertyIdType,
        val propertyId: String,
        val hiddenDateTime: Any?,
        val property: Property?
    )
            
    /**
     * zpid is the only non-null field of a property; every other field can come back null and must
     * be checked before use.
     */
    data class Property(
        val currencyType: CurrencyType?,
        val price: Price?,
        val bedroomCount: Int?,
        val bathroomCount: Double?,
        val livingArea: LivingArea?,
        val homeStatus: HomeStatus?,
        val formattedAddress: FormattedAddress?,
        val address: Address?,
        val homeType: PSLHomeType?,
        val zpid: String,
        val buildingId: String?,
        val title: String?,
        val hasVideos: Boolean?,
        val hasVRModel: Boolean?,
        val hasApprovedThirdPartyVirtualTourUrl: Boolean?,
        val primaryPhoto: PrimaryPhoto?,
        val thirdPartyPhotos: ThirdPartyPhotos?,
        val propertyResultRules: PropertyResultRules?,
        val rental: Rental?,
        val agent: Agent?
    )
                
    data class Price(
        val rawPrice: Int?,
        val suffix: String?
    )
                
    data class LivingArea(
        val size: Double?,
        val sizeUnits: String?
    )
                
    data class HomeStatus(
        val displayStatus: DisplayStatus?
    )
                
    data class FormattedAddress(
        val line1: String?
    )
                
    data class Address(
        val city: String?,
        val state: String?,
        val postalCode: String?
    )
                
    data class PrimaryPhoto(
        val photoAlbums: List<PhotoAlbum>?
    )
                    
    data class PhotoAlbum(
        val photoLinks: List<PhotoLink>?,
        val treatment: PhotoTreatment?
    )
                        
    data class PhotoLink(
        val url: String?
    )
                
    /**
     * Each of the two links has its own class even though both hold just a url, because Apollo
     * generates one type per selected field.
     */
    data class ThirdPartyPhotos(
        val satelliteViewPhotoLink: SatelliteViewPhotoLink?,
        val streetViewPhotoLink: StreetViewPhotoLink?,
        val streetViewMetadataUrl: String?
    )

    data class SatelliteViewPhotoLink(
        val url: String?
    )
                    
    data class StreetViewPhotoLink(
        val url: String?
    )
                
    /**
     * The IfRequired fields are plain nullable values; their names alone do not tell the code when
     * the server fills them.
     */
    data class PropertyResultRules(
        val canShowAddress: Boolean?,
        val canShowOnMap: Boolean?,
        val canShowAutomatedValuationDisplay: Boolean?,
        val canShowCroppedPhotos: Boolean?,
        val comminglingCategory: ListingComminglingCategory?,
        val builderNameIfRequired: String?,
        val soldByOfficeNameIfRequired: String?,
        val mlsIdIfRequired: String?,
        val mlsNameIfRequired: String?,
        val mlsStatusIfRequired: String?,
        val brokerNameIfRequired: String?,
        val brokerPhoneIfRequired: BrokerPhoneIfRequired?,
        val providerLogoIfRequired: List<ProviderLogoIfRequired>?
    )
                    
    data class BrokerPhoneIfRequired(
        val number: String?,
        val extension: String?
    )
                    
    /**
     * Its links use PhotoLink1 rather than PhotoLink because this url list sits at a different
     * path in the query, even though the shape is the same.
     */
    data class ProviderLogoIfRequired(
        val photoLinks: List<PhotoLink1>?,
        val treatment: PhotoTreatment?
    )
                        
    data class PhotoLink1(
        val url: String?
    )
                
    data class Rental(
        val listPriceIncludesRequiredMonthlyFees: Boolean?
    )
                
    data class Agent(
        val fullName: String?,
        val preferredPhoneNumber: String?,
        val preferredPhoneExtension: String?
    )
}
