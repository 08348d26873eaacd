package com.galvedex.android.onboarding.bedrooms.step;

public final class R {

    public static final class string {
        public static int onboarding_bedrooms_header = 0x7f141645;
        public static int onboarding_bedrooms_header_image_content_description = 0x7f141646;
    }
}
