/*
 * Holds one building's analytics attributes as public, nullable fields that Gson maps to
 * snake_case JSON keys through @SerializedName. Callers either assign the fields directly or
 * collect values in the nested Builder, whose build() copies every builder field into a fresh
 * instance. Boxed types and lists start as null, so an unset value differs from zero, false or an
 * empty list. With Gson's default settings, null fields are left out when writing. toString()
 * renders every field for logging.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields are public, mutable and set independently, so pairs such as minPriceAmt and maxPriceAmt
 * hold whatever the caller assigns, whichever is larger.
 */
public final class BuildingInfo {
  /**
   * The annotation's string is the exact JSON key, so renaming the Java field leaves the wire
   * format unchanged, but editing the string changes the key that consumers receive.
   */
  @SerializedName("provider_listing_id")
  public String providerListingId;

  /**
   * Boolean rather than boolean, so null can mean "not reported", which is distinct from false.
   */
  @SerializedName("is_paid_ind")
  public Boolean isPaidInd;

  @SerializedName("tour_status_txt")
  public String tourStatusTxt;

  /**
   * Kept as a String, so Gson writes it as a JSON string such as "12" rather than the number 12.
   */
  @SerializedName("map_zoom_level_nb")
  public String mapZoomLevelNb;

  /**
   * Double, so Gson writes a whole value such as 3 as 3.0.
   */
  @SerializedName("floor_nb")
  public Double floorNb;

  @SerializedName("bed_nb")
  public Double bedNb;

  /**
   * The explicit null matches the field default, so the list stays null rather than empty until it
   * is assigned, and code that reads it must check for null before iterating.
   */
  @SerializedName("nearby_rental_homes_zpids")
  public List<Integer> nearbyRentalHomesZpids = null;

  @SerializedName("nearby_rental_building_ids")
  public List<String> nearbyRentalBuildingIds = null;

  @SerializedName("nearby_rental_homes_impression_zpids")
  public List<Integer> nearbyRentalHomesImpressionZpids = null;

  @SerializedName("nearby_rental_building_impression_ids")
  public List<String> nearbyRentalBuildingImpressionIds = null;

  @SerializedName("building_listing_status_txt")
  public String buildingListingStatusTxt;

  @SerializedName("lot_id")
  public String lotId;

  @SerializedName("city_id")
  public Integer cityId;

  @SerializedName("state_id")
  public Integer stateId;

  @SerializedName("marketing_status_simplified_cd")
  public String marketingStatusSimplifiedCd;

  @SerializedName("neighborhood_nm")
  public String neighborhoodNm;

  @SerializedName("street_address_txt")
  public String streetAddressTxt;

  @SerializedName("state_cd")
  public String stateCd;

  @SerializedName("county_nm")
  public String countyNm;

  @SerializedName("city_nm")
  public String cityNm;

  @SerializedName("zip_cd")
  public String zipCd;

  @SerializedName("saved_ind")
  public Boolean savedInd;

  @SerializedName("latitude_nb")
  public Double latitudeNb;

  @SerializedName("longitude_nb")
  public Double longitudeNb;

  @SerializedName("max_sqft_nb")
  public Double maxSqftNb;

  /**
   * Distinct from minSqftNb further down: the two map to different JSON keys, and the Builder and
   * toString() treat them as separate values.
   */
  @SerializedName("mix_sqft_nb")
  public Double mixSqftNb;

  @SerializedName("max_baths_cnt")
  public Double maxBathsCnt;

  @SerializedName("min_baths_cnt")
  public Double minBathsCnt;

  /**
   * Bed counts are Integer while the bath counts above are Double, so a bath count of 1.5 fits but
   * a bed count must be whole.
   */
  @SerializedName("max_beds_cnt")
  public Integer maxBedsCnt;

  @SerializedName("min_beds_cnt")
  public Integer minBedsCnt;

  /**
   * Integer price range: a JSON number above 2147483647 cannot be held, and Gson fails when
   * reading one into this field rather than wrapping it.
   */
  @SerializedName("max_price_amt")
  public Integer maxPriceAmt;

  @SerializedName("min_price_amt")
  public Integer minPriceAmt;

  /**
   * The timestamp stays as unparsed text, and no format is enforced here.
   */
  @SerializedName("available_from_ts")
  public String availableFromTs;

  @SerializedName("county_id")
  public Integer countyId;

