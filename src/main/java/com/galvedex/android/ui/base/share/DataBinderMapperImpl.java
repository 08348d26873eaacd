/*
 * Connects the share module's two data-binding layouts to their binding classes. getDataBinder
 * turns a global layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching binding. getLayoutId and convertBrIdToString
 * answer the reverse lookups from the two holder tables. collectDependencies lists the mappers of
 * other modules, so lookups this one cannot answer can be handled there.
 */
package com.galvedex.android.ui.base.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.share.databinding.ResolveInfoViewBindingImpl;
import com.galvedex.android.ui.base.share.databinding.ShareSheetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_RESOLVEINFOVIEW = 1;

  private static final int LAYOUT_SHARESHEETLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(4992583078517925596L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resolve_info_view, LAYOUT_RESOLVEINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_sheet_layout, LAYOUT_SHARESHEETLAYOUT);
      }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(4992583078517925596L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.share_sheet_layout maps to 2 and reaches the share sheet case, while a
    // layout id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RESOLVEINFOVIEW: {
          // The tag must equal this exact text. Any other tag throws, so a mismatched view is not
          // bound.
          if ("layout/resolve_info_view_0".equals(tag)) {
            return new ResolveInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resolve_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESHEETLAYOUT: {
          if ("layout/share_sheet_layout_0".equals(tag)) {
            return new ShareSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_sheet_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload returns null in every case. For a known layout it first throws if views[0] has
    // no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag text. An unknown tag yields 0, the same
    // result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, because SparseArray.get gives null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block runs on first access to sKeys, so the table is filled lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      ReaperInternal.logMethodEntry(-21931499398578421L);
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      ReaperInternal.logMethodEntry(-3509306211500547834L);
      sKeys.put("layout/resolve_info_view_0", com.galvedex.android.ui.base.share.R.layout.resolve_info_view);
      sKeys.put("layout/share_sheet_layout_0", com.galvedex.android.ui.base.share.R.layout.share_sheet_layout);
    }
  }
}
