/*
 * Row label view that uses the v2 bucket layout and adds a sort item, which callers can show or
 * hide and give a click handler.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;

public class HomesListLabelViewV2 extends HomesListLabelView
{
   private TextView mSortItem;

   public HomesListLabelViewV2(Context context)
   {
      super(context);

      mSortItem = (TextView) findViewById(R.id.homes_list_sort_item);
   }

   @Override
   public int getLayoutId()
   {
      return R.layout.homes_list_bucket_label_v2;
   }

   public void setSortItemVisibility(boolean visible) {
      if (visible) {
         mSortItem.setVisibility(VISIBLE);
      } else {
         mSortItem.setVisibility(GONE);
      }
   }

   public void setSortClickListener(View.OnClickListener listener) {
      // A null listener is ignored, so any handler already set on the sort item stays in place.
      if (listener != null) {
         mSortItem.setOnClickListener(listener);
      }
   }
}
