package com.galvedex.android.messaging.modules.zimgallery;

public final class R {
    public static final class string {
        public static int zim_gallery_content_description_favorite = 2132025967;
        public static int zim_gallery_content_description_property_image = 2132025968;
        public static int zim_gallery_content_description_shared_photo = 2132025969;
        public static int zim_gallery_empty_homes_illustration_content_description = 2132025970;
        public static int zim_gallery_empty_homes_subtitle = 2132025971;
        public static int zim_gallery_empty_homes_title = 2132025972;
        public static int zim_gallery_empty_photos_illustration_content_description = 2132025973;
        public static int zim_gallery_empty_photos_subtitle = 2132025974;
        public static int zim_gallery_empty_photos_title = 2132025975;
        public static int zim_gallery_error_load_failed = 2132025976;
        public static int zim_gallery_homes_error = 2132025977;
        public static int zim_gallery_loading = 2132025978;
        public static int zim_gallery_no_more_properties = 2132025979;
        public static int zim_gallery_photo_download_error = 2132025980;
        public static int zim_gallery_photo_viewer_close = 2132025981;
        public static int zim_gallery_photo_viewer_counter = 2132025982;
        public static int zim_gallery_photo_viewer_download = 2132025983;
        public static int zim_gallery_photos_error = 2132025984;
        public static int zim_gallery_property_baths = 2132025985;
        public static int zim_gallery_property_beds = 2132025986;
        public static int zim_gallery_property_default_living_area_units = 2132025987;
        public static int zim_gallery_property_formatted_address = 2132025988;
        public static int zim_gallery_property_price = 2132025989;
        public static int zim_gallery_property_price_unknown = 2132025990;
        public static int zim_gallery_retry = 2132025991;
        public static int zim_gallery_save_error_snackbar_message = 2132025992;
        public static int zim_gallery_save_success_snackbar_message = 2132025993;
        public static int zim_gallery_shared_by = 2132025994;
        public static int zim_gallery_shared_by_on_date = 2132025995;
        public static int zim_gallery_shared_homes_title = 2132025996;
        public static int zim_gallery_shared_on_date = 2132025997;
        public static int zim_gallery_shared_photos_title = 2132025998;
        public static int zim_gallery_view_message = 2132025999;
    }
}
