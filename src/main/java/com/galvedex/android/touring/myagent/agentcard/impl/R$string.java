package com.galvedex.android.touring.myagent.agentcard.impl;

public final class R$string {
    public static int my_agent_removal_bottom_sheet_title = 2132022263;
    public static int my_agent_info_bottom_sheet_remove_agent_button = 2132022235;
    public static int my_agent_info_bottom_sheet_title = 2132022237;
    public static int my_agent_info_bottom_sheet_see_profile_button = 2132022236;
    public static int my_agent_card_tag_text = 2132022233;
    public static int my_agent_removal_bottom_sheet_body = 2132022260;
    /**
     * The removal sheet has two buttons, remove and continue, and each has its own ID.
     */
    public static int my_agent_removal_bottom_sheet_remove_button = 2132022262;
    public static int my_agent_info_bottom_sheet_body = 2132022234;
    public static int my_agent_removal_bottom_sheet_continue_button = 2132022261;
}
