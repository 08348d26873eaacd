package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Details o media activity surfaced to logging pipeline. This struct support common logging fields
 * across all 3D media formats like VR, Pano (VSIs), Dot Tour, Now VR, etc.
 */
public final class RmxMediaDetails {


    /**
     * Name of media/pano viewer that is being used by media user at this moment. These package
     * names are from actual apps, not descriptions. Here's possible values:
     * 
     * com.galvedex.android.panorama
     * 
     * com.galvedex.mobile.ui.dottour
     * 
     * com.galvedex.android.nowvr
     * 
     * com.galvedex.android.webviewer
     * 
     * com.galvedex.android.vrphotowalk
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("media_viewer_txt")
    public String mediaViewerTxt;

    /**
     * Third Party 3D Tour URL.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("thirdpartytour_url_txt")
    public String thirdpartytourUrlTxt;

    /**
     * total number of panos for PME3DHome
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("total_panos_txt")
    public String totalPanosTxt;

    /**
     * total number of photos for PME3DHome
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("total_photos_txt")
    public String totalPhotosTxt;

    /**
     * total number of floors for PME3DHome
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("total_floors_txt")
    public String totalFloorsTxt;

    /**
     * VR Model Id: Represents model id that current media is loaded from; the same value should be
     * used in Pme3DHome Pano Classifier log event.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("vrmodel_id_txt")
    public String vrmodelIdTxt;

    /**
     * Floorplan Id: Represents model id that current media is loaded from; the same value should be
     * used in Pme3DHome Pano Classifier log event.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("floorplan_id_txt")
    public String floorplanIdTxt;

    /**
     * Pano Id.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("pano_id_txt")
    public String panoIdTxt;

    /**
     * Photo Id.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("photo_id_txt")
    public String photoIdTxt;

    /**
     * Room Name.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("room_name_txt")
    public String roomNameTxt;

    /**
     * Floor Index.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("floor_index_txt")
    public String floorIndexTxt;

    /**
     * Floor Name.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("floor_name_txt")
    public String floorNameTxt;

    /**
     * Any key value that may be value for that specific log event only, particularly these are
     * value were noticed in other schema entities. String values that doesn't match any previous
     * purpose may go in this one.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("other_txt")
    public String otherTxt;

    /**
     * Every new instance, including each one made by Builder.build(), passes through here and
     * reports this fixed constant to ReaperInternal.logMethodEntry. All fields start null.
     */
    public RmxMediaDetails() {
        super();
        ReaperInternal.logMethodEntry(-6372743488525295173L);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and looks the
        // same as the literal text "null". The labels are the Java names, not the SerializedName
        // keys that Gson writes.
        return "RmxMediaDetails{" +
            "mediaViewerTxt='" + mediaViewerTxt + '\'' +
            ", thirdpartytourUrlTxt='" + thirdpartytourUrlTxt + '\'' +
            ", totalPanosTxt='" + totalPanosTxt + '\'' +
            ", totalPhotosTxt='" + totalPhotosTxt + '\'' +
            ", totalFloorsTxt='" + totalFloorsTxt + '\'' +
            ", vrmodelIdTxt='" + vrmodelIdTxt + '\'' +
            ", floorplanIdTxt='" + floorplanIdTxt + '\'' +
            ", panoIdTxt='" + panoIdTxt + '\'' +
            ", photoIdTxt='" + photoIdTxt + '\'' +
            ", roomNameTxt='" + roomNameTxt + '\'' +
            ", floorIndexTxt='" + floorIndexTxt + '\'' +
            ", floorNameTxt='" + floorNameTxt + '\'' +
            ", otherTxt='" + otherTxt + '\'' +
            '}';
    }

