package com.galvedex.mobile.webservices;

/**
 * Holder for the home-info wire enums; the class only nests types and is final, so it is never
 * subclassed.
 */
public final class HomeInfo {

    /**
     * Each constant carries its protobuf number, and that number is what goes on the wire, not the
     * Java ordinal. Renaming or reordering constants keeps encoding intact, but changing a number
     * does not.
     */
    public enum GroupType implements com.google.protobuf.Internal.EnumLite {
        /**
         * Number 0 is listed first, so it is the value an unset or default field reads as.
         */
        GROUP_TYPE_UNKNOWN(0),
        BUILDER_COMMUNITY(1),
        APARTMENT_COMPLEX(2);
        /**
         * <code>GROUP_TYPE_UNKNOWN = 0;</code>
         */
        public static final int GROUP_TYPE_UNKNOWN_VALUE = 0;
        /**
         * Lookup handed to the protobuf runtime through internalGetValueMap. It delegates to
         * forNumber, so it shares its null result for unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<GroupType> internalValueMap = new com.google.protobuf.Internal
                .EnumLiteMap<GroupType>() {
            @Override
            public GroupType findValueByNumber(final int number) {
                return GroupType.forNumber(number);
            }
        };

        /**
         * <code>BUILDER_COMMUNITY = 1;</code>
         */
        public static final int BUILDER_COMMUNITY_VALUE = 1;
        /**
         * <code>APARTMENT_COMPLEX = 2;</code>
         */
        public static final int APARTMENT_COMPLEX_VALUE = 2;
        /**
         * Fixed number from the constructor. It equals the ordinal here only because the numbers
         * run 0, 1, 2 in declaration order.
         */
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static GroupType valueOf(final int value) {
            // Kept as an alias only; it behaves exactly like forNumber, including the null result.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to a constant. Numbers with no case, such as 3 or -1, yield null
         * rather than throwing, so callers must check for null, for example when a newer schema
         * sends a value this code lacks.
         */
        public static GroupType forNumber(final int value) {
            switch (value) {
            case 0:
                return GROUP_TYPE_UNKNOWN;
            case 1:
                return BUILDER_COMMUNITY;
            case 2:
                return APARTMENT_COMPLEX;
            default:
                return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<GroupType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A new constant needs a matching *_VALUE field and a case in forNumber, or forNumber
         * returns null for its number.
         */
        GroupType(final int value) {
            this.value = value;
        }
    }

    public enum HomeType implements com.google.protobuf.Internal.EnumLite {
        HOME_TYPE_UNKNOWN(0),
        SINGLE_FAMILY(1),
        MULTI_FAMILY(2),
        CONDO(3),
        MANUFACTURED(4),
        LOT(5),
        TOWNHOUSE(6),
        APARTMENT(7);
        /**
         * <code>HOME_TYPE_UNKNOWN = 0;</code>
         */
        public static final int HOME_TYPE_UNKNOWN_VALUE = 0;
        /**
         * <code>SINGLE_FAMILY = 1;</code>
         */
        public static final int SINGLE_FAMILY_VALUE = 1;
        /**
         * <code>MULTI_FAMILY = 2;</code>
         */
        public static final int MULTI_FAMILY_VALUE = 2;
        /**
         * <code>CONDO = 3;</code>
         */
        public static final int CONDO_VALUE = 3;
        /**
         * <code>MANUFACTURED = 4;</code>
         */
        public static final int MANUFACTURED_VALUE = 4;
        /**
         * <code>LOT = 5;</code>
         */
        public static final int LOT_VALUE = 5;
        /**
         * <code>TOWNHOUSE = 6;</code>
         */
        public static final int TOWNHOUSE_VALUE = 6;
        /**
         * <code>APARTMENT = 7;</code>
         */
        public static final int APARTMENT_VALUE = 7;
        private static final com.google.protobuf.Internal.EnumLiteMap<HomeType> internalValueMap =
                new com.google.protobuf.Internal
                        .EnumLiteMap<HomeType>() {
            @Override
            public HomeType findValueByNumber(final int number) {
                return HomeType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static HomeType valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * Same contract as GroupType.forNumber: 0 to 7 map to constants, and any other number
         * gives null.
         */
        public static HomeType forNumber(final int value) {
            switch (value) {
            case 0:
                return HOME_TYPE_UNKNOWN;
            case 1:
                return SINGLE_FAMILY;
            case 2:
                return MULTI_FAMILY;
            case 3:
                return CONDO;
            case 4:
                return MANUFACTURED;
            case 5:
                return LOT;
            case 6:
                return TOWNHOUSE;
            case 7:
                return APARTMENT;
            default:
                return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HomeType> internalGetValueMap() {
            return internalValueMap;
        }

        HomeType(final int value) {
            this.value = value;
        }
    }

    public enum HomeStatus implements
            com.google.protobuf.Internal.EnumLite {
        STATUS_UNKNOWN(0),
        PENDING(1),
        RECENTLY_SOLD(2),
        FOR_SALE(3),
        FOR_RENT(4),
        MMM(5),
        SOLD(6),
        OTHER(7),
        FORECLOSED(8),
        PRE_FORECLOSURE(9);
        /**
         * <code>STATUS_UNKNOWN = 0;</code>
         */
        public static final int STATUS_UNKNOWN_VALUE = 0;
        /**
         * <code>PENDING = 1;</code>
         */
        public static final int PENDING_VALUE = 1;
        /**
         * <code>RECENTLY_SOLD = 2;</code>
         */
        public static final int RECENTLY_SOLD_VALUE = 2;
        /**
         * <code>FOR_SALE = 3;</code>
         */
        public static final int FOR_SALE_VALUE = 3;
        /**
         * <code>FOR_RENT = 4;</code>
         */
        public static final int FOR_RENT_VALUE = 4;
        /**
         * <code>MMM = 5;</code>
         */
        public static final int MMM_VALUE = 5;
        /**
         * <code>SOLD = 6;</code>
         */
        public static final int SOLD_VALUE = 6;
        /**
         * <code>OTHER = 7;</code>
         */
        public static final int OTHER_VALUE = 7;
        /**
         * <code>FORECLOSED = 8;</code>
         */
        public static final int FORECLOSED_VALUE = 8;
        /**
         * <code>PRE_FORECLOSURE = 9;</code>
         */
        public static final int PRE_FORECLOSURE_VALUE = 9;
        private static final com.google.protobuf.Internal.EnumLiteMap<HomeStatus> internalValueMap =
                new com.google.protobuf.Internal
                        .EnumLiteMap<HomeStatus>() {
            @Override
            public HomeStatus findValueByNumber(final int number) {
                return HomeStatus.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static HomeStatus valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * 0 to 9 map to constants, and any other number gives null. The cases must stay in step
         * with the constructor arguments and the *_VALUE fields.
         */
        public static HomeStatus forNumber(final int value) {
            switch (value) {
            case 0:
                return STATUS_UNKNOWN;
            case 1:
                return PENDING;
            case 2:
                return RECENTLY_SOLD;
            case 3:
                return FOR_SALE;
            case 4:
                return FOR_RENT;
            case 5:
                return MMM;
            case 6:
                return SOLD;
            case 7:
                return OTHER;
            case 8:
                return FORECLOSED;
            case 9:
                return PRE_FORECLOSURE;
            default:
                return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HomeStatus> internalGetValueMap() {
            return internalValueMap;
        }

        HomeStatus(int value) {
            this.value = value;
        }
    }
}
