/*
 * Feeds a container of mappable items to a RecyclerView as home info cards. setHomes swaps the
 * container and triggers a full rebind; each bind fetches the item at its position and hands it to
 * one static HomeInfoViewAdapter, which fills the card. Card holders get this adapter as their
 * CardListener, and it relays clicks, favorites and attendance-zone taps to the optional
 * HomesAdapterListener, dropping them when that listener is null.
 */
package com.galvedex.android.ui.base.homeslistscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;

public class BaseMappableItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardListener {

    private MappableItemContainer mHomes;
    /**
     * Static, so a single instance serves every adapter and every CardViewHolder, which can reach
     * it from its static nested class.
     */
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();
    private MappableItem.CardViewType mCardType;
    private HomesAdapterListener mListener;
    private FragmentActivity mActivity;

    public BaseMappableItemAdapter(FragmentActivity activity, MappableItem.CardViewType cardType, HomesAdapterListener listener) {
        mCardType = cardType;
        mListener = listener;
        // start with an empty container
        this.mHomes = new MappableItemContainer();
        mActivity = activity;
    }

    public void setHomes(MappableItemContainer homes) {
        this.mHomes = homes;
        // Avoid null pointers.
        if(this.mHomes == null){
            this.mHomes = new MappableItemContainer();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The card view is built with the activity, so its context is the FragmentActivity
            // that setMappableItem later casts back from itemView.
            HomeInfoView view = new HomeInfoView(mActivity, null, mCardType);
            return new CardViewHolder(view, this, mCardType);
        } else {
            return new ErrorViewHolder(parent.getContext());
        }
    }
    @Override
    public int getItemViewType(int position){
        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            CardViewHolder cardItemHolder = (CardViewHolder) holder;
            // Position maps directly to the container index, and cards are always bound in the
            // non-loading state.
            MappableItem home = mHomes.get(position);
            cardItemHolder.setMappableItem(home, false);
        } else {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return mHomes.size();
    }

    public int indexOf(MappableItem item) {
        return mHomes.indexOf(item);
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {

        public ErrorViewHolder(Context context) {
            // Inflated with no parent, so the layout parameters declared on the layout's root are
            // not applied.
            super(LayoutInflater.from(context).inflate(R.layout.homeinfocard_content, null));
        }
    }

    @Override
    public void onCardClicked(MappableItem item) {
        // Callbacks arrive here from card holders and are forwarded only while a listener is set.
        if (mListener != null) {
            mListener.onCardClicked(item);
        }
    }

    @Override
    public void onHomeFavorited(MappableItem item) {
        if (mListener != null) {
            mListener.onHomeFavorited(item);
        }
    }

    @Override
    public void onAttendanceZoneButtonClicked(int viewId) {
        if(mListener!=null)
            mListener.onAttendanceZoneButtonClicked(viewId);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        protected HomeInfoView mHomeInfoView;
        protected CardListener mListener;
        protected MappableItem.CardViewType mCardViewType;

        public CardViewHolder(HomeInfoView hinfoView, CardListener listener, MappableItem.CardViewType cardViewType) {
            super(hinfoView);
            mHomeInfoView = hinfoView;
            mCardViewType = cardViewType;
            mListener = listener;
        }

        public void setMappableItem(MappableItem item, boolean loading) {
            // The -1 and the holder's card type are passed through unchanged; the cast relies on
            // the view having been created with a FragmentActivity.
            sHomeInfoViewAdapter.getView(item, mHomeInfoView, mListener, (FragmentActivity) itemView.getContext(), -1, mCardViewType, loading);
        }
    }

    public interface HomesAdapterListener {
        void onCardClicked(MappableItem item);

        void onHomeFavorited(MappableItem item);

        void onAttendanceZoneButtonClicked(int viewId);
    }

}
