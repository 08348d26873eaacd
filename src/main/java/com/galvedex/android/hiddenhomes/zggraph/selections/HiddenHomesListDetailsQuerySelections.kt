/*
 * Describes, as a tree of Apollo CompiledSelection lists, which fields a hidden-homes list query
 * asks for and which arguments it passes to them. Leaf lists come first, and parent fields attach
 * them through selections(...), up to __root, the single public entry point. Kotlin initializes
 * object properties in declaration order, so a child list must be declared above any parent that
 * uses it. If it were declared below, the parent would capture a null reference. The nesting
 * mirrors the response shape, for example
 * hiddenHomes[i].property.primaryPhoto.photoAlbums[j].photoLinks[k].url.
 */
package com.galvedex.android.hiddenhomes.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Agent
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.FormattedAddress
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HiddenHome
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.PSLAddress
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PSLRental
import com.galvedex.android.webservices.queries.zggraph.type.Phone
import com.galvedex.android.webservices.queries.zggraph.type.PhotoAlbum
import com.galvedex.android.webservices.queries.zggraph.type.PhotoAlbums
import com.galvedex.android.webservices.queries.zggraph.type.PhotoLink
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.Price
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResult
import com.galvedex.android.webservices.queries.zggraph.type.PropertyResultRules
import com.galvedex.android.webservices.queries.zggraph.type.SizeWithUnits
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyPhotoLinks

/**
 * StabilityInferred with parameters = 0 tells the Compose runtime that no type parameters affect
 * this object's stability. The Suppress annotation silences the warning about the explicit public
 * modifiers.
 */
