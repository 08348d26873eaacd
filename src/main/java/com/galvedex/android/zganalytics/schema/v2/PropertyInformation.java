/*
 * Describes one property in an analytics event as public fields that Gson serializes under the
 * snake_case keys given by each @SerializedName. An instance can be filled field by field or
 * through the nested Builder, which collects values in private fields of the same names and copies
 * them all across in build(). Nothing is validated or defaulted: any field left unset stays null,
 * and lists pass by reference from caller to builder to the built object. toString renders every
 * field in declaration order for logs.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Being final, the class cannot be subclassed, but its state is entirely public mutable fields, so
 * any holder of an instance can change it after it is built.
 */
public final class PropertyInformation {
    /**
     * Boxed Integer rather than int, so an id that was never supplied stays null instead of
     * becoming 0.
     */
    @SerializedName("zpid")
    public Integer zpid;
    /**
     * lotId is a single String, while lotIds below is a list of Integers; the two use separate
     * keys and are set independently.
     */
    @SerializedName("lot_id")
    public String lotId;
    /**
     * Indicator fields such as this one are boxed Boolean, giving three states: true, false, and
     * null when never set.
     */
    @SerializedName("saved_ind")
    public Boolean savedInd;
    @SerializedName("imx_ind")
    public Boolean imxInd;
    @SerializedName("imx_2_ind")
    public Boolean imx2Ind;
    @SerializedName("tour_3d_ind")
    public Boolean tour3dInd;
    /**
     * The id lists keep the caller's order. An empty list and a null list differ, because Gson
     * writes an empty one as [] and does not skip it.
     */
    @SerializedName("similar_homes_zpids")
    public List<Integer> similarHomesZpids;
    @SerializedName("homes_for_you_zpids")
    public List<Integer> homesForYouZpids;
    @SerializedName("lot_ids")
    public List<Integer> lotIds;
    @SerializedName("other_available_plans")
    @Deprecated
    public List<String> otherAvailablePlans;
    @SerializedName("other_available_plans_zpids")
    public List<Integer> otherAvailablePlansZpids;
    @SerializedName("similar_rentals_zpids")
    public List<Integer> similarRentalsZpids;
    @SerializedName("nearby_homes_zpids")
    public List<Integer> nearbyHomesZpids;
    @SerializedName("nearby_rentals_zpids")
    public List<Integer> nearbyRentalsZpids;
    @SerializedName("homes_in_community")
    public List<Integer> homesInCommunity;
    @SerializedName("matterport_ind")
    public Boolean matterportInd;
    @SerializedName("zillow_owned_exp_ind")
    public Boolean zillowOwnedExpInd;
    @SerializedName("showcase_hdp_ind")
    public Boolean showcaseHdpInd;
    @SerializedName("third_party_vt_ind")
    public Boolean thirdPartyVtInd;
    @SerializedName("video_ind")
    public Boolean videoInd;
    @SerializedName("target_property_zpid")
    public Integer targetPropertyZpid;
    @SerializedName("target_community_plid")
    public String targetCommunityPlid;
    /**
     * A list of strings rather than ids; Gson writes it as a JSON array of strings.
     */
    @SerializedName("displayed_highlights")
    public List<String> displayedHighlights;
    /**
     * A separate Boolean from showcaseHdpInd with its own JSON key, so setting one never changes
     * the other.
     */
    @SerializedName("hdp_showcase_ind")
    @Deprecated
    public Boolean hdpShowcaseInd;
    @SerializedName("nearby_rental_homes_impression_zpids")
    public List<Integer> nearbyRentalHomesImpressionZpids;
    @SerializedName("broker_id")
    public String brokerId;
    @SerializedName("room_for_rent_ind")
    public Boolean roomForRentInd;
    /**
     * This deprecated Integer id and the String propertyTracingId below are independent fields,
     * and either or both are written when set.
     */
    @SerializedName("tracing_id")
    @Deprecated
    public Integer tracingId;
    @SerializedName("property_tracing_id")
    public String propertyTracingId;
    @SerializedName("tour_url_txt")
    public String tourUrlTxt;
    @SerializedName("provider_listing_id")
    public String providerListingId;
    @SerializedName("palsid")
    public String palsid;
    @SerializedName("palsid_nrt_ind")
    public Boolean palsidNrtInd;
    @SerializedName("has_listing_criteria_ind")
    public Boolean hasListingCriteriaInd;
    @SerializedName("tour_status_txt")
    public String tourStatusTxt;
    @SerializedName("builder_id")
    public String builderId;
    @SerializedName("marketing_treatment")
    public String marketingTreatment;

