package com.galvedex.android.data;

/**
 * The specialties an agent search can be narrowed to.
 */
public final class AgentSpecialtyFilter {

    private AgentSpecialtyFilter() {
    }

    /**
     * Each constant pairs the "specialty" request parameter with a display label. ANY has a null
     * parameter, so no specialty is sent. toString gives the label.
     */
    public enum AgentSpecialty {
        ANY(null, "Any"),
        BUYERS_AGENT("BuyersAgent", "Buyer's agent"),
        LISTING_AGENT("ListingAgent", "Listing agent"),
        RELOCATION("Relocation", "Relocation"),
        FORECLOSURE("Foreclosure", "Foreclosure"),
        SHORT_SALE("ShortSale", "Short sale");

        private final String mServerParam;
        private final String mSpecialty;

        AgentSpecialty(String serverParam, String specialty) {
            this.mServerParam = serverParam;
            this.mSpecialty = specialty;
        }

        public String getServerParam() {
            return mServerParam;
        }

        @Override
        public String toString() {
            return this.mSpecialty;
        }
    }
}
