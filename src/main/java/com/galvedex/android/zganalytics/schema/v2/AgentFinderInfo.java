/*
 * Carries the fields of one agent-finder analytics section, and Gson writes each public field
 * under the snake_case key in its SerializedName annotation. Callers either write the public
 * fields directly or fill a Builder and call build(), which creates the object through the public
 * constructor and copies each of the builder's fields across. toString() prints every field.
 * Fields are copied one by one, so adding a field means declaring it in both classes and adding it
 * to build() and toString().
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Every field starts as null. With Gson's default settings a null field is left out of the output,
 * so a consumer can tell a value that was never recorded from a real false or zero.
 */
public final class AgentFinderInfo {

    @SerializedName("location_search_txt") public String locationSearchTxt = null;
    @SerializedName("name_search_txt") public String nameSearchTxt = null;
    @SerializedName("specialty_selections") public List<String> specialtySelections = null;
    @SerializedName("language_selections") public List<String> languageSelections = null;
    /**
     * Uses a boxed Integer rather than int, so a missing page number stays null instead of turning
     * into 0.
     */
    @SerializedName("result_page_nb") public Integer resultPageNb = null;
    @SerializedName("clicked_zuid") public String clickedZuid = null;
    @SerializedName("clicked_review_displayed_txt") public String clickedReviewDisplayedTxt = null;
    @SerializedName("card_type") public String cardType = null;
    @SerializedName("card_position") public Integer cardPosition = null;
    @SerializedName("pro_type_cd") public Integer proTypeCd = null;
    /**
     * Serialized as a JSON object of string keys to string values. For example, a map holding the
     * one entry group -> B becomes {"group":"B"} under experiment_group.
     */
    @SerializedName("experiment_group") public Map<String, String> experimentGroup = null;
    @SerializedName("current_returned_zuids") public List<String> currentReturnedZuids = null;
    @SerializedName("number_of_zuids_returned") public Integer numberOfZuidsReturned = null;

    /**
     * Marked deprecated but still copied by build() and printed by toString(). A value placed
     * here, or in entrySource below, is still serialized under its key.
     */
    @Deprecated
    @SerializedName("agent_finder_entry_source") public String agentFinderEntrySource = null;

    @SerializedName("entry_source") @Deprecated public String entrySource = null;

    /**
     * Java runs all field initializers, including the one for newReturnedZuids declared further
     * down, before this body. The null assignments below therefore repeat values already in place,
     * and the reference to newReturnedZuids before its declaration is legal.
     */
    public AgentFinderInfo() {
        // Every construction passes a fixed constant to ReaperInternal.logMethodEntry first,
        // including each one made by Builder.build().
        ReaperInternal.logMethodEntry(-6181809333329583494L);
        specialtySelections = null;
        languageSelections = null;
        experimentGroup = null;
        currentReturnedZuids = null;
        newReturnedZuids = null;
    }

    @SerializedName("buying_filter_ind") public Boolean buyingFilterInd = null;
    @SerializedName("selling_filter_ind") public Boolean sellingFilterInd = null;
    @SerializedName("top_agent_ind") public Boolean topAgentInd = null;
    @SerializedName("showcase_agent_ind") public Boolean showcaseAgentInd = null;
    @SerializedName("price_range_lower") public Integer priceRangeLower = null;
    @SerializedName("price_range_upper") public Integer priceRangeUpper = null;

    @SerializedName("new_returned_zuids") public List<String> newReturnedZuids = null;

    @Override
    public String toString() {
        // Integer and Boolean values are wrapped in single quotes like the strings. For example,
        // proTypeCd 3 prints as proTypeCd='3' and a null one as proTypeCd='null'. The five list
        // and map fields print bare through their own toString. Output starts with proTypeCd, not
        // in declaration order, and no value is escaped.
        return "AgentFinderInfo{"
                + "proTypeCd='"
                + proTypeCd
                + '\''
                + ", locationSearchTxt='"
                + locationSearchTxt
                + '\''
                + ", nameSearchTxt='"
                + nameSearchTxt
                + '\''
                + ", specialtySelections="
                + specialtySelections
                + ", languageSelections="
                + languageSelections
                + ", resultPageNb='"
                + resultPageNb
                + '\''
                + ", clickedZuid='"
                + clickedZuid
                + '\''
                + ", clickedReviewDisplayedTxt='"
                + clickedReviewDisplayedTxt
                + '\''
                + ", cardType='"
                + cardType
                + '\''
                + ", cardPosition='"
                + cardPosition
                + '\''
                + ", experimentGroup="
                + experimentGroup
                + ", currentReturnedZuids="
                + currentReturnedZuids
                + ", numberOfZuidsReturned='"
                + numberOfZuidsReturned
                + '\''
                + ", agentFinderEntrySource='"
                + agentFinderEntrySource
                + '\''
                + ", entrySource='"
                + entrySource
                + '\''
                + ", buyingFilterInd='"
                + buyingFilterInd
                + '\''
                + ", sellingFilterInd='"
                + sellingFilterInd
                + '\''
                + ", topAgentInd='"
                + topAgentInd
                + '\''
                + ", showcaseAgentInd='"
                + showcaseAgentInd
                + '\''
                + ", priceRangeLower='"
                + priceRangeLower
                + '\''
                + ", priceRangeUpper='"
                + priceRangeUpper
                + '\''
                + ", newReturnedZuids="
                + newReturnedZuids
                + '}';
    }

