/*
 * Describes one displayed media item by its id, its type and its position, serialized under
 * media_id, media_type and displayed_media_position. The nested Builder sets these values through
 * chained calls. Each call to build() copies them into a new block, so blocks built earlier are
 * not affected by later setter calls.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the MultimodalData clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class MultimodalData {

    @SerializedName("media_id")
    public String mediaId;

    @SerializedName("media_type")
    public String mediaType;

    /**
     * A plain Integer with no range check. Whether counting starts at 0 or 1 is decided by the
     * caller, and a null omits the key.
     */
    @SerializedName("displayed_media_position")
    public Integer displayedMediaPosition;

    @Override
    public String toString() {
        // The id and type appear in single quotes and the position appears bare, e.g.
        // MultimodalData{mediaId='a1', mediaType='null', displayedMediaPosition=3}.
        return "MultimodalData{" +
                "mediaId='" + mediaId + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", displayedMediaPosition=" + displayedMediaPosition +
                '}';
    }

    public static final class Builder {
        private String mediaId;
        private String mediaType;
        private Integer displayedMediaPosition;

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder mediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder displayedMediaPosition(Integer displayedMediaPosition) {
            this.displayedMediaPosition = displayedMediaPosition;
            return this;
        }

        public MultimodalData build() {
            final MultimodalData block = new MultimodalData();
            block.mediaId = this.mediaId;
            block.mediaType = this.mediaType;
            block.displayedMediaPosition = this.displayedMediaPosition;
            return block;
        }
    }
}