@Suppress("RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
public object HiddenHomesListDetailsQuerySelections {
  /**
   * Used under property.price. Both fields are nullable, so a response that lacks rawPrice or
   * suffix still reads as null rather than failing.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rawPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "suffix",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Size arrives as a Float, and its unit comes as a separate string. Consumers must pair the two
   * fields themselves, because nothing here ties a unit to the number.
   */
  private val __livingArea: List<CompiledSelection> = listOf(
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
   * Requests only the displayStatus enum from the home status object.
   */
  private val __homeStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayStatus",
      type = DisplayStatus.type
    ).build()
  )

  /**
   * Requests only the first address line from the formatted address.
   */
  private val __formattedAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "line1",
      type = GraphQLString.type
    ).build()
  )

  /**
   * City, state and postal code are requested as three independent nullable strings.
   */
  private val __address: List<CompiledSelection> = listOf(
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
   * This url list belongs to primary photo albums. The identical lists for the satellite, street
   * view and provider logo links are separate values, so editing one leaves the others unchanged.
   */
  private val __photoLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The photoLinks type is notNull().list(). The list itself may be null, but an element inside it
   * may not. Treatment names the variant that each album holds.
   */
  private val __photoAlbums: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoLinks",
      type = PhotoLink.type.notNull().list()
    ).selections(__photoLinks).build(),
    CompiledField.Builder(
      name = "treatment",
      type = PhotoTreatment.type
    ).build()
  )

  /**
   * The primaryPhoto object contributes only its album list. Its arguments are set where the field
   * is used in __property.
   */
  private val __primaryPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoAlbums",
      type = PhotoAlbum.type.notNull().list()
    ).selections(__photoAlbums).build()
  )

  /**
   * Holds the url of the satellite view link; its size and zoom arguments are attached in
   * __thirdPartyPhotos.
   */
  private val __satelliteViewPhotoLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Holds the url of the street view link; its size argument is attached in __thirdPartyPhotos.
   */
  private val __streetViewPhotoLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Argument keys come from the argument definitions on ThirdPartyPhotoLinks rather than from bare
   * strings. The satellite link is sent size {horizontal 390, vertical 260} plus zoom 19. The
   * street view link is sent the same size map but no zoom. The two maps are separate literals, so
   * changing one size does not change the other. streetViewMetadataUrl takes no arguments.
   */
  private val __thirdPartyPhotos: List<CompiledSelection> = listOf(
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
    )).selections(__satelliteViewPhotoLink).build(),
    CompiledField.Builder(
      name = "streetViewPhotoLink",
      type = PhotoLink.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        ThirdPartyPhotoLinks.__streetViewPhotoLink_size
      ).value(mapOf("horizontal" to 390, "vertical" to 260)).build()
    )).selections(__streetViewPhotoLink).build(),
    CompiledField.Builder(
      name = "streetViewMetadataUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Number and extension are kept as separate nullable strings, as they are in the agent selection
   * below.
   */
  private val __brokerPhoneIfRequired: List<CompiledSelection> = listOf(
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
   * Holds the url of each provider logo photo link, kept apart from the primary photo url list.
   */
  private val __photoLinks1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Has the same shape as the photo album selection, but it points at its own url list,
   * photoLinks1.
   */
  private val __providerLogoIfRequired: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoLinks",
      type = PhotoLink.type.notNull().list()
    ).selections(__photoLinks1).build(),
    CompiledField.Builder(
      name = "treatment",
      type = PhotoTreatment.type
    ).build()
  )

  /**
   * Holds flags and values for the property result rules. Every field here is nullable. The
   * IfRequired fields are requested as plain nullable values. providerLogoIfRequired receives a
   * photoTreatments argument: a one-element list holding a fixed treatment name. It returns a
   * nullable list of non-null albums.
   */
  private val __propertyResultRules: List<CompiledSelection> = listOf(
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
    ).selections(__brokerPhoneIfRequired).build(),
    CompiledField.Builder(
      name = "providerLogoIfRequired",
      type = PhotoAlbum.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        PropertyResultRules.__providerLogoIfRequired_photoTreatments
      ).value(listOf("ZILLOW_APPS_95_35")).build()
    )).selections(__providerLogoIfRequired).build()
  )

  /**
   * Requests one nullable Boolean from the rental object, listPriceIncludesRequiredMonthlyFees.
   */
  private val __rental: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listPriceIncludesRequiredMonthlyFees",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The agent's name, phone number and phone extension are all nullable strings.
   */
  private val __agent: List<CompiledSelection> = listOf(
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
   * Lists the fields read for each hidden home's property. zpid is the one field in this list
   * declared notNull. primaryPhoto receives a fallbackPhotoStrategy string and a photoTreatments
   * list of three maps, in the order thumbnail 150_112, medium, then XXL. In each map,
   * primaryTreatment and noCropFallbackTreatment carry the same value, so no map asks for a
   * different no-crop variant. The remaining nested objects reuse the lists declared above, and
   * each of those must stay declared before this property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyType",
      type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type
    ).selections(__price).build(),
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
    ).selections(__livingArea).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = PSLHomeStatus.type
    ).selections(__homeStatus).build(),
    CompiledField.Builder(
      name = "formattedAddress",
      type = FormattedAddress.type
    ).selections(__formattedAddress).build(),
    CompiledField.Builder(
      name = "address",
      type = PSLAddress.type
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "homeType",
      type = PSLHomeType.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type.notNull()
    ).build(),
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
      ).value(listOf(mapOf("noCropFallbackTreatment" to "PROPERTY_THUMBNAIL_150_112", "primaryTreatment" to "PROPERTY_THUMBNAIL_150_112"), mapOf("noCropFallbackTreatment" to "PROPERTY_MEDIUM", "primaryTreatment" to "PROPERTY_MEDIUM"), mapOf("noCropFallbackTreatment" to "PROPERTY_XXL", "primaryTreatment" to "PROPERTY_XXL"))).build()
    )).selections(__primaryPhoto).build(),
    CompiledField.Builder(
      name = "thirdPartyPhotos",
      type = ThirdPartyPhotoLinks.type
    ).selections(__thirdPartyPhotos).build(),
    CompiledField.Builder(
      name = "propertyResultRules",
      type = PropertyResultRules.type
    ).selections(__propertyResultRules).build(),
    CompiledField.Builder(
      name = "rental",
      type = PSLRental.type
    ).selections(__rental).build(),
    CompiledField.Builder(
      name = "agent",
      type = Agent.type
    ).selections(__agent).build()
  )

  /**
   * Each hidden home entry has two non-null fields: propertyIdType and propertyId. hiddenDateTime
   * is a nullable DateTime scalar, and property is a nullable object that expands through
   * __property.
   */
  private val __hiddenHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyIdType",
      type = PropertyIdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hiddenDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "property",
      type = PropertyResult.type
    ).selections(__property).build()
  )

  /**
   * The only public member. The hiddenHomes field is typed as list() without notNull, so both the
   * list and its items may be null in a response. Each item expands through __hiddenHomes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hiddenHomes",
      type = HiddenHome.type.list()
    ).selections(__hiddenHomes).build()
  )
}
