/*
 * Maps the A/B trial layouts and their root view tags to data binding classes. A static table
 * turns a layout resource id into a local code, 1 or 2, and getDataBinder checks the view's tag
 * against the expected string before building the binding. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString turns a bindable-property id into its name. The two
 * inner lookup tables live in holder classes, so each is filled only when first read.
 */
package com.galvedex.android.debug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.databinding.AbTrialLayoutBindingImpl;
import com.galvedex.android.debug.databinding.AbTrialTreatmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module: it binds the A/B test screen's two layouts, and the other bindings come
 * from the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a miss, and getDataBinder
   * treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_ABTRIALLAYOUT = 1;

  private static final int LAYOUT_ABTRIALTREATMENTLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(5430512431546356769L);
    // Capacity 2 matches the two layouts put below.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.debug.R.layout.ab_trial_layout, LAYOUT_ABTRIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.debug.R.layout.ab_trial_treatment_layout, LAYOUT_ABTRIALTREATMENTLAYOUT);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(5430512431546356769L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout of another module returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout without a tag on its view is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABTRIALLAYOUT: {
          // The tag must match exactly: a view tagged "layout/ab_trial_layout_0" gets
          // AbTrialLayoutBindingImpl, and any other tag for this layout throws.
          if ("layout/ab_trial_layout_0".equals(tag)) {
            return new AbTrialLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ab_trial_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ABTRIALTREATMENTLAYOUT: {
          if ("layout/ab_trial_treatment_layout_0".equals(tag)) {
            return new AbTrialTreatmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ab_trial_treatment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null at once. For a known layout, only the first view's tag is
   * checked, and the method still returns null, because neither layout has a multi-view binding
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same value as an unknown tag, so callers need only one miss check.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/ab_trial_layout_0" yields R.layout.ab_trial_layout, while an unlisted
    // tag finds no entry and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 have names, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag-to-layout map is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(8335945450131162126L);
      sKeys = new HashMap<String, Integer>(2);
      sKeys.put("layout/ab_trial_layout_0", com.galvedex.android.debug.R.layout.ab_trial_layout);
      sKeys.put("layout/ab_trial_treatment_layout_0", com.galvedex.android.debug.R.layout.ab_trial_treatment_layout);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(1474126933581799738L);
      // Capacity 11 covers the ids 0 through 10 put below.
      sKeys = new SparseArray<String>(11);
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "isPswdMaxLenReqMet");
      sKeys.put(3, "isPswdMinLenReqMet");
      sKeys.put(4, "listener");
      sKeys.put(5, "mode");
      sKeys.put(6, "pswd");
      sKeys.put(7, "pswdHasLettersAndNumbers");
      sKeys.put(8, "pswdMatchesEmail");
      sKeys.put(9, "pswdStrngth");
      sKeys.put(10, "showPswdStrength");
    }
  }
}
