/*
 * Shows deal banners in a RecyclerView from one shared list that may also hold progress and
 * empty-state entries. getItemViewType assigns each entry a row type by class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes binding to the holder through
 * StrategyAdapter. A deal row shows a remote or local image, and tapping it reports only the row
 * position to the optional SelectionInterface.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.DealModal;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class DealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type ids for the three row kinds. Each holder's getViewTypeIdentifier returns the
     * matching value.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int DEAL_ITEM_VIEW = 3;
    /**
     * The caller's list is stored by reference. Changes to it appear after the adapter is
     * notified.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;
    private SelectionInterface selectionInterface;

    /**
     * Requires an ArrayList at runtime. No selection listener is set, so deal taps are ignored.
     */
    public DealAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    public DealAdapter(Context context, List<Object> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // A ProgressObject maps to the progress row and a DealResponseObject to the deal row.
        // Everything else maps to the empty row, which casts its entry to EmptyObject.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof DealModal.DealResponseObject) {
            return DEAL_ITEM_VIEW;
        }else {
            return NO_DATA_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {

            case PROGRESS_VIEW:
                // attachToRoot is false so RecyclerView stays in charge of attaching the row,
                // while the parent still shapes the layout's root parameters.
                View viewProgress = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item_layout, viewGroup, false);
                return new ProgressHolder(viewProgress);

            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item_layout, viewGroup, false);
                return new EmptyHolder(viewEmpty);

            case DEAL_ITEM_VIEW:
                View viewDealItem = LayoutInflater.from(context).inflate(R.layout.deal_item_layout, viewGroup, false);
                return new DealHolder(viewDealItem);

            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * Works because every holder here implements StrategyAdapter and binds from dataArray at the
     * given position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StrategyAdapter) holder).executeHolderFunctionality(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataArray.size();
    }

    protected class EmptyHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private ImageView imageIcon;
        private TextView txtTitle, txtDescription;

        public EmptyHolder(@NonNull View view) {
            super(view);
            this.imageIcon = view.findViewById(R.id.image_icon);
            this.txtTitle = view.findViewById(R.id.txt_title);
            this.txtDescription = view.findViewById(R.id.txt_description);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            // Entries that reach the empty row must be EmptyObject instances, or this cast throws.
            // Nothing from them is bound to the views.
            final EmptyHolder emptyHolder = (EmptyHolder) holder;
            final EmptyObject emptyObject = (EmptyObject) dataArray.get(position);

        }

        @Override
        public int getViewTypeIdentifier() {
            return NO_DATA_VIEW;
        }
    }

    protected class ProgressHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        public ProgressHolder(@NonNull View view) {
            super(view);
        }

        /**
         * The progress row keeps its inflated layout and binds nothing.
         */
        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getViewTypeIdentifier() {
            return PROGRESS_VIEW;
        }
    }


    /**
     * Row for one deal: a clickable layout around a single image.
     */
    protected class DealHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private LinearLayout layoutDeal;
        private ImageView imgDeal;

        public DealHolder(@NonNull View view) {
            super(view);
            this.layoutDeal = view.findViewById(R.id.layout_deal);
            this.imgDeal = view.findViewById(R.id.img_deal);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            final DealHolder holderDeal = (DealHolder) holder;
            final DealModal.DealResponseObject dealResponseObject = (DealModal.DealResponseObject) dataArray.get(position);

            // A non-empty image URL, as judged by Utility.isEmptyString, is loaded first.
            // Otherwise the local image is loaded, and either way the recycled view's previous
            // picture is replaced.
            if (!Utility.isEmptyString(dealResponseObject.getImageUrl())){
                GlideApp.with(context).load(dealResponseObject.getImageUrl()).into(holderDeal.imgDeal);
            }else{
                GlideApp.with(context).load(dealResponseObject.getImageLocal()).into(holderDeal.imgDeal);
            }

            // The position is stored on the layout and read back when tapped, so the event carries
            // the position from the latest bind.
            holderDeal.layoutDeal.setTag(position);
            holderDeal.layoutDeal.setOnClickListener(v -> {
                final int pos = (int) holderDeal.layoutDeal.getTag();
                if (selectionInterface != null) {
                    // No action string is set, unlike the other adapters' rows, so the receiver
                    // identifies the deal by position alone.
                    selectionInterface.onSelection(new SelectionObject().setPosition(pos));
                }
            });
        }

        /**
         * Matches DEAL_ITEM_VIEW, the type onCreateViewHolder used for this holder.
         */
        @Override
        public int getViewTypeIdentifier() {
            return DEAL_ITEM_VIEW;
        }
    }
}
