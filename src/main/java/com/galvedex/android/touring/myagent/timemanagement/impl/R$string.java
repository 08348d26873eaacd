package com.galvedex.android.touring.myagent.timemanagement.impl;

/**
 * Time management string IDs. They are read at run time through the fields.
 */
public final class R$string {
    public static int my_agent_time_management_select_time_optional_text = 2132022266;
    public static int my_agent_time_management_property_image_content_description = 2132022265;
    public static int my_agent_time_management_choose_date_time = 2132022264;
}
