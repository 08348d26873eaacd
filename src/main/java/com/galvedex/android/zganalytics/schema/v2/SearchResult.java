/*
 * Holds one search-results logging record whose public fields map, through Gson @SerializedName,
 * to snake_case JSON keys such as result_page_nb and visible_zpid. Callers either set the public
 * fields directly or fill the nested Builder with chained setters and call build(). build()
 * creates a fresh SearchResult through the no-arg constructor and then copies every Builder field
 * into it. Fields never set stay null, including the seven list fields, and toString renders the
 * whole record as text. No field is validated or cross-checked, so counts, page numbers and id
 * lists can disagree without any error.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class is designed to encapsulate search result data.
 */
public final class SearchResult {


    /**
     * Search result page requested
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("result_page_nb")
    public Double resultPageNb;

    /**
     * All the (O)ZPids that are available with this search.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("all_returned_zpid")
    public List<String> allReturnedZpid;

    /**
     * Currently available (O)ZPids on current page.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("current_page_returned_zpid")
    public List<String> currentPageReturnedZpid;

    /**
     * (O)ZPids that where visible to the user.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("visible_zpid")
    public List<String> visibleZpid;

    /**
     * Visible Building Ids.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("visible_building_ids")
    public List<String> visibleBuildingIds;

    /**
     * sort_by_cd
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("sort_by_cd")
    public String sortByCd;

    /**
     * sortorder_ascending_ind
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("sortorder_ascending_ind")
    public Boolean sortorderAscendingInd;

    /**
     * ad_displayed_ind
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("ad_displayed_ind")
    public Boolean adDisplayedInd;

    /**
     * ad_id
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("ad_id")
    public String adId;

    /**
     * tracing_id
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("tracing_id")
    public String tracingId;

    /**
     * image_ids - image_ids that are visible to the user.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("displayed_image_ids")
    public List<Integer> displayedImageIds;

    /**
     * Flex_spot_types - Flex_spot_types that are visible to the user.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("displayed_flex_spot_types")
    public List<String> displayedFlexSpotTypes;

    /**
     * Flex_spot_values - Flex_spot_values that are visible to the user.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("displayed_flex_spot_values")
    public List<String> displayedFlexSpotValues;

    /**
     * commingled_ind
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("commingled_ind")
    public Boolean commingledInd;

    /**
     * total_zpid_count
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("total_zpid_count")
    public Integer totalZpidCount;

    /**
     * total_restricted_zpid_count
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("total_restricted_zpid_count")
    public Integer totalRestrictedZpidCount;

    /**
     * Runs for every instance, including each one build() creates, and passes a fixed id to
     * ReaperInternal.logMethodEntry before any field is touched.
     */
    public SearchResult() {
        super();
        ReaperInternal.logMethodEntry(9084264451679548263L);
        // Sets all seven list fields to null rather than empty lists, so an unset list shows as
        // null in toString instead of [].
        allReturnedZpid = null;
        currentPageReturnedZpid = null;
        visibleZpid = null;
        visibleBuildingIds = null;
        displayedImageIds = null;
        displayedFlexSpotTypes = null;
        displayedFlexSpotValues = null;
    }

    /**
     * Wraps scalar values in single quotes but leaves lists unquoted. For example, resultPageNb
     * 2.0 and visibleZpid [a, b] give resultPageNb='2.0', visibleZpid=[a, b]. A null scalar prints
     * as 'null' in quotes, and a null list prints as a bare null.
     */
    @Override
    public String toString() {
        return "SearchResult{" +
            "resultPageNb='" + resultPageNb + '\'' +
            ", allReturnedZpid=" + allReturnedZpid +
            ", currentPageReturnedZpid=" + currentPageReturnedZpid +
            ", visibleZpid=" + visibleZpid +
            ", visibleBuildingIds=" + visibleBuildingIds +
            ", sortByCd='" + sortByCd + '\'' +
            ", sortorderAscendingInd='" + sortorderAscendingInd + '\'' +
            ", adDisplayedInd='" + adDisplayedInd + '\'' +
            ", adId='" + adId + '\'' +
            ", tracingId='" + tracingId + '\'' +
            ", displayedImageIds=" + displayedImageIds +
            ", displayedFlexSpotTypes=" + displayedFlexSpotTypes +
            ", displayedFlexSpotValues=" + displayedFlexSpotValues +
            ", commingledInd='" + commingledInd + '\'' +
            ", totalZpidCount='" + totalZpidCount + '\'' +
            ", totalRestrictedZpidCount='" + totalRestrictedZpidCount + '\'' +
            '}';
    }