    /**
     * Explicitly nulls all eleven list fields. Every other field is also a reference type that
     * Java starts at null, so a fresh instance holds no values at all.
     */
    public PropertyInformation() {
        this.similarHomesZpids = null;
        this.homesForYouZpids = null;
        this.lotIds = null;
        this.otherAvailablePlans = null;
        this.otherAvailablePlansZpids = null;
        this.similarRentalsZpids = null;
        this.nearbyHomesZpids = null;
        this.nearbyRentalsZpids = null;
        this.homesInCommunity = null;
        this.displayedHighlights = null;
        this.nearbyRentalHomesImpressionZpids = null;
    }

    /**
     * Scalar values are wrapped in single quotes whatever their type, so zpid 123 prints as
     * zpid='123' and an unset one as zpid='null'. Lists print through their own toString, which
     * for an ArrayList of 1 and 2 gives similarHomesZpids=[1, 2].
     */
    @Override
    public String toString() {
        return "PropertyInformation{" +
                                "zpid='" + this.zpid + '\'' +
                                ", lotId='" + this.lotId + '\'' +
                                ", savedInd='" + this.savedInd + '\'' +
                                ", imxInd='" + this.imxInd + '\'' +
                                ", imx2Ind='" + this.imx2Ind + '\'' +
                                ", tour3dInd='" + this.tour3dInd + '\'' +
                                ", similarHomesZpids=" + this.similarHomesZpids +
                                ", homesForYouZpids=" + this.homesForYouZpids +
                                ", lotIds=" + this.lotIds +
                                ", otherAvailablePlans=" + this.otherAvailablePlans +
                                ", otherAvailablePlansZpids=" + this.otherAvailablePlansZpids +
                                ", similarRentalsZpids=" + this.similarRentalsZpids +
                                ", nearbyHomesZpids=" + this.nearbyHomesZpids +
                                ", nearbyRentalsZpids=" + this.nearbyRentalsZpids +
                                ", homesInCommunity=" + this.homesInCommunity +
                                ", matterportInd='" + this.matterportInd + '\'' +
                                ", zillowOwnedExpInd='" + this.zillowOwnedExpInd + '\'' +
                                ", showcaseHdpInd='" + this.showcaseHdpInd + '\'' +
                                ", thirdPartyVtInd='" + this.thirdPartyVtInd + '\'' +
                                ", videoInd='" + this.videoInd + '\'' +
                                ", targetPropertyZpid='" + this.targetPropertyZpid + '\'' +
                                ", targetCommunityPlid='" + this.targetCommunityPlid + '\'' +
                                ", displayedHighlights=" + this.displayedHighlights +
                                ", hdpShowcaseInd='" + this.hdpShowcaseInd + '\'' +
                                ", nearbyRentalHomesImpressionZpids=" + this.nearbyRentalHomesImpressionZpids +
                                ", brokerId='" + this.brokerId + '\'' +
                                ", roomForRentInd='" + this.roomForRentInd + '\'' +
                                ", tracingId='" + this.tracingId + '\'' +
                                ", propertyTracingId='" + this.propertyTracingId + '\'' +
                                ", tourUrlTxt='" + this.tourUrlTxt + '\'' +
                                ", providerListingId='" + this.providerListingId + '\'' +
                                ", palsid='" + this.palsid + '\'' +
                                ", palsidNrtInd='" + this.palsidNrtInd + '\'' +
                                ", hasListingCriteriaInd='" + this.hasListingCriteriaInd + '\'' +
                                ", tourStatusTxt='" + this.tourStatusTxt + '\'' +
                                ", builderId='" + this.builderId + '\'' +
                                ", marketingTreatment='" + this.marketingTreatment + '\'' +
                                '}';
    }

