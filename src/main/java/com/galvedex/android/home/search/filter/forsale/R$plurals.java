/*
 * Holds the two plurals resource IDs for the by-agent and by-owner-and-other tab content
 * descriptions.
 */
package com.galvedex.android.home.search.filter.forsale;

public final class R$plurals {
    public static int tab_by_agent_content_description = 2131886168;
    public static int tab_by_owner_and_other_content_description = 2131886169;
}
