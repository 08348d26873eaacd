/*
 * Supplies CommunityPhotoGalleryStateBuilder objects to Dagger. One factory, created lazily on the
 * first create() call, is shared by all callers, and each get() builds a new gallery builder
 * without any dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class CommunityPhotoGalleryStateBuilder_Factory implements Factory<CommunityPhotoGalleryStateBuilder> {
  public CommunityPhotoGalleryStateBuilder_Factory() {
    ReaperInternal.logMethodEntry(1318676320214556791L);
  }

  /**
   * Delegates to newInstance() so that the provider path and direct calls construct builders the
   * same way.
   */
  @Override
  public CommunityPhotoGalleryStateBuilder get() {
    return newInstance();
  }

  public static CommunityPhotoGalleryStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityPhotoGalleryStateBuilder newInstance() {
    return new CommunityPhotoGalleryStateBuilder();
  }

  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(-609851521849889818L);
    }

    static final CommunityPhotoGalleryStateBuilder_Factory INSTANCE = new CommunityPhotoGalleryStateBuilder_Factory();
  }
}
