package com.galvedex.android.zhl.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_avoid_mistakes_error = 2131231121;
        public static int ic_preapproval_educational_histogram = 2131231963;
        public static int ic_preapproval_educational_offer_insights = 2131231964;
        public static int ic_preapproval_educational_property_card = 2131231965;
        public static int ic_zhl_error = 2131232008;
        public static int ic_zhl_logo = 2131232009;
    }

    public static final class string {
        private string() {
        }

        public static int preapproval_educational_nmls = 2132023500;
        public static int preapproval_educational_page_offer_insights_description = 2132023501;
        public static int preapproval_educational_page_offer_insights_image_description = 2132023502;
        public static int preapproval_educational_page_updated_description = 2132023503;
        public static int preapproval_educational_page_updated_image_description = 2132023504;
        public static int preapproval_educational_page_zhl_description = 2132023505;
        public static int preapproval_educational_page_zhl_image_description = 2132023506;
        public static int preapproval_educational_pager_page_indicator = 2132023507;
        public static int preapproval_educational_title = 2132023508;
        public static int preapproval_educational_zhl_logo_description = 2132023509;
        public static int zhl_body = 2132025940;
        public static int zhl_contextual_image_description = 2132025942;
        public static int zhl_cta_text = 2132025943;
        public static int zhl_header = 2132025944;
    }
}
