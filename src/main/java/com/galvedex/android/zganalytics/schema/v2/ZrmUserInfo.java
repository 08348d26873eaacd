/*
 * Holds user attributes under Gson @SerializedName keys: two listing counts, three indicators and
 * three @Deprecated text fields. There is no builder, so callers use the no-argument constructor,
 * which sets nothing, and then assign the public fields, any of which may stay null. toString
 * prints all eight fields, the deprecated ones included.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Contains attributes about user info.
 */
public final class ZrmUserInfo {
    /**
     * Number of active listing.
     */
    @SerializedName("active_listing_cnt")
    public Integer activeListingCnt;
    /**
     * Total number of listings.
     */
    @SerializedName("total_listing_cnt")
    public Integer totalListingCnt;
    /**
     * If it's Multi-Family contract customer.
     */
    @SerializedName("multi_family_customer_ind")
    public Boolean multiFamilyCustomerInd;
    /**
     * If it's enterprise (zps/rocketship) customer.
     */
    @SerializedName("single_family_enterprise_customer_ind")
    public Boolean singleFamilyEnterpriseCustomerInd;
    /**
     *  @deprecated
     */
    @SerializedName("multi_family_contract_txt")
    @Deprecated
    public String multiFamilyContractTxt;
    /**
     *  @deprecated
     */
    @Deprecated
    @SerializedName("single_family_rocketship_txt")
    public String singleFamilyRocketshipTxt;
    /**
     *  @deprecated
     */
    @Deprecated
    @SerializedName("single_family_pay_per_listing_txt")
    public String singleFamilyPayPerListingTxt;
    /**
     * If user is a user management company.
     */
    @SerializedName("user_management_company_ind")
    public Boolean userManagementCompanyInd;

    public ZrmUserInfo() {
        ReaperInternal.logMethodEntry(-3124853828054697430L);
    }

    @Override
    public String toString() {
        // Follows declaration order and single-quotes every value, so an activeListingCnt of 3 and
        // a totalListingCnt of 5 alone give ZrmUserInfo{activeListingCnt='3', totalListingCnt='5',
        // ...} with the other six shown as 'null'.
        return "ZrmUserInfo{"
                + "activeListingCnt='" + activeListingCnt + '\''
                + ", totalListingCnt='" + totalListingCnt + '\''
                + ", multiFamilyCustomerInd='" + multiFamilyCustomerInd + '\''
                + ", singleFamilyEnterpriseCustomerInd='" + singleFamilyEnterpriseCustomerInd + '\''
                + ", multiFamilyContractTxt='" + multiFamilyContractTxt + '\''
                + ", singleFamilyRocketshipTxt='" + singleFamilyRocketshipTxt + '\''
                + ", singleFamilyPayPerListingTxt='" + singleFamilyPayPerListingTxt + '\''
                + ", userManagementCompanyInd='" + userManagementCompanyInd + '\''
                + '}';
    }
}
