/*
 * Shows brands as cards with an image and a title in a RecyclerView, alongside progress and empty
 * rows. getItemViewType derives the row kind from each item's class, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder passes control to the holder through StrategyAdapter.
 * A tap on a brand card sends the action "selected" with the card's position to
 * SelectionInterface, if one was given.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Points at the caller's list after construction; the constructors cast it, so callers must
     * pass an ArrayList.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;

    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int BRAND_VIEW = 3;

    /**
     * Only set by the three-argument constructor; without it, taps on brand cards have no effect.
     */
    private SelectionInterface selectionInterface;

    public BrandAdapter(final Context context, List<Object> dataList) {
        this.context = context;
        dataArray = (ArrayList<Object>) dataList;
    }

    public BrandAdapter(final Context context, List<Object> dataList, final SelectionInterface selectionInterface) {
        this.context = context;
        dataArray = (ArrayList<Object>) dataList;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // ProgressObject is tested first; anything that is neither that nor a BrandModelResponse
        // is drawn as the empty row.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof BrandModal.BrandModelResponse) {
            return BRAND_VIEW;
        } else {
            return NO_DATA_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROGRESS_VIEW:
                View viewProgress = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                return new ProgressHolder(viewProgress);
            case BRAND_VIEW:
                // Brand rows inflate with the adapter's context, while progress and empty rows use
                // the parent's.
                View viewBrand = LayoutInflater.from(context).inflate(R.layout.brand_item_layout, parent, false);
                return new BrandHolder(viewBrand);
            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                return new EmptyHolder(viewEmpty);
            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * Every holder here implements StrategyAdapter, so each holder binds itself for the given
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StrategyAdapter) holder).executeHolderFunctionality(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataArray.size();
    }

    /**
     * Progress holder
     */
    protected class ProgressHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        public ProgressHolder(View view) {
            super(view);
        }

        /**
         * The progress row shows its inflated layout as is, so there is nothing to bind.
         */
        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {

        }

        @Override
        public int getViewTypeIdentifier() {
            return PROGRESS_VIEW;
        }
    }

    /**
     * Empty holder
     */
    protected class EmptyHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private ImageView imageIcon;
        private TextView txtTitle, txtDescription;

        public EmptyHolder(View view) {
            super(view);

            imageIcon = view.findViewById(R.id.image_icon);
            txtTitle = view.findViewById(R.id.txt_title);
            txtDescription = view.findViewById(R.id.txt_description);
        }

        /**
         * The empty row is shown as inflated; its looked-up views are not filled on bind.
         */
        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {

        }

        @Override
        public int getViewTypeIdentifier() {
            return NO_DATA_VIEW;
        }
    }

    /**
     * Brand holder
     */
    protected class BrandHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private CardView cardBrand;
        private ImageView imgBrand;
        private TextView txtBrand;

        public BrandHolder(View view) {
            super(view);

            cardBrand = view.findViewById(R.id.card_brand);
            imgBrand = view.findViewById(R.id.img_brand);
            txtBrand = view.findViewById(R.id.txt_brand);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {
            final BrandHolder brandHolder = (BrandHolder) holder;
            // The cast depends on getItemViewType returning BRAND_VIEW only for BrandModelResponse
            // items.
            final BrandModal.BrandModelResponse brandModelResponse = (BrandModal.BrandModelResponse) dataArray.get(position);

            // Glide loads the local image into imgBrand asynchronously; a new load into the same
            // ImageView replaces the earlier request, so a recycled card does not end up showing
            // the previous brand's image.
            GlideApp.with(context).load(brandModelResponse.getLocalImage()).into(brandHolder.imgBrand);
            brandHolder.txtBrand.setText(brandModelResponse.getTitle());

            // The position is tagged at bind time and read back on click, so the listener reports
            // the position this card was last bound to.
            brandHolder.cardBrand.setTag(position);
            brandHolder.cardBrand.setOnClickListener(view -> {
                final int itemPos = (int) brandHolder.cardBrand.getTag();

                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("selected").setPosition(itemPos));
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return BRAND_VIEW;
        }
    }
}
