/*
 * Describes a fixed GraphQL query with no arguments for a viewer's contacted rentals, along with
 * the typed Kotlin shape of its response. The query object gives Apollo its document text,
 * operation id, name and root compiled field. ContactedRentalsQuery_ResponseAdapter then turns the
 * response JSON into the nested data classes below, starting at Data. Each data class mirrors one
 * selection set of OPERATION_DOCUMENT field for field, so the document, the adapter, the
 * selections and these classes must be changed together. Every init block, the companion's
 * included, calls ReaperInternal.logMethodEntry with its own fixed constant each time it runs.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.ContactedRentalsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ContactedRentalsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

@Suppress(
    "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "PublicApiImplicitType"
)
/**
 * The class takes no constructor parameters and sends no variables, so every instance describes
 * exactly the same request.
 */
class ContactedRentalsQuery() : Query<ContactedRentalsQuery.Data> {
    init {
        // Runs on every construction, before any of the overridden methods can be called on the
        // instance.
        ReaperInternal.logMethodEntry(240799687759771996L)
    }

    companion object {
        init {
            // Runs once, when the companion is first initialized, for example on the first read of
            // OPERATION_DOCUMENT.
            ReaperInternal.logMethodEntry(1974438375623316410L)
        }

        /**
         * The getter returns the same literal on every call. The arguments useMock: false and
         * showInstantTour: true are written into the text itself, so callers cannot vary them per
         * request; changing them means editing this string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ContactedRentalsQuery { viewer { name screenName } contactedRentalsPageData(useMock: false, showInstantTour: true) { contactedRentals { cardStatusTag { tagText } cardClickAction { action text url data } cardDetailsModalData { availableDateString lastUpdatedTimestamp menuActions { action url text data } modalAdditionalContent { description textLink { action text url data } } modalContent modalMessageContent modalPrimaryAction { action text url data } modalSecondaryAction { action text url data } modalTitle } cardPrimaryAction { action text url data } cardType propertyId propertyIdType shouldAllowArchive cardSecondaryAction { action text url data } gdpProperty { price listPriceIncludesRequiredMonthlyFees zpid bathrooms resoFacts { bathroomsFull bathroomsHalf bathroomsOneQuarter bathroomsThreeQuarter } bedrooms homeStatus streetAddress photos { url caption } livingAreaUnitsShort livingAreaValue homeType hiResImageLink address { streetAddress city state zipcode } providerListingID listing_sub_type { is_roomForRent } } menuActions { action text url requestPayload data } building { zpid address { city postalCode state streetAddress } bdpUrl lotId buildingType contactInfo { rentalApplicationsAcceptedType } buildingName bestMatchedUnit { propertyType } rentalUnitsSummary { availableUnitCount minPrice maxPrice minSqft maxSqft bedOptions bedOptionsPriceRanges { min max } } photos { url caption } listPriceIncludesRequiredMonthlyFees currency ppcLink { mobile path text } } instantTourData { tourId } } shouldShowAllApplicationLink renterProfileModuleAction { action text url } } }"
    }

    /**
     * Equality depends only on the runtime class, because there are no variables to compare. Any
     * two instances are equal, and null or any other class gives false.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null &&
                other::class == ContactedRentalsQuery::class)
    }

    /**
     * The hash is the class's own hash, so it is the same for every instance and agrees with
     * equals.
     */
    override fun hashCode(): Int {
        return ContactedRentalsQuery::class.hashCode()
    }

    /**
     * A fixed hex string reported to Apollo as the operation id. It is paired with the document
     * text, so it has to stay in step with OPERATION_DOCUMENT.
     */
    override fun id(): String =
        "ff389f27d190a13fa4027723fede019aedd8dbb48bc46b4516496cddf7c46986"

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        "ContactedRentalsQuery"

    /**
     * obj() wraps the response adapter's Data adapter as an object adapter, so the top-level JSON
     * object is read into Data.
     */
    override fun adapter(): Adapter<Data> =
        ContactedRentalsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds a root field named "data", typed as the schema's Query type, carrying the selection
     * tree from ContactedRentalsQuerySelections.__root. That tree must list the same fields as the
     * document string.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
                name = "data",
                type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
            ).selections(ContactedRentalsQuerySelections.__root)
            .build()

