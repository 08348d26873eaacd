/*
 * Shows a list of homes in a RecyclerView, with each row built as a HomeInfoView card and filled
 * in from a MappableItemContainer. onCreateViewHolder builds the card holders, and
 * onBindViewHolder passes each item to one HomeInfoViewAdapter that all instances share. Each card
 * holder gets this adapter as its CardListener, so card clicks, commute-time clicks and favorite
 * taps go from the card to the adapter and then to the HomesAdapterListener given to the
 * constructor. If that listener is null, the events are dropped.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;

public class HomesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        CardListener {
    /**
     * Receives the card events that the adapter forwards; the adapter checks for null before each
     * call.
     */
    public interface HomesAdapterListener {
        void onCardClicked(MappableItem mapItem);
        void onCommuteTimeClicked();
        void onHomeFavorited(MappableItem home);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        protected HomeInfoView mHomeInfoView;
        protected CardListener mListener;
        protected MappableItem.CardViewType mCardViewType;

        /**
         * The holder keeps the listener and card type it was built with, and sends them with every
         * bind, so rebinding a recycled holder never changes its type or listener.
         */
        public CardViewHolder(HomeInfoView itemView, CardListener listener, MappableItem.CardViewType type) {
            super(itemView);
            mHomeInfoView = itemView;
            mCardViewType = type;
            mListener = listener;
        }

        public void setMappableItem(MappableItem mapItem, FragmentActivity activity, boolean scrolling) {
            // Binding passes a fixed -1 and the caller's scrolling flag into the shared adapter;
            // onBindViewHolder always sends false for scrolling.
            sHomeInfoViewAdapter.getView(mapItem, mHomeInfoView, mListener, activity, -1, mCardViewType, scrolling);
        }
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(Activity activity) {
            super(activity.getLayoutInflater().inflate(R.layout.homeinfocard_content, null));
        }
    }

    private FragmentActivity mActivity;
    private MappableItemContainer mHomes;
    private MappableItem.CardViewType mCardType;
    private HomesAdapterListener mListener;
    /**
     * Static, so every HomesAdapter and every CardViewHolder binds through this one instance.
     */
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    public HomesAdapter(FragmentActivity activity, MappableItem.CardViewType type, HomesAdapterListener listener) {
        mActivity = activity;
        mCardType = type;
        mListener = listener;
        // Starts with an empty container, so getItemCount returns 0 rather than failing if the
        // list is drawn before setHomes is called.
        mHomes = new MappableItemContainer();
    }

    public void setHomes(MappableItemContainer homes) {
        mHomes = homes;
        // A null argument becomes an empty container, so getItemCount and onBindViewHolder never
        // see null.
        if (mHomes == null) {
            // Just in case.
            mHomes = new MappableItemContainer();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This method currently returns the same card type for all items, i.e. homes.
        // The viewType comes from the getItemViewType method.
        if (viewType == 0) {
            HomeInfoView homeInfoView = new HomeInfoView(mActivity, null, mCardType);
            CardViewHolder viewHolder = new CardViewHolder(homeInfoView, this, mCardType);
            return viewHolder;
        } else {
            return new ErrorViewHolder(mActivity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Matches the view type from getItemViewType, so the cast to CardViewHolder holds.
        if (holder.getItemViewType() == 0) {
            ((CardViewHolder) holder).setMappableItem(mHomes.get(position), mActivity, false);
        } else {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For now, always return 0 since all of the views will be a HomeInfoView.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts from the current container, so the count follows the last setHomes call.
        return mHomes.size();
    }

    /**
     * Looks the item up in the container currently set.
     */
    public int indexOf(MappableItem mappableItem) {
        return mHomes.indexOf(mappableItem);
    }

    @Override
    public void onCardClicked(MappableItem item) {
        // Forwarded only when a listener was given; with a null listener the click is ignored.
        if (mListener != null) {
            mListener.onCardClicked(item);
        }
    }

    public void onCommuteTimeClicked() {
        if (mListener != null) {
            mListener.onCommuteTimeClicked();
        }
    }

    @Override
    public void onHomeFavorited(MappableItem home) {
        if (mListener != null) {
            mListener.onHomeFavorited(home);
        }
    }
}
