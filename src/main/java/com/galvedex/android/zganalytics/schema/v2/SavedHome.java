package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Saved home properties, identifiers are useful for most of logs related to saved home. Reflecting
 * saved homes UI controls and collections.
 */
public final class SavedHome {


    /**
     * currently saved home id list
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("saved_home_zpid")
    public List<Integer> savedHomeZpid;

    /**
     * ZPID's and Building Id's of currently saved homes
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("saved_home_building_ids")
    public List<String> savedHomeBuildingIds;

    /**
     * currently saved home ids of main user.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("saved_home_zpid_main_user")
    public List<Integer> savedHomeZpidMainUser;

    /**
     * Currently saved home ids of co-shopper user.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("saved_home_zpid_coshopper")
    public List<Integer> savedHomeZpidCoshopper;

    /**
     * Co-shopper ZUID.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("coshopper_zuid")
    public Integer coshopperZuid;

    /**
     * Co-shoppers state of assigning homes.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("coshopper_state_txt")
    public String coshopperStateTxt;

    /**
     * result_page_nb
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("result_page_nb")
    public Integer resultPageNb;

    /**
     * Listing type filter of main value. It is current advances like 'None', its not one of RMX
     * shared filters.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("listing_type_filter_txt")
    public String listingTypeFilterTxt;

    /**
     * sort_by_cd, V1 or V2 cd value, in terms of legacy 'A - advanced' or explicit set of what gets
     * reported is yet to be defined. Currently it may contain following values:
     * (O)_lastUpdatedSortOrder, (O)_initialComparisonOrder, (O)_openHomeComingSortOrder.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("sort_by_cd")
    public String sortByCd;

    /**
     * sortorder_ascending_ind, Ascending (true) or descending (false) order.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("sortorder_ascending_ind")
    public Boolean sortorderAscendingInd;

    /**
     * sort_order_cd, This filed incorporates and replaces sort_by_cd and sortorder_ascending_ind.
     * Valid values all uppercase: 'DEFAULT', 'OPEN_HOME', 'BEST_MATCH', 'BEDS', 'BATHES',
     * 'PRICE_PER_SQ_FT', 'LAND_SIZE', 'HOME_SIZE', 'YEAR_BUILT', 'OUTDOOR_SPACE', 'HOA',
     * 'LAST_UPADTED', 'LAST_SOLD_PRICE', 'COMPARE_ORDER', 'LOWEST_PRICE', 'LOWEST_ZESTIMATE',
     * 'OFFER_COUNT'.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("sort_order_cd")
    public String sortOrderCd;

    /**
     * collections_experience_ind - flags if Saved Homes v2 (collections) feature is enabled and
     * being used.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("collections_experience_ind")
    public Boolean collectionsExperienceInd;

    /**
     * shared_collection_ind - True if the user is a recipient of a shared collection link.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("shared_collection_ind")
    public Boolean sharedCollectionInd;

    /**
     * The four list fields are set to null explicitly, which matches the Java default. Left null,
     * a list's key is omitted by Gson; an empty list would be written as []. Every construction,
     * including each build(), reports this constant to ReaperInternal.logMethodEntry.
     */
    public SavedHome() {
        super();
        ReaperInternal.logMethodEntry(4681192694760929672L);
        savedHomeZpid = null;
        savedHomeBuildingIds = null;
        savedHomeZpidMainUser = null;
        savedHomeZpidCoshopper = null;
    }

    @Override
    public String toString() {
        // Lists print bare through List.toString, e.g. savedHomeZpid=[101, 202]. Scalar fields are
        // quoted, e.g. resultPageNb='2', so a null list prints as null but a null scalar prints as
        // 'null'.
        return "SavedHome{" +
            "savedHomeZpid=" + savedHomeZpid +
            ", savedHomeBuildingIds=" + savedHomeBuildingIds +
            ", savedHomeZpidMainUser=" + savedHomeZpidMainUser +
            ", savedHomeZpidCoshopper=" + savedHomeZpidCoshopper +
            ", coshopperZuid='" + coshopperZuid + '\'' +
            ", coshopperStateTxt='" + coshopperStateTxt + '\'' +
            ", resultPageNb='" + resultPageNb + '\'' +
            ", listingTypeFilterTxt='" + listingTypeFilterTxt + '\'' +
            ", sortByCd='" + sortByCd + '\'' +
            ", sortorderAscendingInd='" + sortorderAscendingInd + '\'' +
            ", sortOrderCd='" + sortOrderCd + '\'' +
            ", collectionsExperienceInd='" + collectionsExperienceInd + '\'' +
            ", sharedCollectionInd='" + sharedCollectionInd + '\'' +
            '}';
    }

    /**
     * Builder for {@link SavedHome}.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class Builder {
        // resultPageNb is an Integer here, while SearchResult maps the same result_page_nb key to
        // a Double.
        private List<Integer> savedHomeZpid;
        private List<String> savedHomeBuildingIds;
        private List<Integer> savedHomeZpidMainUser;
        private List<Integer> savedHomeZpidCoshopper;
        private Integer coshopperZuid;
        private String coshopperStateTxt;
        private Integer resultPageNb;
        private String listingTypeFilterTxt;
        private String sortByCd;
        private Boolean sortorderAscendingInd;
        private String sortOrderCd;
        private Boolean collectionsExperienceInd;
        private Boolean sharedCollectionInd;

        // The explicit nulls repeat the field defaults, so the builder starts with nothing set.
        // Its constant differs from the one in the SavedHome constructor, so each build records
        // both.
        public Builder() {
            ReaperInternal.logMethodEntry(9007078518133357788L);
            savedHomeZpid = null;
            savedHomeBuildingIds = null;
            savedHomeZpidMainUser = null;
            savedHomeZpidCoshopper = null;
        }

        // The list is stored by reference, not copied. Adding to it after this call, even after
        // build(), changes what the built object holds and serializes.
        public Builder savedHomeZpid(List<Integer> savedHomeZpid) {
            this.savedHomeZpid = savedHomeZpid;
            return this;
        }

        public Builder sortByCd(String sortByCd) {
            this.sortByCd = sortByCd;
            return this;
        }

        // Null leaves the direction unreported; it does not mean descending.
        public Builder sortorderAscendingInd(Boolean sortorderAscendingInd) {
            this.sortorderAscendingInd = sortorderAscendingInd;
            return this;
        }

        // Copies every builder field into a new SavedHome. List fields are shared references with
        // the builder, so one builder used for two events shares the same list objects between
        // them.
        public SavedHome build() {
            SavedHome returnVal = new SavedHome();
            returnVal.savedHomeZpid = this.savedHomeZpid;
            returnVal.savedHomeBuildingIds = this.savedHomeBuildingIds;
            returnVal.savedHomeZpidMainUser = this.savedHomeZpidMainUser;
            returnVal.savedHomeZpidCoshopper = this.savedHomeZpidCoshopper;
            returnVal.coshopperZuid = this.coshopperZuid;
            returnVal.coshopperStateTxt = this.coshopperStateTxt;
            returnVal.resultPageNb = this.resultPageNb;
            returnVal.listingTypeFilterTxt = this.listingTypeFilterTxt;
            returnVal.sortByCd = this.sortByCd;
            returnVal.sortorderAscendingInd = this.sortorderAscendingInd;
            returnVal.sortOrderCd = this.sortOrderCd;
            returnVal.collectionsExperienceInd = this.collectionsExperienceInd;
            returnVal.sharedCollectionInd = this.sharedCollectionInd;
            return returnVal;
        }
    }
}
