/*
 * Records one semantic event name plus a list of topic tags. They are set directly or through the
 * chained Builder, whose build() copies both into a new object for Gson to write.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson payload of the Semantic clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class Semantic {

    @SerializedName("semantic_event_nm")
    public String semanticEventNm;

    /**
     * Written as a JSON array: an empty list yields [], while null omits topic_tag_txt altogether.
     */
    @SerializedName("topic_tag_txt")
    public List<String> topicTagTxt;

    @Override
    public String toString() {
        return "Semantic{" +
                "semanticEventNm='" + semanticEventNm + '\'' +
                ", topicTagTxt=" + topicTagTxt +
                '}';
    }

    public static final class Builder {
        private String semanticEventNm;
        private List<String> topicTagTxt;

        public Builder semanticEventNm(String semanticEventNm) {
            this.semanticEventNm = semanticEventNm;
            return this;
        }

        public Builder topicTagTxt(List<String> topicTagTxt) {
            this.topicTagTxt = topicTagTxt;
            return this;
        }

        /**
         * The tag list is passed by reference, so edits to the caller's list after build() show up
         * in the block.
         */
        public Semantic build() {
            final Semantic block = new Semantic();
            block.semanticEventNm = this.semanticEventNm;
            block.topicTagTxt = this.topicTagTxt;
            return block;
        }
    }
}
