/*
 * Lists product reviews in a RecyclerView, and the same class also fills each review's horizontal
 * picture strip. getItemViewType sorts list entries into progress, review, picture or empty rows,
 * onCreateViewHolder inflates a holder for each, and onBindViewHolder lets the holder bind itself
 * through StrategyAdapter. A review row builds a nested ReviewsAdapter over a copy of that
 * review's pictures, so picture rows come only from that inner list. The selection callback is
 * stored but not used by any holder shown here.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.EmptyObject;
import com.solratec.ecommerce.presentationutil.ui.objectutil.ProgressObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NO_DATA_VIEW = 1;
    private static final int PROGRESS_VIEW = 2;
    private static final int REVIEWS_VIEW = 3;
    /**
     * Code for entries that are ReviewPictureModal; these normally appear only in the nested
     * picture adapter built by ReviewsHolder.
     */
    private static final int PICTURE_VIEW = 4;
    private Context context;
    /**
     * Holds the caller's list itself, which must be an ArrayList because of the casts below.
     */
    private ArrayList<Object> dataArray = new ArrayList<>();
    private SelectionInterface selectionInterface;


    public ReviewsAdapter(Context context, List<Object> holderObjectList) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
    }

    public ReviewsAdapter(Context context, List<Object> holderObjectList, SelectionInterface selectionInterface) {
        this.context = context;
        this.dataArray = (ArrayList<Object>) holderObjectList;
        this.selectionInterface = selectionInterface;
    }

    /**
     * A ProgressObject is checked first, then reviews, then pictures, and anything else gets the
     * empty row.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataArray.get(position) instanceof ProgressObject) {
            return PROGRESS_VIEW;
        } else if ((dataArray.get(position) instanceof ReviewsModal.ReviewResponseObject)) {
            return REVIEWS_VIEW;
        } else if ((dataArray.get(position) instanceof ReviewsModal.ReviewPictureModal)) {
            return PICTURE_VIEW;
        }
        return NO_DATA_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Progress and empty rows inflate with the parent's context; the review and picture
        // layouts use the constructor's context.
        switch (viewType) {
            case PROGRESS_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_layout, parent, false);
                return new ProgressHolder(view);
            }
            case REVIEWS_VIEW: {
                View view = LayoutInflater.from(context).inflate(R.layout.review_detail_item_layout, parent, false);
                return new ReviewsHolder(view);
            }
            case PICTURE_VIEW: {
                View view = LayoutInflater.from(context).inflate(R.layout.review_picture_item_layout, parent, false);
                return new PictureHolder(view);
            }
            case NO_DATA_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
                return new EmptyHolder(view);
            }
            // getItemViewType returns only the four codes above, so this branch is not reached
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
     * Empty-state row; binding reads the EmptyObject but sets no views.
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
     * One picture in a review's horizontal strip.
     */
    protected class PictureHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private ImageView imageItemPicture;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            imageItemPicture = itemView.findViewById(R.id.image_item_picture);
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            PictureHolder viewHolder = (PictureHolder) holder;
            ReviewsModal.ReviewPictureModal modal = (ReviewsModal.ReviewPictureModal) dataArray.get(position);
            // A non-empty remote URL wins; otherwise the local image is loaded instead.
            if (!Utility.isEmptyString(modal.getUrl())) {
                GlideApp.with(context).load(modal.getUrl()).into(viewHolder.imageItemPicture);
            } else {
                GlideApp.with(context).load(modal.getImageLocal()).into(viewHolder.imageItemPicture);
            }

        }

        @Override
        public int getViewTypeIdentifier() {
            return PICTURE_VIEW;
        }
    }

    /**
     * One review with avatar, name, rating, date, title, text, a divider and an optional picture
     * strip.
     */
    protected class ReviewsHolder extends RecyclerView.ViewHolder implements StrategyAdapter {
        private AppCompatImageView avatar;
        private TextView txtCustomerName;
        private AppCompatRatingBar rating;
        private TextView txtDate;
        private TextView txtDays;
        private TextView txtTitle;
        private TextView txtReview;
        private RecyclerView recyclerViewPicture;
        private ArrayList<Object> pictureList = new ArrayList<>();
        /**
         * Replaced with a fresh adapter on every bind that has pictures, so a recycled holder
         * never keeps the previous review's pictures.
         */
        private ReviewsAdapter reviewsAdapter;
        private TextView divider;

        public ReviewsHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            txtCustomerName = itemView.findViewById(R.id.txt_customer_namer);
            rating = itemView.findViewById(R.id.rating);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtDays = itemView.findViewById(R.id.txt_days);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtReview = itemView.findViewById(R.id.txt_review);
            divider = itemView.findViewById(R.id.divider);
            recyclerViewPicture = itemView.findViewById(R.id.recycler_view_picture);
            // Set once per holder here rather than on each bind; the outer adapter's context is
            // used because this is an inner class.
            recyclerViewPicture.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }

        @Override
        public void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position) {
            ReviewsHolder viewHolder = (ReviewsHolder) holder;
            ReviewsModal.ReviewResponseObject responseObject = (ReviewsModal.ReviewResponseObject) dataArray.get(position);
            // Uses the remote avatar when its string is non-empty, otherwise the local one.
            if (!Utility.isEmptyString(responseObject.getCustomerImage())) {
                GlideApp.with(context).load(responseObject.getCustomerImage()).into(viewHolder.avatar);
            } else {
                GlideApp.with(context).load(responseObject.getCustomerImageLocal()).into(viewHolder.avatar);
            }

            viewHolder.txtCustomerName.setText(responseObject.getCustomerName());
            viewHolder.txtTitle.setText(responseObject.getTitle());
            viewHolder.txtReview.setText(responseObject.getReviews());
            viewHolder.txtDate.setText(responseObject.getDateCreated());
            // The rating string must parse as a float or binding throws here.
            viewHolder.rating.setRating(Float.parseFloat(responseObject.getRating()));

            // Only the last row of this adapter hides its divider; for example with 5 reviews only
            // position 4 hides it, and earlier rows set it visible again in case the holder was
            // recycled.
            if (position == (getItemCount() - 1)) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            // The picture list must be non-null, because isEmpty is called on it directly.
            if (!responseObject.getListOfPictures().isEmpty()) {
                viewHolder.recyclerViewPicture.setVisibility(View.VISIBLE);
                // Passing a new ArrayList copy matches the constructor's ArrayList cast and keeps
                // the nested adapter apart from the review's own list.
                viewHolder.reviewsAdapter = new ReviewsAdapter(context, new ArrayList<>(responseObject.getListOfPictures()));
                viewHolder.recyclerViewPicture.setAdapter(viewHolder.reviewsAdapter);
            } else {
                // Hiding the strip also covers a recycled holder that last showed a review with
                // pictures.
                viewHolder.recyclerViewPicture.setVisibility(View.GONE);
            }

        }

        @Override
        public int getViewTypeIdentifier() {
            return REVIEWS_VIEW;
        }
    }
}