  @SerializedName("neighborhood_id")
  public Integer neighborhoodId;

  @SerializedName("house_type_txt")
  public String houseTypeTxt;

  @SerializedName("marketing_treatment")
  public String marketingTreatment;

  @SerializedName("student_housing_ind")
  public Boolean studentHousingInd;

  @SerializedName("has_listing_criteria_ind")
  public Boolean hasListingCriteriaInd;

  @SerializedName("min_sqft_nb")
  public Double minSqftNb;

  @SerializedName("building_features")
  public String buildingFeatures;

  /**
   * Gson calls this no-argument constructor when it deserializes a BuildingInfo, and build() calls
   * it too, so the ReaperInternal entry log runs for every instance created either way; the long
   * argument is a fixed identifier that is passed unchanged.
   */
  public BuildingInfo() {
    ReaperInternal.logMethodEntry(3441262469850470912L);
  }

  @Override
  public String toString() {
    // Each scalar is wrapped in single quotes whatever its type, while the four lists are printed
    // bare through List.toString(). For example, cityId 42 appears as cityId='42', a null lotId as
    // lotId='null', and a zpid list of 1 and 2 as nearbyRentalHomesZpids=[1, 2]. A null String and
    // the text "null" therefore print alike.
    return "BuildingInfo{" +
            "providerListingId='" + providerListingId + '\'' +
            ", isPaidInd='" + isPaidInd + '\'' +
            ", tourStatusTxt='" + tourStatusTxt + '\'' +
            ", mapZoomLevelNb='" + mapZoomLevelNb + '\'' +
            ", floorNb='" + floorNb + '\'' +
            ", bedNb='" + bedNb + '\'' +
            ", nearbyRentalHomesZpids=" + nearbyRentalHomesZpids +
            ", nearbyRentalBuildingIds=" + nearbyRentalBuildingIds +
            ", nearbyRentalHomesImpressionZpids=" + nearbyRentalHomesImpressionZpids +
            ", nearbyRentalBuildingImpressionIds=" + nearbyRentalBuildingImpressionIds +
            ", buildingListingStatusTxt='" + buildingListingStatusTxt + '\'' +
            ", lotId='" + lotId + '\'' +
            ", cityId='" + cityId + '\'' +
            ", stateId='" + stateId + '\'' +
            ", marketingStatusSimplifiedCd='" + marketingStatusSimplifiedCd + '\'' +
            ", neighborhoodNm='" + neighborhoodNm + '\'' +
            ", streetAddressTxt='" + streetAddressTxt + '\'' +
            ", stateCd='" + stateCd + '\'' +
            ", countyNm='" + countyNm + '\'' +
            ", cityNm='" + cityNm + '\'' +
            ", zipCd='" + zipCd + '\'' +
            ", savedInd='" + savedInd + '\'' +
            ", latitudeNb='" + latitudeNb + '\'' +
            ", longitudeNb='" + longitudeNb + '\'' +
            ", maxSqftNb='" + maxSqftNb + '\'' +
            ", mixSqftNb='" + mixSqftNb + '\'' +
            ", maxBathsCnt='" + maxBathsCnt + '\'' +
            ", minBathsCnt='" + minBathsCnt + '\'' +
            ", maxBedsCnt='" + maxBedsCnt + '\'' +
            ", minBedsCnt='" + minBedsCnt + '\'' +
            ", maxPriceAmt='" + maxPriceAmt + '\'' +
            ", minPriceAmt='" + minPriceAmt + '\'' +
            ", availableFromTs='" + availableFromTs + '\'' +
            ", countyId='" + countyId + '\'' +
            ", neighborhoodId='" + neighborhoodId + '\'' +
            ", houseTypeTxt='" + houseTypeTxt + '\'' +
            ", marketingTreatment='" + marketingTreatment + '\'' +
            ", studentHousingInd='" + studentHousingInd + '\'' +
            ", hasListingCriteriaInd='" + hasListingCriteriaInd + '\'' +
            ", minSqftNb='" + minSqftNb + '\'' +
            ", buildingFeatures='" + buildingFeatures + '\'' +
            '}';
  }

