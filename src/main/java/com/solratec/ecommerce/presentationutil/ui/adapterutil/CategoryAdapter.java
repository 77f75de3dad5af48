/*
 * Shows category tiles in a RecyclerView from one shared list that may also hold progress and
 * empty-state entries. getItemViewType classifies each entry by its class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder delegates binding to the holder through
 * StrategyAdapter. Tapping a category card sends a SelectionObject with action "selected" and the
 * card's position to the optional SelectionInterface.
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
import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type ids. Each holder's getViewTypeIdentifier returns the id it was created for, and
     * the values must differ so recycled holders are reused only within one kind.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int CATEGORY_VIEW = 3;
    /**
     * The caller's list is kept by reference. Edits made there show up once the adapter is
     * notified.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;
    private SelectionInterface selectionInterface;

    /**
     * The cast requires an ArrayList. Without a SelectionInterface, tapping a tile has no effect.
     */
    public CategoryAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    public CategoryAdapter(Context context, List<Object> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // Progress entries and CategoryResponseObject entries get their own rows. Every other
        // entry gets the empty row, whose binder then casts it to EmptyObject.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof CategoryModal.CategoryResponseObject) {
            return CATEGORY_VIEW;
        } else {
            return NO_DATA_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {

            case PROGRESS_VIEW:
                // Passing the parent with attachToRoot false lets the layout's root size
                // parameters resolve while RecyclerView does the attaching.
                View viewProgress = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item_layout, viewGroup, false);
                return new ProgressHolder(viewProgress);

            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item_layout, viewGroup, false);
                return new EmptyHolder(viewEmpty);

            case CATEGORY_VIEW:
                View viewCategory = LayoutInflater.from(context).inflate(R.layout.category_item_layout, viewGroup, false);
                return new CategoryHolder(viewCategory);

            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * Each holder type here implements StrategyAdapter, so binding is dispatched to whichever
     * holder kind onCreateViewHolder built.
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
     * Empty-state row. Its icon and text views are looked up, but bind does not set them.
     */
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
            // Any entry that is neither a ProgressObject nor a CategoryResponseObject must be an
            // EmptyObject, or this cast throws ClassCastException. Its fields are not copied into
            // the views.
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
         * Progress rows show their inflated layout unchanged.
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
     * Tile for one category, built from the category layout.
     */
    protected class CategoryHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private CardView cardCategory;
        private ImageView imgCategory;
        private TextView txtCategory;

        public CategoryHolder(@NonNull View view) {
            super(view);
            this.cardCategory = view.findViewById(R.id.card_category);
            this.imgCategory = view.findViewById(R.id.img_category);
            this.txtCategory = view.findViewById(R.id.txt_category);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            final CategoryHolder holderCategory = (CategoryHolder) holder;
            final CategoryModal.CategoryResponseObject category = (CategoryModal.CategoryResponseObject) dataArray.get(position);

            // Category tiles load only the entry's local image, with no remote-URL branch, and
            // each bind replaces the previous tile's picture.
            GlideApp.with(context).load(category.getLocalImage()).into(holderCategory.imgCategory);
            holderCategory.txtCategory.setText(category.getTitle());


            // The position is kept on the card so the tap handler reports the position from the
            // latest bind.
            holderCategory.cardCategory.setTag(position);
            holderCategory.cardCategory.setOnClickListener(v -> {
                final int pos = (int) holderCategory.cardCategory.getTag();
                // The null check lets the adapter work without a listener, as the two-argument
                // constructor leaves it.
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("selected").setPosition(pos));
                }
            });
        }

        /**
         * Matches CATEGORY_VIEW, the type this holder was created for.
         */
        @Override
        public int getViewTypeIdentifier() {
            return CATEGORY_VIEW;
        }
    }
}
