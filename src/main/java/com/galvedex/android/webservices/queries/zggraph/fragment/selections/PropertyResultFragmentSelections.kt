/*
 * Builds the Apollo compiled selection tree for the property result fragment. Each private list
 * describes the sub-fields of one nested object, and __root assembles them with scalar fields, a
 * fragment spread and fixed argument values into the top-level selection set. Leaf lists are
 * plugged into the fields that need them through selections(), and those fields are in turn
 * plugged into __root. Kotlin initializes object properties top to bottom, so each private list
 * has to be declared before the property that reads it. Nothing here runs a query: the lists are
 * immutable descriptions, built once when the object is first accessed.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Agent
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.FormattedAddress
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LastSale
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.LocalDate
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PSLAddress
import com.galvedex.android.webservices.queries.zggraph.type.PSLEnrichment
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PSLMarketing
import com.galvedex.android.webservices.queries.zggraph.type.PSLRental
import com.galvedex.android.webservices.queries.zggraph.type.PSLRoomForRent
import com.galvedex.android.webservices.queries.zggraph.type.PSLRoommateDetails
import com.galvedex.android.webservices.queries.zggraph.type.Phone
import com.galvedex.android.webservices.queries.zggraph.type.PhotoAlbum
import com.galvedex.android.webservices.queries.zggraph.type.PhotoAlbums
import com.galvedex.android.webservices.queries.zggraph.type.PhotoLink
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.Price
import com.galvedex.android.webservices.queries.zggraph.type.PriceChange
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResult
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResultRules
import com.galvedex.android.webservices.queries.zggraph.type.SizeWithUnits
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyPhotoLinks

/**
 * Each private name matches the field it fills, with a trailing 1 where two nested fields share a
 * name (photoLinks1, homeStatus1).
 */
