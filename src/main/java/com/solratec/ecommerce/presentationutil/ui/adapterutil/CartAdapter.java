/*
 * Shows a shopping cart in a RecyclerView, turning each entry of one shared list into a progress
 * row, an empty-state row or a cart product row. getItemViewType picks the row kind from the
 * entry's class. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * binding to the holder through StrategyAdapter. Product rows show image, name, price and
 * quantity. Taps on their add, minus and delete controls become SelectionObject events that carry
 * an action and the row position and go to the optional SelectionInterface.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type ids that onCreateViewHolder switches on. The three values must stay distinct,
     * because RecyclerView reuses a holder only for rows of the same type.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int CART_PRODUCT_VIEW = 3;
    /**
     * Holds the caller's list itself, not a copy. To change the shown rows, edit that list and
     * then notify this adapter.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;
    private SelectionInterface selectionInterface;

    /**
     * The list must be an ArrayList at runtime because of the cast. No SelectionInterface is set
     * by this constructor, so button taps on product rows are ignored.
     */
    public CartAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    public CartAdapter(Context context, List<?> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's class decides the row. A ProgressObject gives the progress row and a
        // ProductResponseObject gives the product row. Any other object, and also null (instanceof
        // is false), falls back to the empty row.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof ProductModal.ProductResponseObject) {
            return CART_PRODUCT_VIEW;
        } else {
            return NO_DATA_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {

            case PROGRESS_VIEW:
                // attachToRoot is false because RecyclerView attaches the row view itself. The
                // parent is still passed so the layout's root size parameters are resolved against
                // it.
                View viewProgress = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item_layout, viewGroup, false);
                return new ProgressHolder(viewProgress);

            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item_layout, viewGroup, false);
                return new EmptyHolder(viewEmpty);

            case CART_PRODUCT_VIEW:
                View viewCartProduct = LayoutInflater.from(context).inflate(R.layout.cart_product_item_layout, viewGroup, false);
                return new CartProductHolder(viewCartProduct);

            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * Every holder built in onCreateViewHolder implements StrategyAdapter, so this cast holds and
     * each row kind binds itself from the entry at this position.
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

        /**
         * Empty rows in this adapter keep the inflated layout as is and read nothing from the
         * list.
         */
        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {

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

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getViewTypeIdentifier() {
            return PROGRESS_VIEW;
        }
    }

    /**
     * Row for one cart product. Its child views are looked up once here and reused on every rebind
     * of the recycled holder.
     */
    protected class CartProductHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private CardView cardItem;
        private ImageView imageItem, btnMinus, btnAdd;
        private LinearLayout btnDelete;
        private TextView txtName, txtAttr, txtPrice, editQuantity;

        public CartProductHolder(@NonNull View view) {
            super(view);
            this.cardItem = view.findViewById(R.id.card_item);
            this.imageItem = view.findViewById(R.id.image_item);
            this.txtName = view.findViewById(R.id.txt_name);
            this.txtAttr = view.findViewById(R.id.txt_attr);
            this.txtPrice = view.findViewById(R.id.txt_price);
            this.btnMinus = view.findViewById(R.id.btn_minus);
            this.editQuantity = view.findViewById(R.id.edit_quantity);
            this.btnAdd = view.findViewById(R.id.btn_add);
            this.btnDelete = view.findViewById(R.id.btn_delete);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            final CartProductHolder cartProductHolder = (CartProductHolder) holder;
            // The cast holds because getItemViewType gave this position the product type only for
            // a ProductResponseObject.
            ProductModal.ProductResponseObject productResponseObject = (ProductModal.ProductResponseObject) dataArray.get(position);

            // When Utility.isEmptyString reports the remote image string as non-empty, that image
            // is loaded. Otherwise the entry's local image is loaded into the same view, which
            // also replaces the picture left from the holder's previous product.
            if (!Utility.isEmptyString(productResponseObject.getImage())) {
                GlideApp.with(context).load(productResponseObject.getImage()).into(cartProductHolder.imageItem);
            }else{
                GlideApp.with(context).load(productResponseObject.getLocalImage()).into(cartProductHolder.imageItem);
            }

            cartProductHolder.txtName.setText(productResponseObject.getName());
            // Currency and price are joined with no separator, so the currency text sits directly
            // before the price.
            cartProductHolder.txtPrice.setText(productResponseObject.getCurrency() + productResponseObject.getPrice());
            cartProductHolder.editQuantity.setText(productResponseObject.getQuantity());


            // The bound position is stored on the card, and all three button listeners read it
            // back at tap time instead of capturing the position parameter.
            cartProductHolder.cardItem.setTag(position);


            // Listeners are set again on every bind and replace those from the holder's previous
            // product. When no SelectionInterface was given, the tap does nothing.
            cartProductHolder.btnAdd.setOnClickListener(v -> {
                final int pos = (int) cartProductHolder.cardItem.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("add").setPosition(pos));
                }

            });

            // Same pattern as add. The receiver tells the three buttons apart only by the action
            // string.
            cartProductHolder.btnMinus.setOnClickListener(v -> {
                final int pos = (int) cartProductHolder.cardItem.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("minus").setPosition(pos));
                }
            });

            // Delete only reports the action and position. This adapter does not remove the entry
            // from dataArray itself.
            cartProductHolder.btnDelete.setOnClickListener(v -> {
                final int pos = (int) cartProductHolder.cardItem.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("delete").setPosition(pos));
                }
            });
        }

        /**
         * Matches the CART_PRODUCT_VIEW id that onCreateViewHolder used to build this holder.
         */
        @Override
        public int getViewTypeIdentifier() {
            return CART_PRODUCT_VIEW;
        }
    }


}
