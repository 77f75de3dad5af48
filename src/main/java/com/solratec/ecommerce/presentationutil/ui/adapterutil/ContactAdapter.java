/*
 * Lists saved contacts in a RecyclerView from one shared list that may also contain progress and
 * empty-state entries. getItemViewType maps each entry's class to a row type, onCreateViewHolder
 * inflates that layout, and onBindViewHolder lets the holder bind itself through StrategyAdapter.
 * A contact row shows the name with the phone in a highlighted colour and hides its divider on the
 * last row. Taps on the row or its delete control send "select" or "delete" with the position to
 * the optional SelectionInterface.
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

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row-type ids. They must stay distinct because RecyclerView pools holders by this value.
     */
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int CONTACT_VIEW = 3;
    /**
     * References the caller's list directly, so both sides see the same entries and getItemCount
     * follows its size.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private Context context;
    private SelectionInterface selectionInterface;

    /**
     * The argument must be an ArrayList because of the cast. This constructor leaves
     * selectionInterface null, so row and delete taps are ignored.
     */
    public ContactAdapter(Context context, List<Object> dataArray) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
    }

    public ContactAdapter(Context context, List<Object> dataArray, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) dataArray;
        this.selectionInterface = selectionInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // Row kind comes from the entry's class. Anything other than a ProgressObject or a
        // ContactResponseObject is treated as the empty row.
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if (dataArray.get(position) instanceof ContactModal.ContactResponseObject) {
            return CONTACT_VIEW;
        } else {
            return NO_DATA_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {

            case PROGRESS_VIEW:
                // attachToRoot is false because RecyclerView adds the view. The parent is given
                // only so the layout's root parameters resolve.
                View viewProgress = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item_layout, viewGroup, false);
                return new ProgressHolder(viewProgress);

            case NO_DATA_VIEW:
                View viewEmpty = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item_layout, viewGroup, false);
                return new EmptyHolder(viewEmpty);

            case CONTACT_VIEW:
                View viewContact = LayoutInflater.from(context).inflate(R.layout.contact_item_layout, viewGroup, false);
                return new ContactHolder(viewContact);

            default:
                return new EmptyHolder(null);
        }
    }

    /**
     * The cast is valid because every holder returned by onCreateViewHolder implements
     * StrategyAdapter.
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
            // Entries classed as empty must be EmptyObject instances, or this cast throws. Nothing
            // from them is written to the views.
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
         * Progress rows need no data, so nothing is bound.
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
     * Row for one contact, holding the text, a divider and a delete control.
     */
    protected class ContactHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private LinearLayout layoutContact;
        private LinearLayout btnDelete;
        private TextView txtContact, divider;

        public ContactHolder(@NonNull View view) {
            super(view);
            this.layoutContact = view.findViewById(R.id.layout_contact);
            this.btnDelete = view.findViewById(R.id.btn_delete);
            this.txtContact = view.findViewById(R.id.txt_contact);
            this.divider = view.findViewById(R.id.divider);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            final ContactHolder holderContact = (ContactHolder) holder;
            final ContactModal.ContactResponseObject contact = (ContactModal.ContactResponseObject) dataArray.get(position);

            // Builds text such as "Ann ( 123 ) " from a name "Ann" and a phone "123".
            final String contactText =  contact.getName() + " ( " + contact.getPhone() + " ) ";
            SpannableString spannableString = new SpannableString(contactText);
            // The colour span runs from the first "( " to the end. For "Ann ( 123 ) " that is
            // index 4 to length 12, so "( 123 ) " is orange. If the name itself contains "( ",
            // colouring starts inside the name.
            spannableString.setSpan(new ForegroundColorSpan(Utility.getAttrColor(context, R.attr.colorOrange)), contactText.indexOf("( "), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holderContact.txtContact.setText(spannableString);

            // Only the last row hides its divider. With 3 contacts, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE. Both branches are needed because recycled holders
            // keep the previous setting.
            if ((getItemCount() - 1) == position){
                holderContact.divider.setVisibility(View.GONE);
            }else{
                holderContact.divider.setVisibility(View.VISIBLE);
            }

            // The tag carries the bound position for both the row listener and the delete
            // listener.
            holderContact.layoutContact.setTag(position);
            holderContact.layoutContact.setOnClickListener(v -> {
                final int pos = (int) holderContact.layoutContact.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("select").setPosition(pos));
                }
            });

            holderContact.btnDelete.setOnClickListener(v -> {
                // Delete reads the tag from layoutContact, since only that view stores the
                // position.
                final int pos = (int) holderContact.layoutContact.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject().setAction("delete").setPosition(pos));
                }
            });
        }

        /**
         * Matches CONTACT_VIEW, the type this holder was inflated for.
         */
        @Override
        public int getViewTypeIdentifier() {
            return CONTACT_VIEW;
        }
    }
}