    /**
     * Accumulates values in private fields that mirror the outer class one for one, then copies
     * them across in build(). Each setter stores its argument and returns this so calls can be
     * chained, for example new Builder().zpid(123).savedInd(true).build().
     */
    public static final class Builder {
        /**
         * Builder fields stay null until a setter assigns them, and build() copies those nulls
         * through unchanged.
         */
        private Integer zpid;
        private String lotId;
        private Boolean savedInd;
        private Boolean imxInd;
        private Boolean imx2Ind;
        private Boolean tour3dInd;
        private List<Integer> similarHomesZpids;
        private List<Integer> homesForYouZpids;
        private List<Integer> lotIds;
        private List<String> otherAvailablePlans;
        private List<Integer> otherAvailablePlansZpids;
        private List<Integer> similarRentalsZpids;
        private List<Integer> nearbyHomesZpids;
        private List<Integer> nearbyRentalsZpids;
        private List<Integer> homesInCommunity;
        private Boolean matterportInd;
        private Boolean zillowOwnedExpInd;
        private Boolean showcaseHdpInd;
        private Boolean thirdPartyVtInd;
        private Boolean videoInd;
        private Integer targetPropertyZpid;
        private String targetCommunityPlid;
        private List<String> displayedHighlights;
        private Boolean hdpShowcaseInd;
        private List<Integer> nearbyRentalHomesImpressionZpids;
        private String brokerId;
        private Boolean roomForRentInd;
        private Integer tracingId;
        private String propertyTracingId;
        private String tourUrlTxt;
        private String providerListingId;
        private String palsid;
        private Boolean palsidNrtInd;
        private Boolean hasListingCriteriaInd;
        private String tourStatusTxt;
        private String builderId;
        private String marketingTreatment;

        /**
         * Nulls the list fields the way the outer constructor does, so calling build() on a new
         * Builder straight away yields an all-null PropertyInformation.
         */
        public Builder() {
            this.similarHomesZpids = null;
            this.homesForYouZpids = null;
            this.lotIds = null;
            this.otherAvailablePlans = null;
            this.otherAvailablePlansZpids = null;
            this.similarRentalsZpids = null;
            this.nearbyHomesZpids = null;
            this.nearbyRentalsZpids = null;
            this.homesInCommunity = null;
            this.displayedHighlights = null;
            this.nearbyRentalHomesImpressionZpids = null;
        }

        /**
         * Each call overwrites the previous value, so the last call wins, and passing null clears
         * a value set earlier.
         */
        public Builder zpid(Integer zpid){
            this.zpid = zpid;
            return this;
        }

        public Builder lotId(String lotId){
            this.lotId = lotId;
            return this;
        }

        /**
         * Takes a boxed Boolean, so passing null returns the indicator to its unset state.
         */
        public Builder savedInd(Boolean savedInd){
            this.savedInd = savedInd;
            return this;
        }

        public Builder imxInd(Boolean imxInd){
            this.imxInd = imxInd;
            return this;
        }

        public Builder imx2Ind(Boolean imx2Ind){
            this.imx2Ind = imx2Ind;
            return this;
        }

