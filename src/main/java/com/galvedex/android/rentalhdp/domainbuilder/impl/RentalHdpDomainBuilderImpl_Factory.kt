/*
 * Supplies RentalHdpDomainBuilderImpl instances to Dagger by keeping one javax.inject Provider for
 * each of the constructor's 25 dependencies and resolving them only when an instance is asked for.
 * The constructor and the create helper just store the providers. get() then calls get() on every
 * provider, in constructor order, and passes the results to newInstance, which is the only place
 * the RentalHdpDomainBuilderImpl constructor is called. Nothing is reassigned after construction,
 * so one factory can serve any number of requests. Whether those requests share collaborators
 * depends on how each provider is scoped, not on this class.
 */
package com.galvedex.android.rentalhdp.domainbuilder.impl

import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.homemetrics.builder.RentalHomeMetricsDomainBuilder
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.RentalListingAttributionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder.NearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.builder.SpecialOffersDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.rentalhdp.ataglance.data.RentalAtAGlanceDomainBuilder
import com.galvedex.android.rentalhdp.buildinglink.data.BuildingLinkDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.cta.data.RentalCtaDomainBuilder
import com.galvedex.android.rentalhdp.datachip.data.RentalDatachipDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import com.galvedex.android.rentalhdp.instanttour.data.RentalHdpInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.mediastream.data.RentalMediaStreamDomainBuilder
import com.galvedex.android.rentalhdp.pricehistory.data.RentalPriceHistoryDomainBuilder
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsWhatsSpecialDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RoomForRentHousemateDetailsDomainBuilder
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Takes providers rather than resolved objects, so the factory can exist before any dependency has
 * been built; nothing is resolved until get(). The parameter order matches create and newInstance.
 * Adding or removing a dependency means editing this list, the matching field, get(), create and
 * newInstance together.
 */
