/*
 * Holds one static int, the resource ID of a plurals entry used by the common filter code.
 */
package com.galvedex.android.home.search.filter.common.impl;

public final class R$plurals {
    public static int homes_filter_see_results_ungrouped = 2131886124;
}
