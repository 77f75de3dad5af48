/*
 * Lists billing addresses in a RecyclerView, with progress and empty rows mixed into the same
 * list. getItemViewType maps each item's class to a row kind, onCreateViewHolder inflates that
 * row, and onBindViewHolder delegates to the holder through StrategyAdapter. Each address row
 * shows the joined address with everything after the street part tinted orange, and hides its
 * divider on the last row. A tap on the row reports "select" and the delete button reports
 * "delete", each with the row position, through SelectionInterface; changing the list is left to
 * the caller.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class BillingAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Refers to the caller's list, not a copy; the constructors replace this empty initial list,
     * and their cast requires an ArrayList.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;

    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int BILLING_ADDRESS_VIEW = 3;

    /**
     * Null when the two-argument constructor is used, in which case taps and delete presses do
     * nothing.
     */
    private SelectionInterface selectionInterface;

    public BillingAddressAdapter(final Context context, List<Object> dataList) {
        this.context = context;
        dataArray = (ArrayList<Object>) dataList;
    }

    public BillingAddressAdapter(final Context context, List<Object> dataList, final SelectionInterface selectionInterface) {
        this.context = context;
        dataArray = (ArrayList<Object>) dataList;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // A ProgressObject is checked first; any item that is neither a progress marker nor a
        // BillingAddressResponseObject gets the empty row.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof BillingAddressModal.BillingAddressResponseObject) {
            return BILLING_ADDRESS_VIEW;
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
            case BILLING_ADDRESS_VIEW:
                // The address row inflates with the stored context; the progress and empty rows
                // use the parent's.
                View viewBillingAddress = LayoutInflater.from(context).inflate(R.layout.billing_address_item_layout, parent, false);
                return new BillingAddressHolder(viewBillingAddress);
            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                return new EmptyHolder(viewEmpty);
            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * Delegates binding to the holder; every holder type created above implements StrategyAdapter.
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

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {

        }

        @Override
        public int getViewTypeIdentifier() {
            return NO_DATA_VIEW;
        }
    }

    /**
     * Billing Address Holder
     */
    protected class BillingAddressHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private SwipeLayout swipeAddress;
        private LinearLayout layoutAddress, btnDelete;
        private TextView txtAddress, divider;

        public BillingAddressHolder(View view) {
            super(view);

            swipeAddress = view.findViewById(R.id.swipe_address);
            layoutAddress = view.findViewById(R.id.layout_address);
            btnDelete = view.findViewById(R.id.btn_delete);
            txtAddress = view.findViewById(R.id.txt_address);
            divider = view.findViewById(R.id.divider);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, final int position) {
            final BillingAddressHolder billingAddressHolder = (BillingAddressHolder) holder;
            // The cast depends on getItemViewType having chosen BILLING_ADDRESS_VIEW for this
            // position.
            final BillingAddressModal.BillingAddressResponseObject billingAddressResponseObject = (BillingAddressModal.BillingAddressResponseObject) dataArray.get(position);
            // Parts are joined with " - ", e.g. "Street 1 - City - Province - Country"; Java
            // string concatenation prints a null part as "null".
            final String address = billingAddressResponseObject.getAddress() + " - " + billingAddressResponseObject.getCity() + " - " + billingAddressResponseObject.getProvince() + " - " + billingAddressResponseObject.getCountry();

            final SpannableString spannableString = new SpannableString(address);
            // indexOf finds the first "- ", which is the separator after the street part unless
            // the street itself contains "- "; because the separator is always appended it never
            // returns -1. In the example, "- City - Province - Country" turns orange and "Street 1
            // " keeps the default colour.
            spannableString.setSpan(new ForegroundColorSpan(Utility.getAttrColor(context, R.attr.colorOrange)), address.indexOf("- "), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            billingAddressHolder.txtAddress.setText(spannableString);

            // Only the last position of the whole list, progress rows included, hides its divider;
            // both branches set visibility because a recycled row may have been last before.
            if ((getItemCount() - 1) == position) {
                billingAddressHolder.divider.setVisibility(View.GONE);
            } else {
                billingAddressHolder.divider.setVisibility(View.VISIBLE);
            }

            // The tag holds the bind-time position, and both listeners read it from layoutAddress,
            // so select and delete report the same position for this row.
            billingAddressHolder.layoutAddress.setTag(position);
            billingAddressHolder.layoutAddress.setOnClickListener(view -> {
                final int itemPos = (int) billingAddressHolder.layoutAddress.getTag();

                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("select").setPosition(itemPos));
                }
            });

            // The delete button only reports the position; the item stays in dataArray until the
            // caller removes it.
            billingAddressHolder.btnDelete.setOnClickListener(view -> {
                final int itemPos = (int) billingAddressHolder.layoutAddress.getTag();

                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("delete").setPosition(itemPos));
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return BILLING_ADDRESS_VIEW;
        }
    }
}
