package com.galvedex.android.util;

/**
 * Registers the AndroidSaveInPhotoGallery trial with two treatments, CONTROL_OFF first, then
 * SAVE_IN_PHOTO_GALLERY.
 */
class ABTestInfo_AndroidSaveInPhotoGallery extends ABTestInfo
{
    public ABTestInfo_AndroidSaveInPhotoGallery()
    {
        super(ABTestManager.ABTestTrial.AndroidSaveInPhotoGallery,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.SAVE_IN_PHOTO_GALLERY
              });
    }
}
