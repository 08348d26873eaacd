/*
 * Holds one snapshot of a search's filter settings as a flat record of nullable fields, which Gson
 * maps to snake_case JSON keys through @SerializedName. Every field is a boxed type or a List, so
 * null is the only sign that a setting was not given. The record enforces no rule linking one
 * field to another. The nested Builder collects values in private mirror fields, and build()
 * copies them into a new SearchFilter. Fields without a setter reach the result as null and must
 * be assigned on the built object's public field. toString() renders every field in declaration
 * order for logs and debugging.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances are mutable and unsynchronized: every field is public and non-final, so callers may
 * write fields directly, before or after build(), and an instance shared across threads needs
 * outside coordination. No equals or hashCode is declared, so equals falls back to identity and
 * two filters holding the same values compare unequal.
 */
public final class SearchFilter {

    @SerializedName("user_search_term_txt") @Deprecated public String userSearchTermTxt;
    /**
     * Lists start as null, which differs from an empty list. Under Gson's default settings a null
     * list is left out of the JSON, while an empty list is written as []. The list is held by
     * reference, so a caller that mutates it after handing it over changes this filter too.
     */
    @SerializedName("user_search_terms_txt") public List<String> userSearchTermsTxt = null;
    /**
     * The price bounds are independent nullable values, and nothing checks that min is at most
     * max: passing 300000.0 as min and 200000.0 as max stores both unchanged. A null bound means
     * that side is not set, not zero.
     */
    @SerializedName("price_range_min_amt") public Double priceRangeMinAmt;
    @SerializedName("price_range_max_amt") public Double priceRangeMaxAmt;
    @SerializedName("monthly_payment_min_amt") public Double monthlyPaymentMinAmt;
    @SerializedName("monthly_payment_max_amt") public Double monthlyPaymentMaxAmt;
    /**
     * The monthly cost bounds use keys separate from the monthly payment pair above. The Builder
     * has no setters for them, so build() leaves both null.
     */
    @SerializedName("monthly_cost_payment_min_amt") public Double monthlyCostPaymentMinAmt;
    @SerializedName("monthly_cost_payment_max_amt") public Double monthlyCostPaymentMaxAmt;
    @SerializedName("keywords_txt") public List<String> keywordsTxt = null;
    /**
     * The deprecated bed counts are Doubles, while their replacements bed_min_cnt_txt and
     * bed_max_cnt_txt are Strings. A count of 3 therefore travels as the number 3.0 on the old
     * keys and as text on the new ones. Only the text pair has Builder setters.
     */
    @SerializedName("bed_min_cnt") @Deprecated public Double bedMinCnt;
    @SerializedName("bed_max_cnt") @Deprecated public Double bedMaxCnt;
    @SerializedName("bed_min_cnt_txt") public String bedMinCntTxt;
    @SerializedName("bed_max_cnt_txt") public String bedMaxCntTxt;
    @SerializedName("single_story_ind") public Boolean singleStoryInd;
    /**
     * Although named a count, this deprecated field is a String, like its replacement bathCntTxt.
     * Only bathCntTxt can be set through the Builder.
     */
    @SerializedName("bath_cnt") @Deprecated public String bathCnt;
    @SerializedName("bath_cnt_txt") public String bathCntTxt;
    /**
     * Square footage bounds are Integers, unlike the Double lot-size bounds below. When Gson
     * parses these keys, 1500 or 1500.0 is accepted, but 1500.5 fails to parse as an Integer.
     */
    @SerializedName("sqft_min_nb") public Integer sqftMinNb;
    @SerializedName("sqft_max_nb") public Integer sqftMaxNb;
    /**
     * Lot size bounds are Doubles, so fractional areas survive. As with every range here, min and
     * max are never compared.
     */
    @SerializedName("lot_size_sqft_min_nb") public Double lotSizeSqftMinNb;
    @SerializedName("lot_size_sqft_max_nb") public Double lotSizeSqftMaxNb;
    /**
     * Build year bounds are Integers with no range check, so a min greater than the max is stored
     * as given.
     */
    @SerializedName("built_year_min_nb") public Integer builtYearMinNb;
    @SerializedName("built_year_max_nb") public Integer builtYearMaxNb;
    /**
     * hoaMaxAmt is an upper bound only, with no matching minimum field. hoaInd is a separate flag
     * and nothing ties the two together, so a max can be set while hoaInd is false or null.
     */
    @SerializedName("hoa_max_amt") public Double hoaMaxAmt;
    @SerializedName("hoa_ind") public Boolean hoaInd;
    @SerializedName("day_on_zillow_nb") public Integer dayOnZillowNb;
    /**
     * Each Boolean indicator here and below has three states: true, false and null. Null means the
     * setting was not recorded, and under Gson defaults its key is omitted, whereas false is
     * written out explicitly. Code reading these fields must check for null before unboxing, or it
     * throws a NullPointerException.
     */
    @SerializedName("elementary_school_ind") public Boolean elementarySchoolInd;
    @SerializedName("middle_school_ind") public Boolean middleSchoolInd;
    @SerializedName("high_school_ind") public Boolean highSchoolInd;
    @SerializedName("public_school_ind") public Boolean publicSchoolInd;
    @SerializedName("private_school_ind") public Boolean privateSchoolInd;
    @SerializedName("charter_school_ind") public Boolean charterSchoolInd;
    /**
     * The deprecated rating field is already a String, as is greatSchoolsRatingTxt after it. The
     * Builder sets only the Txt field.
     */
    @SerializedName("great_schools_rating_nb") @Deprecated public String greatSchoolsRatingNb;
    @SerializedName("great_schools_rating_txt") public String greatSchoolsRatingTxt;
    @SerializedName("unrated_school_ind") public Boolean unratedSchoolInd;
    @SerializedName("enable_school_ind") public Boolean enableSchoolInd;
    /**
     * onlyWithPhotoInd has no Builder setter, unlike onlyPriceReductionInd next to it. It is set
     * only by deserialization or by writing the public field.
     */
    @SerializedName("only_with_photo_ind") public Boolean onlyWithPhotoInd;
    @SerializedName("only_price_reduction_ind") public Boolean onlyPriceReductionInd;
    /**
     * The pet indicators use two key prefixes as they stand: rental_ for most, and rent_ for
     * rent_large_pets_allowed_ind. The key strings must match exactly what readers of the JSON
     * expect. rentalPetsAllowedInd is the only field in this group without a Builder setter.
     */
    @SerializedName("rental_pets_allowed_ind") public Boolean rentalPetsAllowedInd;
    @SerializedName("rent_large_pets_allowed_ind") public Boolean rentLargePetsAllowedInd;
    @SerializedName("rental_small_pets_allowed_ind") public Boolean rentalSmallPetsAllowedInd;
    @SerializedName("rental_cats_allowed_ind") public Boolean rentalCatsAllowedInd;
    @SerializedName("rental_parking_available_ind") public Boolean rentalParkingAvailableInd;
    @SerializedName("rental_in_unit_laundry_ind") public Boolean rentalInUnitLaundryInd;
    @SerializedName("rental_accepts_application_ind") public Boolean rentalAcceptsApplicationInd;
    @SerializedName("rental_income_restricted_ind") public Boolean rentalIncomeRestrictedInd;
    @SerializedName("rental_housing_connected_ind") public Boolean rentalHousingConnectedInd;
    /**
     * The listing-status indicators from here through acceptingBackupOfferInd are independent
     * flags, so several can be true at once or all can be null. Every one of them except
     * allHomesInd has a Builder setter.
     */
    @SerializedName("fsba_ind") public Boolean fsbaInd;
    @SerializedName("fsbo_ind") public Boolean fsboInd;
    @SerializedName("new_construction_ind") public Boolean newConstructionInd;
    @SerializedName("forclosure_ind") public Boolean forclosureInd;
    @SerializedName("coming_soon_ind") public Boolean comingSoonInd;
    @SerializedName("auction_ind") public Boolean auctionInd;
    /**
     * premarket_foreclosure_ind here and premarket_preforeclosure_ind further down are two
     * distinct keys held in two fields. Only this one has a Builder setter, and setting either one
     * never sets the other.
     */
    @SerializedName("premarket_foreclosure_ind") public Boolean premarketForeclosureInd;
    @SerializedName("for_rent_ind") public Boolean forRentInd;
    @SerializedName("recently_sold_ind") public Boolean recentlySoldInd;
    @SerializedName("all_homes_ind") public Boolean allHomesInd;
    @SerializedName("only_open_house_ind") public Boolean onlyOpenHouseInd;
    @SerializedName("zillow_owned_ind") public Boolean zillowOwnedInd;
    @SerializedName("pending_listing_ind") public Boolean pendingListingInd;
    @SerializedName("accepting_backup_offer_ind") public Boolean acceptingBackupOfferInd;
    /**
     * The home-type indicators are separate flags with no exclusivity check. homeTypeCd further
     * down can carry codes for the same choice as a list, but the two are not kept in sync, so
     * either may be set without the other.
     */
    @SerializedName("single_family_ind") public Boolean singleFamilyInd;
    @SerializedName("condo_ind") public Boolean condoInd;
    @SerializedName("apt_or_condo_ind") public Boolean aptOrCondoInd;
    @SerializedName("multi_family_ind") public Boolean multiFamilyInd;
    @SerializedName("apt_ind") public Boolean aptInd;
    @SerializedName("manufactured_ind") public Boolean manufacturedInd;
    @SerializedName("lot_land_ind") public Boolean lotLandInd;
    @SerializedName("townhouse_ind") public Boolean townhouseInd;
    @SerializedName("city_view_ind") public Boolean cityViewInd;
    @SerializedName("mountain_view_ind") public Boolean mountainViewInd;
    @SerializedName("water_view_ind") public Boolean waterViewInd;
    @SerializedName("park_view_ind") public Boolean parkViewInd;
    /**
     * seoFieldTxt has no Builder setter and is copied into built objects as null.
     */
    @SerializedName("seo_field_txt") public String seoFieldTxt;
    /**
     * The deprecated parking count is a Double, while its replacement parkingSpotTxt is a String.
     * Only the String has a Builder setter.
     */
    @SerializedName("parking_spot_nb") @Deprecated public Double parkingSpotNb;
    @SerializedName("parking_spot_txt") public String parkingSpotTxt;
    @SerializedName("garage_ind") public Boolean garageInd;
    @SerializedName("ac_ind") public Boolean acInd;
    @SerializedName("pool_ind") public Boolean poolInd;
    @SerializedName("waterfront_ind") public Boolean waterfrontInd;
    @SerializedName("finished_basement_ind") public Boolean finishedBasementInd;
    @SerializedName("unfinished_basement_ind") public Boolean unfinishedBasementInd;
    @SerializedName("tour_3d_ind") public Boolean tour3dInd;
    @SerializedName("rental_multi_family_ind") public Boolean rentalMultiFamilyInd;
    /**
     * Dates here and in moveInDt are Strings, so no format is parsed or checked when setting or
     * serializing; the caller's text goes out unchanged. This field and rentalNotAvailableInd have
     * no Builder setters.
     */
    @SerializedName("rental_requested_availability_dt") public String rentalRequestedAvailabilityDt;
    @SerializedName("rental_not_available_ind") public Boolean rentalNotAvailableInd;
    @SerializedName("senior_living_ind") public Boolean seniorLivingInd;
    @SerializedName("age_55_plus_ind") public Boolean age55PlusInd;
    /**
     * districtId, customRegionTxt and customRegionsTxt lack Builder setters. Among the region
     * fields, the Builder sets only customRegionIds.
     */
    @SerializedName("district_id") public String districtId;
    @SerializedName("custom_region_txt") public String customRegionTxt;
    @SerializedName("custom_regions_txt") public List<String> customRegionsTxt = null;
    /**
     * The deprecated customRegionId is a single String, while customRegionIds holds Integers. An
     * id moved from the old field to the new one must first be parsed as a number.
     */
    @SerializedName("custom_region_id") @Deprecated public String customRegionId;
    @SerializedName("custom_region_ids") public List<Integer> customRegionIds = null;
    @SerializedName("saved_search_enrollment_id") public String savedSearchEnrollmentId;
    @SerializedName("move_in_dt") public String moveInDt;
    /**
     * homeTypeCd has no Builder setter. Like the other lists it stays null unless assigned, and
     * null differs from an empty list in the JSON.
     */
    @SerializedName("home_type_cd") public List<String> homeTypeCd = null;
    @SerializedName("apartment_community_ind") public Boolean apartmentCommunityInd;
    @SerializedName("basement_ind") public Boolean basementInd;
    /**
     * Every commute field is a String, including commuteMaxTravelTimeTxt, so a time limit is
     * stored as text and never checked or converted. commuteAutoCompleteTxt is the only commute
     * field without a Builder setter.
     */
    @SerializedName("commute_filter_txt") public String commuteFilterTxt;
    @SerializedName("commute_auto_complete_txt") public String commuteAutoCompleteTxt;
    @SerializedName("commute_mode_cd") public String commuteModeCd;
    @SerializedName("commute_time_of_day_txt") public String commuteTimeOfDayTxt;
    @SerializedName("commute_max_travel_time_txt") public String commuteMaxTravelTimeTxt;
    @SerializedName("affordability_filter_txt") public String affordabilityFilterTxt;
    /**
     * affordabilityDownPaymentNb is a String despite its suffix, while the loan term below is an
     * Integer and the interest rate a Double. Each is serialized in its own JSON type: a down
     * payment of 20 goes out as the quoted text "20", and a loan term of 30 as the bare number 30.
     */
    @SerializedName("affordability_down_payment_nb") public String affordabilityDownPaymentNb;
    /**
     * understoodQueryTxt and queryResolutionStatusTxt have no Builder setters.
     */
    @SerializedName("understood_query_txt") public String understoodQueryTxt;
    @SerializedName("query_resolution_status_txt") public String queryResolutionStatusTxt;
    @SerializedName("region_types") public List<String> regionTypes = null;
    @SerializedName("search_type_txt") public String searchTypeTxt;
    /**
     * searchSelectionTypeTxt, selectionIndexNb, requestId and interactionId have no Builder
     * setters, so Builder users must assign them on the built object. selectionIndexNb is an
     * Integer and stays null until assigned.
     */
    @SerializedName("search_selection_type_txt") public String searchSelectionTypeTxt;
    @SerializedName("selection_index_nb") public Integer selectionIndexNb;
    @SerializedName("request_id") public String requestId;
    @SerializedName("interaction_id") public String interactionId;
    @SerializedName("user_typed_commute_filter_txt") public String userTypedCommuteFilterTxt;
    @SerializedName("commute_filter_selection_type_cd") public String commuteFilterSelectionTypeCd;
    /**
     * The Builder sets changedFilterFields from the caller's list. Nothing in this class computes
     * it from a difference between filters, so the caller supplies its contents.
     */
    @SerializedName("changed_filter_fields") public List<String> changedFilterFields = null;
    /**
     * listPriceInd and monthlyPaymentInd have no Builder setters; roomForRentInd does.
     */
    @SerializedName("list_price_ind") public Boolean listPriceInd;
    @SerializedName("monthly_payment_ind") public Boolean monthlyPaymentInd;
    @SerializedName("room_for_rent_ind") public Boolean roomForRentInd;
    /**
     * The three school lists are independent. The Builder sets each one by reference, with no
     * check that ids in one list match entries in another.
     */
    @SerializedName("school_ids") public List<String> schoolIds = null;
    @SerializedName("school_district_ids") public List<String> schoolDistrictIds = null;
    @SerializedName("school_classifications") public List<String> schoolClassifications = null;
    /**
     * The location and intent fields from cityNm through poiTxt have no Builder setters. Ids are
     * Integers while names and codes are Strings, so a zip code such as 02134 keeps its leading
     * zero as text.
     */
    @SerializedName("city_nm") public String cityNm;
    @SerializedName("state_cd") public String stateCd;
    @SerializedName("zip_cd") public String zipCd;
    @SerializedName("neighborhood_id") public Integer neighborhoodId;
    @SerializedName("neighborhood_nm") public String neighborhoodNm;
    @SerializedName("city_id") public Integer cityId;
    @SerializedName("state_id") public Integer stateId;
    @SerializedName("buy_ind") public Boolean buyInd;
    @SerializedName("sell_ind") public Boolean sellInd;
    @SerializedName("look_around_ind") public Boolean lookAroundInd;
    @SerializedName("poi_txt") public String poiTxt;
    /**
     * The loan term is an Integer, so Gson fails to parse a fractional JSON value on this key. The
     * interest rate is a Double and keeps fractions such as 6.5.
     */
    @SerializedName("affordability_loan_term_nb") public Integer affordabilityLoanTermNb;
    @SerializedName("affordability_interest_rate_nb") public Double affordabilityInterestRateNb;
    /**
     * affordabilityCreditScoreTxt and affordabilityCreditScoreNb are separate String keys. Only
     * the Txt field has a Builder setter.
     */
    @SerializedName("affordability_credit_score_txt") public String affordabilityCreditScoreTxt;
    @SerializedName("premarket_preforeclosure_ind") public Boolean premarketPreforeclosureInd;
    @SerializedName("housing_connector_ind") public Boolean housingConnectorInd;
    @SerializedName("see_spelling_check_ind") public Boolean seeSpellingCheckInd;
    /**
     * The rental amenity indicators from here through rentalNoPetsInd have no Builder setters, so
     * they reach built objects only as null.
     */
    @SerializedName("rental_furnished_ind") public Boolean rentalFurnishedInd;
    @SerializedName("rental_instant_tour_available_ind") public Boolean rentalInstantTourAvailableInd;
    @SerializedName("rental_short_term_lease_ind") public Boolean rentalShortTermLeaseInd;
    @SerializedName("rental_high_speed_internet_available_ind") public Boolean rentalHighSpeedInternetAvailableInd;
    @SerializedName("rental_elevator_access_available_ind") public Boolean rentalElevatorAccessAvailableInd;
    @SerializedName("rental_has_hardwood_floor_ind") public Boolean rentalHasHardwoodFloorInd;
    @SerializedName("rental_has_disabled_access_ind") public Boolean rentalHasDisabledAccessInd;
    @SerializedName("rental_are_utilities_included_ind") public Boolean rentalAreUtilitiesIncludedInd;
    @SerializedName("rental_outdoor_space_ind") public Boolean rentalOutdoorSpaceInd;
    @SerializedName("rental_controlled_access_ind") public Boolean rentalControlledAccessInd;
    @SerializedName("rental_no_pets_ind") public Boolean rentalNoPetsInd;
    /**
     * onlyShowcaseInd has a Builder setter, while showcaseInd at the end does not. They are
     * separate keys, and neither one sets the other.
     */
    @SerializedName("only_showcase_ind") public Boolean onlyShowcaseInd;
    @SerializedName("affordability_credit_score_nb") public String affordabilityCreditScoreNb;
    /**
     * seniorLivingId is a String settable through the Builder. It is separate from
     * seniorLivingInd, which has no setter.
     */
    @SerializedName("senior_living_id") public String seniorLivingId;
    /**
     * studentHousingInd has no Builder setter.
     */
    @SerializedName("student_housing_ind") public Boolean studentHousingInd;
    @SerializedName("showcase_ind") public Boolean showcaseInd;

