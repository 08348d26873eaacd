/*
 * A snapshot of sixteen nullable notification switches: two global ones for push and email, plus
 * per-category ones, several of which exist for only one of the two channels. Each field maps to
 * its own snake_case key through @SerializedName. The nested Builder has a chained setter for
 * every field, and build() copies all sixteen values into a new instance in one pass. No field
 * depends on another: nothing clears the category switches when a global switch is false, so
 * consumers receive exactly the combination the caller supplied.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the NotificationCenterSettingsSummary clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class NotificationCenterSettingsSummary {

    /**
     * The global switches sit alongside the category switches instead of overriding them. A
     * summary with globalPushInd false can still carry savedSearchesPushInd true.
     */
    @SerializedName("global_push_ind")
    public Boolean globalPushInd;

    @SerializedName("global_email_ind")
    public Boolean globalEmailInd;

    /**
     * Only saved searches, home recommendations, saved homes and the news category have both an
     * email and a push switch. If one switch of a pair is left unset, it is omitted while its
     * partner is still sent.
     */
    @SerializedName("saved_searches_email_ind")
    public Boolean savedSearchesEmailInd;

    @SerializedName("saved_searches_push_ind")
    public Boolean savedSearchesPushInd;

    @SerializedName("home_recommendations_email_ind")
    public Boolean homeRecommendationsEmailInd;

    @SerializedName("home_recommendations_push_ind")
    public Boolean homeRecommendationsPushInd;

    @SerializedName("saved_homes_email_ind")
    public Boolean savedHomesEmailInd;

    @SerializedName("saved_homes_push_ind")
    public Boolean savedHomesPushInd;

    /**
     * Market updates, home report, seller updates, property management and rental management have
     * only an email switch, and messages has only a push switch. Adding another channel for any of
     * them needs a new public field with its key, a matching Builder field and setter, an
     * assignment in build() and an entry in toString.
     */
    @SerializedName("market_updates_email_ind")
    public Boolean marketUpdatesEmailInd;

    @SerializedName("zillow_news_email_ind")
    public Boolean zillowNewsEmailInd;

    @SerializedName("zillow_news_push_ind")
    public Boolean zillowNewsPushInd;

    @SerializedName("home_report_email_ind")
    public Boolean homeReportEmailInd;

    @SerializedName("seller_updates_email_ind")
    public Boolean sellerUpdatesEmailInd;

    /**
     * This is the only category switch here that has no email counterpart.
     */
    @SerializedName("messages_push_ind")
    public Boolean messagesPushInd;

    @SerializedName("property_management_email_ind")
    public Boolean propertyManagementEmailInd;

    @SerializedName("zillow_rental_management_email_ind")
    public Boolean zillowRentalManagementEmailInd;

    /**
     * All sixteen flags are listed in declaration order with bare values, so an empty summary
     * prints sixteen "=null" entries.
     */
    @Override
    public String toString() {
        return "NotificationCenterSettingsSummary{" +
                "globalPushInd=" + globalPushInd +
                ", globalEmailInd=" + globalEmailInd +
                ", savedSearchesEmailInd=" + savedSearchesEmailInd +
                ", savedSearchesPushInd=" + savedSearchesPushInd +
                ", homeRecommendationsEmailInd=" + homeRecommendationsEmailInd +
                ", homeRecommendationsPushInd=" + homeRecommendationsPushInd +
                ", savedHomesEmailInd=" + savedHomesEmailInd +
                ", savedHomesPushInd=" + savedHomesPushInd +
                ", marketUpdatesEmailInd=" + marketUpdatesEmailInd +
                ", zillowNewsEmailInd=" + zillowNewsEmailInd +
                ", zillowNewsPushInd=" + zillowNewsPushInd +
                ", homeReportEmailInd=" + homeReportEmailInd +
                ", sellerUpdatesEmailInd=" + sellerUpdatesEmailInd +
                ", messagesPushInd=" + messagesPushInd +
                ", propertyManagementEmailInd=" + propertyManagementEmailInd +
                ", zillowRentalManagementEmailInd=" + zillowRentalManagementEmailInd +
                '}';
    }

    /**
     * The Builder's private fields match the public fields one for one. A field that is added to
     * the block but not copied in build() never reaches the JSON when the Builder is used.
     */
    public static final class Builder {
        private Boolean globalPushInd;
        private Boolean globalEmailInd;
        private Boolean savedSearchesEmailInd;
        private Boolean savedSearchesPushInd;
        private Boolean homeRecommendationsEmailInd;
        private Boolean homeRecommendationsPushInd;
        private Boolean savedHomesEmailInd;
        private Boolean savedHomesPushInd;
        private Boolean marketUpdatesEmailInd;
        private Boolean zillowNewsEmailInd;
        private Boolean zillowNewsPushInd;
        private Boolean homeReportEmailInd;
        private Boolean sellerUpdatesEmailInd;
        private Boolean messagesPushInd;
        private Boolean propertyManagementEmailInd;
        private Boolean zillowRentalManagementEmailInd;

        /**
         * Each setter stores the value as given, null included, so passing null undoes an earlier
         * call for that switch.
         */
        public Builder globalPushInd(Boolean globalPushInd) {
            this.globalPushInd = globalPushInd;
            return this;
        }

        public Builder globalEmailInd(Boolean globalEmailInd) {
            this.globalEmailInd = globalEmailInd;
            return this;
        }

        public Builder savedSearchesEmailInd(Boolean savedSearchesEmailInd) {
            this.savedSearchesEmailInd = savedSearchesEmailInd;
            return this;
        }

        public Builder savedSearchesPushInd(Boolean savedSearchesPushInd) {
            this.savedSearchesPushInd = savedSearchesPushInd;
            return this;
        }

        public Builder homeRecommendationsEmailInd(Boolean homeRecommendationsEmailInd) {
            this.homeRecommendationsEmailInd = homeRecommendationsEmailInd;
            return this;
        }

        public Builder homeRecommendationsPushInd(Boolean homeRecommendationsPushInd) {
            this.homeRecommendationsPushInd = homeRecommendationsPushInd;
            return this;
        }

        public Builder savedHomesEmailInd(Boolean savedHomesEmailInd) {
            this.savedHomesEmailInd = savedHomesEmailInd;
            return this;
        }

        public Builder savedHomesPushInd(Boolean savedHomesPushInd) {
            this.savedHomesPushInd = savedHomesPushInd;
            return this;
        }

        public Builder marketUpdatesEmailInd(Boolean marketUpdatesEmailInd) {
            this.marketUpdatesEmailInd = marketUpdatesEmailInd;
            return this;
        }

        public Builder zillowNewsEmailInd(Boolean zillowNewsEmailInd) {
            this.zillowNewsEmailInd = zillowNewsEmailInd;
            return this;
        }

        public Builder zillowNewsPushInd(Boolean zillowNewsPushInd) {
            this.zillowNewsPushInd = zillowNewsPushInd;
            return this;
        }

        public Builder homeReportEmailInd(Boolean homeReportEmailInd) {
            this.homeReportEmailInd = homeReportEmailInd;
            return this;
        }

        public Builder sellerUpdatesEmailInd(Boolean sellerUpdatesEmailInd) {
            this.sellerUpdatesEmailInd = sellerUpdatesEmailInd;
            return this;
        }

        public Builder messagesPushInd(Boolean messagesPushInd) {
            this.messagesPushInd = messagesPushInd;
            return this;
        }

        public Builder propertyManagementEmailInd(Boolean propertyManagementEmailInd) {
            this.propertyManagementEmailInd = propertyManagementEmailInd;
            return this;
        }

        public Builder zillowRentalManagementEmailInd(Boolean zillowRentalManagementEmailInd) {
            this.zillowRentalManagementEmailInd = zillowRentalManagementEmailInd;
            return this;
        }

        /**
         * Copies every switch in the same order as the field declarations. Boolean values are
         * immutable, so the result shares nothing changeable with the Builder, and later setter
         * calls leave it as it was.
         */
        public NotificationCenterSettingsSummary build() {
            final NotificationCenterSettingsSummary block = new NotificationCenterSettingsSummary();
            block.globalPushInd = this.globalPushInd;
            block.globalEmailInd = this.globalEmailInd;
            block.savedSearchesEmailInd = this.savedSearchesEmailInd;
            block.savedSearchesPushInd = this.savedSearchesPushInd;
            block.homeRecommendationsEmailInd = this.homeRecommendationsEmailInd;
            block.homeRecommendationsPushInd = this.homeRecommendationsPushInd;
            block.savedHomesEmailInd = this.savedHomesEmailInd;
            block.savedHomesPushInd = this.savedHomesPushInd;
            block.marketUpdatesEmailInd = this.marketUpdatesEmailInd;
            block.zillowNewsEmailInd = this.zillowNewsEmailInd;
            block.zillowNewsPushInd = this.zillowNewsPushInd;
            block.homeReportEmailInd = this.homeReportEmailInd;
            block.sellerUpdatesEmailInd = this.sellerUpdatesEmailInd;
            block.messagesPushInd = this.messagesPushInd;
            block.propertyManagementEmailInd = this.propertyManagementEmailInd;
            block.zillowRentalManagementEmailInd = this.zillowRentalManagementEmailInd;
            return block;
        }
    }
}
