/*
 * Describes a listing agent and a seller for an analytics payload. Its public fields are mapped to
 * JSON keys by Gson and filled either directly or through the nested Builder. The Builder keeps
 * its own private copies of the five values, and build copies them into a fresh object, so the
 * Builder can be changed and built again without touching earlier results.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class ListingAgentShopping {

    @SerializedName("agent_name")
    public String agentName;

    @SerializedName("agent_uuid")
    public String agentUuid;

    /**
     * agentPhoto is a Boolean flag rather than image data, and it is null when unset.
     */
    @SerializedName("agent_photo")
    public Boolean agentPhoto;

    @SerializedName("seller_zpid")
    public Integer sellerZpid;

    @SerializedName("seller_zip_cd")
    public String sellerZipCd;

    public ListingAgentShopping() {
        ReaperInternal.logMethodEntry(-3541565101454674333L);
    }

    @Override
    public String toString() {
        return "ListingAgentShopping{" +
                "agentName='" + agentName + '\'' +
                ", agentUuid='" + agentUuid + '\'' +
                ", agentPhoto='" + agentPhoto + '\'' +
                ", sellerZpid='" + sellerZpid + '\'' +
                ", sellerZipCd='" + sellerZipCd + '\'' +
                '}';
    }

    /**
     * Each setter stores one value and returns the same Builder for chaining; any value not set
     * stays null in the built object.
     */
    public static final class Builder {
        private String agentName;
        private String agentUuid;
        private Boolean agentPhoto;
        private Integer sellerZpid;
        private String sellerZipCd;

        public Builder() {
            ReaperInternal.logMethodEntry(205053578857373514L);
        }

        public Builder agentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        public Builder agentUuid(String agentUuid) {
            this.agentUuid = agentUuid;
            return this;
        }

        public Builder agentPhoto(Boolean agentPhoto) {
            this.agentPhoto = agentPhoto;
            return this;
        }

        public Builder sellerZpid(Integer sellerZpid) {
            this.sellerZpid = sellerZpid;
            return this;
        }

        public Builder sellerZipCd(String sellerZipCd) {
            this.sellerZipCd = sellerZipCd;
            return this;
        }

        /**
         * build runs the ListingAgentShopping constructor, so each call also logs through
         * ReaperInternal, then assigns all five fields.
         */
        public ListingAgentShopping build() {
            final ListingAgentShopping listingAgentShopping = new ListingAgentShopping();
            listingAgentShopping.agentName = this.agentName;
            listingAgentShopping.agentUuid = this.agentUuid;
            listingAgentShopping.agentPhoto = this.agentPhoto;
            listingAgentShopping.sellerZpid = this.sellerZpid;
            listingAgentShopping.sellerZipCd = this.sellerZipCd;
            return listingAgentShopping;
        }
    }
}
