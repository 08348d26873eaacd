/*
 * Stores an open house showing count and a list of showings, each showing holding a start and an
 * end as long values, both built only through the nested builders because the constructors are
 * private. Each builder creates its object up front and its setters write straight into it, so
 * build returns that same instance and later setter calls on the builder still change it. The
 * count is kept separately from the list and is not checked against the list size.
 */
package com.galvedex.android.data;

import java.io.Serializable;
import java.util.List;

public class OpenHouseInfo implements Serializable {

    private static final long serialVersionUID = 7125669667017869626L;

    private int mOpenHouseShowingCount;
    private List<OpenHouseShowing> mOpenHouseShowingContainer;

    private OpenHouseInfo() {}

    public int getOpenHouseShowingCount() {
        return mOpenHouseShowingCount;
    }

    /**
     * Return the openHouseShowing in the list based on the position.
     *
     * @param position The returned openHouseShowing position.
     * @return the openHouseShowing in the list based on the position, or null if there is none
     */
    public OpenHouseShowing getOpenHouseShowing(int position) {
        // Returns null when no list was set or the position is at or past the end; a negative
        // position is passed to List.get, which throws IndexOutOfBoundsException.
        if (mOpenHouseShowingContainer != null && position < mOpenHouseShowingContainer.size()) {
            return mOpenHouseShowingContainer.get(position);
        }
        return null;
    }

    public static class Builder {
        private OpenHouseInfo mOpenHouseInfoBeingBuilt;

        public Builder() {
            mOpenHouseInfoBeingBuilt = new OpenHouseInfo();
        }

        /**
         * Stores the value as given; nothing ties it to the size of the showing list.
         */
        public Builder setOpenHouseShowingCount(int propertyItCount) {
            mOpenHouseInfoBeingBuilt.mOpenHouseShowingCount = propertyItCount;
            return this;
        }

        public Builder setOpenHouseShowingList(List<OpenHouseShowing> openHouseShowingList) {
            // Keeps a reference to the caller's list rather than copying it.
            mOpenHouseInfoBeingBuilt.mOpenHouseShowingContainer = openHouseShowingList;
            return this;
        }

        public OpenHouseInfo build() {
            return mOpenHouseInfoBeingBuilt;
        }
    }

    public static class OpenHouseShowing implements Serializable {

        private long mOpenHouseStart;
        private long mOpenHouseEnd;

        private OpenHouseShowing() {}

        public long getOpenHouseStart() {
            return mOpenHouseStart;
        }

        public long getOpenHouseEnd() {
            return mOpenHouseEnd;
        }

        public static class Builder {
            private OpenHouseShowing mOpenHouseShowingBeingBuild;

            public Builder() {
                mOpenHouseShowingBeingBuild = new OpenHouseShowing();
            }

            /**
             * Stored as given; no check that it comes before the end value.
             */
            public Builder setOpenHouseStart(long startDate) {
                mOpenHouseShowingBeingBuild.mOpenHouseStart = startDate;
                return this;
            }

            public Builder setOpenHouseEnd(long endDate) {
                mOpenHouseShowingBeingBuild.mOpenHouseEnd = endDate;
                return this;
            }

            public OpenHouseShowing build() {
                return mOpenHouseShowingBeingBuild;
            }
        }

    }
}
