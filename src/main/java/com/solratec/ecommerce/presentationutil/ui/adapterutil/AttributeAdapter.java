/*
 * Binds a list of product attribute values into a RecyclerView, drawing each value as a colour
 * swatch or as a text chip, with progress and empty rows in the same list. getItemViewType picks a
 * row kind from the item's class and, for attribute details, from the type string.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands binding to the
 * holder's own executeHolderFunctionality through StrategyAdapter. The adapter reads the caller's
 * list directly. A tap on a swatch or chip only reports "selected" with the row position through
 * SelectionInterface, leaving the isSelected state to the caller.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class AttributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a reference to the caller's list, not a copy; every constructor replaces this empty
     * initial list, so whatever the caller adds or removes is what getItemCount and binding see.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;

    /**
     * View type codes returned by getItemViewType and handed back by RecyclerView to
     * onCreateViewHolder; each holder's getViewTypeIdentifier returns the same code.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int COLOR_ATTRIBUTE_VIEW = 3;
    private static final int TEXT_ATTRIBUTE_VIEW = 4;

    private SelectionInterface selectionInterface;
    /**
     * Chooses how attribute details are drawn by a case-insensitive match against "color" or
     * "text"; only the four-argument constructor assigns it.
     */
    private String type;

    public AttributeAdapter(final Context context, List<Object> dataList) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        dataArray = (ArrayList<Object>) dataList;
    }

    public AttributeAdapter(final Context context, List<Object> dataList, final SelectionInterface selectionInterface) {
        this.context = context;
        dataArray = (ArrayList<Object>) dataList;
        this.selectionInterface = selectionInterface;
    }

    /**
     * The only constructor that sets type; it accepts a list of any element type and views it as a
     * list of Object.
     */
    public AttributeAdapter(final Context context, final String type, List<?> dataList, final SelectionInterface selectionInterface) {
        this.context = context;
        this.type = type;
        dataArray = (ArrayList<Object>) dataList;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: a ProgressObject is matched first; an attribute detail becomes a swatch
        // for "color" (so "COLOR" also matches) or a chip for "text"; any other item, or a type
        // that matches neither, gets the empty row.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof ProductModal.ProductAttributeDetail && type.equalsIgnoreCase("color")) {
            return COLOR_ATTRIBUTE_VIEW;
        } else if (dataArray.get(position) instanceof ProductModal.ProductAttributeDetail && type.equalsIgnoreCase("text")) {
            return TEXT_ATTRIBUTE_VIEW;
        } else {
            return NO_DATA_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROGRESS_VIEW:
                // Progress and empty rows inflate with the parent's context, while attribute rows
                // use the adapter's stored context.
                View viewProgress = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                return new ProgressHolder(viewProgress);
            case COLOR_ATTRIBUTE_VIEW:
                View viewColorAttribute = LayoutInflater.from(context).inflate(R.layout.color_attribute_item_layout, parent, false);
                return new ColorAttributeHolder(viewColorAttribute);
            case TEXT_ATTRIBUTE_VIEW:
                View viewTextAttribute = LayoutInflater.from(context).inflate(R.layout.text_attribute_item_layout, parent, false);
                return new TextAttributeHolder(viewTextAttribute);
            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                return new EmptyHolder(viewEmpty);
            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * Every holder created above implements StrategyAdapter, so binding is delegated to the
     * holder, which receives itself and the position.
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
         * The progress row shows its inflated layout unchanged, so there is nothing to bind.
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
         * The empty row is shown as inflated; the views looked up in the constructor are not
         * filled here.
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
     * Color Picker holder
     */
    protected class ColorAttributeHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private LinearLayout layoutAttr;
        private ImageView imageSelection;

        public ColorAttributeHolder(View view) {
            super(view);

            layoutAttr = view.findViewById(R.id.layout_attr);
            imageSelection = view.findViewById(R.id.image_selection);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {
            final ColorAttributeHolder colorAttributeHolder = (ColorAttributeHolder) holder;
            // The cast depends on getItemViewType having returned COLOR_ATTRIBUTE_VIEW only for
            // ProductAttributeDetail items at this position.
            final ProductModal.ProductAttributeDetail productAttributeDetail = (ProductModal.ProductAttributeDetail) dataArray.get(position);

            // The attribute name is parsed as a colour, so it must be a string Color.parseColor
            // accepts, such as "#FF0000"; the SRC_ATOP filter tints the row's background drawable
            // with it.
            colorAttributeHolder.layoutAttr.getBackground().setColorFilter(Color.parseColor(productAttributeDetail.getName()), PorterDuff.Mode.SRC_ATOP);

            // Both branches set visibility because holders are recycled; setting only VISIBLE
            // would leave the check mark on a reused row whose new item is unselected.
            if (productAttributeDetail.isSelected()) {
                colorAttributeHolder.imageSelection.setVisibility(View.VISIBLE);
            } else {
                colorAttributeHolder.imageSelection.setVisibility(View.GONE);
            }

            // The position is stored on the view and read back on click, so the reported position
            // is the one from the most recent bind of this holder.
            colorAttributeHolder.layoutAttr.setTag(position);
            colorAttributeHolder.layoutAttr.setOnClickListener(view -> {
                final int itemPos = (int) colorAttributeHolder.layoutAttr.getTag();

                if (selectionInterface != null) {
                    // The adapter never changes isSelected itself, so the highlight only moves
                    // when the caller updates its items and the rows are bound again; with no
                    // SelectionInterface the tap is ignored.
                    selectionInterface.onSelection(new SelectionObject().setAction("selected").setPosition(itemPos));
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return COLOR_ATTRIBUTE_VIEW;
        }
    }

    /**
     * Text Attribute Holder
     */
    protected class TextAttributeHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private LinearLayout layoutAttr;
        private TextView txtAttribute;

        public TextAttributeHolder(View view) {
            super(view);

            layoutAttr = view.findViewById(R.id.layout_attribute);
            txtAttribute = view.findViewById(R.id.txt_attribute);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {
            final TextAttributeHolder textAttributeHolder = (TextAttributeHolder) holder;
            final ProductModal.ProductAttributeDetail productAttributeDetail = (ProductModal.ProductAttributeDetail) dataArray.get(position);

            // Here the name is shown as text, whereas colour rows parse the same field as a
            // colour.
            textAttributeHolder.txtAttribute.setText(productAttributeDetail.getName());

            // Background and text colour are both reset in each branch so a recycled chip never
            // keeps the previous item's look; the colours come from theme attributes via
            // Utility.getAttrColor.
            if (productAttributeDetail.isSelected()) {
                textAttributeHolder.layoutAttr.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_attribute_selected));
                textAttributeHolder.txtAttribute.setTextColor(Utility.getAttrColor(context, R.attr.colorWhite));
            } else {
                textAttributeHolder.layoutAttr.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_attribute_unselected));
                textAttributeHolder.txtAttribute.setTextColor(Utility.getAttrColor(context, R.attr.colorLightGrey));
            }

            // Same tag-and-read-back pattern as the colour holder; a tap reports "selected" with
            // this position.
            textAttributeHolder.layoutAttr.setTag(position);
            textAttributeHolder.layoutAttr.setOnClickListener(view -> {
                final int itemPos = (int) textAttributeHolder.layoutAttr.getTag();

                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("selected").setPosition(itemPos));
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return TEXT_ATTRIBUTE_VIEW;
        }
    }
}