        public Builder tour3dInd(Boolean tour3dInd){
            this.tour3dInd = tour3dInd;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, so adding to that list after build()
         * changes what the built object serializes.
         */
        public Builder similarHomesZpids(List<Integer> similarHomesZpids){
            this.similarHomesZpids = similarHomesZpids;
            return this;
        }

        public Builder homesForYouZpids(List<Integer> homesForYouZpids){
            this.homesForYouZpids = homesForYouZpids;
            return this;
        }

        public Builder lotIds(List<Integer> lotIds){
            this.lotIds = lotIds;
            return this;
        }

        public Builder otherAvailablePlansZpids(List<Integer> otherAvailablePlansZpids){
            this.otherAvailablePlansZpids = otherAvailablePlansZpids;
            return this;
        }

        public Builder similarRentalsZpids(List<Integer> similarRentalsZpids){
            this.similarRentalsZpids = similarRentalsZpids;
            return this;
        }

        public Builder nearbyHomesZpids(List<Integer> nearbyHomesZpids){
            this.nearbyHomesZpids = nearbyHomesZpids;
            return this;
        }

        public Builder nearbyRentalsZpids(List<Integer> nearbyRentalsZpids){
            this.nearbyRentalsZpids = nearbyRentalsZpids;
            return this;
        }

        public Builder homesInCommunity(List<Integer> homesInCommunity){
            this.homesInCommunity = homesInCommunity;
            return this;
        }

        public Builder matterportInd(Boolean matterportInd){
            this.matterportInd = matterportInd;
            return this;
        }

        public Builder zillowOwnedExpInd(Boolean zillowOwnedExpInd){
            this.zillowOwnedExpInd = zillowOwnedExpInd;
            return this;
        }

        public Builder showcaseHdpInd(Boolean showcaseHdpInd){
            this.showcaseHdpInd = showcaseHdpInd;
            return this;
        }

        public Builder roomForRentInd(Boolean roomForRentInd){
            this.roomForRentInd = roomForRentInd;
            return this;
        }

        /**
         * A String id, kept apart from the deprecated Integer tracingId field on this builder.
         */
        public Builder propertyTracingId(String propertyTracingId){
            this.propertyTracingId = propertyTracingId;
            return this;
        }

        public Builder providerListingId(String providerListingId){
            this.providerListingId = providerListingId;
            return this;
        }

        public Builder palsid(String palsid){
            this.palsid = palsid;
            return this;
        }

        /**
         * Free text is stored exactly as given, with no trimming or checking here.
         */
        public Builder tourStatusTxt(String tourStatusTxt){
            this.tourStatusTxt = tourStatusTxt;
            return this;
        }

        public Builder marketingTreatment(String marketingTreatment){
            this.marketingTreatment = marketingTreatment;
            return this;
        }

        /**
         * Creates a new PropertyInformation on every call, so one builder can produce several
         * instances. Those instances share any list objects the builder holds, but setter calls
         * made afterwards on the builder do not reach instances already built.
         */
        public PropertyInformation build() {
            final PropertyInformation propertyInformation = new PropertyInformation();
            propertyInformation.zpid = this.zpid;
            propertyInformation.lotId = this.lotId;
            propertyInformation.savedInd = this.savedInd;
            propertyInformation.imxInd = this.imxInd;
            propertyInformation.imx2Ind = this.imx2Ind;
            propertyInformation.tour3dInd = this.tour3dInd;
            // List fields are assigned by reference, so the built object, the builder and the
            // caller all hold the same list.
            propertyInformation.similarHomesZpids = this.similarHomesZpids;
            propertyInformation.homesForYouZpids = this.homesForYouZpids;
            propertyInformation.lotIds = this.lotIds;
            // Deprecated fields are copied the same way as the rest, keeping the builder and the
            // result field-for-field identical.
            propertyInformation.otherAvailablePlans = this.otherAvailablePlans;
            propertyInformation.otherAvailablePlansZpids = this.otherAvailablePlansZpids;
            propertyInformation.similarRentalsZpids = this.similarRentalsZpids;
            propertyInformation.nearbyHomesZpids = this.nearbyHomesZpids;
            propertyInformation.nearbyRentalsZpids = this.nearbyRentalsZpids;
            propertyInformation.homesInCommunity = this.homesInCommunity;
            propertyInformation.matterportInd = this.matterportInd;
            propertyInformation.zillowOwnedExpInd = this.zillowOwnedExpInd;
            propertyInformation.showcaseHdpInd = this.showcaseHdpInd;
            propertyInformation.thirdPartyVtInd = this.thirdPartyVtInd;
            propertyInformation.videoInd = this.videoInd;
            propertyInformation.targetPropertyZpid = this.targetPropertyZpid;
            propertyInformation.targetCommunityPlid = this.targetCommunityPlid;
            propertyInformation.displayedHighlights = this.displayedHighlights;
            propertyInformation.hdpShowcaseInd = this.hdpShowcaseInd;
            propertyInformation.nearbyRentalHomesImpressionZpids = this.nearbyRentalHomesImpressionZpids;
            propertyInformation.brokerId = this.brokerId;
            propertyInformation.roomForRentInd = this.roomForRentInd;
            propertyInformation.tracingId = this.tracingId;
            propertyInformation.propertyTracingId = this.propertyTracingId;
            propertyInformation.tourUrlTxt = this.tourUrlTxt;
            propertyInformation.providerListingId = this.providerListingId;
            propertyInformation.palsid = this.palsid;
            propertyInformation.palsidNrtInd = this.palsidNrtInd;
            propertyInformation.hasListingCriteriaInd = this.hasListingCriteriaInd;
            propertyInformation.tourStatusTxt = this.tourStatusTxt;
            propertyInformation.builderId = this.builderId;
            propertyInformation.marketingTreatment = this.marketingTreatment;
            // Returned without validation, so a result whose zpid is null is accepted like any
            // other.
            return propertyInformation;
        }
    }
}
