/*
 * Shows a list of delivery options in a RecyclerView, where each entry of the caller's list is a
 * progress marker, a delivery option or an empty-state item. getItemViewType maps each entry's
 * class to a view type, onCreateViewHolder inflates the matching layout into one of the three
 * inner holders, and onBindViewHolder hands binding to that holder through StrategyAdapter. Only
 * delivery rows react to taps: they report the tapped position to the optional SelectionInterface.
 * The tick icon follows the item's own isSelected flag, so it moves only when that flag changes
 * and the row is bound again.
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
import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the delivery row and to read the free-delivery string; the progress and
     * empty rows inflate from the parent's context instead.
     */
    private Context context;
    /**
     * View type ids: getItemViewType returns them, onCreateViewHolder switches on them, and each
     * holder's getViewTypeIdentifier returns its own.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int DELIVERY_VIEW = 3;
    /**
     * Holds the caller's own list object, not a copy, so changes the caller makes to it are seen
     * on the next count or bind.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private SelectionInterface selectionInterface;

    /**
     * Without a SelectionInterface, taps on delivery rows are ignored. The cast needs an ArrayList
     * at run time; any other List type throws ClassCastException.
     */
    public DeliveryAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    /**
     * Accepts a list of any element type; the unchecked cast lets the adapter read its entries as
     * Objects.
     */
    public DeliveryAdapter(Context context, List<?> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    /**
     * Checks go by class: a ProgressObject gives PROGRESS_VIEW, a DeliveryResponseObject gives
     * DELIVERY_VIEW, and anything else, EmptyObject included, gives NO_DATA_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        }
        else if (dataArray.get(position) instanceof DeliveryModal.DeliveryResponseObject) {
            return DELIVERY_VIEW;
        }
        return NO_DATA_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each holder built here implements StrategyAdapter, which the cast in onBindViewHolder
        // relies on.
        switch (viewType) {
            case PROGRESS_VIEW:
                View progressLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                holder = new ProgressHolder(progressLayout);
                break;
            case DELIVERY_VIEW:
                View deliveryLayout = LayoutInflater.from(context).inflate(R.layout.delivery_item_layout, parent, false);
                holder =  new DeliveryHolder(deliveryLayout);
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
     * Binding is left to the holder: the cast to StrategyAdapter lets each holder type fill its
     * own views for the item at this position.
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
     * Row for one delivery option: it shows name, price, arrival estimate and a selected or
     * unselected icon, and turns taps on the card into selection events.
     */
    protected class DeliveryHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private CardView cardDelivery;
        private ImageView imgSelector;
        private TextView txtName, txtPrice;
        private TextView txtArrival;

        /**
         * The view lookups run once per holder, so each rebind only sets values.
         */
        public DeliveryHolder(@NonNull View itemView) {
            super(itemView);

            cardDelivery = itemView.findViewById(R.id.card_delivery);
            imgSelector = itemView.findViewById(R.id.img_selector);
            txtName = itemView.findViewById(R.id.txt_name);
            txtPrice = itemView.findViewById(R.id.txt_price);
            txtArrival = itemView.findViewById(R.id.txt_arrival);
        }

        @Override
        public void executeHolderFunctionality(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeliveryHolder deliveryHolder = (DeliveryHolder) holder;

            DeliveryModal.DeliveryResponseObject deliveryResponseObject = (DeliveryModal.DeliveryResponseObject) dataArray.get(position);
            deliveryHolder.txtName.setText(deliveryResponseObject.getName());
            // Paid options show the symbol joined directly to the price, e.g. symbol "$" and price
            // 4.99 give "$4.99". Free ones show the free_delivery string in place of any price.
            if (!deliveryResponseObject.isFreeDelivery()) {
                deliveryHolder.txtPrice.setText(deliveryResponseObject.getSymbol() + deliveryResponseObject.getPrice());
            }
            else {
                deliveryHolder.txtPrice.setText(Utility.getStringFromRes(context, R.string.free_delivery));
            }
            deliveryHolder.txtArrival.setText(deliveryResponseObject.getEstimatedArrival());
            // Both branches set an icon, so a recycled row never keeps the icon of the item it
            // showed before.
            if (deliveryResponseObject.isSelected()) {
                deliveryHolder.imgSelector.setImageResource(R.drawable.ic_selected);
            }
            else {
                deliveryHolder.imgSelector.setImageResource(R.drawable.ic_unselected);
            }
            // The position is stored on the card at each bind and read back at click time, so a
            // reused card reports the position it was last bound to, not the one from its first
            // bind.
            deliveryHolder.cardDelivery.setTag(position);
            deliveryHolder.cardDelivery.setOnClickListener((view) -> {
                int clickedPosition = (int) deliveryHolder.cardDelivery.getTag();
                // The tap leaves isSelected unchanged here; the receiver gets only the position
                // and the action "selected".
                if (selectionInterface != null) {
                    SelectionObject selectionObject = new SelectionObject()
                            .setAction("selected")
                            .setPosition(clickedPosition);
                    selectionInterface.onSelection(selectionObject);
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return DELIVERY_VIEW;
        }
    }

    /**
     * The progress row has nothing to bind; its layout is shown as inflated.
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
         * Reads the EmptyObject at the position but sets none of the found views, so the empty
         * layout keeps its inflated content.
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
