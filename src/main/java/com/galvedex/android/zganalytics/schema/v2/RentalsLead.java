package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * This class calls out the Renter Lead related information.
 */
public final class RentalsLead {

    /*
     * The listing price of the rental
     */
    @SerializedName("listing_price")
    public Double listingPrice;
    /*
     * The zip code of the rental
     */
    @SerializedName("zip")
    public String zip;
    /*
     * The state of the rental (ca, ny, wa, etc)
     */
    @SerializedName("state")
    public String state;
    /*
     * The income of the renter
     */
    @SerializedName("income")
    public Double income;
    /*
     * The credit of the renter
     */
    @SerializedName("credit")
    @Deprecated
    public Integer credit;
    /*
     * The credit of the renter, as a CD
     */
    @SerializedName("credit_cd")
    public String creditCd;
    /*
     * Unique ID for the lead. This ID should remain the same for all events related to the same lead.
     */
    @SerializedName("lead_id")
    public String leadId;

    public RentalsLead() {
        ReaperInternal.logMethodEntry(2757156379017176592L);
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, e.g. listingPrice='2500.0'. Unset fields print as
        // 'null'.
        return "RentalsLead{" +
                "listingPrice='" + listingPrice + '\'' +
                ", zip='" + zip + '\'' +
                ", state='" + state + '\'' +
                ", income='" + income + '\'' +
                ", credit='" + credit + '\'' +
                ", creditCd='" + creditCd + '\'' +
                ", leadId='" + leadId + '\'' +
                '}';
    }

    /**
     * Fluent builder whose setters return this same Builder for chaining. The credit rating goes
     * through creditCd, the coded string form, rather than the deprecated numeric credit.
     */
    public static final class Builder {
        private Double listingPrice;
        private String zip;
        private String state;
        private Double income;
        private Integer credit;
        private String creditCd;
        private String leadId;

        public Builder() {
            ReaperInternal.logMethodEntry(-1317484073859302499L);
        }

        public Builder listingPrice(final Double listingPrice) {
            this.listingPrice = listingPrice;
            return this;
        }

        public Builder zip(final String zip) {
            this.zip = zip;
            return this;
        }

        public Builder state(final String state) {
            this.state = state;
            return this;
        }

        public Builder income(final Double income) {
            this.income = income;
            return this;
        }

        public Builder creditCd(final String creditCd) {
            this.creditCd = creditCd;
            return this;
        }

        public Builder leadId(final String leadId) {
            this.leadId = leadId;
            return this;
        }

        /**
         * Copies all seven builder fields into a new instance. Any field never set is carried over
         * as null.
         */
        public RentalsLead build() {
            final RentalsLead object = new RentalsLead();
            object.listingPrice = this.listingPrice;
            object.zip = this.zip;
            object.state = this.state;
            object.income = this.income;
            object.credit = this.credit;
            object.creditCd = this.creditCd;
            object.leadId = this.leadId;
            return object;
        }
    }

}