    /**
     * The body is empty because the query declares no variables, so nothing is written whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * Both branches are nullable, so callers have to check viewer and contactedRentalsPageData
     * separately before reading deeper.
     */
    data class Data(
        val viewer: Viewer?,
        val contactedRentalsPageData: ContactedRentalsPageData?,
    ) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(-4573288054668476565L)
        }
    }

    data class Viewer(
        val name: String?,
        val screenName: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-3568533427489753436L)
        }
    }

    /**
     * A null contactedRentals and an empty list are different values here, so callers that treat
     * both as "no cards" must check for each.
     */
    data class ContactedRentalsPageData(
        val contactedRentals: List<ContactedRental>?,
        val shouldShowAllApplicationLink: Boolean?,
        val renterProfileModuleAction: RenterProfileModuleAction?,
    ) {
        init {
            ReaperInternal.logMethodEntry(8888155683626508341L)
        }
    }

    /**
     * Each entry is one rental card. Its four action fields use separate classes that all have the
     * same action, text, url and data shape, and menuActions uses MenuAction1 rather than
     * MenuAction.
     */
    data class ContactedRental(
        val cardStatusTag: CardStatusTag?,
        val cardClickAction: CardClickAction?,
        val cardDetailsModalData: CardDetailsModalData?,
        val cardPrimaryAction: CardPrimaryAction?,
        val cardType: ContactedRentalCardType?,
        val propertyId: String?,
        val propertyIdType: PropertyIdType?,
        val shouldAllowArchive: Boolean?,
        val cardSecondaryAction: CardSecondaryAction?,
        val gdpProperty: GdpProperty?,
        val menuActions: List<MenuAction1>?,
        val building: Building?,
        val instantTourData: InstantTourData?,
    ) {
        init {
            ReaperInternal.logMethodEntry(7599307228102375074L)
        }
    }

    data class CardStatusTag(
        val tagText: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(3065979737909938292L)
        }
    }

    data class CardClickAction(
        val action: String?,
        val text: String?,
        val url: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(3441030028297687046L)
        }
    }

    /**
     * This modal's menuActions is a list of MenuAction, which is not the card-level MenuAction1
     * list.
     */
    data class CardDetailsModalData(
        val availableDateString: String?,
        val lastUpdatedTimestamp: String?,
        val menuActions: List<MenuAction>?,
        val modalAdditionalContent: ModalAdditionalContent?,
        val modalContent: String?,
        val modalMessageContent: String?,
        val modalPrimaryAction: ModalPrimaryAction?,
        val modalSecondaryAction: ModalSecondaryAction?,
        val modalTitle: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4989778099144213533L)
        }
    }

    /**
     * The fields follow the modal selection order action, url, text, data. Unlike MenuAction1,
     * there is no requestPayload field.
     */
    data class MenuAction(
        val action: String?,
        val url: String?,
        val text: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-6357266317557727045L)
        }
    }

    /**
     * textLink is a nested action object, not a plain string, so it can be null even when
     * description is set.
     */
    data class ModalAdditionalContent(
        val description: String?,
        val textLink: TextLink?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-8492368431550469445L)
        }
    }

    data class TextLink(
        val action: String?,
        val text: String?,
        val url: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-8077709909592766103L)
        }
    }

    data class ModalPrimaryAction(
        val action: String?,
        val text: String?,
        val url: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4591201110033641278L)
        }
    }

    data class ModalSecondaryAction(
        val action: String?,
        val text: String?,
        val url: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(7239139301207823535L)
        }
    }

    data class CardPrimaryAction(
        val action: String?,
        val text: String?,
        val url: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(8887088343586747638L)
        }
    }

    data class CardSecondaryAction(
        val action: String?,
        val text: String?,
        val url: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6675939351498703551L)
        }
    }

    /**
     * Here zpid is an Int, while Building.zpid is a String. bathrooms is a Double that sits
     * alongside the integer counts in resoFacts, and nothing here derives one from the other.
     */
    data class GdpProperty(
        val price: Int?,
        val listPriceIncludesRequiredMonthlyFees: Boolean?,
        val zpid: Int?,
        val bathrooms: Double?,
        val resoFacts: ResoFacts?,
        val bedrooms: Double?,
        val homeStatus: HomeStatus?,
        val streetAddress: String?,
        val photos: List<Photo>?,
        val livingAreaUnitsShort: String?,
        val livingAreaValue: Double?,
        val homeType: HomeType?,
        val hiResImageLink: String?,
        val address: Address?,
        val providerListingID: String?,
        val listing_sub_type: Listing_sub_type?,
    ) {
        init {
            ReaperInternal.logMethodEntry(3071652447893965025L)
        }
    }

    /**
     * Each count is nullable by itself. A null therefore means the value was absent, not zero.
     */
    data class ResoFacts(
        val bathroomsFull: Int?,
        val bathroomsHalf: Int?,
        val bathroomsOneQuarter: Int?,
        val bathroomsThreeQuarter: Int?,
    ) {
        init {
            ReaperInternal.logMethodEntry(7086804192669386839L)
        }
    }

    data class Photo(
        val url: String?,
        val caption: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-7387113521479578737L)
        }
    }

    data class Address(
        val streetAddress: String?,
        val city: String?,
        val state: String?,
        val zipcode: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(4440215397251739936L)
        }
    }

    /**
     * The class and field names keep the listing_sub_type and is_roomForRent spellings used in the
     * document.
     */
    data class Listing_sub_type(
        val is_roomForRent: Boolean?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6844261352820803350L)
        }
    }

    /**
     * Card-level menu entries. requestPayload is a String here, read from its own field in the
     * selection.
     */
    data class MenuAction1(
        val action: String?,
        val text: String?,
        val url: String?,
        val requestPayload: String?,
        val `data`: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4715547782682740694L)
        }
    }

    /**
     * Describes the building behind a card, with its own photos, address and price summary. These
     * sit separately from gdpProperty, so either one can be null while the other is filled.
     */
    data class Building(
        val zpid: String?,
        val address: Address1?,
        val bdpUrl: String?,
        val lotId: String?,
        val buildingType: BuildingType?,
        val contactInfo: ContactInfo?,
        val buildingName: String?,
        val bestMatchedUnit: BestMatchedUnit?,
        val rentalUnitsSummary: RentalUnitsSummary?,
        val photos: List<Photo1>?,
        val listPriceIncludesRequiredMonthlyFees: Boolean?,
        val currency: CurrencyType?,
        val ppcLink: PpcLink?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-2121202679067903275L)
        }
    }

    /**
     * Address1 uses postalCode where Address uses zipcode. The two selection sets differ, so the
     * two types are kept separate.
     */
    data class Address1(
        val city: String?,
        val postalCode: String?,
        val state: String?,
        val streetAddress: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-3821904165352731925L)
        }
    }

    data class ContactInfo(
        val rentalApplicationsAcceptedType: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-5739410567258087882L)
        }
    }

    data class BestMatchedUnit(
        val propertyType: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-8439419064016426568L)
        }
    }

    /**
     * bedOptions and bedOptionsPriceRanges are independent lists. Nothing in these classes ties
     * their entries together by index or requires equal lengths.
     */
    data class RentalUnitsSummary(
        val availableUnitCount: Int?,
        val minPrice: Int?,
        val maxPrice: Int?,
        val minSqft: Int?,
        val maxSqft: Int?,
        val bedOptions: List<Int?>?,
        val bedOptionsPriceRanges: List<BedOptionsPriceRange>?,
    ) {
        init {
            ReaperInternal.logMethodEntry(5369642267584514130L)
        }
    }

    /**
     * Each bound is nullable by itself, so a range can be open at either end.
     */
    data class BedOptionsPriceRange(
        val min: Int?,
        val max: Int?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-1148111184851607766L)
        }
    }

    /**
     * Photo1 has the same shape as Photo but is a separate type for Building.photos. As data
     * classes, a Photo and a Photo1 with equal values are never equal to each other.
     */
    data class Photo1(
        val url: String?,
        val caption: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-3811329011947707385L)
        }
    }

    /**
     * mobile is a nullable Boolean, so null is a third state that is neither true nor false.
     */
    data class PpcLink(
        val mobile: Boolean?,
        val path: String?,
        val text: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6799746775712889801L)
        }
    }

    /**
     * Contains only tourId, and the whole object is nullable on ContactedRental.
     */
    data class InstantTourData(
        val tourId: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-3537712843275451836L)
        }
    }

    /**
     * Unlike the other action classes, this one has no data field, because only action, text and
     * url are selected for it.
     */
    data class RenterProfileModuleAction(
        val action: String?,
        val text: String?,
        val url: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-7101531601221017784L)
        }
    }
}
