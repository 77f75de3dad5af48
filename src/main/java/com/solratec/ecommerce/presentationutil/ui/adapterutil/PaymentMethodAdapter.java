/*
 * Shows a list of payment methods in a RecyclerView, where each entry of the caller's list is a
 * progress marker, a payment method or an empty-state item. getItemViewType picks a view type from
 * each entry's class, onCreateViewHolder inflates the matching layout into an inner holder, and
 * onBindViewHolder lets that holder bind itself through StrategyAdapter. Payment method rows show
 * a name and a selected or unselected icon taken from the item's isSelected flag. They report taps
 * by position to the optional SelectionInterface, and the icon changes only after the flag changes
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
import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the payment method row; the progress and empty rows use the parent's
     * context.
     */
    private Context context;
    /**
     * View type ids returned by getItemViewType, switched on in onCreateViewHolder and returned
     * again by each holder's getViewTypeIdentifier.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int PAYMENT_METHOD_VIEW = 3;
    /**
     * Holds the caller's own list object, not a copy. The constructor casts need an ArrayList at
     * run time; other List types throw ClassCastException.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private SelectionInterface selectionInterface;

    /**
     * Without a SelectionInterface, taps on payment rows do nothing.
     */
    public PaymentMethodAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    public PaymentMethodAdapter(Context context, List<?> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    /**
     * ProgressObject maps to PROGRESS_VIEW, PaymentMethodResponseObject to PAYMENT_METHOD_VIEW,
     * and any other entry to NO_DATA_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        }
        else if (dataArray.get(position) instanceof PaymentMethodModal.PaymentMethodResponseObject) {
            return PAYMENT_METHOD_VIEW;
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
            case PAYMENT_METHOD_VIEW:
                View paymentMethodLayout = LayoutInflater.from(context).inflate(R.layout.payment_method_item_layout, parent, false);
                holder =  new PaymentMethodHolder(paymentMethodLayout);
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
     * All holders created above implement StrategyAdapter, so the cast holds and binding is left
     * to the holder.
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
     * Row for one payment method: a name, a selection icon, and a card whose tap becomes a
     * selection event.
     */
    protected class PaymentMethodHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private CardView cardPaymentMethod;
        private TextView txtName;
        private ImageView imgSelector;

        public PaymentMethodHolder(@NonNull View itemView) {
            super(itemView);

            cardPaymentMethod = itemView.findViewById(R.id.card_payment_method);
            imgSelector = itemView.findViewById(R.id.img_selector);
            txtName = itemView.findViewById(R.id.txt_name);
        }

        @Override
        public void executeHolderFunctionality(@NonNull RecyclerView.ViewHolder holder, int position) {
            PaymentMethodHolder paymentMethodHolder = (PaymentMethodHolder) holder;

            PaymentMethodModal.PaymentMethodResponseObject paymentMethodResponseObject = (PaymentMethodModal.PaymentMethodResponseObject) dataArray.get(position);
            paymentMethodHolder.txtName.setText(paymentMethodResponseObject.getName());
            // Both branches set an icon, so a recycled row never keeps the previous item's icon.
            if (paymentMethodResponseObject.isSelected()) {
                paymentMethodHolder.imgSelector.setImageResource(R.drawable.ic_selected);
            }
            else {
                paymentMethodHolder.imgSelector.setImageResource(R.drawable.ic_unselected);
            }
            // The position goes on the card's tag at each bind and is read at click time, so a
            // reused card reports the item it was last bound to.
            paymentMethodHolder.cardPaymentMethod.setTag(position);
            paymentMethodHolder.cardPaymentMethod.setOnClickListener((view) -> {
                int clickedPosition = (int) paymentMethodHolder.cardPaymentMethod.getTag();
                // The listener leaves isSelected alone; the receiver gets the position and the
                // action "selected" and decides what changes.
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
            return PAYMENT_METHOD_VIEW;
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