    /**
     * Field initializers run before this body, so every field, lists included, is already null
     * when the hook is called. Gson can create instances through this no-argument constructor when
     * deserializing, and build() calls it too, so the hook fires for each SearchFilter however it
     * is made.
     */
    public SearchFilter() {
        // usage tracking hook
        ReaperInternal.logMethodEntry(964277316086507151L);
    }

    /**
     * Builds the text by plain concatenation, so null fields print as null and nothing is escaped.
     * Scalar values are wrapped in single quotes whatever their type, but lists are not:
     * priceRangeMinAmt 250000.0 with keywordsTxt holding pool and view prints
     * priceRangeMinAmt='250000.0' and keywordsTxt=[pool, view]. Doubles go through
     * Double.toString, so 10000000.0 appears as '1.0E7'.
     */
    @Override
    public String toString() {
        // Each new field needs a matching segment here, at the same position as its declaration,
        // or it will be missing from log output. The output is not JSON, and nothing in this class
        // parses it back.
        return "SearchFilter{" +
                "userSearchTermTxt='" + userSearchTermTxt + '\'' +
                ", userSearchTermsTxt=" + userSearchTermsTxt +
                ", priceRangeMinAmt='" + priceRangeMinAmt + '\'' +
                ", priceRangeMaxAmt='" + priceRangeMaxAmt + '\'' +
                ", monthlyPaymentMinAmt='" + monthlyPaymentMinAmt + '\'' +
                ", monthlyPaymentMaxAmt='" + monthlyPaymentMaxAmt + '\'' +
                ", monthlyCostPaymentMinAmt='" + monthlyCostPaymentMinAmt + '\'' +
                ", monthlyCostPaymentMaxAmt='" + monthlyCostPaymentMaxAmt + '\'' +
                ", keywordsTxt=" + keywordsTxt +
                ", bedMinCnt='" + bedMinCnt + '\'' +
                ", bedMaxCnt='" + bedMaxCnt + '\'' +
                ", bedMinCntTxt='" + bedMinCntTxt + '\'' +
                ", bedMaxCntTxt='" + bedMaxCntTxt + '\'' +
                ", singleStoryInd='" + singleStoryInd + '\'' +
                ", bathCnt='" + bathCnt + '\'' +
                ", bathCntTxt='" + bathCntTxt + '\'' +
                ", sqftMinNb='" + sqftMinNb + '\'' +
                ", sqftMaxNb='" + sqftMaxNb + '\'' +
                ", lotSizeSqftMinNb='" + lotSizeSqftMinNb + '\'' +
                ", lotSizeSqftMaxNb='" + lotSizeSqftMaxNb + '\'' +
                ", builtYearMinNb='" + builtYearMinNb + '\'' +
                ", builtYearMaxNb='" + builtYearMaxNb + '\'' +
                ", hoaMaxAmt='" + hoaMaxAmt + '\'' +
                ", hoaInd='" + hoaInd + '\'' +
                ", dayOnZillowNb='" + dayOnZillowNb + '\'' +
                ", elementarySchoolInd='" + elementarySchoolInd + '\'' +
                ", middleSchoolInd='" + middleSchoolInd + '\'' +
                ", highSchoolInd='" + highSchoolInd + '\'' +
                ", publicSchoolInd='" + publicSchoolInd + '\'' +
                ", privateSchoolInd='" + privateSchoolInd + '\'' +
                ", charterSchoolInd='" + charterSchoolInd + '\'' +
                ", greatSchoolsRatingNb='" + greatSchoolsRatingNb + '\'' +
                ", greatSchoolsRatingTxt='" + greatSchoolsRatingTxt + '\'' +
                ", unratedSchoolInd='" + unratedSchoolInd + '\'' +
                ", enableSchoolInd='" + enableSchoolInd + '\'' +
                ", onlyWithPhotoInd='" + onlyWithPhotoInd + '\'' +
                ", onlyPriceReductionInd='" + onlyPriceReductionInd + '\'' +
                ", rentalPetsAllowedInd='" + rentalPetsAllowedInd + '\'' +
                ", rentLargePetsAllowedInd='" + rentLargePetsAllowedInd + '\'' +
                ", rentalSmallPetsAllowedInd='" + rentalSmallPetsAllowedInd + '\'' +
                ", rentalCatsAllowedInd='" + rentalCatsAllowedInd + '\'' +
                ", rentalParkingAvailableInd='" + rentalParkingAvailableInd + '\'' +
                ", rentalInUnitLaundryInd='" + rentalInUnitLaundryInd + '\'' +
                ", rentalAcceptsApplicationInd='" + rentalAcceptsApplicationInd + '\'' +
                ", rentalIncomeRestrictedInd='" + rentalIncomeRestrictedInd + '\'' +
                ", rentalHousingConnectedInd='" + rentalHousingConnectedInd + '\'' +
                ", fsbaInd='" + fsbaInd + '\'' +
                ", fsboInd='" + fsboInd + '\'' +
                ", newConstructionInd='" + newConstructionInd + '\'' +
                ", forclosureInd='" + forclosureInd + '\'' +
                ", comingSoonInd='" + comingSoonInd + '\'' +
                ", auctionInd='" + auctionInd + '\'' +
                ", premarketForeclosureInd='" + premarketForeclosureInd + '\'' +
                ", forRentInd='" + forRentInd + '\'' +
                ", recentlySoldInd='" + recentlySoldInd + '\'' +
                ", allHomesInd='" + allHomesInd + '\'' +
                ", onlyOpenHouseInd='" + onlyOpenHouseInd + '\'' +
                ", zillowOwnedInd='" + zillowOwnedInd + '\'' +
                ", pendingListingInd='" + pendingListingInd + '\'' +
                ", acceptingBackupOfferInd='" + acceptingBackupOfferInd + '\'' +
                ", singleFamilyInd='" + singleFamilyInd + '\'' +
                ", condoInd='" + condoInd + '\'' +
                ", aptOrCondoInd='" + aptOrCondoInd + '\'' +
                ", multiFamilyInd='" + multiFamilyInd + '\'' +
                ", aptInd='" + aptInd + '\'' +
                ", manufacturedInd='" + manufacturedInd + '\'' +
                ", lotLandInd='" + lotLandInd + '\'' +
                ", townhouseInd='" + townhouseInd + '\'' +
                ", cityViewInd='" + cityViewInd + '\'' +
                ", mountainViewInd='" + mountainViewInd + '\'' +
                ", waterViewInd='" + waterViewInd + '\'' +
                ", parkViewInd='" + parkViewInd + '\'' +
                ", seoFieldTxt='" + seoFieldTxt + '\'' +
                ", parkingSpotNb='" + parkingSpotNb + '\'' +
                ", parkingSpotTxt='" + parkingSpotTxt + '\'' +
                ", garageInd='" + garageInd + '\'' +
                ", acInd='" + acInd + '\'' +
                ", poolInd='" + poolInd + '\'' +
                ", waterfrontInd='" + waterfrontInd + '\'' +
                ", finishedBasementInd='" + finishedBasementInd + '\'' +
                ", unfinishedBasementInd='" + unfinishedBasementInd + '\'' +
                ", tour3dInd='" + tour3dInd + '\'' +
                ", rentalMultiFamilyInd='" + rentalMultiFamilyInd + '\'' +
                ", rentalRequestedAvailabilityDt='" + rentalRequestedAvailabilityDt + '\'' +
                ", rentalNotAvailableInd='" + rentalNotAvailableInd + '\'' +
                ", seniorLivingInd='" + seniorLivingInd + '\'' +
                ", age55PlusInd='" + age55PlusInd + '\'' +
                ", districtId='" + districtId + '\'' +
                ", customRegionTxt='" + customRegionTxt + '\'' +
                ", customRegionsTxt=" + customRegionsTxt +
                ", customRegionId='" + customRegionId + '\'' +
                ", customRegionIds=" + customRegionIds +
                ", savedSearchEnrollmentId='" + savedSearchEnrollmentId + '\'' +
                ", moveInDt='" + moveInDt + '\'' +
                ", homeTypeCd=" + homeTypeCd +
                ", apartmentCommunityInd='" + apartmentCommunityInd + '\'' +
                ", basementInd='" + basementInd + '\'' +
                ", commuteFilterTxt='" + commuteFilterTxt + '\'' +
                ", commuteAutoCompleteTxt='" + commuteAutoCompleteTxt + '\'' +
                ", commuteModeCd='" + commuteModeCd + '\'' +
                ", commuteTimeOfDayTxt='" + commuteTimeOfDayTxt + '\'' +
                ", commuteMaxTravelTimeTxt='" + commuteMaxTravelTimeTxt + '\'' +
                ", affordabilityFilterTxt='" + affordabilityFilterTxt + '\'' +
                ", affordabilityDownPaymentNb='" + affordabilityDownPaymentNb + '\'' +
                ", understoodQueryTxt='" + understoodQueryTxt + '\'' +
                ", queryResolutionStatusTxt='" + queryResolutionStatusTxt + '\'' +
                ", regionTypes=" + regionTypes +
                ", searchTypeTxt='" + searchTypeTxt + '\'' +
                ", searchSelectionTypeTxt='" + searchSelectionTypeTxt + '\'' +
                ", selectionIndexNb='" + selectionIndexNb + '\'' +
                ", requestId='" + requestId + '\'' +
                ", interactionId='" + interactionId + '\'' +
                ", userTypedCommuteFilterTxt='" + userTypedCommuteFilterTxt + '\'' +
                ", commuteFilterSelectionTypeCd='" + commuteFilterSelectionTypeCd + '\'' +
                ", changedFilterFields=" + changedFilterFields +
                ", listPriceInd='" + listPriceInd + '\'' +
                ", monthlyPaymentInd='" + monthlyPaymentInd + '\'' +
                ", roomForRentInd='" + roomForRentInd + '\'' +
                ", schoolIds=" + schoolIds +
                ", schoolDistrictIds=" + schoolDistrictIds +
                ", schoolClassifications=" + schoolClassifications +
                ", cityNm='" + cityNm + '\'' +
                ", stateCd='" + stateCd + '\'' +
                ", zipCd='" + zipCd + '\'' +
                ", neighborhoodId='" + neighborhoodId + '\'' +
                ", neighborhoodNm='" + neighborhoodNm + '\'' +
                ", cityId='" + cityId + '\'' +
                ", stateId='" + stateId + '\'' +
                ", buyInd='" + buyInd + '\'' +
                ", sellInd='" + sellInd + '\'' +
                ", lookAroundInd='" + lookAroundInd + '\'' +
                ", poiTxt='" + poiTxt + '\'' +
                ", affordabilityLoanTermNb='" + affordabilityLoanTermNb + '\'' +
                ", affordabilityInterestRateNb='" + affordabilityInterestRateNb + '\'' +
                ", affordabilityCreditScoreTxt='" + affordabilityCreditScoreTxt + '\'' +
                ", premarketPreforeclosureInd='" + premarketPreforeclosureInd + '\'' +
                ", housingConnectorInd='" + housingConnectorInd + '\'' +
                ", seeSpellingCheckInd='" + seeSpellingCheckInd + '\'' +
                ", rentalFurnishedInd='" + rentalFurnishedInd + '\'' +
                ", rentalInstantTourAvailableInd='" + rentalInstantTourAvailableInd + '\'' +
                ", rentalShortTermLeaseInd='" + rentalShortTermLeaseInd + '\'' +
                ", rentalHighSpeedInternetAvailableInd='" + rentalHighSpeedInternetAvailableInd + '\'' +
                ", rentalElevatorAccessAvailableInd='" + rentalElevatorAccessAvailableInd + '\'' +
                ", rentalHasHardwoodFloorInd='" + rentalHasHardwoodFloorInd + '\'' +
                ", rentalHasDisabledAccessInd='" + rentalHasDisabledAccessInd + '\'' +
                ", rentalAreUtilitiesIncludedInd='" + rentalAreUtilitiesIncludedInd + '\'' +
                ", rentalOutdoorSpaceInd='" + rentalOutdoorSpaceInd + '\'' +
                ", rentalControlledAccessInd='" + rentalControlledAccessInd + '\'' +
                ", rentalNoPetsInd='" + rentalNoPetsInd + '\'' +
                ", onlyShowcaseInd='" + onlyShowcaseInd + '\'' +
                ", affordabilityCreditScoreNb='" + affordabilityCreditScoreNb + '\'' +
                ", seniorLivingId='" + seniorLivingId + '\'' +
                ", studentHousingInd='" + studentHousingInd + '\'' +
                ", showcaseInd='" + showcaseInd + '\'' +
                '}';
    }

