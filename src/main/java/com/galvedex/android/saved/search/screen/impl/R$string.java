/*
 * Static int ids for the saved-search screen's strings: the edit menu title, the default text, the
 * back navigation description, the list and map labels and the list instructions.
 */
package com.galvedex.android.saved.search.screen.impl;

public final class R$string {
    public static int menu_edit_title = 2132021788;
    public static int saved_search_deffault_string = 2132024647;
    public static int saved_search_header_back_navigation_content_description = 2132024648;
    public static int savedsearch_list = 2132024660;
    public static int savedsearch_map = 2132024661;
    public static int savedsearches_list_instructions_text = 2132024666;
    public static int savedsearches_list_instructions_title = 2132024667;
}
