package com.galvedex.android.showcase.module.toolbar.impl;

/**
 * Toolbar and agent string IDs. They are non-final static ints, resolved at run time through the
 * field rather than inlined.
 */
public final class R$string {
    public static int menu_more_options = 2132021794;
    public static int showcase_agent_ui_agent_avatar_fallback_content_description = 2132024933;
    public static int showcase_agent_ui_profile_description = 2132024934;
    public static int showcase_toolbar_overflow_label = 2132024988;
    public static int showcase_hdp_toolbar_menu_contact_agent = 2132024980;
}