object PropertyResultFragmentSelections {
    /**
     * Only the last sold date is read from lastSale; enrichment reads this list, so it must be
     * declared first.
     */
    private val lastSale: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "lastSoldDate", 
                    type = LocalDate.type
                ).build()
    )

    /**
     * Enrichment is reduced to its lastSale object, giving the response path
     * enrichment.lastSale.lastSoldDate.
     */
    private val enrichment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lastSale", 
            type = LastSale.type
        ).selections(lastSale).build()
    )

    /**
     * Only the date of a price change is requested; price below nests this list.
     */
    private val priceChange: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "priceChangeDate", 
                    type = LocalDate.type
                ).build()
    )

    /**
     * Price mixes two scalars with the nested priceChange object; rawPrice is a nullable Int and
     * suffix a nullable String.
     */
    private val price: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "rawPrice", 
                    type = GraphQLInt.type
                ).build(),
                CompiledField.Builder(
                    name = "suffix", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
            name = "priceChange", 
            type = PriceChange.type
        ).selections(priceChange).build()
    )

    /**
     * lotArea below has the same SizeWithUnits shape, with a float size and a string unit, but it
     * is a separate list so each field keeps its own selection.
     */
    private val livingArea: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "size", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "sizeUnits", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * contingency and displayContingency both use ContingencyType but arrive under two distinct
     * response keys.
     */
    private val homeStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "displayStatus", 
                    type = DisplayStatus.type
                ).build(),
                CompiledField.Builder(
                    name = "contingency", 
                    type = ContingencyType.type
                ).build(),
                CompiledField.Builder(
                    name = "displayContingency", 
                    type = ContingencyType.type
                ).build()
    )

    /**
     * Only the first address line is read here; city, state and postal code come from the separate
     * address field.
     */
    private val formattedAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "line1", 
                    type = GraphQLString.type
                ).build()
    )

    private val address: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "city", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "state", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "postalCode", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * Entries of primaryPhoto's albums use this list; photoLinks1 serves the provider logo, even
     * though both ask only for url.
     */
    private val photoLinks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "url", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * photoLinks is a nullable list of non-null PhotoLink items: the list may be absent, but no
     * entry inside it may be null.
     */
    private val photoAlbums: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "photoLinks", 
            type = PhotoLink.type.notNull().list()
        ).selections(photoLinks).build(),
        CompiledField.Builder(
                    name = "treatment", 
                    type = PhotoTreatment.type
                ).build()
    )

    /**
     * The primaryPhoto field in __root uses this list and passes fixed argument values: a fallback
     * strategy string and three treatment maps. Each map sets noCropFallbackTreatment and
     * primaryTreatment to the same value. Albums come back as a nullable list of non-null entries.
     */
    private val primaryPhoto: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "photoAlbums", 
            type = PhotoAlbum.type.notNull().list()
        ).selections(photoAlbums).build()
    )

    /**
     * The satellite and street view links each get their own one-field list even though both
     * select only url, because every nested field is bound to its own selection list.
     */
    private val satelliteViewPhotoLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "url", 
                    type = GraphQLString.type
                ).build()
    )

    private val streetViewPhotoLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "url", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * Arguments are attached with arguments() before selections(). Both links carry a literal size
     * map of horizontal 390 and vertical 260, so every request asks for the same size. Only the
     * satellite link adds a zoom, of 19. streetViewMetadataUrl is a plain string with no
     * arguments.
     */
    private val thirdPartyPhotos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "satelliteViewPhotoLink", 
            type = PhotoLink.type
        ).arguments(listOf(
        CompiledArgument.Builder(
            ThirdPartyPhotoLinks.__satelliteViewPhotoLink_size
        ).value(mapOf("horizontal" to 390, "vertical" to 260)).build(),
        CompiledArgument.Builder(
            ThirdPartyPhotoLinks.__satelliteViewPhotoLink_zoom
        ).value(19).build()
    )).selections(satelliteViewPhotoLink).build(),
        CompiledField.Builder(
            name = "streetViewPhotoLink", 
            type = PhotoLink.type
        ).arguments(listOf(
        CompiledArgument.Builder(
            ThirdPartyPhotoLinks.__streetViewPhotoLink_size
        ).value(mapOf("horizontal" to 390, "vertical" to 260)).build()
    )).selections(streetViewPhotoLink).build(),
        CompiledField.Builder(
                    name = "streetViewMetadataUrl", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * The broker phone is selected only inside propertyResultRules, with number and extension as
     * separate strings.
     */
    private val brokerPhoneIfRequired: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "number", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "extension", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * Same url-only selection as photoLinks, kept separate for the provider logo's album entries.
     */
    private val photoLinks1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "url", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * Mirrors photoAlbums: each logo album yields its photo links and its treatment.
     */
    private val providerLogoIfRequired: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "photoLinks", 
            type = PhotoLink.type.notNull().list()
        ).selections(photoLinks1).build(),
        CompiledField.Builder(
                    name = "treatment", 
                    type = PhotoTreatment.type
                ).build()
    )

    /**
     * The rules object combines four boolean display flags, a commingling category, several
     * nullable strings, an ID and two nested objects. providerLogoIfRequired is a nullable list of
     * non-null albums, and its photoTreatments argument is a fixed one-element list, so the
     * request names that single treatment.
     */
    private val propertyResultRules: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "canShowAddress", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "canShowOnMap", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "canShowAutomatedValuationDisplay", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "canShowCroppedPhotos", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "comminglingCategory", 
                    type = ListingComminglingCategory.type
                ).build(),
                CompiledField.Builder(
                    name = "builderNameIfRequired", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "soldByOfficeNameIfRequired", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "mlsIdIfRequired", 
                    type = GraphQLID.type
                ).build(),
                CompiledField.Builder(
                    name = "mlsNameIfRequired", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "mlsStatusIfRequired", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "brokerNameIfRequired", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
            name = "brokerPhoneIfRequired", 
            type = Phone.type
        ).selections(brokerPhoneIfRequired).build(),
                CompiledField.Builder(
            name = "providerLogoIfRequired", 
            type = PhotoAlbum.type.notNull().list()
        ).arguments(listOf(
        CompiledArgument.Builder(
            PropertyResultRules.__providerLogoIfRequired_photoTreatments
        ).value(listOf("ZILLOW_APPS_95_35")).build()
    )).selections(providerLogoIfRequired).build()
    )

    /**
     * Agent contact details are three nullable strings, with the phone extension kept apart from
     * the number.
     */
    private val agent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "fullName", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "preferredPhoneNumber", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "preferredPhoneExtension", 
                    type = GraphQLString.type
                ).build()
    )

    /**
     * totalCount is typed GraphQLString, not an Int, so consumers receive it as text.
     */
    private val roommateDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "totalCount", 
                    type = GraphQLString.type
                ).build()
    )

    private val roomForRent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "roommateDetails", 
            type = PSLRoommateDetails.type
        ).selections(roommateDetails).build()
    )

    /**
     * This gives the path rental.roomForRent.roommateDetails.totalCount, next to a boolean on
     * whether the list price includes required monthly fees.
     */
    private val rental: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "roomForRent", 
            type = PSLRoomForRent.type
        ).selections(roomForRent).build(),
        CompiledField.Builder(
                    name = "listPriceIncludesRequiredMonthlyFees", 
                    type = GraphQLBoolean.type
                ).build()
    )

    private val marketing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "subType", 
                    type = MarketingSubType.type
                ).build()
    )

    /**
     * This is a second selection set for the homeStatus field in __root. Both homeStatus fields
     * share the response key homeStatus, and GraphQL merges fields with the same key. The single
     * homeStatus object in the response therefore holds displayStatus, contingency,
     * displayContingency and marketing.subType together.
     */
    private val homeStatus1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "marketing", 
            type = PSLMarketing.type
        ).selections(marketing).build()
    )

    /**
     * Same shape as livingArea: a float size and its unit string.
     */
    private val lotArea: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "size", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
                    name = "sizeUnits", 
                    type = GraphQLString.type
                ).build()
    )


    /**
     * __typename comes first and is non-null. The fragment spread applies
     * BathroomCountFragmentSelections.__root only when that typename is PropertyResult, its sole
     * possible type. zpid is aliased, so its value appears under the key propertyZpid rather than
     * zpid. One field's type is written as the fully qualified type.Long so it does not clash with
     * Kotlin's built-in Long.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
                    name = "daysOnZillow", 
                    type = GraphQLInt.type
                ).build(),
                CompiledField.Builder(
                    name = "currencyType", 
                    type = CurrencyType.type
                ).build(),
                CompiledField.Builder(
            name = "enrichment", 
            type = PSLEnrichment.type
        ).selections(enrichment).build(),
                CompiledFragment.Builder(
            typeCondition = "PropertyResult", 
            possibleTypes = listOf("PropertyResult")
        ).selections(BathroomCountFragmentSelections.__root).build(),
                CompiledField.Builder(
            name = "price", 
            type = Price.type
        ).selections(price).build(),
                CompiledField.Builder(
                    name = "bedroomCount", 
                    type = GraphQLInt.type
                ).build(),
                CompiledField.Builder(
                    name = "bathroomCount", 
                    type = GraphQLFloat.type
                ).build(),
                CompiledField.Builder(
            name = "livingArea", 
            type = SizeWithUnits.type
        ).selections(livingArea).build(),
                CompiledField.Builder(
            name = "homeStatus", 
            type = PSLHomeStatus.type
        ).selections(homeStatus).build(),
                CompiledField.Builder(
            name = "formattedAddress", 
            type = FormattedAddress.type
        ).selections(formattedAddress).build(),
                CompiledField.Builder(
            name = "address", 
            type = PSLAddress.type
        ).selections(address).build(),
                CompiledField.Builder(
                    name = "homeType", 
                    type = PSLHomeType.type
                ).build(),
                CompiledField.Builder(
            name = "zpid", 
            type = GraphQLID.type.notNull()
        ).alias("propertyZpid").build(),
                CompiledField.Builder(
                    name = "buildingId", 
                    type = GraphQLID.type
                ).build(),
                CompiledField.Builder(
                    name = "title", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "hasVideos", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "hasVRModel", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
                    name = "hasApprovedThirdPartyVirtualTourUrl", 
                    type = GraphQLBoolean.type
                ).build(),
                CompiledField.Builder(
            name = "primaryPhoto", 
            type = PhotoAlbums.type
        ).arguments(listOf(
        CompiledArgument.Builder(
            PropertyResult.__primaryPhoto_fallbackPhotoStrategy
        ).value("GOOGLE_SATELLITE_URL").build(),
        CompiledArgument.Builder(
            PropertyResult.__primaryPhoto_photoTreatments
        ).value(listOf(
        mapOf("noCropFallbackTreatment" to "PROPERTY_THUMBNAIL_150_112", "primaryTreatment" to "PROPERTY_THUMBNAIL_150_112"),
        mapOf("noCropFallbackTreatment" to "PROPERTY_MEDIUM", "primaryTreatment" to "PROPERTY_MEDIUM"),
        mapOf("noCropFallbackTreatment" to "PROPERTY_XXL", "primaryTreatment" to "PROPERTY_XXL")
    )).build()
    )).selections(primaryPhoto).build(),
                CompiledField.Builder(
            name = "thirdPartyPhotos", 
            type = ThirdPartyPhotoLinks.type
        ).selections(thirdPartyPhotos).build(),
                CompiledField.Builder(
            name = "propertyResultRules", 
            type = PropertyResultRules.type
        ).selections(propertyResultRules).build(),
                CompiledField.Builder(
            name = "agent", 
            type = Agent.type
        ).selections(agent).build(),
                CompiledField.Builder(
                    name = "secondsOnZillow", 
                    type = com.galvedex.android.webservices.queries.zggraph.type.Long.type
                ).build(),
                CompiledField.Builder(
            name = "rental", 
            type = PSLRental.type
        ).selections(rental).build(),
                CompiledField.Builder(
            name = "homeStatus", 
            type = PSLHomeStatus.type
        ).selections(homeStatus1).build(),
                CompiledField.Builder(
                    name = "yearBuilt", 
                    type = GraphQLInt.type
                ).build(),
                CompiledField.Builder(
            name = "lotArea", 
            type = SizeWithUnits.type
        ).selections(lotArea).build()
    )
}
