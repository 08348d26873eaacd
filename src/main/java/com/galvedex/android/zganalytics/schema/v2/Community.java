/*
 * Holds one community record for an analytics payload, with each public field mapped by Gson to
 * the snake_case key in its SerializedName annotation. The class has no logic of its own: fields
 * are filled directly or by Gson, and toString renders them all for logging. Constructing an
 * instance, directly or through Gson's use of the no-argument constructor, calls
 * ReaperInternal.logMethodEntry with a fixed id.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Final and without setters, so values are written straight into the public fields. Every field is
 * a boxed or collection type that starts null, so callers must check before unboxing.
 */
public final class Community {

    @SerializedName("plid")
    public Integer plid;

    @SerializedName("sell_state")
    public String sellState;

    @SerializedName("are_pa_tour_leads_enabled")
    public Boolean arePaTourLeadsEnabled;

    @SerializedName("are_pa_email_leads_enabled")
    public Boolean arePaEmailLeadsEnabled;

    @SerializedName("are_pa_phone_leads_enabled")
    public Boolean arePaPhoneLeadsEnabled;

    @SerializedName("tour_status")
    public Boolean tourStatus;

    /**
     * Both this field and cityNm can be set at once, since nothing links them; cityNm fills the
     * city_nm key.
     */
    @SerializedName("city")
    @Deprecated
    public String city;

    @SerializedName("state")
    @Deprecated
    public String state;

    @SerializedName("city_nm")
    public String cityNm;

    @SerializedName("state_cd")
    public String stateCd;

    /**
     * zipcode is an Integer, so a code such as 02134 would be held as 2134. zipCd, under zip_cd,
     * keeps the text as given.
     */
    @SerializedName("zipcode")
    @Deprecated
    public Integer zipcode;

    @SerializedName("zip_cd")
    public String zipCd;

    /**
     * The list fields start null rather than empty, so toString prints null for them and code that
     * iterates must check first.
     */
    @SerializedName("available_homes_in_community")
    public List<Integer> availableHomesInCommunity = null;

    @SerializedName("buildable_plans_in_community")
    public List<Integer> buildablePlansInCommunity = null;

    @SerializedName("available_lots_in_community")
    public List<Integer> availableLotsInCommunity = null;

    /**
     * This field holds strings under the deprecated key, while otherAvailableCommunities holds
     * integer ids under other_available_communities; both may be set at once.
     */
    @Deprecated
    @SerializedName("other_available_comms")
    public List<String> otherAvailableComms = null;

    @SerializedName("other_available_communities")
    public List<Integer> otherAvailableCommunities = null;

    @SerializedName("nearby_comms_plids")
    public List<Integer> nearbyCommsPlids = null;

    @SerializedName("target_property_zpid")
    public Integer targetPropertyZpid;

    /**
     * targetCommunityPlid is a String while plid is an Integer, so matching one against the other
     * needs a conversion, for example plid 42 against "42".
     */
    @SerializedName("target_community_plid")
    public String targetCommunityPlid;

    @SerializedName("billing_id")
    public String billingId;

    @SerializedName("coming_soon_inferred_ind")
    public Boolean comingSoonInferredInd;

    @SerializedName("virtual_tour_booking_enabled_ind")
    public Boolean virtualTourBookingEnabledInd;

    @SerializedName("in_person_tour_booking_enabled_ind")
    public Boolean inPersonTourBookingEnabledInd;

    @SerializedName("neighborhood_id")
    public Integer neighborhoodId;

    @SerializedName("city_id")
    public Integer cityId;

    @SerializedName("state_id")
    public Integer stateId;

    @SerializedName("county_id")
    public Integer countyId;

    @SerializedName("county_nm")
    public String countyNm;

    @SerializedName("neighborhood_nm")
    public String neighborhoodNm;

    /**
     * Runs only the ReaperInternal entry log, so all fields keep their null defaults.
     */
    public Community() {
        ReaperInternal.logMethodEntry(-2853679882305114657L);
    }

    @Override
    public String toString() {
        // Scalars are wrapped in single quotes even when they are numbers or booleans, so a null
        // plid prints as plid='null' and 42 prints as plid='42'. Lists print unquoted through
        // List.toString, as [1, 2] or null.
        return "Community{" +
                "plid='" + plid + '\'' +
                ", sellState='" + sellState + '\'' +
                ", arePaTourLeadsEnabled='" + arePaTourLeadsEnabled + '\'' +
                ", arePaEmailLeadsEnabled='" + arePaEmailLeadsEnabled + '\'' +
                ", arePaPhoneLeadsEnabled='" + arePaPhoneLeadsEnabled + '\'' +
                ", tourStatus='" + tourStatus + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", cityNm='" + cityNm + '\'' +
                ", stateCd='" + stateCd + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", zipCd='" + zipCd + '\'' +
                ", availableHomesInCommunity=" + availableHomesInCommunity +
                ", buildablePlansInCommunity=" + buildablePlansInCommunity +
                ", availableLotsInCommunity=" + availableLotsInCommunity +
                ", otherAvailableComms=" + otherAvailableComms +
                ", otherAvailableCommunities=" + otherAvailableCommunities +
                ", nearbyCommsPlids=" + nearbyCommsPlids +
                ", targetPropertyZpid='" + targetPropertyZpid + '\'' +
                ", targetCommunityPlid='" + targetCommunityPlid + '\'' +
                ", billingId='" + billingId + '\'' +
                ", comingSoonInferredInd='" + comingSoonInferredInd + '\'' +
                ", virtualTourBookingEnabledInd='" + virtualTourBookingEnabledInd + '\'' +
                ", inPersonTourBookingEnabledInd='" + inPersonTourBookingEnabledInd + '\'' +
                ", neighborhoodId='" + neighborhoodId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", stateId='" + stateId + '\'' +
                ", countyId='" + countyId + '\'' +
                ", countyNm='" + countyNm + '\'' +
                ", neighborhoodNm='" + neighborhoodNm + '\'' +
                '}';
    }

}