    /**
     * Collects filter values through chained setters and produces a SearchFilter with build().
     * Each setter assigns one private field and returns this, with no validation or copying; the
     * last call for a field wins, and passing null clears it. build() does not reset the Builder,
     * so a second build() yields a separate SearchFilter with the same values and the same list
     * references.
     */
    public static final class Builder {
        /**
         * These are private mirrors of the SearchFilter fields. A mirror that no setter writes,
         * such as this one, stays null for the Builder's whole life, so build() copies null into
         * it.
         */
        private String userSearchTermTxt;
        private List<String> userSearchTermsTxt = null;
        private Double priceRangeMinAmt;
        private Double priceRangeMaxAmt;
        private Double monthlyPaymentMinAmt;
        private Double monthlyPaymentMaxAmt;
        /**
         * No setter exists for the monthly cost bounds, so they are always null in built objects.
         */
        private Double monthlyCostPaymentMinAmt;
        private Double monthlyCostPaymentMaxAmt;
        private List<String> keywordsTxt = null;
        /**
         * The deprecated bed counts have no setters; bedMinCntTxt and bedMaxCntTxt carry the
         * values.
         */
        private Double bedMinCnt;
        private Double bedMaxCnt;
        private String bedMinCntTxt;
        private String bedMaxCntTxt;
        private Boolean singleStoryInd;
        /**
         * bathCnt is never set on the Builder; only bathCntTxt is.
         */
        private String bathCnt;
        private String bathCntTxt;
        private Integer sqftMinNb;
        private Integer sqftMaxNb;
        private Double lotSizeSqftMinNb;
        private Double lotSizeSqftMaxNb;
        private Integer builtYearMinNb;
        private Integer builtYearMaxNb;
        private Double hoaMaxAmt;
        private Boolean hoaInd;
        private Integer dayOnZillowNb;
        private Boolean elementarySchoolInd;
        private Boolean middleSchoolInd;
        private Boolean highSchoolInd;
        private Boolean publicSchoolInd;
        private Boolean privateSchoolInd;
        private Boolean charterSchoolInd;
        /**
         * Only greatSchoolsRatingTxt has a setter, so this deprecated mirror stays null.
         */
        private String greatSchoolsRatingNb;
        private String greatSchoolsRatingTxt;
        private Boolean unratedSchoolInd;
        private Boolean enableSchoolInd;
        /**
         * No setter writes onlyWithPhotoInd, so it is copied as null.
         */
        private Boolean onlyWithPhotoInd;
        private Boolean onlyPriceReductionInd;
        /**
         * rentalPetsAllowedInd has no setter, unlike the other pet mirrors that follow.
         */
        private Boolean rentalPetsAllowedInd;
        private Boolean rentLargePetsAllowedInd;
        private Boolean rentalSmallPetsAllowedInd;
        private Boolean rentalCatsAllowedInd;
        private Boolean rentalParkingAvailableInd;
        private Boolean rentalInUnitLaundryInd;
        private Boolean rentalAcceptsApplicationInd;
        private Boolean rentalIncomeRestrictedInd;
        private Boolean rentalHousingConnectedInd;
        private Boolean fsbaInd;
        private Boolean fsboInd;
        private Boolean newConstructionInd;
        private Boolean forclosureInd;
        private Boolean comingSoonInd;
        private Boolean auctionInd;
        private Boolean premarketForeclosureInd;
        private Boolean forRentInd;
        private Boolean recentlySoldInd;
        /**
         * allHomesInd has no setter, so built objects carry null for it.
         */
        private Boolean allHomesInd;
        private Boolean onlyOpenHouseInd;
        private Boolean zillowOwnedInd;
        private Boolean pendingListingInd;
        private Boolean acceptingBackupOfferInd;
        private Boolean singleFamilyInd;
        private Boolean condoInd;
        private Boolean aptOrCondoInd;
        private Boolean multiFamilyInd;
        private Boolean aptInd;
        private Boolean manufacturedInd;
        private Boolean lotLandInd;
        private Boolean townhouseInd;
        private Boolean cityViewInd;
        private Boolean mountainViewInd;
        private Boolean waterViewInd;
        private Boolean parkViewInd;
        /**
         * seoFieldTxt has no setter.
         */
        private String seoFieldTxt;
        /**
         * parkingSpotNb is deprecated and has no setter; parkingSpotTxt carries the value.
         */
        private Double parkingSpotNb;
        private String parkingSpotTxt;
        private Boolean garageInd;
        private Boolean acInd;
        private Boolean poolInd;
        private Boolean waterfrontInd;
        private Boolean finishedBasementInd;
        private Boolean unfinishedBasementInd;
        private Boolean tour3dInd;
        /**
         * rentalMultiFamilyInd, rentalRequestedAvailabilityDt, rentalNotAvailableInd and
         * seniorLivingInd have no setters; age55PlusInd below does.
         */
        private Boolean rentalMultiFamilyInd;
        private String rentalRequestedAvailabilityDt;
        private Boolean rentalNotAvailableInd;
        private Boolean seniorLivingInd;
        private Boolean age55PlusInd;
        /**
         * Of the region mirrors from districtId to customRegionIds, only customRegionIds has a
         * setter.
         */
        private String districtId;
        private String customRegionTxt;
        private List<String> customRegionsTxt = null;
        private String customRegionId;
        private List<Integer> customRegionIds = null;
        private String savedSearchEnrollmentId;
        private String moveInDt;
        /**
         * homeTypeCd has no setter, so a built object's list is null unless assigned afterwards.
         */
        private List<String> homeTypeCd = null;
        private Boolean apartmentCommunityInd;
        /**
         * basementInd has no setter, unlike finishedBasementInd and unfinishedBasementInd.
         */
        private Boolean basementInd;
        private String commuteFilterTxt;
        /**
         * commuteAutoCompleteTxt has no setter.
         */
        private String commuteAutoCompleteTxt;
        private String commuteModeCd;
        private String commuteTimeOfDayTxt;
        private String commuteMaxTravelTimeTxt;
        private String affordabilityFilterTxt;
        private String affordabilityDownPaymentNb;
        /**
         * understoodQueryTxt and queryResolutionStatusTxt have no setters.
         */
        private String understoodQueryTxt;
        private String queryResolutionStatusTxt;
        private List<String> regionTypes = null;
        private String searchTypeTxt;
        /**
         * searchSelectionTypeTxt, selectionIndexNb, requestId and interactionId have no setters;
         * searchTypeTxt above does.
         */
        private String searchSelectionTypeTxt;
        private Integer selectionIndexNb;
        private String requestId;
        private String interactionId;
        private String userTypedCommuteFilterTxt;
        private String commuteFilterSelectionTypeCd;
        private List<String> changedFilterFields = null;
        /**
         * listPriceInd and monthlyPaymentInd have no setters.
         */
        private Boolean listPriceInd;
        private Boolean monthlyPaymentInd;
        private Boolean roomForRentInd;
        private List<String> schoolIds = null;
        private List<String> schoolDistrictIds = null;
        private List<String> schoolClassifications = null;
        /**
         * The location and intent mirrors from cityNm through poiTxt have no setters.
         */
        private String cityNm;
        private String stateCd;
        private String zipCd;
        private Integer neighborhoodId;
        private String neighborhoodNm;
        private Integer cityId;
        private Integer stateId;
        private Boolean buyInd;
        private Boolean sellInd;
        private Boolean lookAroundInd;
        private String poiTxt;
        private Integer affordabilityLoanTermNb;
        private Double affordabilityInterestRateNb;
        private String affordabilityCreditScoreTxt;
        /**
         * Of the mirrors from premarketPreforeclosureInd through rentalNoPetsInd, only
         * seeSpellingCheckInd has a setter.
         */
        private Boolean premarketPreforeclosureInd;
        private Boolean housingConnectorInd;
        private Boolean seeSpellingCheckInd;
        private Boolean rentalFurnishedInd;
        private Boolean rentalInstantTourAvailableInd;
        private Boolean rentalShortTermLeaseInd;
        private Boolean rentalHighSpeedInternetAvailableInd;
        private Boolean rentalElevatorAccessAvailableInd;
        private Boolean rentalHasHardwoodFloorInd;
        private Boolean rentalHasDisabledAccessInd;
        private Boolean rentalAreUtilitiesIncludedInd;
        private Boolean rentalOutdoorSpaceInd;
        private Boolean rentalControlledAccessInd;
        private Boolean rentalNoPetsInd;
        private Boolean onlyShowcaseInd;
        /**
         * affordabilityCreditScoreNb has no setter; the Txt variant does.
         */
        private String affordabilityCreditScoreNb;
        private String seniorLivingId;
        /**
         * studentHousingInd and showcaseInd have no setters.
         */
        private Boolean studentHousingInd;
        private Boolean showcaseInd;