  /**
   * Collects values through chained setters that each assign one field and return this, as in new
   * Builder().cityId(7).minBedsCnt(2).build(). A later call for the same field overwrites the
   * earlier value.
   */
  public static final class Builder {
    /**
     * Builder fields mirror the outer class one for one. Those with no setter below, such as
     * stateId, savedInd and latitudeNb, are never assigned in the shown code, so build() copies
     * null into them.
     */
    private String providerListingId;
    private Boolean isPaidInd;
    private String tourStatusTxt;
    private String mapZoomLevelNb;
    private Double floorNb;
    private Double bedNb;
    private List<Integer> nearbyRentalHomesZpids = null;
    private List<String> nearbyRentalBuildingIds = null;
    private List<Integer> nearbyRentalHomesImpressionZpids = null;
    private List<String> nearbyRentalBuildingImpressionIds = null;
    private String buildingListingStatusTxt;
    private String lotId;
    private Integer cityId;
    private Integer stateId;
    private String marketingStatusSimplifiedCd;
    private String neighborhoodNm;
    private String streetAddressTxt;
    private String stateCd;
    private String countyNm;
    private String cityNm;
    private String zipCd;
    private Boolean savedInd;
    private Double latitudeNb;
    private Double longitudeNb;
    private Double maxSqftNb;
    private Double mixSqftNb;
    private Double maxBathsCnt;
    private Double minBathsCnt;
    private Integer maxBedsCnt;
    private Integer minBedsCnt;
    private Integer maxPriceAmt;
    private Integer minPriceAmt;
    private String availableFromTs;
    private Integer countyId;
    private Integer neighborhoodId;
    private String houseTypeTxt;
    private String marketingTreatment;
    private Boolean studentHousingInd;
    private Boolean hasListingCriteriaInd;
    private Double minSqftNb;
    private String buildingFeatures;

    /**
     * The Builder logs its own ReaperInternal entry with a different fixed identifier, separate
     * from the one in the BuildingInfo constructor that build() also triggers.
     */
    public Builder() {
      ReaperInternal.logMethodEntry(-2553699912015373096L);
    }

    public Builder providerListingId(String providerListingId) {
      this.providerListingId = providerListingId;
      return this;
    }

    public Builder isPaidInd(Boolean isPaidInd) {
      this.isPaidInd = isPaidInd;
      return this;
    }

    public Builder tourStatusTxt(String tourStatusTxt) {
      this.tourStatusTxt = tourStatusTxt;
      return this;
    }

    public Builder mapZoomLevelNb(String mapZoomLevelNb) {
      this.mapZoomLevelNb = mapZoomLevelNb;
      return this;
    }

    public Builder floorNb(Double floorNb) {
      this.floorNb = floorNb;
      return this;
    }

