package com.galvedex.android.util;

/**
 * Registers the AndroidNativeOwnerView trial with four treatments, CONTROL first, then
 * NATIVE_HEADER_NATIVE_UPSELL, NATIVE_HEADER_WEBVIEW_UPSELL and ALL_WEBVIEW.
 */
class ABTestInfo_AndroidNativeOwnerView extends ABTestInfo
{
    public ABTestInfo_AndroidNativeOwnerView()
    {
        super(ABTestManager.ABTestTrial.AndroidNativeOwnerView,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL,
                      ABTestManager.ABTestTreatment.NATIVE_HEADER_NATIVE_UPSELL,
                      ABTestManager.ABTestTreatment.NATIVE_HEADER_WEBVIEW_UPSELL,
                      ABTestManager.ABTestTreatment.ALL_WEBVIEW
              });
    }
}