    /**
     * Builder for {@link RmxMediaDetails}.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class Builder {
        // Mirrors the public fields one to one. Anything not set stays null, and Gson leaves null
        // fields out of the JSON unless its instance was built with serializeNulls.
        private String mediaViewerTxt;
        private String thirdpartytourUrlTxt;
        private String totalPanosTxt;
        private String totalPhotosTxt;
        private String totalFloorsTxt;
        private String vrmodelIdTxt;
        private String floorplanIdTxt;
        private String panoIdTxt;
        private String photoIdTxt;
        private String roomNameTxt;
        private String floorIndexTxt;
        private String floorNameTxt;
        private String otherTxt;

        // Logs a different constant than the RmxMediaDetails constructor. Building one object
        // therefore records two entries: this one, and the one made inside build().
        public Builder() {
            ReaperInternal.logMethodEntry(-2863664877459858194L);
        }

        // Setters store the argument as given, with no trimming or validation. Null clears a
        // previously set value, a second call replaces the first, and each setter returns this for
        // chaining.
        public Builder mediaViewerTxt(String mediaViewerTxt) {
            this.mediaViewerTxt = mediaViewerTxt;
            return this;
        }

        public Builder thirdpartytourUrlTxt(String thirdpartytourUrlTxt) {
            this.thirdpartytourUrlTxt = thirdpartytourUrlTxt;
            return this;
        }

        public Builder totalPanosTxt(String totalPanosTxt) {
            this.totalPanosTxt = totalPanosTxt;
            return this;
        }

        public Builder totalPhotosTxt(String totalPhotosTxt) {
            this.totalPhotosTxt = totalPhotosTxt;
            return this;
        }

        public Builder totalFloorsTxt(String totalFloorsTxt) {
            this.totalFloorsTxt = totalFloorsTxt;
            return this;
        }

        public Builder vrmodelIdTxt(String vrmodelIdTxt) {
            this.vrmodelIdTxt = vrmodelIdTxt;
            return this;
        }

        public Builder floorplanIdTxt(String floorplanIdTxt) {
            this.floorplanIdTxt = floorplanIdTxt;
            return this;
        }

        public Builder panoIdTxt(String panoIdTxt) {
            this.panoIdTxt = panoIdTxt;
            return this;
        }

        public Builder photoIdTxt(String photoIdTxt) {
            this.photoIdTxt = photoIdTxt;
            return this;
        }

        public Builder roomNameTxt(String roomNameTxt) {
            this.roomNameTxt = roomNameTxt;
            return this;
        }

        public Builder floorIndexTxt(String floorIndexTxt) {
            this.floorIndexTxt = floorIndexTxt;
            return this;
        }

        public Builder floorNameTxt(String floorNameTxt) {
            this.floorNameTxt = floorNameTxt;
            return this;
        }

        public Builder otherTxt(String otherTxt) {
            this.otherTxt = otherTxt;
            return this;
        }

        // Returns a fresh object on every call, so one builder can produce several events. Later
        // setter calls do not change objects already built, because only immutable String
        // references are copied. The result's public fields remain writable.
        public RmxMediaDetails build() {
            RmxMediaDetails returnVal = new RmxMediaDetails();
            returnVal.mediaViewerTxt = this.mediaViewerTxt;
            returnVal.thirdpartytourUrlTxt = this.thirdpartytourUrlTxt;
            returnVal.totalPanosTxt = this.totalPanosTxt;
            returnVal.totalPhotosTxt = this.totalPhotosTxt;
            returnVal.totalFloorsTxt = this.totalFloorsTxt;
            returnVal.vrmodelIdTxt = this.vrmodelIdTxt;
            returnVal.floorplanIdTxt = this.floorplanIdTxt;
            returnVal.panoIdTxt = this.panoIdTxt;
            returnVal.photoIdTxt = this.photoIdTxt;
            returnVal.roomNameTxt = this.roomNameTxt;
            returnVal.floorIndexTxt = this.floorIndexTxt;
            returnVal.floorNameTxt = this.floorNameTxt;
            returnVal.otherTxt = this.otherTxt;
            return returnVal;
        }
    }
}