    public Builder bedNb(Double bedNb) {
      this.bedNb = bedNb;
      return this;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list also
     * appear in any BuildingInfo built from this builder.
     */
    public Builder nearbyRentalHomesZpids(List<Integer> nearbyRentalHomesZpids) {
      this.nearbyRentalHomesZpids = nearbyRentalHomesZpids;
      return this;
    }

    public Builder nearbyRentalBuildingIds(List<String> nearbyRentalBuildingIds) {
      this.nearbyRentalBuildingIds = nearbyRentalBuildingIds;
      return this;
    }

    public Builder nearbyRentalHomesImpressionZpids(List<Integer> nearbyRentalHomesImpressionZpids) {
      this.nearbyRentalHomesImpressionZpids = nearbyRentalHomesImpressionZpids;
      return this;
    }

    public Builder nearbyRentalBuildingImpressionIds(List<String> nearbyRentalBuildingImpressionIds) {
      this.nearbyRentalBuildingImpressionIds = nearbyRentalBuildingImpressionIds;
      return this;
    }

    public Builder buildingListingStatusTxt(String buildingListingStatusTxt) {
      this.buildingListingStatusTxt = buildingListingStatusTxt;
      return this;
    }

    public Builder lotId(String lotId) {
      this.lotId = lotId;
      return this;
    }

    public Builder cityId(Integer cityId) {
      this.cityId = cityId;
      return this;
    }

    public Builder zipCd(String zipCd) {
      this.zipCd = zipCd;
      return this;
    }

    public Builder maxSqftNb(Double maxSqftNb) {
      this.maxSqftNb = maxSqftNb;
      return this;
    }

    /**
     * Sets mixSqftNb only; minSqftNb has its own setter further down, and the two values are not
     * linked.
     */
    public Builder mixSqftNb(Double mixSqftNb) {
      this.mixSqftNb = mixSqftNb;
      return this;
    }

    public Builder maxBedsCnt(Integer maxBedsCnt) {
      this.maxBedsCnt = maxBedsCnt;
      return this;
    }

    /**
     * Nothing ties minBedsCnt to maxBedsCnt, so a builder given min 3 and max 1 still builds.
     */
    public Builder minBedsCnt(Integer minBedsCnt) {
      this.minBedsCnt = minBedsCnt;
      return this;
    }

    public Builder maxPriceAmt(Integer maxPriceAmt) {
      this.maxPriceAmt = maxPriceAmt;
      return this;
    }

    public Builder minPriceAmt(Integer minPriceAmt) {
      this.minPriceAmt = minPriceAmt;
      return this;
    }

    public Builder marketingTreatment(String marketingTreatment) {
      this.marketingTreatment = marketingTreatment;
      return this;
    }

    public Builder minSqftNb(Double minSqftNb) {
      this.minSqftNb = minSqftNb;
      return this;
    }

    /**
     * Creates a new BuildingInfo on each call and copies all 41 fields by assignment. The builder
     * keeps its values, so calling build() twice yields two separate objects whose list fields
     * point at the same list instances.
     */
    public BuildingInfo build() {
      BuildingInfo buildingInfo = new BuildingInfo();
      buildingInfo.providerListingId = this.providerListingId;
      buildingInfo.isPaidInd = this.isPaidInd;
      buildingInfo.tourStatusTxt = this.tourStatusTxt;
      buildingInfo.mapZoomLevelNb = this.mapZoomLevelNb;
      buildingInfo.floorNb = this.floorNb;
      buildingInfo.bedNb = this.bedNb;
      buildingInfo.nearbyRentalHomesZpids = this.nearbyRentalHomesZpids;
      buildingInfo.nearbyRentalBuildingIds = this.nearbyRentalBuildingIds;
      buildingInfo.nearbyRentalHomesImpressionZpids = this.nearbyRentalHomesImpressionZpids;
      buildingInfo.nearbyRentalBuildingImpressionIds = this.nearbyRentalBuildingImpressionIds;
      buildingInfo.buildingListingStatusTxt = this.buildingListingStatusTxt;
      buildingInfo.lotId = this.lotId;
      buildingInfo.cityId = this.cityId;
      buildingInfo.stateId = this.stateId;
      buildingInfo.marketingStatusSimplifiedCd = this.marketingStatusSimplifiedCd;
      buildingInfo.neighborhoodNm = this.neighborhoodNm;
      buildingInfo.streetAddressTxt = this.streetAddressTxt;
      buildingInfo.stateCd = this.stateCd;
      buildingInfo.countyNm = this.countyNm;
      buildingInfo.cityNm = this.cityNm;
      buildingInfo.zipCd = this.zipCd;
      buildingInfo.savedInd = this.savedInd;
      buildingInfo.latitudeNb = this.latitudeNb;
      buildingInfo.longitudeNb = this.longitudeNb;
      buildingInfo.maxSqftNb = this.maxSqftNb;
      buildingInfo.mixSqftNb = this.mixSqftNb;
      buildingInfo.maxBathsCnt = this.maxBathsCnt;
      buildingInfo.minBathsCnt = this.minBathsCnt;
      buildingInfo.maxBedsCnt = this.maxBedsCnt;
      buildingInfo.minBedsCnt = this.minBedsCnt;
      buildingInfo.maxPriceAmt = this.maxPriceAmt;
      buildingInfo.minPriceAmt = this.minPriceAmt;
      buildingInfo.availableFromTs = this.availableFromTs;
      buildingInfo.countyId = this.countyId;
      buildingInfo.neighborhoodId = this.neighborhoodId;
      buildingInfo.houseTypeTxt = this.houseTypeTxt;
      buildingInfo.marketingTreatment = this.marketingTreatment;
      buildingInfo.studentHousingInd = this.studentHousingInd;
      buildingInfo.hasListingCriteriaInd = this.hasListingCriteriaInd;
      buildingInfo.minSqftNb = this.minSqftNb;
      // A field added to both BuildingInfo and the Builder must also be copied here; otherwise
      // built objects leave it null.
      buildingInfo.buildingFeatures = this.buildingFeatures;
      return buildingInfo;
    }

  }
}