        /**
         * This hook passes its own constant, distinct from the one in SearchFilter's constructor.
         * A single chain from new Builder() to build() therefore makes two calls to
         * logMethodEntry, one from each constructor.
         */
        public Builder() {
            // usage tracking hook
            ReaperInternal.logMethodEntry(7925063489346431292L);
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show up in
         * this Builder and in every SearchFilter built from it. Passing null clears the value, and
         * under Gson defaults the key is then left out.
         */
        public Builder userSearchTermsTxt(List<String> userSearchTermsTxt) {
            this.userSearchTermsTxt = userSearchTermsTxt;
            return this;
        }

        /**
         * No check against priceRangeMaxAmt happens here or in build(). The order of the two calls
         * does not matter, and reversed bounds are kept as given.
         */
        public Builder priceRangeMinAmt(Double priceRangeMinAmt) {
            this.priceRangeMinAmt = priceRangeMinAmt;
            return this;
        }

        public Builder priceRangeMaxAmt(Double priceRangeMaxAmt) {
            this.priceRangeMaxAmt = priceRangeMaxAmt;
            return this;
        }

        /**
         * Sets only the monthly payment bounds; the monthly cost bounds have no setter.
         */
        public Builder monthlyPaymentMinAmt(Double monthlyPaymentMinAmt) {
            this.monthlyPaymentMinAmt = monthlyPaymentMinAmt;
            return this;
        }

        public Builder monthlyPaymentMaxAmt(Double monthlyPaymentMaxAmt) {
            this.monthlyPaymentMaxAmt = monthlyPaymentMaxAmt;
            return this;
        }

        /**
         * The keyword list is stored by reference, so adding a keyword to the same list after
         * build() changes the built filter too.
         */
        public Builder keywordsTxt(List<String> keywordsTxt) {
            this.keywordsTxt = keywordsTxt;
            return this;
        }

        /**
         * Bed bounds are text here, so values such as 3 and 4 arrive as the Strings "3" and "4",
         * and no numeric comparison is done.
         */
        public Builder bedMinCntTxt(String bedMinCntTxt) {
            this.bedMinCntTxt = bedMinCntTxt;
            return this;
        }

        public Builder bedMaxCntTxt(String bedMaxCntTxt) {
            this.bedMaxCntTxt = bedMaxCntTxt;
            return this;
        }

        public Builder singleStoryInd(Boolean singleStoryInd) {
            this.singleStoryInd = singleStoryInd;
            return this;
        }

        /**
         * Sets the String bath value; the deprecated bathCnt cannot be set here.
         */
        public Builder bathCntTxt(String bathCntTxt) {
            this.bathCntTxt = bathCntTxt;
            return this;
        }

        /**
         * Takes an Integer, so a null argument clears a previously set bound instead of failing.
         */
        public Builder sqftMinNb(Integer sqftMinNb) {
            this.sqftMinNb = sqftMinNb;
            return this;
        }

        public Builder sqftMaxNb(Integer sqftMaxNb) {
            this.sqftMaxNb = sqftMaxNb;
            return this;
        }

        public Builder lotSizeSqftMinNb(Double lotSizeSqftMinNb) {
            this.lotSizeSqftMinNb = lotSizeSqftMinNb;
            return this;
        }

        public Builder lotSizeSqftMaxNb(Double lotSizeSqftMaxNb) {
            this.lotSizeSqftMaxNb = lotSizeSqftMaxNb;
            return this;
        }

        /**
         * Years are not range-checked, so a min greater than the max set through builtYearMaxNb is
         * kept as given.
         */
        public Builder builtYearMinNb(Integer builtYearMinNb) {
            this.builtYearMinNb = builtYearMinNb;
            return this;
        }

        public Builder builtYearMaxNb(Integer builtYearMaxNb) {
            this.builtYearMaxNb = builtYearMaxNb;
            return this;
        }

        public Builder hoaMaxAmt(Double hoaMaxAmt) {
            this.hoaMaxAmt = hoaMaxAmt;
            return this;
        }

        /**
         * This flag is independent of hoaMaxAmt; setting one neither sets nor clears the other.
         */
        public Builder hoaInd(Boolean hoaInd) {
            this.hoaInd = hoaInd;
            return this;
        }

        public Builder dayOnZillowNb(Integer dayOnZillowNb) {
            this.dayOnZillowNb = dayOnZillowNb;
            return this;
        }

        public Builder elementarySchoolInd(Boolean elementarySchoolInd) {
            this.elementarySchoolInd = elementarySchoolInd;
            return this;
        }

        public Builder middleSchoolInd(Boolean middleSchoolInd) {
            this.middleSchoolInd = middleSchoolInd;
            return this;
        }

        public Builder highSchoolInd(Boolean highSchoolInd) {
            this.highSchoolInd = highSchoolInd;
            return this;
        }

        public Builder publicSchoolInd(Boolean publicSchoolInd) {
            this.publicSchoolInd = publicSchoolInd;
            return this;
        }

        public Builder privateSchoolInd(Boolean privateSchoolInd) {
            this.privateSchoolInd = privateSchoolInd;
            return this;
        }

        public Builder charterSchoolInd(Boolean charterSchoolInd) {
            this.charterSchoolInd = charterSchoolInd;
            return this;
        }

        /**
         * This is the only rating setter. It writes the Txt field and leaves the deprecated
         * greatSchoolsRatingNb null.
         */
        public Builder greatSchoolsRatingTxt(String greatSchoolsRatingTxt) {
            this.greatSchoolsRatingTxt = greatSchoolsRatingTxt;
            return this;
        }

        public Builder unratedSchoolInd(Boolean unratedSchoolInd) {
            this.unratedSchoolInd = unratedSchoolInd;
            return this;
        }

        public Builder enableSchoolInd(Boolean enableSchoolInd) {
            this.enableSchoolInd = enableSchoolInd;
            return this;
        }

        public Builder onlyPriceReductionInd(Boolean onlyPriceReductionInd) {
            this.onlyPriceReductionInd = onlyPriceReductionInd;
            return this;
        }

        /**
         * Writes the field whose key is rent_large_pets_allowed_ind, while the sibling pet setters
         * write keys prefixed with rental_.
         */
        public Builder rentLargePetsAllowedInd(Boolean rentLargePetsAllowedInd) {
            this.rentLargePetsAllowedInd = rentLargePetsAllowedInd;
            return this;
        }

        public Builder rentalSmallPetsAllowedInd(Boolean rentalSmallPetsAllowedInd) {
            this.rentalSmallPetsAllowedInd = rentalSmallPetsAllowedInd;
            return this;
        }

        public Builder rentalCatsAllowedInd(Boolean rentalCatsAllowedInd) {
            this.rentalCatsAllowedInd = rentalCatsAllowedInd;
            return this;
        }

        public Builder rentalParkingAvailableInd(Boolean rentalParkingAvailableInd) {
            this.rentalParkingAvailableInd = rentalParkingAvailableInd;
            return this;
        }

        public Builder rentalInUnitLaundryInd(Boolean rentalInUnitLaundryInd) {
            this.rentalInUnitLaundryInd = rentalInUnitLaundryInd;
            return this;
        }

        public Builder rentalAcceptsApplicationInd(Boolean rentalAcceptsApplicationInd) {
            this.rentalAcceptsApplicationInd = rentalAcceptsApplicationInd;
            return this;
        }

        public Builder rentalIncomeRestrictedInd(Boolean rentalIncomeRestrictedInd) {
            this.rentalIncomeRestrictedInd = rentalIncomeRestrictedInd;
            return this;
        }

        public Builder rentalHousingConnectedInd(Boolean rentalHousingConnectedInd) {
            this.rentalHousingConnectedInd = rentalHousingConnectedInd;
            return this;
        }

        public Builder fsbaInd(Boolean fsbaInd) {
            this.fsbaInd = fsbaInd;
            return this;
        }

        public Builder fsboInd(Boolean fsboInd) {
            this.fsboInd = fsboInd;
            return this;
        }

        public Builder newConstructionInd(Boolean newConstructionInd) {
            this.newConstructionInd = newConstructionInd;
            return this;
        }

        public Builder forclosureInd(Boolean forclosureInd) {
            this.forclosureInd = forclosureInd;
            return this;
        }

        public Builder comingSoonInd(Boolean comingSoonInd) {
            this.comingSoonInd = comingSoonInd;
            return this;
        }

        public Builder auctionInd(Boolean auctionInd) {
            this.auctionInd = auctionInd;
            return this;
        }

        /**
         * Writes premarket_foreclosure_ind only; premarketPreforeclosureInd has no setter and
         * stays null.
         */
        public Builder premarketForeclosureInd(Boolean premarketForeclosureInd) {
            this.premarketForeclosureInd = premarketForeclosureInd;
            return this;
        }

        public Builder forRentInd(Boolean forRentInd) {
            this.forRentInd = forRentInd;
            return this;
        }

        public Builder recentlySoldInd(Boolean recentlySoldInd) {
            this.recentlySoldInd = recentlySoldInd;
            return this;
        }

        public Builder onlyOpenHouseInd(Boolean onlyOpenHouseInd) {
            this.onlyOpenHouseInd = onlyOpenHouseInd;
            return this;
        }

        public Builder zillowOwnedInd(Boolean zillowOwnedInd) {
            this.zillowOwnedInd = zillowOwnedInd;
            return this;
        }

        public Builder pendingListingInd(Boolean pendingListingInd) {
            this.pendingListingInd = pendingListingInd;
            return this;
        }

        public Builder acceptingBackupOfferInd(Boolean acceptingBackupOfferInd) {
            this.acceptingBackupOfferInd = acceptingBackupOfferInd;
            return this;
        }

        public Builder singleFamilyInd(Boolean singleFamilyInd) {
            this.singleFamilyInd = singleFamilyInd;
            return this;
        }

        public Builder condoInd(Boolean condoInd) {
            this.condoInd = condoInd;
            return this;
        }

        public Builder aptOrCondoInd(Boolean aptOrCondoInd) {
            this.aptOrCondoInd = aptOrCondoInd;
            return this;
        }

        public Builder multiFamilyInd(Boolean multiFamilyInd) {
            this.multiFamilyInd = multiFamilyInd;
            return this;
        }

        public Builder aptInd(Boolean aptInd) {
            this.aptInd = aptInd;
            return this;
        }

        public Builder manufacturedInd(Boolean manufacturedInd) {
            this.manufacturedInd = manufacturedInd;
            return this;
        }

        public Builder lotLandInd(Boolean lotLandInd) {
            this.lotLandInd = lotLandInd;
            return this;
        }

        public Builder townhouseInd(Boolean townhouseInd) {
            this.townhouseInd = townhouseInd;
            return this;
        }

        public Builder cityViewInd(Boolean cityViewInd) {
            this.cityViewInd = cityViewInd;
            return this;
        }

        public Builder mountainViewInd(Boolean mountainViewInd) {
            this.mountainViewInd = mountainViewInd;
            return this;
        }

        public Builder waterViewInd(Boolean waterViewInd) {
            this.waterViewInd = waterViewInd;
            return this;
        }

        public Builder parkViewInd(Boolean parkViewInd) {
            this.parkViewInd = parkViewInd;
            return this;
        }

        /**
         * The parking value travels as a String, and the deprecated Double parkingSpotNb stays
         * null.
         */
        public Builder parkingSpotTxt(String parkingSpotTxt) {
            this.parkingSpotTxt = parkingSpotTxt;
            return this;
        }

        public Builder garageInd(Boolean garageInd) {
            this.garageInd = garageInd;
            return this;
        }

        public Builder acInd(Boolean acInd) {
            this.acInd = acInd;
            return this;
        }

        public Builder poolInd(Boolean poolInd) {
            this.poolInd = poolInd;
            return this;
        }

        public Builder waterfrontInd(Boolean waterfrontInd) {
            this.waterfrontInd = waterfrontInd;
            return this;
        }

        public Builder finishedBasementInd(Boolean finishedBasementInd) {
            this.finishedBasementInd = finishedBasementInd;
            return this;
        }

        public Builder unfinishedBasementInd(Boolean unfinishedBasementInd) {
            this.unfinishedBasementInd = unfinishedBasementInd;
            return this;
        }

        public Builder tour3dInd(Boolean tour3dInd) {
            this.tour3dInd = tour3dInd;
            return this;
        }

        public Builder age55PlusInd(Boolean age55PlusInd) {
            this.age55PlusInd = age55PlusInd;
            return this;
        }

        /**
         * Takes Integer ids and stores the list by reference; the deprecated single String
         * customRegionId has no setter.
         */
        public Builder customRegionIds(List<Integer> customRegionIds) {
            this.customRegionIds = customRegionIds;
            return this;
        }

        public Builder savedSearchEnrollmentId(String savedSearchEnrollmentId) {
            this.savedSearchEnrollmentId = savedSearchEnrollmentId;
            return this;
        }

        /**
         * The date is plain text, and no parsing or format check happens here or in build().
         */
        public Builder moveInDt(String moveInDt) {
            this.moveInDt = moveInDt;
            return this;
        }

        public Builder apartmentCommunityInd(Boolean apartmentCommunityInd) {
            this.apartmentCommunityInd = apartmentCommunityInd;
            return this;
        }

        public Builder commuteFilterTxt(String commuteFilterTxt) {
            this.commuteFilterTxt = commuteFilterTxt;
            return this;
        }

        public Builder commuteModeCd(String commuteModeCd) {
            this.commuteModeCd = commuteModeCd;
            return this;
        }

        public Builder commuteTimeOfDayTxt(String commuteTimeOfDayTxt) {
            this.commuteTimeOfDayTxt = commuteTimeOfDayTxt;
            return this;
        }

        public Builder commuteMaxTravelTimeTxt(String commuteMaxTravelTimeTxt) {
            this.commuteMaxTravelTimeTxt = commuteMaxTravelTimeTxt;
            return this;
        }

        public Builder affordabilityFilterTxt(String affordabilityFilterTxt) {
            this.affordabilityFilterTxt = affordabilityFilterTxt;
            return this;
        }

        /**
         * Takes a String, so the caller chooses the text form and nothing converts it to a number.
         */
        public Builder affordabilityDownPaymentNb(String affordabilityDownPaymentNb) {
            this.affordabilityDownPaymentNb = affordabilityDownPaymentNb;
            return this;
        }

        /**
         * Stored by reference, like every list setter.
         */
        public Builder regionTypes(List<String> regionTypes) {
            this.regionTypes = regionTypes;
            return this;
        }

        public Builder searchTypeTxt(String searchTypeTxt) {
            this.searchTypeTxt = searchTypeTxt;
            return this;
        }

        public Builder userTypedCommuteFilterTxt(String userTypedCommuteFilterTxt) {
            this.userTypedCommuteFilterTxt = userTypedCommuteFilterTxt;
            return this;
        }

        public Builder commuteFilterSelectionTypeCd(String commuteFilterSelectionTypeCd) {
            this.commuteFilterSelectionTypeCd = commuteFilterSelectionTypeCd;
            return this;
        }

        /**
         * The caller supplies the names of changed fields; the Builder does not compare against
         * any earlier filter.
         */
        public Builder changedFilterFields(List<String> changedFilterFields) {
            this.changedFilterFields = changedFilterFields;
            return this;
        }

        public Builder roomForRentInd(Boolean roomForRentInd) {
            this.roomForRentInd = roomForRentInd;
            return this;
        }

        /**
         * schoolIds, schoolDistrictIds and schoolClassifications are each stored by reference and
         * never checked against one another.
         */
        public Builder schoolIds(List<String> schoolIds) {
            this.schoolIds = schoolIds;
            return this;
        }

        public Builder schoolDistrictIds(List<String> schoolDistrictIds) {
            this.schoolDistrictIds = schoolDistrictIds;
            return this;
        }

        public Builder schoolClassifications(List<String> schoolClassifications) {
            this.schoolClassifications = schoolClassifications;
            return this;
        }

        /**
         * Takes an Integer; a null argument clears the term.
         */
        public Builder affordabilityLoanTermNb(Integer affordabilityLoanTermNb) {
            this.affordabilityLoanTermNb = affordabilityLoanTermNb;
            return this;
        }

        /**
         * Takes a Double, stored exactly as passed with no scaling between percent and fraction.
         */
        public Builder affordabilityInterestRateNb(Double affordabilityInterestRateNb) {
            this.affordabilityInterestRateNb = affordabilityInterestRateNb;
            return this;
        }

        public Builder affordabilityCreditScoreTxt(String affordabilityCreditScoreTxt) {
            this.affordabilityCreditScoreTxt = affordabilityCreditScoreTxt;
            return this;
        }

        public Builder seeSpellingCheckInd(Boolean seeSpellingCheckInd) {
            this.seeSpellingCheckInd = seeSpellingCheckInd;
            return this;
        }

        public Builder onlyShowcaseInd(Boolean onlyShowcaseInd) {
            this.onlyShowcaseInd = onlyShowcaseInd;
            return this;
        }

        /**
         * Sets only the String seniorLivingId; seniorLivingInd has no setter.
         */
        public Builder seniorLivingId(String seniorLivingId) {
            this.seniorLivingId = seniorLivingId;
            return this;
        }

        /**
         * Creates a fresh SearchFilter on each call and copies every mirror field into it in
         * declaration order. Scalars are immutable boxed values or Strings, so sharing them is
         * harmless. Lists, however, are the very objects the Builder holds, so two filters built
         * from one Builder share them. Nothing is validated, and fields that no setter writes come
         * out null.
         */
        public SearchFilter build() {
            // Going through the constructor runs its logMethodEntry call before any field is
            // copied.
            SearchFilter searchFilter = new SearchFilter();
            // userSearchTermTxt has no setter, so this copies null. The deprecated bed, bath,
            // rating, parking and custom region fields further down behave the same way.
            searchFilter.userSearchTermTxt = this.userSearchTermTxt;
            // Copies the list reference, not the elements.
            searchFilter.userSearchTermsTxt = this.userSearchTermsTxt;
            searchFilter.priceRangeMinAmt = this.priceRangeMinAmt;
            searchFilter.priceRangeMaxAmt = this.priceRangeMaxAmt;
            searchFilter.monthlyPaymentMinAmt = this.monthlyPaymentMinAmt;
            searchFilter.monthlyPaymentMaxAmt = this.monthlyPaymentMaxAmt;
            // The monthly cost bounds always copy null, because the Builder has no setter for
            // them.
            searchFilter.monthlyCostPaymentMinAmt = this.monthlyCostPaymentMinAmt;
            searchFilter.monthlyCostPaymentMaxAmt = this.monthlyCostPaymentMaxAmt;
            searchFilter.keywordsTxt = this.keywordsTxt;
            searchFilter.bedMinCnt = this.bedMinCnt;
            searchFilter.bedMaxCnt = this.bedMaxCnt;
            searchFilter.bedMinCntTxt = this.bedMinCntTxt;
            searchFilter.bedMaxCntTxt = this.bedMaxCntTxt;
            searchFilter.singleStoryInd = this.singleStoryInd;
            searchFilter.bathCnt = this.bathCnt;
            searchFilter.bathCntTxt = this.bathCntTxt;
            searchFilter.sqftMinNb = this.sqftMinNb;
            searchFilter.sqftMaxNb = this.sqftMaxNb;
            searchFilter.lotSizeSqftMinNb = this.lotSizeSqftMinNb;
            searchFilter.lotSizeSqftMaxNb = this.lotSizeSqftMaxNb;
            searchFilter.builtYearMinNb = this.builtYearMinNb;
            searchFilter.builtYearMaxNb = this.builtYearMaxNb;
            searchFilter.hoaMaxAmt = this.hoaMaxAmt;
            searchFilter.hoaInd = this.hoaInd;
            searchFilter.dayOnZillowNb = this.dayOnZillowNb;
            searchFilter.elementarySchoolInd = this.elementarySchoolInd;
            searchFilter.middleSchoolInd = this.middleSchoolInd;
            searchFilter.highSchoolInd = this.highSchoolInd;
            searchFilter.publicSchoolInd = this.publicSchoolInd;
            searchFilter.privateSchoolInd = this.privateSchoolInd;
            searchFilter.charterSchoolInd = this.charterSchoolInd;
            searchFilter.greatSchoolsRatingNb = this.greatSchoolsRatingNb;
            searchFilter.greatSchoolsRatingTxt = this.greatSchoolsRatingTxt;
            searchFilter.unratedSchoolInd = this.unratedSchoolInd;
            searchFilter.enableSchoolInd = this.enableSchoolInd;
            searchFilter.onlyWithPhotoInd = this.onlyWithPhotoInd;
            searchFilter.onlyPriceReductionInd = this.onlyPriceReductionInd;
            searchFilter.rentalPetsAllowedInd = this.rentalPetsAllowedInd;
            searchFilter.rentLargePetsAllowedInd = this.rentLargePetsAllowedInd;
            searchFilter.rentalSmallPetsAllowedInd = this.rentalSmallPetsAllowedInd;
            searchFilter.rentalCatsAllowedInd = this.rentalCatsAllowedInd;
            searchFilter.rentalParkingAvailableInd = this.rentalParkingAvailableInd;
            searchFilter.rentalInUnitLaundryInd = this.rentalInUnitLaundryInd;
            searchFilter.rentalAcceptsApplicationInd = this.rentalAcceptsApplicationInd;
            searchFilter.rentalIncomeRestrictedInd = this.rentalIncomeRestrictedInd;
            searchFilter.rentalHousingConnectedInd = this.rentalHousingConnectedInd;
            searchFilter.fsbaInd = this.fsbaInd;
            searchFilter.fsboInd = this.fsboInd;
            searchFilter.newConstructionInd = this.newConstructionInd;
            searchFilter.forclosureInd = this.forclosureInd;
            searchFilter.comingSoonInd = this.comingSoonInd;
            searchFilter.auctionInd = this.auctionInd;
            searchFilter.premarketForeclosureInd = this.premarketForeclosureInd;
            searchFilter.forRentInd = this.forRentInd;
            searchFilter.recentlySoldInd = this.recentlySoldInd;
            searchFilter.allHomesInd = this.allHomesInd;
            searchFilter.onlyOpenHouseInd = this.onlyOpenHouseInd;
            searchFilter.zillowOwnedInd = this.zillowOwnedInd;
            searchFilter.pendingListingInd = this.pendingListingInd;
            searchFilter.acceptingBackupOfferInd = this.acceptingBackupOfferInd;
            searchFilter.singleFamilyInd = this.singleFamilyInd;
            searchFilter.condoInd = this.condoInd;
            searchFilter.aptOrCondoInd = this.aptOrCondoInd;
            searchFilter.multiFamilyInd = this.multiFamilyInd;
            searchFilter.aptInd = this.aptInd;
            searchFilter.manufacturedInd = this.manufacturedInd;
            searchFilter.lotLandInd = this.lotLandInd;
            searchFilter.townhouseInd = this.townhouseInd;
            searchFilter.cityViewInd = this.cityViewInd;
            searchFilter.mountainViewInd = this.mountainViewInd;
            searchFilter.waterViewInd = this.waterViewInd;
            searchFilter.parkViewInd = this.parkViewInd;
            searchFilter.seoFieldTxt = this.seoFieldTxt;
            searchFilter.parkingSpotNb = this.parkingSpotNb;
            searchFilter.parkingSpotTxt = this.parkingSpotTxt;
            searchFilter.garageInd = this.garageInd;
            searchFilter.acInd = this.acInd;
            searchFilter.poolInd = this.poolInd;
            searchFilter.waterfrontInd = this.waterfrontInd;
            searchFilter.finishedBasementInd = this.finishedBasementInd;
            searchFilter.unfinishedBasementInd = this.unfinishedBasementInd;
            searchFilter.tour3dInd = this.tour3dInd;
            searchFilter.rentalMultiFamilyInd = this.rentalMultiFamilyInd;
            searchFilter.rentalRequestedAvailabilityDt = this.rentalRequestedAvailabilityDt;
            searchFilter.rentalNotAvailableInd = this.rentalNotAvailableInd;
            searchFilter.seniorLivingInd = this.seniorLivingInd;
            searchFilter.age55PlusInd = this.age55PlusInd;
            searchFilter.districtId = this.districtId;
            searchFilter.customRegionTxt = this.customRegionTxt;
            searchFilter.customRegionsTxt = this.customRegionsTxt;
            searchFilter.customRegionId = this.customRegionId;
            searchFilter.customRegionIds = this.customRegionIds;
            searchFilter.savedSearchEnrollmentId = this.savedSearchEnrollmentId;
            searchFilter.moveInDt = this.moveInDt;
            searchFilter.homeTypeCd = this.homeTypeCd;
            searchFilter.apartmentCommunityInd = this.apartmentCommunityInd;
            searchFilter.basementInd = this.basementInd;
            searchFilter.commuteFilterTxt = this.commuteFilterTxt;
            searchFilter.commuteAutoCompleteTxt = this.commuteAutoCompleteTxt;
            searchFilter.commuteModeCd = this.commuteModeCd;
            searchFilter.commuteTimeOfDayTxt = this.commuteTimeOfDayTxt;
            searchFilter.commuteMaxTravelTimeTxt = this.commuteMaxTravelTimeTxt;
            searchFilter.affordabilityFilterTxt = this.affordabilityFilterTxt;
            searchFilter.affordabilityDownPaymentNb = this.affordabilityDownPaymentNb;
            searchFilter.understoodQueryTxt = this.understoodQueryTxt;
            searchFilter.queryResolutionStatusTxt = this.queryResolutionStatusTxt;
            searchFilter.regionTypes = this.regionTypes;
            searchFilter.searchTypeTxt = this.searchTypeTxt;
            searchFilter.searchSelectionTypeTxt = this.searchSelectionTypeTxt;
            searchFilter.selectionIndexNb = this.selectionIndexNb;
            searchFilter.requestId = this.requestId;
            searchFilter.interactionId = this.interactionId;
            searchFilter.userTypedCommuteFilterTxt = this.userTypedCommuteFilterTxt;
            searchFilter.commuteFilterSelectionTypeCd = this.commuteFilterSelectionTypeCd;
            searchFilter.changedFilterFields = this.changedFilterFields;
            searchFilter.listPriceInd = this.listPriceInd;
            searchFilter.monthlyPaymentInd = this.monthlyPaymentInd;
            searchFilter.roomForRentInd = this.roomForRentInd;
            searchFilter.schoolIds = this.schoolIds;
            searchFilter.schoolDistrictIds = this.schoolDistrictIds;
            searchFilter.schoolClassifications = this.schoolClassifications;
            searchFilter.cityNm = this.cityNm;
            searchFilter.stateCd = this.stateCd;
            searchFilter.zipCd = this.zipCd;
            searchFilter.neighborhoodId = this.neighborhoodId;
            searchFilter.neighborhoodNm = this.neighborhoodNm;
            searchFilter.cityId = this.cityId;
            searchFilter.stateId = this.stateId;
            searchFilter.buyInd = this.buyInd;
            searchFilter.sellInd = this.sellInd;
            searchFilter.lookAroundInd = this.lookAroundInd;
            searchFilter.poiTxt = this.poiTxt;
            searchFilter.affordabilityLoanTermNb = this.affordabilityLoanTermNb;
            searchFilter.affordabilityInterestRateNb = this.affordabilityInterestRateNb;
            searchFilter.affordabilityCreditScoreTxt = this.affordabilityCreditScoreTxt;
            searchFilter.premarketPreforeclosureInd = this.premarketPreforeclosureInd;
            searchFilter.housingConnectorInd = this.housingConnectorInd;
            searchFilter.seeSpellingCheckInd = this.seeSpellingCheckInd;
            searchFilter.rentalFurnishedInd = this.rentalFurnishedInd;
            searchFilter.rentalInstantTourAvailableInd = this.rentalInstantTourAvailableInd;
            searchFilter.rentalShortTermLeaseInd = this.rentalShortTermLeaseInd;
            searchFilter.rentalHighSpeedInternetAvailableInd = this.rentalHighSpeedInternetAvailableInd;
            searchFilter.rentalElevatorAccessAvailableInd = this.rentalElevatorAccessAvailableInd;
            searchFilter.rentalHasHardwoodFloorInd = this.rentalHasHardwoodFloorInd;
            searchFilter.rentalHasDisabledAccessInd = this.rentalHasDisabledAccessInd;
            searchFilter.rentalAreUtilitiesIncludedInd = this.rentalAreUtilitiesIncludedInd;
            searchFilter.rentalOutdoorSpaceInd = this.rentalOutdoorSpaceInd;
            searchFilter.rentalControlledAccessInd = this.rentalControlledAccessInd;
            searchFilter.rentalNoPetsInd = this.rentalNoPetsInd;
            searchFilter.onlyShowcaseInd = this.onlyShowcaseInd;
            searchFilter.affordabilityCreditScoreNb = this.affordabilityCreditScoreNb;
            searchFilter.seniorLivingId = this.seniorLivingId;
            searchFilter.studentHousingInd = this.studentHousingInd;
            searchFilter.showcaseInd = this.showcaseInd;
            // The Builder keeps its state after returning. Further setter calls and another
            // build() produce a second filter that is independent except for shared lists.
            return searchFilter;
        }
    }

}
