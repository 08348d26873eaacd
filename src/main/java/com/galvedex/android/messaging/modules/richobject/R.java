package com.galvedex.android.messaging.modules.richobject;

public final class R {
    public static final class string {
        public static int property_rich_object_baths = 2132023791;
        public static int property_rich_object_beds = 2132023792;
        public static int property_rich_object_default_living_area_units = 2132023793;
        public static int property_rich_object_formatted_address = 2132023794;
        public static int property_rich_object_formatted_brokerage_info = 2132023795;
        public static int property_rich_object_formatted_home_information = 2132023796;
        public static int property_rich_object_formatted_living_area = 2132023797;
        public static int property_rich_object_mls_id = 2132023798;
        public static int property_rich_object_property_image_content_description = 2132023799;
        public static int property_rich_object_save_error_snackbar_message = 2132023800;
        public static int property_rich_object_save_success_snackbar_action_label = 2132023801;
        public static int property_rich_object_save_success_snackbar_message = 2132023802;
    }
}
