/*
 * Holds three string resource IDs for the saved search dialog as mutable ints.
 */
package com.galvedex.android.dialogs.saved.search;

public final class R$string {
    public static int delete_confirm_button = 2132018836;
    public static int delete_search_dialog_title = 2132018842;
    public static int saved_search_no_listing_type_error = 2132024649;
}