    /**
     * Builder for {@link SearchResult}.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class Builder {
        // Staging copies of every SearchResult field, held until build(). resultPageNb is a Double
        // here as in the outer class, so a page number of 3 is passed as 3.0.
        private Double resultPageNb;
        private List<String> allReturnedZpid;
        private List<String> currentPageReturnedZpid;
        private List<String> visibleZpid;
        private List<String> visibleBuildingIds;
        private String sortByCd;
        private Boolean sortorderAscendingInd;
        private Boolean adDisplayedInd;
        private String adId;
        private String tracingId;
        private List<Integer> displayedImageIds;
        private List<String> displayedFlexSpotTypes;
        private List<String> displayedFlexSpotValues;
        private Boolean commingledInd;
        private Integer totalZpidCount;
        private Integer totalRestrictedZpidCount;

        // Like the outer constructor, this reports entry through ReaperInternal and leaves all
        // list fields null until their setters are called.
        public Builder() {
            ReaperInternal.logMethodEntry(6719982289327259220L);
            allReturnedZpid = null;
            currentPageReturnedZpid = null;
            visibleZpid = null;
            visibleBuildingIds = null;
            displayedImageIds = null;
            displayedFlexSpotTypes = null;
            displayedFlexSpotValues = null;
        }

        // Each setter stores its argument unchecked and returns this so calls can chain. Calling
        // one twice keeps only the last value, and passing null clears the field.
        public Builder resultPageNb(Double resultPageNb) {
            this.resultPageNb = resultPageNb;
            return this;
        }

        // Stores the caller's list reference as is, so later changes to that list show up in any
        // SearchResult built from it.
        public Builder allReturnedZpid(List<String> allReturnedZpid) {
            this.allReturnedZpid = allReturnedZpid;
            return this;
        }

        public Builder currentPageReturnedZpid(List<String> currentPageReturnedZpid) {
            this.currentPageReturnedZpid = currentPageReturnedZpid;
            return this;
        }

        public Builder visibleZpid(List<String> visibleZpid) {
            this.visibleZpid = visibleZpid;
            return this;
        }

        public Builder visibleBuildingIds(List<String> visibleBuildingIds) {
            this.visibleBuildingIds = visibleBuildingIds;
            return this;
        }

        public Builder sortByCd(String sortByCd) {
            this.sortByCd = sortByCd;
            return this;
        }

        public Builder sortorderAscendingInd(Boolean sortorderAscendingInd) {
            this.sortorderAscendingInd = sortorderAscendingInd;
            return this;
        }

        public Builder adDisplayedInd(Boolean adDisplayedInd) {
            this.adDisplayedInd = adDisplayedInd;
            return this;
        }

        public Builder adId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder tracingId(String tracingId) {
            this.tracingId = tracingId;
            return this;
        }

        // Image ids are held as Integers, unlike the String id lists above, so Gson writes them as
        // JSON numbers rather than strings.
        public Builder displayedImageIds(List<Integer> displayedImageIds) {
            this.displayedImageIds = displayedImageIds;
            return this;
        }

        public Builder displayedFlexSpotTypes(List<String> displayedFlexSpotTypes) {
            this.displayedFlexSpotTypes = displayedFlexSpotTypes;
            return this;
        }

        public Builder displayedFlexSpotValues(List<String> displayedFlexSpotValues) {
            this.displayedFlexSpotValues = displayedFlexSpotValues;
            return this;
        }

        public Builder commingledInd(Boolean commingledInd) {
            this.commingledInd = commingledInd;
            return this;
        }

        // Stored without any comparison to the size of allReturnedZpid or to
        // totalRestrictedZpidCount; nothing in the builder relates these values.
        public Builder totalZpidCount(Integer totalZpidCount) {
            this.totalZpidCount = totalZpidCount;
            return this;
        }

        public Builder totalRestrictedZpidCount(Integer totalRestrictedZpidCount) {
            this.totalRestrictedZpidCount = totalRestrictedZpidCount;
            return this;
        }

        // Creates a new SearchResult on every call, so one Builder can produce several records.
        // Those records share the same list objects, because only the references are assigned.
        public SearchResult build() {
            // The constructor runs first and sets the list fields to null, so the assignments
            // below must follow it to take effect.
            SearchResult returnVal = new SearchResult();
            returnVal.resultPageNb = this.resultPageNb;
            // Each builder field is assigned to the public field of the same name. A field added
            // to the class needs its own line here, or it will stay null in every built record.
            returnVal.allReturnedZpid = this.allReturnedZpid;
            returnVal.currentPageReturnedZpid = this.currentPageReturnedZpid;
            returnVal.visibleZpid = this.visibleZpid;
            returnVal.visibleBuildingIds = this.visibleBuildingIds;
            returnVal.sortByCd = this.sortByCd;
            returnVal.sortorderAscendingInd = this.sortorderAscendingInd;
            returnVal.adDisplayedInd = this.adDisplayedInd;
            returnVal.adId = this.adId;
            returnVal.tracingId = this.tracingId;
            returnVal.displayedImageIds = this.displayedImageIds;
            returnVal.displayedFlexSpotTypes = this.displayedFlexSpotTypes;
            returnVal.displayedFlexSpotValues = this.displayedFlexSpotValues;
            returnVal.commingledInd = this.commingledInd;
            returnVal.totalZpidCount = this.totalZpidCount;
            returnVal.totalRestrictedZpidCount = this.totalRestrictedZpidCount;
            return returnVal;
        }
    }
}
