/*
 * Shows a list of orders in a RecyclerView, where each order row holds its own nested product
 * list. getItemViewType maps each entry of the caller's list to a progress, order or empty view
 * type, onCreateViewHolder inflates the matching layout into an inner holder, and onBindViewHolder
 * lets that holder bind itself through StrategyAdapter. Each order row builds a ProductAdapter
 * over the order's products. A product tap comes back through that adapter's callback and is
 * passed on to the optional SelectionInterface with both the order position and the product
 * position.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.OrderModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the order layout and for the nested list's layout manager and ProductAdapter; the
     * progress and empty rows inflate from the parent's context.
     */
    private Context context;
    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and each holder's
     * getViewTypeIdentifier.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int ORDER_VIEW = 3;
    /**
     * Holds the caller's own list object, not a copy. The constructor casts need an ArrayList at
     * run time and throw ClassCastException for any other List type.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private SelectionInterface selectionInterface;

    /**
     * With no SelectionInterface, product taps inside an order are dropped.
     */
    public OrderAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    public OrderAdapter(Context context, List<?> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    /**
     * ProgressObject gives PROGRESS_VIEW, OrderResponseObject gives ORDER_VIEW, and every other
     * entry falls to NO_DATA_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        }
        else if (dataArray.get(position) instanceof OrderModal.OrderResponseObject) {
            return ORDER_VIEW;
        }
        return NO_DATA_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case PROGRESS_VIEW:
                View progressLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                holder = new ProgressHolder(progressLayout);
                break;
            case ORDER_VIEW:
                View orderLayout = LayoutInflater.from(context).inflate(R.layout.order_item_layout, parent, false);
                holder =  new OrderHolder(orderLayout);
                break;
            case NO_DATA_VIEW:
                View emptyLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                holder =  new EmptyHolder(emptyLayout);
                break;
            default:
                holder =  new EmptyHolder(null);
                break;
        }

        return holder;
    }

    /**
     * Every holder from onCreateViewHolder implements StrategyAdapter, so this cast holds and the
     * holder fills its own views.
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
     * Order row: header texts plus a vertical RecyclerView of the order's products, fed from
     * productList, a list this holder owns and refills on every bind.
     */
    protected class OrderHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private TextView txtOrderId, txtDateTime, txtQuantity, txtTotalPrice;
        private RecyclerView recyclerViewProducts;
        private ProductAdapter productAdapter;
        private ArrayList<Object> productList = new ArrayList<>();

        public OrderHolder(@NonNull View itemView) {
            super(itemView);

            txtOrderId = itemView.findViewById(R.id.txt_order_id);
            txtDateTime = itemView.findViewById(R.id.txt_date_time);
            txtQuantity = itemView.findViewById(R.id.txt_quantity);
            txtTotalPrice = itemView.findViewById(R.id.txt_total_price);
            recyclerViewProducts = itemView.findViewById(R.id.recycler_view_products);
            // The layout manager is set once per holder here, while the adapter is replaced on
            // each bind.
            recyclerViewProducts.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }

        @Override
        public void executeHolderFunctionality(@NonNull RecyclerView.ViewHolder holder, int position) {
            OrderHolder orderHolder = (OrderHolder) holder;
            OrderModal.OrderResponseObject orderResponseObject = (OrderModal.OrderResponseObject) dataArray.get(position);
            orderHolder.txtOrderId.setText(orderResponseObject.getId());
            orderHolder.txtDateTime.setText(orderResponseObject.getDateCreated());
            orderHolder.txtQuantity.setText(orderResponseObject.getQuantity());
            orderHolder.txtTotalPrice.setText(orderResponseObject.getPrice());
            // A recycled holder still holds the products of the order it showed before
            orderHolder.productList.clear();
            // After the clear, the list holds exactly this order's products; an order with no
            // products leaves the nested list empty.
            orderHolder.productList.addAll(orderResponseObject.getProductResponseObject());
            // The order's position is kept as the tag of the id text, so the product callback can
            // tell at tap time which order row it belongs to.
            orderHolder.txtOrderId.setTag(position);
            // A new ProductAdapter is made on each bind over this holder's productList. Its
            // callback supplies only the product's position, and this wraps it with the order's
            // position. For example, if the product adapter reports position 2 inside the order
            // row bound at position 1, the event carries position 1, childPosition 2 and the
            // action "selected".
            orderHolder.productAdapter = new ProductAdapter(context, orderHolder.productList, (selectionObject) -> {
                int clickedPosition = (int) orderHolder.txtOrderId.getTag();
                int childPosition = selectionObject.getPosition();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject()
                            .setPosition(clickedPosition)
                            .setChildPosition(childPosition)
                            .setAction("selected"));
                }
            }, true);
            // Setting the adapter here replaces the one from this holder's previous bind.
            orderHolder.recyclerViewProducts.setAdapter(orderHolder.productAdapter);
        }

        @Override
        public int getViewTypeIdentifier() {
            return ORDER_VIEW;
        }
    }

    /**
     * The progress row has nothing to bind.
     */
    protected class ProgressHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        public ProgressHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void executeHolderFunctionality(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getViewTypeIdentifier() {
            return PROGRESS_VIEW;
        }
    }

    protected class EmptyHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private ImageView imageIcon;
        private TextView txtTitle, txtDescription;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);

            imageIcon = itemView.findViewById(R.id.image_icon);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtDescription = itemView.findViewById(R.id.txt_description);
        }

        /**
         * Reads the EmptyObject at the position but sets none of the views, so the empty layout
         * shows as inflated.
         */
        @Override
        public void executeHolderFunctionality(@NonNull RecyclerView.ViewHolder holder, int position) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            EmptyObject emptyObject = (EmptyObject) dataArray.get(position);
        }

        @Override
        public int getViewTypeIdentifier() {
            return NO_DATA_VIEW;
        }
    }
}
