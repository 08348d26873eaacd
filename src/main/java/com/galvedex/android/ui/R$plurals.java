/*
 * Maps plural resource names to IDs for getQuantityString; every ID shares the 0x7f12 prefix.
 */
package com.galvedex.android.ui;

public final class R$plurals {
    public static int categorized_searches_header_gleam=0x7f120013;
    public static int homeformat_beds_short_suffix_fmt=0x7f120029;
    public static int master_saved_search_empty_body=0x7f12003b;
}
