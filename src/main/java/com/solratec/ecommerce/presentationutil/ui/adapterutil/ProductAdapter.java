/*
 * Shows a product list in a RecyclerView, picking one of four row layouts per item: a progress
 * row, a product card, a compact order row, or an empty-state row. getItemViewType maps each
 * object in the shared list to a type code, onCreateViewHolder inflates the matching layout into a
 * holder, and onBindViewHolder hands binding to that holder through StrategyAdapter. Every holder
 * is an inner class, so it reads the adapter's list, context and selection callback directly.
 * Product and order rows report taps back as a SelectionObject carrying the row position.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder; each
     * holder reports its own code back through getViewTypeIdentifier.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int PRODUCT_VIEW = 3;
    private static final int PRODUCT_ORDER_VIEW = 4;
    private Context context;
    /**
     * The caller's own list object, not a copy, so changes the caller makes to it are what the
     * adapter shows once it is notified; the initial empty list is always replaced by a
     * constructor.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    /**
     * May stay null when the two-argument constructor is used; the click listeners check for null
     * before calling it.
     */
    private SelectionInterface selectionInterface;
    /**
     * Chooses between the two product layouts: false gives the full product card, true gives the
     * order row with quantity.
     */
    private boolean orderScreen = false;

    /**
     * The list must really be an ArrayList, because it is cast to one rather than copied.
     */
    public ProductAdapter(Context context, List<Object> holderObjectList) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
    }

    public ProductAdapter(Context context, List<Object> holderObjectList, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
        this.selectionInterface = selectionInterface;
    }

    /**
     * The only constructor that can set orderScreen, so it is the one to use for order screens.
     */
    public ProductAdapter(Context context, List<Object> holderObjectList, SelectionInterface selectionInterface, boolean orderScreen) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
        this.selectionInterface = selectionInterface;
        this.orderScreen = orderScreen;
    }

    /**
     * Checks run in order: ProgressObject first, then a ProductResponseObject is split by
     * orderScreen, and every other object, EmptyObject included, falls through to NO_DATA_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if ((dataArray.get(position) instanceof ProductModal.ProductResponseObject) && orderScreen == false) {
            return PRODUCT_VIEW;
        } else if ((dataArray.get(position) instanceof ProductModal.ProductResponseObject) && orderScreen) {
            return PRODUCT_ORDER_VIEW;
        }
        return NO_DATA_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Progress and empty rows inflate with the parent's context, while both product layouts
        // use the context given to the constructor.
        switch (viewType) {
            case PROGRESS_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                return new ProgressHolder(view);
            }
            case PRODUCT_VIEW: {
                View view = LayoutInflater.from(context).inflate(R.layout.product_item_layout, parent, false);
                return new ProductHolder(view);
            }
            case PRODUCT_ORDER_VIEW: {
                View view = LayoutInflater.from(context).inflate(R.layout.product_order_item_layout, parent, false);
                return new ProductOrderHolder(view);
            }
            case NO_DATA_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                return new EmptyHolder(view);
            }
            // getItemViewType only ever returns the four codes above, so this branch is not
            // reached through it.
            default:
                return new EmptyHolder(null);
        }

    }

    /**
     * Every holder built in onCreateViewHolder implements StrategyAdapter; the holder passes
     * itself in, so each implementation casts it back to its own type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((StrategyAdapter) holder).executeHolderFunctionality(holder, position);
    }

    /**
     * One row per list entry, progress and empty markers included.
     */
    @Override
    public int getItemCount() {
        return dataArray.size();
    }


    /**
     * Row for an EmptyObject; binding only reads the item and its views, so the row shows whatever
     * the empty layout defines.
     */
    protected class EmptyHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private ImageView imageIcon;
        private TextView txtTitle;
        private TextView txtDescription;

        public EmptyHolder(View itemView) {
            super(itemView);
            imageIcon = itemView.findViewById(R.id.image_icon);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtDescription = itemView.findViewById(R.id.txt_description);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            EmptyHolder viewHolder = (EmptyHolder) holder;
            EmptyObject emptyObject = (EmptyObject) dataArray.get(position);

        }

        @Override
        public int getViewTypeIdentifier() {
            return NO_DATA_VIEW;
        }
    }

    /**
     * Spinner row for a ProgressObject; it has no data to bind.
     */
    protected class ProgressHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        public ProgressHolder(@NonNull View itemView) {
            super(itemView);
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
     * Full product card with image, name, price, optional discount, star rating and review count.
     */
    protected class ProductHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private CardView cardProduct;
        private ImageView imageProduct;
        private TextView txtProduct;
        private TextView txtPrice;
        private TextView txtDiscountedPrice;
        private TextView txtDiscount;
        private AppCompatRatingBar rating;
        private TextView avgRating;
        private TextView txtTotalRatingCount;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            cardProduct = itemView.findViewById(R.id.card_product);
            imageProduct = itemView.findViewById(R.id.image_product);
            txtProduct = itemView.findViewById(R.id.txt_product);
            txtPrice = itemView.findViewById(R.id.txt_price);
            txtDiscountedPrice = itemView.findViewById(R.id.txt_discounted_price);
            txtDiscount = itemView.findViewById(R.id.txt_discount);
            rating = itemView.findViewById(R.id.rating);
            avgRating = itemView.findViewById(R.id.avg_rating);
            txtTotalRatingCount = itemView.findViewById(R.id.txt_total_rating_count);
        }

        /**
         * The price and discount strings must parse as floats, and so must the rating string
         * further down, or parsing throws before the row is finished.
         */
        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            ProductHolder viewHolder = (ProductHolder) holder;
            ProductModal.ProductResponseObject productResponseObject = (ProductModal.ProductResponseObject) dataArray.get(position);


            float discount = Float.parseFloat(productResponseObject.getDiscount());
            float price = Float.parseFloat(productResponseObject.getPrice());

            GlideApp.with(context).load(productResponseObject.getLocalImage()).into(viewHolder.imageProduct);
            viewHolder.txtProduct.setText(productResponseObject.getName());

            // Discount is a percentage of the price; for example price "200" and discount "10"
            // give discountMoney 20, so txtPrice later shows the currency followed by 180.0.
            if (discount > 0) {
                float discountMoney = (price * discount) / 100;
                price = price - discountMoney;
                // This view gets the original, unreduced price string, while txtPrice below gets
                // the reduced price.
                viewHolder.txtDiscountedPrice.setText(productResponseObject.getCurrency() + productResponseObject.getPrice());
                viewHolder.txtDiscountedPrice.setVisibility(View.VISIBLE);
                viewHolder.txtDiscount.setText("-" + productResponseObject.getDiscount() + "%");
                viewHolder.txtDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtDiscountedPrice.setVisibility(View.GONE);
                viewHolder.txtDiscount.setVisibility(View.GONE);
            }
            // Float concatenation always prints at least one decimal, so a price of 180 shows as
            // 180.0.
            viewHolder.txtPrice.setText(productResponseObject.getCurrency() + price);
            viewHolder.rating.setRating(Float.parseFloat(productResponseObject.getRating()));
            viewHolder.avgRating.setText(productResponseObject.getAvgRating());
            viewHolder.txtTotalRatingCount.setText("(" + productResponseObject.getReviewsCount() + ")");
            // The position is stored on the card at bind time, so a tap reports the position this
            // holder was last bound to.
            viewHolder.cardProduct.setTag(position);
            viewHolder.cardProduct.setOnClickListener(view -> {
                int selectionPosition = (int) viewHolder.cardProduct.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject()
                            .setAction("selected")
                            .setPosition(selectionPosition));
                }
            });

        }

        @Override
        public int getViewTypeIdentifier() {
            return PRODUCT_VIEW;
        }
    }

    /**
     * Compact order row with image, name, unreduced price and quantity; it shows no discount or
     * rating.
     */
    protected class ProductOrderHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private LinearLayout layoutProduct;
        private ImageView imageItem;
        private TextView txtName;
        private TextView txtPrice;
        private TextView txtQuantiy;

        public ProductOrderHolder(@NonNull View itemView) {
            super(itemView);
            layoutProduct = itemView.findViewById(R.id.layout_product);
            imageItem = itemView.findViewById(R.id.image_item);
            txtName = itemView.findViewById(R.id.txt_name);
            txtPrice = itemView.findViewById(R.id.txt_price);
            txtQuantiy = itemView.findViewById(R.id.txt_quantiy);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            ProductOrderHolder viewHolder = (ProductOrderHolder) holder;
            ProductModal.ProductResponseObject productResponseObject = (ProductModal.ProductResponseObject) dataArray.get(position);

            GlideApp.with(context).load(productResponseObject.getLocalImage()).into(viewHolder.imageItem);
            viewHolder.txtName.setText(productResponseObject.getName());
            viewHolder.txtPrice.setText(productResponseObject.getCurrency() + productResponseObject.getPrice());
            // Quantity is shown as "X " followed by the item's quantity, for example "X 2".
            viewHolder.txtQuantiy.setText("X " + productResponseObject.getQuantity());
            // Same tap reporting as the product card: the position stored at bind time is read
            // back when the row is tapped.
            viewHolder.layoutProduct.setTag(position);
            viewHolder.layoutProduct.setOnClickListener(view -> {
                int selectionPosition = (int) viewHolder.layoutProduct.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject()
                            .setAction("selected")
                            .setPosition(selectionPosition));
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return PRODUCT_ORDER_VIEW;
        }
    }
}
