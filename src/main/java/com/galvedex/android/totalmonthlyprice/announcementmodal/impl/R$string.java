package com.galvedex.android.totalmonthlyprice.announcementmodal.impl;

public final class R$string {
    /**
     * Same number as tmp_learn_more in the common and disclaimer classes, so all three refer to
     * one resource.
     */
    public static int tmp_learn_more = 2132025208;
    public static int tmp_total_price = 2132025214;
    public static int tmp_announcement_modal_heading = 2132025202;
    public static int tmp_got_it = 2132025206;
    public static int tmp_announcement_modal_body_1 = 2132025198;
    public static int tmp_announcement_modal_body_nationwide = 2132025200;
    public static int tmp_announcement_modal_fine_print = 2132025201;
    public static int tmp_announcement_modal_body_2 = 2132025199;
    public static int tmp_announcement_modal_heading_nationwide = 2132025203;
    public static int tmp_total_monthly_price = 2132025210;
}
