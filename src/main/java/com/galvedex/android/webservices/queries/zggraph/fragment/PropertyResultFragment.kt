/*
 * Holds one property search result as a tree of immutable plain classes that an Apollo GraphQL
 * client can return as fragment data, since the root implements Executable.Data. The root carries
 * top-level listing fields plus references to nested holder classes, and those may point to
 * further holders or to lists of them. Every class hand-writes equals, hashCode and toString over
 * exactly its own constructor fields in declaration order, so equality and hashing descend through
 * the whole tree and stay consistent with each other. All properties are vals, so instances are
 * built once and then only read; no state is shared and no call order is required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment

/**
 * Only __typename, propertyZpid and bathroomCountFragment are non-null; every other field accepts
 * null. Because this is a plain class rather than a data class, it has no copy or component
 * functions, so producing a changed result means calling the constructor with every argument
 * again.
 */
class PropertyResultFragment(
  val __typename: String,
  val daysOnZillow: Int?,
  val currencyType: CurrencyType?,
  val enrichment: Enrichment?,
  val price: Price?,
  val bedroomCount: Int?,
  val bathroomCount: Double?,
  val livingArea: LivingArea?,
  val homeStatus: HomeStatus?,
  val formattedAddress: FormattedAddress?,
  val address: Address?,
  val homeType: PSLHomeType?,
  val propertyZpid: String,
  val buildingId: String?,
  val title: String?,
  val hasVideos: Boolean?,
  val hasVRModel: Boolean?,
  val hasApprovedThirdPartyVirtualTourUrl: Boolean?,
  val primaryPhoto: PrimaryPhoto?,
  val thirdPartyPhotos: ThirdPartyPhotos?,
  val propertyResultRules: PropertyResultRules?,
  val agent: Agent?,
  val secondsOnZillow: Any?,
  val rental: Rental?,
  val yearBuilt: Int?,
  val lotArea: LotArea?,
  val bathroomCountFragment: BathroomCountFragment
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    // An identity match returns true before any field is compared.
    if (this === other) return true
    // Kotlin classes are final by default, so this check accepts only exact PropertyResultFragment
    // instances, which keeps equals symmetric; it also returns false for null.
    if (other !is PropertyResultFragment) return false
    // Each == here is null-safe: two nulls are equal, and null against a value is not. The first
    // mismatch returns false, and later fields are not checked.
    if (__typename != other.__typename) return false
    if (daysOnZillow != other.daysOnZillow) return false
    if (currencyType != other.currencyType) return false
    // Nested holders such as Enrichment compare through their own equals, so two separately built
    // but identical trees are equal.
    if (enrichment != other.enrichment) return false
    if (price != other.price) return false
    if (bedroomCount != other.bedroomCount) return false
    // Compared via equals(), not IEEE 754
    if ((bathroomCount as Any?) != other.bathroomCount) return false
    if (livingArea != other.livingArea) return false
    if (homeStatus != other.homeStatus) return false
    if (formattedAddress != other.formattedAddress) return false
    if (address != other.address) return false
    if (homeType != other.homeType) return false
    // This ID is non-null, so it is compared directly, with no null case to consider.
    if (propertyZpid != other.propertyZpid) return false
    if (buildingId != other.buildingId) return false
    if (title != other.title) return false
    if (hasVideos != other.hasVideos) return false
    if (hasVRModel != other.hasVRModel) return false
    if (hasApprovedThirdPartyVirtualTourUrl != other.hasApprovedThirdPartyVirtualTourUrl)
        return false
    // This comparison reaches down into the album lists inside the photo holder, element by
    // element.
    if (primaryPhoto != other.primaryPhoto) return false
    if (thirdPartyPhotos != other.thirdPartyPhotos) return false
    if (propertyResultRules != other.propertyResultRules) return false
    if (agent != other.agent) return false
    // The field is typed Any?, so the outcome rests on the equals of whatever runtime object was
    // stored; objects of different types are equal only if their own equals says so.
    if (secondsOnZillow != other.secondsOnZillow) return false
    if (rental != other.rental) return false
    if (yearBuilt != other.yearBuilt) return false
    if (lotArea != other.lotArea) return false
    // This fragment is non-null and compared through its own equals; hashCode must keep treating
    // it the same way.
    if (bathroomCountFragment != other.bathroomCountFragment) return false

    // Reached only when all 27 constructor fields matched.
    return true
  }

  override fun hashCode(): Int {
    // Folds each field's hash in the same order as equals, multiplying the running result by 31
    // each step, so equal objects always produce equal hashes. Int arithmetic wraps silently on
    // overflow. __typename is non-null, so it needs no null fallback.
    var result = __typename.hashCode()
    // Int fields are added as their own value, which is what Int.hashCode returns; a null adds 0.
    // For example, a running result of 7 followed by a value of 12 gives 31 * 7 + 12 = 229.
    result = 31 * result + (daysOnZillow ?: 0)
    result = 31 * result + (currencyType?.hashCode() ?: 0)
    result = 31 * result + (enrichment?.hashCode() ?: 0)
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (bedroomCount ?: 0)
    // Double.hashCode comes from the bit pattern, so 0.0 and -0.0 hash differently and all NaNs
    // hash alike, matching the boxed comparison in equals.
    result = 31 * result + (bathroomCount?.hashCode() ?: 0)
    result = 31 * result + (livingArea?.hashCode() ?: 0)
    result = 31 * result + (homeStatus?.hashCode() ?: 0)
    result = 31 * result + (formattedAddress?.hashCode() ?: 0)
    result = 31 * result + (address?.hashCode() ?: 0)
    result = 31 * result + (homeType?.hashCode() ?: 0)
    // Non-null, so it is hashed without a safe call.
    result = 31 * result + propertyZpid.hashCode()
    result = 31 * result + (buildingId?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (hasVideos?.hashCode() ?: 0)
    result = 31 * result + (hasVRModel?.hashCode() ?: 0)
    result = 31 * result + (hasApprovedThirdPartyVirtualTourUrl?.hashCode() ?: 0)
    result = 31 * result + (primaryPhoto?.hashCode() ?: 0)
    result = 31 * result + (thirdPartyPhotos?.hashCode() ?: 0)
    result = 31 * result + (propertyResultRules?.hashCode() ?: 0)
    result = 31 * result + (agent?.hashCode() ?: 0)
    // The hash comes from whatever runtime type is stored in this Any? field.
    result = 31 * result + (secondsOnZillow?.hashCode() ?: 0)
    result = 31 * result + (rental?.hashCode() ?: 0)
    result = 31 * result + (yearBuilt ?: 0)
    result = 31 * result + (lotArea?.hashCode() ?: 0)
    // Non-null, so it is hashed directly.
    result = 31 * result + bathroomCountFragment.hashCode()
    // A field compared in equals but left out here only weakens hashing. A field hashed here but
    // not compared in equals breaks the rule that equal objects share a hash, so any new
    // constructor field belongs in equals, hashCode and toString together.
    return result
  }

  /**
   * String templates call toString on each nested holder, so the text nests down the whole tree,
   * and null fields print as null. The output includes agent names, phone numbers and addresses
   * whenever those are set.
   */
  override fun toString(): String =
      "PropertyResultFragment(__typename=$__typename, daysOnZillow=$daysOnZillow, " +
      "currencyType=$currencyType, enrichment=$enrichment, price=$price, bedroomCount=$bedroomCount, " +
      "bathroomCount=$bathroomCount, livingArea=$livingArea, homeStatus=$homeStatus, " +
      "formattedAddress=$formattedAddress, address=$address, homeType=$homeType, " +
      "propertyZpid=$propertyZpid, buildingId=$buildingId, title=$title, hasVideos=$hasVideos, " +
      "hasVRModel=$hasVRModel, hasApprovedThirdPartyVirtualTourUrl=$hasApprovedThirdPartyVirtualTourUrl, " +
      "primaryPhoto=$primaryPhoto, thirdPartyPhotos=$thirdPartyPhotos, " +
      "propertyResultRules=$propertyResultRules, agent=$agent, secondsOnZillow=$secondsOnZillow, " +
      "rental=$rental, yearBuilt=$yearBuilt, lotArea=$lotArea, " +
      "bathroomCountFragment=$bathroomCountFragment)"

  /**
   * Wraps one optional LastSale. An Enrichment holding null and a null Enrichment both add 0 to
   * the root hash, although equals tells them apart.
   */
  class Enrichment(
    val lastSale: LastSale?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Enrichment) return false
      if (lastSale != other.lastSale) return false

      return true
    }

    override fun hashCode(): Int = lastSale?.hashCode() ?: 0

    override fun toString(): String = "Enrichment(lastSale=$lastSale)"
  }

  /**
   * Groups the raw integer price, an optional suffix string and an optional PriceChange holder.
   */
  class Price(
    val rawPrice: Int?,
    val suffix: String?,
    val priceChange: PriceChange?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Price) return false
      if (rawPrice != other.rawPrice) return false
      if (suffix != other.suffix) return false
      if (priceChange != other.priceChange) return false

      return true
    }

    override fun hashCode(): Int {
      // For Price(rawPrice = 100, suffix = null, priceChange = null), the result is 100, then 31 *
      // 100 + 0 = 3100, then 31 * 3100 + 0 = 96100.
      var result = rawPrice ?: 0
      result = 31 * result + (suffix?.hashCode() ?: 0)
      result = 31 * result + (priceChange?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Price(rawPrice=$rawPrice, suffix=$suffix, priceChange=$priceChange)"
  }

  /**
   * Has the same shape as LotArea, but the type check in equals means a LivingArea never equals a
   * LotArea, even with the same size and units.
   */
  class LivingArea(
    val size: Double?,
    val sizeUnits: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LivingArea) return false
      // This uses the same boxed Double comparison as the root's bathroom count, which keeps it
      // consistent with size?.hashCode() below.
      if ((size as Any?) != other.size) return false
      if (sizeUnits != other.sizeUnits) return false

      return true
    }

    override fun hashCode(): Int {
      var result = size?.hashCode() ?: 0
      result = 31 * result + (sizeUnits?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "LivingArea(size=$size, sizeUnits=$sizeUnits)"
  }

  /**
   * Kept as a separate class from LivingArea, so the root compares lot and living areas
   * independently.
   */
  class LotArea(
    val size: Double?,
    val sizeUnits: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LotArea) return false
      if ((size as Any?) != other.size) return false
      if (sizeUnits != other.sizeUnits) return false

      return true
    }

    override fun hashCode(): Int {
      var result = size?.hashCode() ?: 0
      result = 31 * result + (sizeUnits?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "LotArea(size=$size, sizeUnits=$sizeUnits)"
  }

  /**
   * contingency and displayContingency share a type but are compared and hashed at separate
   * positions, so swapping their values gives an unequal object.
   */
  class HomeStatus(
    val displayStatus: DisplayStatus?,
    val contingency: ContingencyType?,
    val displayContingency: ContingencyType?,
    val marketing: Marketing?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeStatus) return false
      if (displayStatus != other.displayStatus) return false
      if (contingency != other.contingency) return false
      if (displayContingency != other.displayContingency) return false
      if (marketing != other.marketing) return false

      return true
    }

    override fun hashCode(): Int {
      var result = displayStatus?.hashCode() ?: 0
      result = 31 * result + (contingency?.hashCode() ?: 0)
      result = 31 * result + (displayContingency?.hashCode() ?: 0)
      result = 31 * result + (marketing?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "HomeStatus(displayStatus=$displayStatus, contingency=$contingency, " +
        "displayContingency=$displayContingency, marketing=$marketing)"
  }

  /**
   * Worked hash for Address(city = "A", state = null, postalCode = null): "A".hashCode() is 65,
   * then 31 * 65 + 0 = 2015, then 31 * 2015 + 0 = 62465.
   */
  class Address(
    val city: String?,
    val state: String?,
    val postalCode: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false
      if (city != other.city) return false
      if (state != other.state) return false
      if (postalCode != other.postalCode) return false

      return true
    }

    override fun hashCode(): Int {
      var result = city?.hashCode() ?: 0
      result = 31 * result + (state?.hashCode() ?: 0)
      result = 31 * result + (postalCode?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Address(city=$city, state=$state, postalCode=$postalCode)"
  }

  /**
   * List equality is order-sensitive and element-wise through PhotoAlbum.equals, so the same
   * albums in a different order are unequal, and an empty list is not equal to null.
   */
  class PrimaryPhoto(
    val photoAlbums: List<PhotoAlbum>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryPhoto) return false
      if (photoAlbums != other.photoAlbums) return false

      return true
    }

    /**
     * Under the List hash contract an empty list hashes to 1, while a null list gives 0.
     */
    override fun hashCode(): Int = photoAlbums?.hashCode() ?: 0

    override fun toString(): String = "PrimaryPhoto(photoAlbums=$photoAlbums)"
  }

  /**
   * Combines two link holders with a plain URL string; the holders are separate classes, so a
   * satellite link never equals a street-view link with the same url.
   */
  class ThirdPartyPhotos(
    val satelliteViewPhotoLink: SatelliteViewPhotoLink?,
    val streetViewPhotoLink: StreetViewPhotoLink?,
    val streetViewMetadataUrl: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThirdPartyPhotos) return false
      if (satelliteViewPhotoLink != other.satelliteViewPhotoLink) return false
      if (streetViewPhotoLink != other.streetViewPhotoLink) return false
      if (streetViewMetadataUrl != other.streetViewMetadataUrl) return false

      return true
    }

    override fun hashCode(): Int {
      var result = satelliteViewPhotoLink?.hashCode() ?: 0
      result = 31 * result + (streetViewPhotoLink?.hashCode() ?: 0)
      result = 31 * result + (streetViewMetadataUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ThirdPartyPhotos(satelliteViewPhotoLink=$satelliteViewPhotoLink, " +
        "streetViewPhotoLink=$streetViewPhotoLink, streetViewMetadataUrl=$streetViewMetadataUrl)"
  }

  /**
   * Carries 13 display flags and optional strings; equals and hashCode cover all 13 in declaration
   * order.
   */
  class PropertyResultRules(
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
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyResultRules) return false
      if (canShowAddress != other.canShowAddress) return false
      if (canShowOnMap != other.canShowOnMap) return false
      if (canShowAutomatedValuationDisplay != other.canShowAutomatedValuationDisplay) return false
      if (canShowCroppedPhotos != other.canShowCroppedPhotos) return false
      if (comminglingCategory != other.comminglingCategory) return false
      if (builderNameIfRequired != other.builderNameIfRequired) return false
      if (soldByOfficeNameIfRequired != other.soldByOfficeNameIfRequired) return false
      if (mlsIdIfRequired != other.mlsIdIfRequired) return false
      if (mlsNameIfRequired != other.mlsNameIfRequired) return false
      if (mlsStatusIfRequired != other.mlsStatusIfRequired) return false
      if (brokerNameIfRequired != other.brokerNameIfRequired) return false
      if (brokerPhoneIfRequired != other.brokerPhoneIfRequired) return false
      // The provider logo list is compared element-wise and in order, through
      // ProviderLogoIfRequired.equals.
      if (providerLogoIfRequired != other.providerLogoIfRequired) return false

      return true
    }

    override fun hashCode(): Int {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag gives 0, so null
      // and false hash differently as well as comparing unequal.
      var result = canShowAddress?.hashCode() ?: 0
      result = 31 * result + (canShowOnMap?.hashCode() ?: 0)
      result = 31 * result + (canShowAutomatedValuationDisplay?.hashCode() ?: 0)
      result = 31 * result + (canShowCroppedPhotos?.hashCode() ?: 0)
      result = 31 * result + (comminglingCategory?.hashCode() ?: 0)
      result = 31 * result + (builderNameIfRequired?.hashCode() ?: 0)
      result = 31 * result + (soldByOfficeNameIfRequired?.hashCode() ?: 0)
      result = 31 * result + (mlsIdIfRequired?.hashCode() ?: 0)
      result = 31 * result + (mlsNameIfRequired?.hashCode() ?: 0)
      result = 31 * result + (mlsStatusIfRequired?.hashCode() ?: 0)
      result = 31 * result + (brokerNameIfRequired?.hashCode() ?: 0)
      result = 31 * result + (brokerPhoneIfRequired?.hashCode() ?: 0)
      result = 31 * result + (providerLogoIfRequired?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "PropertyResultRules(canShowAddress=$canShowAddress, canShowOnMap=$canShowOnMap, " +
        "canShowAutomatedValuationDisplay=$canShowAutomatedValuationDisplay, " +
        "canShowCroppedPhotos=$canShowCroppedPhotos, comminglingCategory=$comminglingCategory, " +
        "builderNameIfRequired=$builderNameIfRequired, soldByOfficeNameIfRequired=$soldByOfficeNameIfRequired, " +
        "mlsIdIfRequired=$mlsIdIfRequired, mlsNameIfRequired=$mlsNameIfRequired, " +
        "mlsStatusIfRequired=$mlsStatusIfRequired, brokerNameIfRequired=$brokerNameIfRequired, " +
        "brokerPhoneIfRequired=$brokerPhoneIfRequired, " +
        "providerLogoIfRequired=$providerLogoIfRequired)"
  }

  /**
   * Strings are compared exactly, so differences in case or number formatting make two agents
   * unequal.
   */
  class Agent(
    val fullName: String?,
    val preferredPhoneNumber: String?,
    val preferredPhoneExtension: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Agent) return false
      if (fullName != other.fullName) return false
      if (preferredPhoneNumber != other.preferredPhoneNumber) return false
      if (preferredPhoneExtension != other.preferredPhoneExtension) return false

      return true
    }

    override fun hashCode(): Int {
      var result = fullName?.hashCode() ?: 0
      result = 31 * result + (preferredPhoneNumber?.hashCode() ?: 0)
      result = 31 * result + (preferredPhoneExtension?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Agent(fullName=$fullName, preferredPhoneNumber=$preferredPhoneNumber, " +
        "preferredPhoneExtension=$preferredPhoneExtension)"
  }

  class Rental(
    val roomForRent: RoomForRent?,
    val listPriceIncludesRequiredMonthlyFees: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Rental) return false
      if (roomForRent != other.roomForRent) return false
      // The condition spans two lines, but the early return still fires on the first mismatch,
      // like the other checks.
      if (listPriceIncludesRequiredMonthlyFees !=
          other.listPriceIncludesRequiredMonthlyFees) return false

      return true
    }

    override fun hashCode(): Int {
      var result = roomForRent?.hashCode() ?: 0
      result = 31 * result + (listPriceIncludesRequiredMonthlyFees?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Rental(roomForRent=$roomForRent, " +
        "listPriceIncludesRequiredMonthlyFees=$listPriceIncludesRequiredMonthlyFees)"
  }

  /**
   * The date is typed Any?, so equality and hashing depend entirely on the runtime object stored.
   */
  class LastSale(
    val lastSoldDate: Any?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LastSale) return false
      if (lastSoldDate != other.lastSoldDate) return false

      return true
    }

    override fun hashCode(): Int = lastSoldDate?.hashCode() ?: 0

    override fun toString(): String = "LastSale(lastSoldDate=$lastSoldDate)"
  }

  /**
   * As with LastSale, the Any? date delegates equals and hashCode to whatever object was stored.
   */
  class PriceChange(
    val priceChangeDate: Any?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceChange) return false
      if (priceChangeDate != other.priceChangeDate) return false

      return true
    }

    override fun hashCode(): Int = priceChangeDate?.hashCode() ?: 0

    override fun toString(): String = "PriceChange(priceChangeDate=$priceChangeDate)"
  }

  /**
   * Pairs an ordered list of PhotoLink items with a treatment value; both take part in equality.
   */
  class PhotoAlbum(
    val photoLinks: List<PhotoLink>?,
    val treatment: PhotoTreatment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoAlbum) return false
      if (photoLinks != other.photoLinks) return false
      if (treatment != other.treatment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = photoLinks?.hashCode() ?: 0
      result = 31 * result + (treatment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PhotoAlbum(photoLinks=$photoLinks, treatment=$treatment)"
  }

  /**
   * A PhotoLink never equals a PhotoLink1 or a view-link holder, even when the url strings match,
   * because of the type check in equals.
   */
  class PhotoLink(
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoLink) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "PhotoLink(url=$url)"
  }

  /**
   * The number and extension are compared as raw strings, with no normalization of digits or
   * separators.
   */
  class BrokerPhoneIfRequired(
    val number: String?,
    val extension: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BrokerPhoneIfRequired) return false
      if (number != other.number) return false
      if (extension != other.extension) return false

      return true
    }

    override fun hashCode(): Int {
      var result = number?.hashCode() ?: 0
      result = 31 * result + (extension?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "BrokerPhoneIfRequired(number=$number, extension=$extension)"
  }

  /**
   * Has the same shape as PhotoAlbum but holds PhotoLink1 items and is a distinct class, so the
   * two never compare equal.
   */
  class ProviderLogoIfRequired(
    val photoLinks: List<PhotoLink1>?,
    val treatment: PhotoTreatment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProviderLogoIfRequired) return false
      if (photoLinks != other.photoLinks) return false
      if (treatment != other.treatment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = photoLinks?.hashCode() ?: 0
      result = 31 * result + (treatment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ProviderLogoIfRequired(photoLinks=$photoLinks, treatment=$treatment)"
  }

  /**
   * Adds one optional level of nesting; its hash is that of roommateDetails, or 0 when that is
   * null.
   */
  class RoomForRent(
    val roommateDetails: RoommateDetails?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RoomForRent) return false
      if (roommateDetails != other.roommateDetails) return false

      return true
    }

    override fun hashCode(): Int = roommateDetails?.hashCode() ?: 0

    override fun toString(): String = "RoomForRent(roommateDetails=$roommateDetails)"
  }

  /**
   * Wraps a single optional URL string; a null url hashes to 0.
   */
  class SatelliteViewPhotoLink(
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SatelliteViewPhotoLink) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "SatelliteViewPhotoLink(url=$url)"
  }

  /**
   * Mirrors SatelliteViewPhotoLink field for field but stays a distinct type in equals.
   */
  class StreetViewPhotoLink(
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StreetViewPhotoLink) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "StreetViewPhotoLink(url=$url)"
  }

  /**
   * Used only as the element type of ProviderLogoIfRequired.photoLinks.
   */
  class PhotoLink1(
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoLink1) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "PhotoLink1(url=$url)"
  }

  /**
   * Holds one optional subtype value, compared by its own equals.
   */
  class Marketing(
    val subType: MarketingSubType?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Marketing) return false
      if (subType != other.subType) return false

      return true
    }

    override fun hashCode(): Int = subType?.hashCode() ?: 0

    override fun toString(): String = "Marketing(subType=$subType)"
  }

  /**
   * totalCount is a String, so counts compare as text; for example, "02" and "2" are unequal.
   */
  class RoommateDetails(
    val totalCount: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RoommateDetails) return false
      if (totalCount != other.totalCount) return false

      return true
    }

    override fun hashCode(): Int = totalCount?.hashCode() ?: 0

    override fun toString(): String = "RoommateDetails(totalCount=$totalCount)"
  }

  /**
   * Holds the first formatted address line; the root compares it separately from the structured
   * Address.
   */
  class FormattedAddress(
    val line1: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FormattedAddress) return false
      if (line1 != other.line1) return false

      return true
    }

    override fun hashCode(): Int = line1?.hashCode() ?: 0

    override fun toString(): String = "FormattedAddress(line1=$line1)"
  }
}
