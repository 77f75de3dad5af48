/*
 * Shows search results as plain text rows in a RecyclerView, plus progress and empty rows.
 * getItemViewType maps each entry to a type code, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder lets the holder bind itself through StrategyAdapter. Tapping a result sends
 * a SelectionObject with the row position to the optional selection callback.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.SearchModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int SEARCH_VIEW = 3;
    private Context context;
    private ArrayList<Object> dataArray = new ArrayList<>();
    /**
     * Set only by the four-argument constructor.
     */
    private String type;
    private SelectionInterface selectionInterface;


    /**
     * Caller passes the list it keeps owning; it must be an ArrayList because it is cast rather
     * than copied.
     */
    public SearchAdapter(Context context, String type, List<Object> holderObjectList, SelectionInterface selectionInterface) {
        this.context = context;
        this.type = type;
        this.dataArray = (ArrayList<Object>) holderObjectList;
        this.selectionInterface = selectionInterface;
    }

    public SearchAdapter(Context context, List<Object> holderObjectList) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
    }

    /**
     * Accepts a list of any element type, but it is still cast to ArrayList<Object>, so it must be
     * an ArrayList at runtime.
     */
    public SearchAdapter(Context context, List<?> holderObjectList, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
        this.selectionInterface = selectionInterface;
    }

    /**
     * ProgressObject is checked first, then SearchResponseObject, and everything else gets the
     * empty row.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if ((dataArray.get(position) instanceof SearchModal.SearchResponseObject)) {
            return SEARCH_VIEW;

        }
        return NO_DATA_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Progress and empty rows inflate with the parent's context, the result row with the
        // stored context.
        switch (viewType) {
            case PROGRESS_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                return new ProgressHolder(view);
            }
            case SEARCH_VIEW: {
                View view = LayoutInflater.from(context).inflate(R.layout.search_item_layout, parent, false);
                return new SearchHolder(view);
            }

            case NO_DATA_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                return new EmptyHolder(view);
            }
            // getItemViewType returns only the three codes above, so this branch is not reached
            // through it.
            default:
                return new EmptyHolder(null);
        }

    }


    /**
     * Holders pass themselves in and cast back to their own type inside
     * executeHolderFunctionality.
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
     * Empty-state row; binding reads the EmptyObject without setting any views.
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
     * Loading row with nothing to bind.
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
     * One search result row showing only the result's name.
     */
    protected class SearchHolder extends RecyclerView.ViewHolder implements StrategyAdapter {

        private TextView txtSearch;
        private LinearLayout layoutSearch;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            layoutSearch = itemView.findViewById(R.id.layout_search);
            txtSearch = itemView.findViewById(R.id.txt_search);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            SearchHolder viewHolder = (SearchHolder) holder;
            SearchModal.SearchResponseObject responseObject = (SearchModal.SearchResponseObject) dataArray.get(position);

            viewHolder.txtSearch.setText(responseObject.getName());


            // The position is saved on the row at bind time, so a tap reports the position this
            // holder was last bound to.
            viewHolder.layoutSearch.setTag(position);
            // With no callback supplied, as with the two-argument constructor, taps do nothing.
            viewHolder.layoutSearch.setOnClickListener(view -> {
                int selectionPosition = (int) viewHolder.layoutSearch.getTag();
                if (selectionInterface != null) {
                    selectionInterface.onSelection(new SelectionObject()
                            .setAction("selected")
                            .setPosition(selectionPosition));
                }
            });
        }

        @Override
        public int getViewTypeIdentifier() {
            return SEARCH_VIEW;
        }
    }
}
