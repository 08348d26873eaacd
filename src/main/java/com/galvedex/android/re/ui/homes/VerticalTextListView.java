/*
 * Frame view that inflates the vertical text list layout and lets callers set its heading text and
 * its label text.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvedex.android.re.ui.R;

public class VerticalTextListView extends FrameLayout
{
   private TextView mHeading;
   private TextView mLabelTextView;

   public VerticalTextListView(Context context) {
      super(context);
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      // With attachToRoot set to true, the layout is added as a child of this frame, so both text
      // views can be found by id on the next lines.
      DataBindingUtil.inflate(layoutInflater, R.layout.vertical_text_listview, this, true);
      mHeading = (TextView)findViewById(R.id.homes_list_heading);
      mLabelTextView = (TextView)findViewById(R.id.homes_list_start_end_text);
   }

   public void setLabelText(String labelText) {
      mLabelTextView.setText(labelText);
   }

   public void setHomesListHeadingText(String headerText) {
      mHeading.setText(headerText);
   }
}
