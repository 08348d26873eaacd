/*
 * Three group categories, including an explicit unknown value.
 */
package com.galvedex.android.data;

public enum GroupType {
    GROUP_TYPE_UNKNOWN,
    BUILDER_COMMUNITY,
    APARTMENT_COMPLEX
}
