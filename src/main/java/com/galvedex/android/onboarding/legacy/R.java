package com.galvedex.android.onboarding.legacy;

public final class R {
    public static final class dimen {
        public static int filter_floating_price_text_size = 0x7f0701ba;
        public static int filter_price_extra_invalidation_padding = 0x7f0701bb;
        public static int onboarding_beds_desc_margin_bottom = 0x7f0706c7;
        public static int onboarding_beds_filter_margin_bottom = 0x7f0706c8;
        public static int onboarding_beds_title_margin_bottom = 0x7f0706c9;
        public static int onboarding_listingtype_description_margin_bottom = 0x7f0706ca;
        public static int onboarding_listingtype_intro_margin_bottom = 0x7f0706cb;
        public static int onboarding_listingtype_title_margin_bottom = 0x7f0706cc;
        public static int onboarding_listingtype_toggle_button_margin_bottom = 0x7f0706cd;
        public static int onboarding_location_current_location_icon_width = 0x7f0706ce;
        public static int onboarding_location_current_location_text_padding = 0x7f0706cf;
        public static int onboarding_location_title_margin_bottom = 0x7f0706d0;
        public static int onboarding_margin_side = 0x7f0706d1;
        public static int onboarding_next_button_height = 0x7f0706d2;
        public static int onboarding_price_filter_margin_side = 0x7f0706d3;
        public static int onboarding_price_filter_max_height = 0x7f0706d4;
        public static int onboarding_price_filter_padding_bottom = 0x7f0706d5;
        public static int onboarding_price_filter_padding_top = 0x7f0706d6;
        public static int onboarding_price_location_view_margin_top = 0x7f0706d7;
        public static int onboarding_price_title_margin_bottom = 0x7f0706d8;
        public static int onboarding_skip_button_margin_bottom = 0x7f0706d9;
        public static int onboarding_title_margin_top = 0x7f0706da;
        public static int onboarding_top_space_height = 0x7f0706db;
    }

    public static final class drawable {
        public static int current_location = 0x7f0800ee;
        public static int ic_onboarding_push_notification_saved_house = 0x7f0804c9;
        public static int ic_onboarding_push_notification_saved_logo = 0x7f0804ca;
        public static int ic_price_bubble = 0x7f0804de;
        public static int ic_z_logo_white = 0x7f080501;
        public static int listingtype_onboarding_bg = 0x7f080539;
        public static int onboarding_back_icon = 0x7f0805ba;
        public static int onboarding_beds_filter_border = 0x7f0805bb;
        public static int onboarding_beds_filter_item_bg = 0x7f0805bc;
        public static int onboarding_beds_filter_text_color = 0x7f0805bd;
        public static int onboarding_location_search_bg = 0x7f0805c0;
        public static int onboarding_price_filter_bubble = 0x7f0805c2;
        public static int onboarding_price_range_bg = 0x7f0805c3;
        public static int onboarding_price_range_thumb = 0x7f0805c4;
        public static int price_filter_range_bg = 0x7f0805ee;
        public static int range_bar_progress_drawable = 0x7f0805fa;
        public static int tint_setter_ic_price_bubble = 0x7f08063c;
        public static int zsg_icon_search = 0x7f0806b1;
    }

    public static final class string {
        public static int home_filter_or_less = 0x7f140a61;
        public static int home_filter_or_more = 0x7f140a62;
        public static int home_filter_price = 0x7f140a65;
        public static int home_filter_price_text = 0x7f140a66;
        public static int home_filter_range = 0x7f140a67;
        public static int home_filter_rent = 0x7f140a68;
        public static int master_any = 0x7f1410a6;
        public static int notification_home_content_description = 0x7f14159f;
        public static int notification_icon_content_description = 0x7f1415a0;
        public static int onboarding_back_button_content_description = 0x7f141641;
        public static int onboarding_beds_desc = 0x7f141647;
        public static int onboarding_beds_title = 0x7f141648;
        public static int onboarding_buying_btn_text = 0x7f141649;
        public static int onboarding_content_description_zillow = 0x7f14164b;
        public static int onboarding_done = 0x7f14164d;
        public static int onboarding_listingtype_desc = 0x7f141655;
        public static int onboarding_listingtype_hdr = 0x7f141656;
        public static int onboarding_listingtype_hdr_with_name = 0x7f141657;
        public static int onboarding_listingtype_intro = 0x7f141658;
        public static int onboarding_location_desc = 0x7f141659;
        public static int onboarding_location_hdr = 0x7f14165a;
        public static int onboarding_location_not_available = 0x7f14165b;
        public static int onboarding_location_search_hint = 0x7f14165c;
        public static int onboarding_login_description = 0x7f14165d;
        public static int onboarding_login_title = 0x7f14165e;
        public static int onboarding_next = 0x7f14165f;
        public static int onboarding_page_skip_btn_text = 0x7f141660;
        public static int onboarding_pages_count = 0x7f141661;
        public static int onboarding_price_desc = 0x7f141662;
        public static int onboarding_price_loc_text = 0x7f141663;
        public static int onboarding_push_opt_in_body = 0x7f141677;
        public static int onboarding_push_opt_in_button = 0x7f141678;
        public static int onboarding_push_opt_in_cancel_button = 0x7f141679;
        public static int onboarding_push_opt_in_search_body = 0x7f14167a;
        public static int onboarding_push_opt_in_search_title = 0x7f14167b;
        public static int onboarding_push_opt_in_title = 0x7f14167c;
        public static int onboarding_renting_btn_text = 0x7f141684;
        public static int onboarding_selling_btn_text = 0x7f14168a;
        public static int onboarding_use_current_location = 0x7f141692;
        public static int onboarding_whatever_btn_text = 0x7f141693;
        public static int push_opt_in_card_title = 0x7f141a29;
        public static int push_opt_in_search_card_now = 0x7f141a3d;
        public static int push_opt_in_search_card_title = 0x7f141a3e;
    }
}
