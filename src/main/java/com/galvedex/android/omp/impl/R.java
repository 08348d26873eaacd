package com.galvedex.android.omp.impl;

public final class R {

    public static final class dimen {
        public static int omp_divider_width = 0x7f0706be;
        public static int omp_double_bar_chart_bubble_rounded_corner = 0x7f0706bf;
        public static int omp_double_bar_chart_bubble_triangle_height = 0x7f0706c0;
        public static int omp_double_bar_chart_bubble_triangle_width = 0x7f0706c1;
        public static int omp_double_bar_chart_bubble_width = 0x7f0706c2;
        public static int omp_double_bar_chart_divided_bottom_height = 0x7f0706c3;
        public static int omp_double_bar_chart_divided_top_height = 0x7f0706c4;
        public static int omp_double_bar_chart_width = 0x7f0706c5;
        public static int omp_max_width = 0x7f0706c6;
    }

    public static final class string {
        public static int omp_double_bar_chart_content_amount_example = 0x7f141636;
        public static int omp_double_bar_chart_content_option = 0x7f141637;
        public static int omp_double_bar_chart_content_other_option = 0x7f141638;
        public static int omp_double_bar_chart_content_tag_amount_format = 0x7f141639;
        public static int omp_double_bar_chart_other_tooltip_content = 0x7f14163a;
        public static int omp_resources_author = 0x7f14163b;
        public static int omp_resources_cta_text = 0x7f14163c;
        public static int omp_resources_error_cta_text = 0x7f14163d;
        public static int omp_resources_error_title = 0x7f14163e;
        public static int omp_resources_image_desc = 0x7f14163f;
        public static int omp_resources_logo_desc = 0x7f141640;
    }
}
