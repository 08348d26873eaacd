/*
 * Describes the state of a search map for one analytics event: zoom, whether the map and the list
 * are showing, the four bounding-box edges, selected regions and lists of displayed ids. Each
 * value is sent under its @SerializedName key. A Builder gathers values through chained setters
 * and build() copies them into a new instance. The fields are public, so they can also be set
 * directly, and toString renders the same fields for logs.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson payload of the SearchMap clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class SearchMap {

    /**
     * Zoom is held as a String, so Gson writes it as a JSON string, for example "12" rather than
     * 12.
     */
    @SerializedName("map_zoom_level_nb")
    public String mapZoomLevelNb;

    /**
     * A null omits the key, while false is sent explicitly.
     */
    @SerializedName("map_visible_ind")
    public Boolean mapVisibleInd;

    @SerializedName("list_visible_ind")
    public Boolean listVisibleInd;

    /**
     * The four edges are separate Doubles, with no check tying west to east or south to north. The
     * box is complete in the JSON only when all four are set, since any null edge is simply
     * dropped.
     */
    @SerializedName("map_bounds_west_nb")
    public Double mapBoundsWestNb;

    @SerializedName("map_bounds_east_nb")
    public Double mapBoundsEastNb;

    @SerializedName("map_bounds_south_nb")
    public Double mapBoundsSouthNb;

    @SerializedName("map_bounds_north_nb")
    public Double mapBoundsNorthNb;

    /**
     * Lists serialize as JSON arrays. An empty list is written as [] rather than omitted, because
     * only null is skipped.
     */
    @SerializedName("selected_regions_txt")
    public List<String> selectedRegionsTxt;

    @SerializedName("map_selection_cd")
    public String mapSelectionCd;

    @SerializedName("displayed_zpid")
    public List<String> displayedZpid;

    /**
     * displayed_school_ids and displayed_school_id are two distinct keys backed by two fields, and
     * setting one does not fill the other.
     */
    @SerializedName("displayed_school_ids")
    public List<String> displayedSchoolIds;

    @SerializedName("displayed_school_id")
    public List<String> displayedSchoolId;

    /**
     * Lists appear through their own toString, for example [a, b], and strings appear in single
     * quotes. A null list prints as null.
     */
    @Override
    public String toString() {
        return "SearchMap{" +
                "mapZoomLevelNb='" + mapZoomLevelNb + '\'' +
                ", mapVisibleInd=" + mapVisibleInd +
                ", listVisibleInd=" + listVisibleInd +
                ", mapBoundsWestNb=" + mapBoundsWestNb +
                ", mapBoundsEastNb=" + mapBoundsEastNb +
                ", mapBoundsSouthNb=" + mapBoundsSouthNb +
                ", mapBoundsNorthNb=" + mapBoundsNorthNb +
                ", selectedRegionsTxt=" + selectedRegionsTxt +
                ", mapSelectionCd='" + mapSelectionCd + '\'' +
                ", displayedZpid=" + displayedZpid +
                ", displayedSchoolIds=" + displayedSchoolIds +
                ", displayedSchoolId=" + displayedSchoolId +
                '}';
    }

    /**
     * Setters store the given list reference itself. A list the caller changes after passing it
     * in, even after build(), therefore changes what the block serializes.
     */
    public static final class Builder {
        private String mapZoomLevelNb;
        private Boolean mapVisibleInd;
        private Boolean listVisibleInd;
        private Double mapBoundsWestNb;
        private Double mapBoundsEastNb;
        private Double mapBoundsSouthNb;
        private Double mapBoundsNorthNb;
        private List<String> selectedRegionsTxt;
        private String mapSelectionCd;
        private List<String> displayedZpid;
        private List<String> displayedSchoolIds;
        private List<String> displayedSchoolId;

        public Builder mapZoomLevelNb(String mapZoomLevelNb) {
            this.mapZoomLevelNb = mapZoomLevelNb;
            return this;
        }

        public Builder mapVisibleInd(Boolean mapVisibleInd) {
            this.mapVisibleInd = mapVisibleInd;
            return this;
        }

        public Builder listVisibleInd(Boolean listVisibleInd) {
            this.listVisibleInd = listVisibleInd;
            return this;
        }

        public Builder mapBoundsWestNb(Double mapBoundsWestNb) {
            this.mapBoundsWestNb = mapBoundsWestNb;
            return this;
        }

        public Builder mapBoundsEastNb(Double mapBoundsEastNb) {
            this.mapBoundsEastNb = mapBoundsEastNb;
            return this;
        }

        public Builder mapBoundsSouthNb(Double mapBoundsSouthNb) {
            this.mapBoundsSouthNb = mapBoundsSouthNb;
            return this;
        }

        public Builder mapBoundsNorthNb(Double mapBoundsNorthNb) {
            this.mapBoundsNorthNb = mapBoundsNorthNb;
            return this;
        }

        public Builder selectedRegionsTxt(List<String> selectedRegionsTxt) {
            this.selectedRegionsTxt = selectedRegionsTxt;
            return this;
        }

        public Builder mapSelectionCd(String mapSelectionCd) {
            this.mapSelectionCd = mapSelectionCd;
            return this;
        }

        public Builder displayedZpid(List<String> displayedZpid) {
            this.displayedZpid = displayedZpid;
            return this;
        }

        public Builder displayedSchoolIds(List<String> displayedSchoolIds) {
            this.displayedSchoolIds = displayedSchoolIds;
            return this;
        }

        public Builder displayedSchoolId(List<String> displayedSchoolId) {
            this.displayedSchoolId = displayedSchoolId;
            return this;
        }

        /**
         * Each call returns a new SearchMap that shares the builder's list references. The builder
         * keeps its values, so it can be reused.
         */
        public SearchMap build() {
            final SearchMap block = new SearchMap();
            block.mapZoomLevelNb = this.mapZoomLevelNb;
            block.mapVisibleInd = this.mapVisibleInd;
            block.listVisibleInd = this.listVisibleInd;
            block.mapBoundsWestNb = this.mapBoundsWestNb;
            block.mapBoundsEastNb = this.mapBoundsEastNb;
            block.mapBoundsSouthNb = this.mapBoundsSouthNb;
            block.mapBoundsNorthNb = this.mapBoundsNorthNb;
            block.selectedRegionsTxt = this.selectedRegionsTxt;
            block.mapSelectionCd = this.mapSelectionCd;
            block.displayedZpid = this.displayedZpid;
            block.displayedSchoolIds = this.displayedSchoolIds;
            block.displayedSchoolId = this.displayedSchoolId;
            return block;
        }
    }
}
