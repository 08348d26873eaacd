package com.galvedex.android.tourmanagement.touragreement.impl;

public final class R {

  public static final class string {

    public static int tour_agreement_back = 2132025251;
    public static int tour_agreement_default_buyer_name = 2132025252;
    public static int tour_agreement_document_load_error = 2132025253;
    public static int tour_agreement_document_not_available = 2132025254;
    public static int tour_agreement_document_viewer_title = 2132025255;
    public static int tour_agreement_edit_name_apply = 2132025256;
    public static int tour_agreement_edit_name_description = 2132025257;
    public static int tour_agreement_error_description = 2132025258;
    public static int tour_agreement_error_title = 2132025259;
    public static int tour_agreement_header_title = 2132025260;
    public static int tour_agreement_opening_document = 2132025261;
    public static int tour_agreement_view_agreement = 2132025262;
  }
}
