/*
 * Links views inflated from this module's ten data-binding layouts to their binding classes. A
 * static table maps each layout resource id to a local code from 1 to 10. getDataBinder looks up
 * that code, checks the view's tag against the one exact string expected for that layout, and
 * builds the matching binding. getLayoutId maps a tag string back to its layout id, and
 * convertBrIdToString turns a binding id into its name. collectDependencies returns mappers from
 * other modules, for layouts this class does not know.
 */
package com.galvedex.android.ui.base.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.legacy.databinding.ActivityTitleImageBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.ActivityTitleTextBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.CenteredToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.ColoredCenteredToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.HomeinfocardContentBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.MediastreamChipLayoutBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarV2BindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.WebviewBindingImpl;
import com.galvedex.android.ui.base.legacy.databinding.WebviewWithToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(7466928181960480619L);
  }

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0 is left
   * to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYTITLEIMAGE = 1;

  private static final int LAYOUT_ACTIVITYTITLETEXT = 2;

  private static final int LAYOUT_CENTEREDTOOLBARASACTIONBAR = 3;

  private static final int LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR = 4;

  private static final int LAYOUT_HOMEINFOCARDCONTENT = 5;

  private static final int LAYOUT_MEDIASTREAMCHIPLAYOUT = 6;

  private static final int LAYOUT_TOOLBARASACTIONBAR = 7;

  private static final int LAYOUT_TOOLBARASACTIONBARV2 = 8;

  private static final int LAYOUT_WEBVIEW = 9;

  private static final int LAYOUT_WEBVIEWWITHTOOLBAR = 10;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ codes above. It is sized for the ten entries
   * and filled once, when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(7466928181960480619L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_image, LAYOUT_ACTIVITYTITLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_text, LAYOUT_ACTIVITYTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centered_toolbar_as_actionbar, LAYOUT_CENTEREDTOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colored_centered_toolbar_as_actionbar, LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeinfocard_content, LAYOUT_HOMEINFOCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mediastream_chip_layout, LAYOUT_MEDIASTREAMCHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar, LAYOUT_TOOLBARASACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar_v2, LAYOUT_TOOLBARASACTIONBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview, LAYOUT_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_with_toolbar, LAYOUT_WEBVIEWWITHTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole branch and ends in null, which leaves the
    // layout for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts must carry a tag. If it has none, that is treated as an
      // error and a RuntimeException is thrown, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYTITLEIMAGE: {
          // The match is exact. A view of activity_title_image tagged
          // layout/activity_title_image_0 gets an ActivityTitleImageBindingImpl, and any other
          // tag, even a near match, throws with the received tag in the message. The same pattern
          // holds for each case below.
          if("layout/activity_title_image_0".equals(tag)) {
            return new ActivityTitleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_image is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTITLETEXT: {
          if("layout/activity_title_text_0".equals(tag)) {
            return new ActivityTitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_text is invalid. Received: " + tag);
        }
        case LAYOUT_CENTEREDTOOLBARASACTIONBAR: {
          if("layout/centered_toolbar_as_actionbar_0".equals(tag)) {
            return new CenteredToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centered_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR: {
          if("layout/colored_centered_toolbar_as_actionbar_0".equals(tag)) {
            return new ColoredCenteredToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colored_centered_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEINFOCARDCONTENT: {
          if("layout/homeinfocard_content_0".equals(tag)) {
            return new HomeinfocardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeinfocard_content is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTREAMCHIPLAYOUT: {
          if("layout/mediastream_chip_layout_0".equals(tag)) {
            return new MediastreamChipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mediastream_chip_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARASACTIONBAR: {
          if("layout/toolbar_as_actionbar_0".equals(tag)) {
            return new ToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARASACTIONBARV2: {
          if("layout/toolbar_as_actionbar_v2_0".equals(tag)) {
            return new ToolbarAsActionbarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar_v2 is invalid. Received: " + tag);
        }
        case LAYOUT_WEBVIEW: {
          if("layout/webview_0".equals(tag)) {
            return new WebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
        }
        case LAYOUT_WEBVIEWWITHTOOLBAR: {
          if("layout/webview_with_toolbar_0".equals(tag)) {
            return new WebviewWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_with_toolbar is invalid. Received: " + tag);
        }
        // The table holds only codes 1 to 10, all handled above, so this branch falls through to
        // null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] is never read
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. A missing tag still throws, but
    // with a tag present the method returns null, because no layout here has a case for several
    // root views.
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
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking tmpVal before unboxing avoids a NullPointerException for unknown tags. For example,
    // the tag layout/webview_0 returns R.layout.webview, and an unlisted tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. With the table below, 0 gives _all,
    // 1 gives mode, and 2 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. Each call creates new mapper instances and a new
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes delay building the lookup tables until the first call that reads them,
   * instead of building them when this class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(-8335428179962631670L);
      sKeys = new SparseArray<String>(2);
      sKeys.put(0, "_all");
      sKeys.put(1, "mode");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string expected in getDataBinder to its layout id. When a layout is added,
     * this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch cases must all change together, or
     * lookups will disagree.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(-8378008502619690190L);
      sKeys = new HashMap<String, Integer>(10);
      sKeys.put("layout/activity_title_image_0", R.layout.activity_title_image);
      sKeys.put("layout/activity_title_text_0", R.layout.activity_title_text);
      sKeys.put("layout/centered_toolbar_as_actionbar_0", R.layout.centered_toolbar_as_actionbar);
      sKeys.put("layout/colored_centered_toolbar_as_actionbar_0", R.layout.colored_centered_toolbar_as_actionbar);
      sKeys.put("layout/homeinfocard_content_0", R.layout.homeinfocard_content);
      sKeys.put("layout/mediastream_chip_layout_0", R.layout.mediastream_chip_layout);
      sKeys.put("layout/toolbar_as_actionbar_0", R.layout.toolbar_as_actionbar);
      sKeys.put("layout/toolbar_as_actionbar_v2_0", R.layout.toolbar_as_actionbar_v2);
      sKeys.put("layout/webview_0", R.layout.webview);
      sKeys.put("layout/webview_with_toolbar_0", R.layout.webview_with_toolbar);
    }
  }
}