public class RentalHdpDomainBuilderImpl_Factory(
  hiddenHomesInterface: Provider<HiddenHomesInterface>,
  rentalMediaStreamDomainBuilder: Provider<RentalMediaStreamDomainBuilder>,
  rentalDatachipDomainBuilder: Provider<RentalDatachipDomainBuilder>,
  rentalAtAGlanceDomainBuilder: Provider<RentalAtAGlanceDomainBuilder>,
  rentalHomeMetricsDomainBuilder: Provider<RentalHomeMetricsDomainBuilder>,
  roomForRentHousemateDetailsDomainBuilder: Provider<RoomForRentHousemateDetailsDomainBuilder>,
  rentalCtaDomainBuilder: Provider<RentalCtaDomainBuilder>,
  nearbyApartmentsCollectionDomainBuilder: Provider<NearbyApartmentsCollectionDomainBuilder>,
  specialOffersDomainBuilder: Provider<SpecialOffersDomainBuilder>,
  factsAndFeaturesDomainBuilder: Provider<RentalsFactsAndFeaturesDomainBuilder>,
  rentalListingAttributionDomainBuilder: Provider<RentalListingAttributionDomainBuilder>,
  whatsSpecialDomainBuilder: Provider<RentalsWhatsSpecialDomainBuilder>,
  rentalPriceHistoryDomainBuilder: Provider<RentalPriceHistoryDomainBuilder>,
  neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
  collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
  favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
  commuterDomainBuilder: Provider<CommuterDomainBuilder>,
  housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
  contactFormDomainBuilder: Provider<RentalContactFormDomainBuilder>,
  instantTourDomainBuilder: Provider<RentalHdpInstantTourDomainBuilder>,
  imxDomainBuilder: Provider<ImxDomainBuilder>,
  contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>,
  incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
  savedOrContactedRentalsDomainBuilder: Provider<SavedOrContactedRentalsDomainBuilder>,
  buildingLinkDomainBuilder: Provider<BuildingLinkDomainBuilder>,
  openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
) : Factory<RentalHdpDomainBuilderImpl> {
  // Supplies the first argument that get() passes to newInstance. Every field type here is
  // distinct, so passing any two values in swapped positions fails to compile instead of silently
  // mixing up dependencies.
  private val hiddenHomesInterface: Provider<HiddenHomesInterface> =
      hiddenHomesInterface

  // Resolved second in get(). Like every field here, it is assigned once from the matching
  // constructor parameter and never reassigned.
  private val rentalMediaStreamDomainBuilder: Provider<RentalMediaStreamDomainBuilder> =
      rentalMediaStreamDomainBuilder

  private val rentalDatachipDomainBuilder: Provider<RentalDatachipDomainBuilder> =
      rentalDatachipDomainBuilder

  // Only the provider is stored, not its value. A dependency that is costly to build is not
  // constructed when the factory is created, only when get() runs.
  private val rentalAtAGlanceDomainBuilder: Provider<RentalAtAGlanceDomainBuilder> =
      rentalAtAGlanceDomainBuilder

  private val rentalHomeMetricsDomainBuilder: Provider<RentalHomeMetricsDomainBuilder> =
      rentalHomeMetricsDomainBuilder

  // The type is long enough that the declaration wraps before the initializer. It is still a plain
  // copy of the constructor parameter.
  private val roomForRentHousemateDetailsDomainBuilder: Provider<RoomForRentHousemateDetailsDomainBuilder>
       =
      roomForRentHousemateDetailsDomainBuilder

  private val rentalCtaDomainBuilder: Provider<RentalCtaDomainBuilder> =
      rentalCtaDomainBuilder

  // Supplies the eighth constructor argument. Changing its position in get() alone would break the
  // positional call, because newInstance expects this type eighth.
  private val nearbyApartmentsCollectionDomainBuilder: Provider<NearbyApartmentsCollectionDomainBuilder>
       =
      nearbyApartmentsCollectionDomainBuilder

  private val specialOffersDomainBuilder: Provider<SpecialOffersDomainBuilder> =
      specialOffersDomainBuilder

  // The field name drops the "Rentals" prefix of its type. Callers of create and newInstance use
  // this shorter name when passing arguments by name.
  private val factsAndFeaturesDomainBuilder: Provider<RentalsFactsAndFeaturesDomainBuilder> =
      factsAndFeaturesDomainBuilder

  private val rentalListingAttributionDomainBuilder: Provider<RentalListingAttributionDomainBuilder>
       =
      rentalListingAttributionDomainBuilder

  // Also uses a shorter name than its type. It is distinct from the room-for-rent housemate
  // builder held at the sixth position, even though both come from the same package.
  private val whatsSpecialDomainBuilder: Provider<RentalsWhatsSpecialDomainBuilder> =
      whatsSpecialDomainBuilder

  private val rentalPriceHistoryDomainBuilder: Provider<RentalPriceHistoryDomainBuilder> =
      rentalPriceHistoryDomainBuilder

  private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder> =
      neighborhoodDomainBuilder

  // Resolved fifteenth. Its type comes from a package shared with non-rental screens, and the same
  // is true of the neighborhood, commuter and Imx providers.
  private val collectionsDomainBuilder: Provider<CollectionsDomainBuilder> =
      collectionsDomainBuilder

  // Unlike most of its neighbours, this provider supplies a manager rather than a domain builder.
  // It still has a fixed sixteenth slot in the argument list.
  // Supplies the seventeenth argument, a favorites manager interface. It is resolved on every
  // get() call along with the rest, whether or not the built object ends up using it.
  private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface> =
      favoriteHomeManagerInterface

  private val commuterDomainBuilder: Provider<CommuterDomainBuilder> =
      commuterDomainBuilder

  private val housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder> =
      housingConnectorDomainBuilder

  // The field name omits the "Rental" prefix used by its type. The value is passed twentieth.
  private val contactFormDomainBuilder: Provider<RentalContactFormDomainBuilder> =
      contactFormDomainBuilder

  // Supplies the twenty-first argument. As with every provider, if its get() throws, the whole
  // get() call fails and no RentalHdpDomainBuilderImpl is created.
  private val instantTourDomainBuilder: Provider<RentalHdpInstantTourDomainBuilder> =
      instantTourDomainBuilder

  private val imxDomainBuilder: Provider<ImxDomainBuilder> =
      imxDomainBuilder

  private val contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder> =
      contactStatusDomainBuilder

  private val incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder> =
      incomeRestrictedDomainBuilder

  private val savedOrContactedRentalsDomainBuilder: Provider<SavedOrContactedRentalsDomainBuilder>
       =
      savedOrContactedRentalsDomainBuilder

  private val buildingLinkDomainBuilder: Provider<BuildingLinkDomainBuilder> =
      buildingLinkDomainBuilder

  private val openHouseDomainBuilder: Provider<OpenHouseDomainBuilder> =
      openHouseDomainBuilder

  // Each call resolves all 26 providers, left to right in argument order, before the constructor
  // runs. It then returns the object newInstance builds. Unscoped providers hand back new
  // dependency objects on each call, while scoped ones return shared objects. So two results from
  // this method may or may not share collaborators, and no error is raised either way.
  public override fun get(): RentalHdpDomainBuilderImpl = newInstance(
      hiddenHomesInterface.get(),
      rentalMediaStreamDomainBuilder.get(),
      rentalDatachipDomainBuilder.get(),
      rentalAtAGlanceDomainBuilder.get(),
      rentalHomeMetricsDomainBuilder.get(),
      roomForRentHousemateDetailsDomainBuilder.get(),
      rentalCtaDomainBuilder.get(),
      nearbyApartmentsCollectionDomainBuilder.get(),
      specialOffersDomainBuilder.get(),
      factsAndFeaturesDomainBuilder.get(),
      rentalListingAttributionDomainBuilder.get(),
      whatsSpecialDomainBuilder.get(),
      rentalPriceHistoryDomainBuilder.get(),
      neighborhoodDomainBuilder.get(),
      collectionsDomainBuilder.get(),
      favoriteHomeManagerInterface.get(),
      commuterDomainBuilder.get(),
      housingConnectorDomainBuilder.get(),
      contactFormDomainBuilder.get(),
      instantTourDomainBuilder.get(),
      imxDomainBuilder.get(),
      contactStatusDomainBuilder.get(),
      incomeRestrictedDomainBuilder.get(),
      savedOrContactedRentalsDomainBuilder.get(),
      buildingLinkDomainBuilder.get(),
      openHouseDomainBuilder.get()
  )

  // Holds the entry points that create a factory or an instance without first constructing a
  // factory. It has no state of its own.
  public companion object {
    // With @JvmStatic, Java code can call create as a static method on the factory class without
    // going through Companion. It only forwards the providers to the primary constructor in the
    // same order and resolves none of them.
    @JvmStatic
    public fun create(
      hiddenHomesInterface: Provider<HiddenHomesInterface>,
      rentalMediaStreamDomainBuilder: Provider<RentalMediaStreamDomainBuilder>,
      rentalDatachipDomainBuilder: Provider<RentalDatachipDomainBuilder>,
      rentalAtAGlanceDomainBuilder: Provider<RentalAtAGlanceDomainBuilder>,
      rentalHomeMetricsDomainBuilder: Provider<RentalHomeMetricsDomainBuilder>,
      roomForRentHousemateDetailsDomainBuilder: Provider<RoomForRentHousemateDetailsDomainBuilder>,
      rentalCtaDomainBuilder: Provider<RentalCtaDomainBuilder>,
      nearbyApartmentsCollectionDomainBuilder: Provider<NearbyApartmentsCollectionDomainBuilder>,
      specialOffersDomainBuilder: Provider<SpecialOffersDomainBuilder>,
      factsAndFeaturesDomainBuilder: Provider<RentalsFactsAndFeaturesDomainBuilder>,
      rentalListingAttributionDomainBuilder: Provider<RentalListingAttributionDomainBuilder>,
      whatsSpecialDomainBuilder: Provider<RentalsWhatsSpecialDomainBuilder>,
      rentalPriceHistoryDomainBuilder: Provider<RentalPriceHistoryDomainBuilder>,
      neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
      collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
      favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
      commuterDomainBuilder: Provider<CommuterDomainBuilder>,
      housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
      contactFormDomainBuilder: Provider<RentalContactFormDomainBuilder>,
      instantTourDomainBuilder: Provider<RentalHdpInstantTourDomainBuilder>,
      imxDomainBuilder: Provider<ImxDomainBuilder>,
      contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>,
      incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
      savedOrContactedRentalsDomainBuilder: Provider<SavedOrContactedRentalsDomainBuilder>,
      buildingLinkDomainBuilder: Provider<BuildingLinkDomainBuilder>,
      openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
    ): RentalHdpDomainBuilderImpl_Factory = RentalHdpDomainBuilderImpl_Factory(hiddenHomesInterface,
        rentalMediaStreamDomainBuilder, rentalDatachipDomainBuilder, rentalAtAGlanceDomainBuilder,
        rentalHomeMetricsDomainBuilder, roomForRentHousemateDetailsDomainBuilder, rentalCtaDomainBuilder,
        nearbyApartmentsCollectionDomainBuilder, specialOffersDomainBuilder, factsAndFeaturesDomainBuilder,
        rentalListingAttributionDomainBuilder, whatsSpecialDomainBuilder, rentalPriceHistoryDomainBuilder,
        neighborhoodDomainBuilder, collectionsDomainBuilder, favoriteHomeManagerInterface,
        commuterDomainBuilder, housingConnectorDomainBuilder, contactFormDomainBuilder, instantTourDomainBuilder,
        imxDomainBuilder, contactStatusDomainBuilder, incomeRestrictedDomainBuilder,
        savedOrContactedRentalsDomainBuilder, buildingLinkDomainBuilder, openHouseDomainBuilder)

    // Takes dependencies that are already resolved and bypasses Providers entirely, so callers can
    // build an instance from objects they made by hand. It does no checks and passes every
    // argument through unchanged. It has no @JvmStatic, so Java callers must reach it through
    // Companion.
    @JvmStatic
    public fun newInstance(
      hiddenHomesInterface: HiddenHomesInterface,
      rentalMediaStreamDomainBuilder: RentalMediaStreamDomainBuilder,
      rentalDatachipDomainBuilder: RentalDatachipDomainBuilder,
      rentalAtAGlanceDomainBuilder: RentalAtAGlanceDomainBuilder,
      rentalHomeMetricsDomainBuilder: RentalHomeMetricsDomainBuilder,
      roomForRentHousemateDetailsDomainBuilder: RoomForRentHousemateDetailsDomainBuilder,
      rentalCtaDomainBuilder: RentalCtaDomainBuilder,
      nearbyApartmentsCollectionDomainBuilder: NearbyApartmentsCollectionDomainBuilder,
      specialOffersDomainBuilder: SpecialOffersDomainBuilder,
      factsAndFeaturesDomainBuilder: RentalsFactsAndFeaturesDomainBuilder,
      rentalListingAttributionDomainBuilder: RentalListingAttributionDomainBuilder,
      whatsSpecialDomainBuilder: RentalsWhatsSpecialDomainBuilder,
      rentalPriceHistoryDomainBuilder: RentalPriceHistoryDomainBuilder,
      neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
      collectionsDomainBuilder: CollectionsDomainBuilder,
      favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
      commuterDomainBuilder: CommuterDomainBuilder,
      housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
      contactFormDomainBuilder: RentalContactFormDomainBuilder,
      instantTourDomainBuilder: RentalHdpInstantTourDomainBuilder,
      imxDomainBuilder: ImxDomainBuilder,
      contactStatusDomainBuilder: RentalContactStatusDomainBuilder,
      incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
      savedOrContactedRentalsDomainBuilder: SavedOrContactedRentalsDomainBuilder,
      buildingLinkDomainBuilder: BuildingLinkDomainBuilder,
      openHouseDomainBuilder: OpenHouseDomainBuilder,
    ): RentalHdpDomainBuilderImpl = RentalHdpDomainBuilderImpl(
        hiddenHomesInterface,
        rentalMediaStreamDomainBuilder,
        rentalDatachipDomainBuilder,
        rentalAtAGlanceDomainBuilder,
        rentalHomeMetricsDomainBuilder,
        roomForRentHousemateDetailsDomainBuilder,
        rentalCtaDomainBuilder,
        nearbyApartmentsCollectionDomainBuilder,
        specialOffersDomainBuilder,
        factsAndFeaturesDomainBuilder,
        rentalListingAttributionDomainBuilder,
        whatsSpecialDomainBuilder,
        rentalPriceHistoryDomainBuilder,
        neighborhoodDomainBuilder,
        collectionsDomainBuilder,
        favoriteHomeManagerInterface,
        commuterDomainBuilder,
        housingConnectorDomainBuilder,
        contactFormDomainBuilder,
        instantTourDomainBuilder,
        imxDomainBuilder,
        contactStatusDomainBuilder,
        incomeRestrictedDomainBuilder,
        savedOrContactedRentalsDomainBuilder,
        buildingLinkDomainBuilder,
        openHouseDomainBuilder,
    )
  }
}
