/*
 * Describes one update to the map markers: which items to add, which to remove, and flags such as
 * centering on results or forcing a redraw. The Builder takes the current items and the items
 * already on the map, and build() diffs them into add and remove containers, so the updater
 * carries only the change. Options set through the chained setters are copied into the final
 * fields at build time.
 */
package com.galvedex.android.maps;

import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;

import java.util.Set;

public final class MappableItemOverlayUpdater {
   public final boolean mForceRedraw;
   /**
    * Unlike most fields, this and mRemoveMappableItemContainer are not final, so the add and
    * remove containers can be replaced after construction.
    */
   public MappableItemContainer mAddMappableItemContainer;
   public final boolean mCenterMapOnResults;
   public final MappableItem mSelectedMappableItem;
   public final boolean mSuppressCurrentMarker;
   public final boolean mSuppressMapDataRefresh;
   public final MappableItemContainer mMappableItemContainer;
   public MappableItemContainer mRemoveMappableItemContainer;

   /**
    * Private, so instances come only from Builder.build().
    */
   private MappableItemOverlayUpdater(MappableItemContainer itemContainer, MappableItemContainer addItemContainer, MappableItemContainer removeItemContainer, boolean centerMapOnResults, boolean suppressCurrentMarker, boolean forceRedraw, MappableItem selectedMappableItem, boolean suppressMapDataRefresh) {
      ReaperInternal.logMethodEntry(-2298816241695722796L);
      mMappableItemContainer = itemContainer;
      mRemoveMappableItemContainer = removeItemContainer;
      mAddMappableItemContainer = addItemContainer;
      mCenterMapOnResults = centerMapOnResults;
      mSuppressCurrentMarker = suppressCurrentMarker;
      mForceRedraw = forceRedraw;
      mSelectedMappableItem = selectedMappableItem;
      mSuppressMapDataRefresh = suppressMapDataRefresh;
   }

   /**
    * The flags start false and the selected item starts null until a chained setter changes them;
    * each setter returns this.
    */
   public static final class Builder {
      public boolean mSuppressCurrentMarker;
      public boolean mForceRedraw;
      public MappableItem mSelectedMappableItem;
      public boolean mSuppressMapDataRefresh;
      public MappableItemContainer mMappableItemContainer;
      public MappableItemContainer mMappedItemContainer;
      public boolean mCenterMapOnResults;

      /**
       * Either container may be null; build() then skips the diff.
       */
      public Builder(@Nullable MappableItemContainer mappableItemContainer, @Nullable MappableItemContainer mappedItemContainer, boolean centerMapOnResults) {
         super();
         ReaperInternal.logMethodEntry(8394582815101239635L);
         mSuppressCurrentMarker = false;
         mForceRedraw = false;
         mSelectedMappableItem = null;
         mSuppressMapDataRefresh = false;
         mMappableItemContainer = mappableItemContainer;
         mMappedItemContainer = mappedItemContainer;
         mCenterMapOnResults = centerMapOnResults;
      }

      public Builder suppressCurrentMarker(boolean suppressCurrentMarker) {
         mSuppressCurrentMarker = suppressCurrentMarker;
         return this;
      }

      public Builder forceRedraw(boolean forceRedraw) {
         mForceRedraw = forceRedraw;
         return this;
      }

      public Builder selectMappableItem(MappableItem selectedMappableItem) {
         mSelectedMappableItem = selectedMappableItem;
         return this;
      }

      public Builder suppressMapDataRefresh(boolean suppressMapDataRefresh) {
         mSuppressMapDataRefresh = suppressMapDataRefresh;
         return this;
      }

      public MappableItemOverlayUpdater build() {
         MappableItemOverlayUpdater overlayUpdater;
         MappableItemContainer removeMarker = new MappableItemContainer();
         MappableItemContainer addMarker = mMappableItemContainer;
         // Without both containers there is nothing to compare: the whole current container, which
         // is null when none was given, becomes the add set, and the remove set is a new empty
         // container.
         if (mMappedItemContainer == null || addMarker == null) {
            overlayUpdater = new MappableItemOverlayUpdater(mMappableItemContainer, addMarker, removeMarker, mCenterMapOnResults, mSuppressCurrentMarker, mForceRedraw, mSelectedMappableItem, mSuppressMapDataRefresh);
         } else {
            // items to add are new but not yet mapped; items to remove are mapped but no longer present
            Set s1 = addMarker.asSet();
            Set s2 = mMappedItemContainer.asSet();
            // addMarker still refers to mMappableItemContainer here, so s1 and s3 come from the
            // current container and s2 and s4 from the mapped one; removeAll changes only s1 and
            // s4.
            Set s3 = mMappableItemContainer.asSet();
            Set s4 = mMappedItemContainer.asSet();
            // Example: current {A, B, C} and mapped {B, C, D} give s1 = {A} to add and s4 = {D} to
            // remove; membership uses the items' equals and hashCode.
            s1.removeAll(s2);
            s4.removeAll(s3);
            addMarker = new MappableItemContainer(s1);
            removeMarker = new MappableItemContainer(s4);
            // The full current container is still passed as the item container, next to the two
            // diff containers.
            return new MappableItemOverlayUpdater(mMappableItemContainer, addMarker, removeMarker, mCenterMapOnResults, mSuppressCurrentMarker, mForceRedraw, mSelectedMappableItem, mSuppressMapDataRefresh);
         }

         return overlayUpdater;
      }
   }
}
