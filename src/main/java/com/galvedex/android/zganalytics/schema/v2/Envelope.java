/*
 * The envelope block of a clickstream event: five string fields naming the event template and
 * type, their versions and the client start time. Builder gathers the values and build() copies
 * them into a new block. None of the values is checked or required, so any subset, including none,
 * produces a block.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the Envelope clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class Envelope {

    /**
     * The JSON key is the annotation string, so renaming the Java field leaves the output
     * unchanged.
     */
    @SerializedName("event_template_id")
    public String eventTemplateId;

    @SerializedName("event_template_version_id")
    public String eventTemplateVersionId;

    @SerializedName("event_type_id")
    public String eventTypeId;

    @SerializedName("event_type_version_id")
    public String eventTypeVersionId;

    /**
     * Held as text, so the caller chooses the time format; nothing here parses or validates it.
     */
    @SerializedName("event_client_start_dtm")
    public String eventClientStartDtm;

    @Override
    public String toString() {
        return "Envelope{" +
                "eventTemplateId='" + eventTemplateId + '\'' +
                ", eventTemplateVersionId='" + eventTemplateVersionId + '\'' +
                ", eventTypeId='" + eventTypeId + '\'' +
                ", eventTypeVersionId='" + eventTypeVersionId + '\'' +
                ", eventClientStartDtm='" + eventClientStartDtm + '\'' +
                '}';
    }

    /**
     * Setters return this for chaining; a second call to the same setter replaces the first value.
     */
    public static final class Builder {
        private String eventTemplateId;
        private String eventTemplateVersionId;
        private String eventTypeId;
        private String eventTypeVersionId;
        private String eventClientStartDtm;

        public Builder eventTemplateId(String eventTemplateId) {
            this.eventTemplateId = eventTemplateId;
            return this;
        }

        public Builder eventTemplateVersionId(String eventTemplateVersionId) {
            this.eventTemplateVersionId = eventTemplateVersionId;
            return this;
        }

        public Builder eventTypeId(String eventTypeId) {
            this.eventTypeId = eventTypeId;
            return this;
        }

        public Builder eventTypeVersionId(String eventTypeVersionId) {
            this.eventTypeVersionId = eventTypeVersionId;
            return this;
        }

        public Builder eventClientStartDtm(String eventClientStartDtm) {
            this.eventClientStartDtm = eventClientStartDtm;
            return this;
        }

        /**
         * Each call copies the current builder values into a fresh Envelope, so one builder can
         * produce several independent blocks.
         */
        public Envelope build() {
            final Envelope block = new Envelope();
            block.eventTemplateId = this.eventTemplateId;
            block.eventTemplateVersionId = this.eventTemplateVersionId;
            block.eventTypeId = this.eventTypeId;
            block.eventTypeVersionId = this.eventTypeVersionId;
            block.eventClientStartDtm = this.eventClientStartDtm;
            return block;
        }
    }
}