    /**
     * A mutable builder where each setter stores its argument and returns the same builder. Calls
     * can be chained, and a later call to the same setter overwrites an earlier one. Fields
     * without a setter here keep the null they start with, so every built object carries null for
     * them.
     */
    public static final class Builder {
        private String locationSearchTxt;
        private String nameSearchTxt;
        private List<String> specialtySelections;
        private List<String> languageSelections;
        private Integer resultPageNb;
        private String clickedZuid;
        private String clickedReviewDisplayedTxt;
        private String cardType;
        private Integer cardPosition;
        private Integer proTypeCd;
        private Map<String, String> experimentGroup;
        private List<String> currentReturnedZuids;
        private Integer numberOfZuidsReturned;
        private String agentFinderEntrySource;
        private String entrySource;
        private Boolean buyingFilterInd;
        private Boolean sellingFilterInd;
        private Boolean topAgentInd;
        private Boolean showcaseAgentInd;
        private Integer priceRangeLower;
        private Integer priceRangeUpper;

        private List<String> newReturnedZuids;

        /**
         * As in the outer constructor, these null assignments repeat Java's defaults for the
         * fields. The constructor adds only the logMethodEntry call.
         */
        public Builder() {
            ReaperInternal.logMethodEntry(-7430672466322071288L);
            this.specialtySelections = null;
            this.languageSelections = null;
            this.experimentGroup = null;
            this.currentReturnedZuids = null;
            this.newReturnedZuids = null;
        }

        /**
         * The setter stores whatever it receives without checks, so passing null clears a value
         * set earlier.
         */
        public Builder locationSearchTxt(String locationSearchTxt) {
            this.locationSearchTxt = locationSearchTxt;
            return this;
        }

        public Builder nameSearchTxt(String nameSearchTxt) {
            this.nameSearchTxt = nameSearchTxt;
            return this;
        }

        public Builder clickedZuid(String clickedZuid) {
            this.clickedZuid = clickedZuid;
            return this;
        }

        public Builder cardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        /**
         * Takes a boxed Integer, so null is accepted and leaves cardPosition null in the built
         * object.
         */
        public Builder cardPosition(Integer cardPosition) {
            this.cardPosition = cardPosition;
            return this;
        }

        /**
         * Each call makes a fresh object from the builder's current values. Calling build() twice
         * gives two separate instances, and setter calls made afterwards do not change objects
         * already built.
         */
        public AgentFinderInfo build() {
            final AgentFinderInfo agentFinderInfo = new AgentFinderInfo();
            agentFinderInfo.proTypeCd = this.proTypeCd;
            agentFinderInfo.locationSearchTxt = this.locationSearchTxt;
            agentFinderInfo.nameSearchTxt = this.nameSearchTxt;
            agentFinderInfo.specialtySelections = this.specialtySelections;
            agentFinderInfo.languageSelections = this.languageSelections;
            agentFinderInfo.resultPageNb = this.resultPageNb;
            agentFinderInfo.clickedZuid = this.clickedZuid;
            agentFinderInfo.clickedReviewDisplayedTxt = this.clickedReviewDisplayedTxt;
            agentFinderInfo.cardType = this.cardType;
            agentFinderInfo.cardPosition = this.cardPosition;
            agentFinderInfo.experimentGroup = experimentGroup;
            agentFinderInfo.currentReturnedZuids = this.currentReturnedZuids;
            agentFinderInfo.numberOfZuidsReturned = this.numberOfZuidsReturned;
            agentFinderInfo.agentFinderEntrySource = this.agentFinderEntrySource;
            agentFinderInfo.entrySource = this.entrySource;
            agentFinderInfo.buyingFilterInd = this.buyingFilterInd;
            agentFinderInfo.sellingFilterInd = this.sellingFilterInd;
            agentFinderInfo.topAgentInd = this.topAgentInd;
            agentFinderInfo.showcaseAgentInd = this.showcaseAgentInd;
            agentFinderInfo.priceRangeLower = this.priceRangeLower;
            agentFinderInfo.priceRangeUpper = this.priceRangeUpper;
            agentFinderInfo.newReturnedZuids = this.newReturnedZuids;

            return agentFinderInfo;
        }
    }
}
