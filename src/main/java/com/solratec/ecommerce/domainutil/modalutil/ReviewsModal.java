/*
 * Holds sample customer reviews. The constructor builds two ReviewResponseObject entries and
 * attaches a list of three drawable pictures to the first; getReviewsList hands the list out by
 * reference. ReviewResponseObject carries reviewer, rating, title, text, date and pictures, with
 * overloads choosing between a text and a drawable customer image. ReviewPictureModal makes the
 * same choice for each picture. Ratings and dates stay Strings and are never parsed.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class ReviewsModal {
    private String code;
    private String message;
    /**
     * Filled only by the constructor. getReviewsList returns this list itself, so changes made
     * through it persist in this object.
     */
    private ArrayList<ReviewResponseObject> reviewsList = new ArrayList<>();

    /**
     * Reviews get ids "1" and "2". The int third argument selects the overloads that set
     * customerImageLocal, so customerImage stays null on both.
     */
    public ReviewsModal(){

        // Passed to the first review by reference, not copied.
        ArrayList<ReviewPictureModal> listOfReviewPictures = new ArrayList<>();
        listOfReviewPictures.add(new ReviewPictureModal("1",R.drawable.review_picture_01));
        listOfReviewPictures.add(new ReviewPictureModal("2",R.drawable.review_picture_02));
        listOfReviewPictures.add(new ReviewPictureModal("3",R.drawable.review_picture_03));

        reviewsList.add(new ReviewResponseObject(
                "1",
                "Jane Doe",
                R.drawable.pic_customer_02,
                "4.2",
                "This one of the best iPhone ever built",
                "The new iPhone 12 Pro's camera works a lot better than the previous generations and it looks a lot more modern and unique.",
                "17 Jun 2023",
                listOfReviewPictures));
        // No picture list is passed, so this review keeps the empty list from its field
        // initializer.
        reviewsList.add(new ReviewResponseObject(
                "2",
                "John Roe",
                R.drawable.pic_customer_01,
                "4.2",
                "This one of the best iPhone ever built",
                "The new iPhone 12 Pro's camera works a lot better than the previous generations and it looks a lot more modern and unique.",
                "17 Jun 2023"));
    }

    /**
     * Each constructor sets a different subset of fields. The unused image field is null for the
     * String form or 0 for the int form, and listOfPictures is an empty list unless one is given.
     */
    public static class ReviewResponseObject {
        private String id;
        private String customerName;
        private String customerImage;
        private int customerImageLocal;
        private String rating;
        private String title;
        private String reviews;
        private String dateCreated;
        /**
         * Initialized here so that overloads without a picture argument still return an empty
         * list. setListOfPictures(null) would make the getter return null.
         */
        private ArrayList<ReviewPictureModal> listOfPictures = new ArrayList<>();

        public ReviewResponseObject() {
        }

        /**
         * Overloads differ by whether the third argument is a String (customerImage) or an int
         * (customerImageLocal), and by whether a picture list follows. Passing a drawable id as an
         * int therefore routes to the customerImageLocal forms.
         */
        public ReviewResponseObject(String id,
                                    String customerName,
                                    String customerImage,
                                    String rating,
                                    String title,
                                    String reviews,
                                    String dateCreated) {
            this.id = id;
            this.customerName = customerName;
            this.customerImage = customerImage;
            this.rating = rating;
            this.title = title;
            this.reviews = reviews;
            this.dateCreated = dateCreated;
        }

        /**
         * Stores the given list by reference in place of the default empty one.
         */
        public ReviewResponseObject(String id,
                                    String customerName,
                                    String customerImage,
                                    String rating,
                                    String title,
                                    String reviews,
                                    String dateCreated,
                                    ArrayList<ReviewPictureModal> listOfPictures) {
            this.id = id;
            this.customerName = customerName;
            this.customerImage = customerImage;
            this.rating = rating;
            this.title = title;
            this.reviews = reviews;
            this.dateCreated = dateCreated;
            this.listOfPictures = listOfPictures;
        }

        public ReviewResponseObject(String id,
                                    String customerName,
                                    int customerImageLocal,
                                    String rating,
                                    String title,
                                    String reviews,
                                    String dateCreated) {
            this.id = id;
            this.customerName = customerName;
            this.customerImageLocal = customerImageLocal;
            this.rating = rating;
            this.title = title;
            this.reviews = reviews;
            this.dateCreated = dateCreated;
        }

        /**
         * Same as the drawable-id overload above, plus a picture list stored by reference.
         */
        public ReviewResponseObject(String id,
                                    String customerName,
                                    int customerImageLocal,
                                    String rating,
                                    String title,
                                    String reviews,
                                    String dateCreated,
                                    ArrayList<ReviewPictureModal> listOfPictures) {
            this.id = id;
            this.customerName = customerName;
            this.customerImageLocal = customerImageLocal;
            this.rating = rating;
            this.title = title;
            this.reviews = reviews;
            this.dateCreated = dateCreated;
            this.listOfPictures = listOfPictures;
        }

        public String getId() {
            return id;
        }

        public ReviewResponseObject setId(String id) {
            this.id = id;
            return this;
        }

        public String getCustomerName() {
            return customerName;
        }

        public ReviewResponseObject setCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public String getCustomerImage() {
            return customerImage;
        }

        public ReviewResponseObject setCustomerImage(String customerImage) {
            this.customerImage = customerImage;
            return this;
        }

        public int getCustomerImageLocal() {
            return customerImageLocal;
        }

        public ReviewResponseObject setCustomerImageLocal(int customerImageLocal) {
            this.customerImageLocal = customerImageLocal;
            return this;
        }

        public String getRating() {
            return rating;
        }

        public ReviewResponseObject setRating(String rating) {
            this.rating = rating;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ReviewResponseObject setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getReviews() {
            return reviews;
        }

        public ReviewResponseObject setReviews(String reviews) {
            this.reviews = reviews;
            return this;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public ReviewResponseObject setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public ArrayList<ReviewPictureModal> getListOfPictures() {
            return listOfPictures;
        }

        /**
         * Replaces the list by reference; later edits to the caller's list show through this
         * review.
         */
        public ReviewResponseObject setListOfPictures(ArrayList<ReviewPictureModal> listOfPictures) {
            this.listOfPictures = listOfPictures;
            return this;
        }

    }

    /**
     * A review picture, given either as a url or as a drawable id. Each constructor sets one of
     * them and leaves the other null or 0.
     */
    public static class ReviewPictureModal {
        private String id;
        private String url;
        private int imageLocal;

        public ReviewPictureModal(String id, String url) {
            this.id = id;
            this.url = url;
        }

        public ReviewPictureModal(String id, int imageLocal) {
            this.id = id;
            this.imageLocal = imageLocal;
        }

        public String getId() {
            return id;
        }

        public ReviewPictureModal setId(String id) {
            this.id = id;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public ReviewPictureModal setUrl(String url) {
            this.url = url;
            return this;
        }

        public int getImageLocal() {
            return imageLocal;
        }

        public ReviewPictureModal setImageLocal(int imageLocal) {
            this.imageLocal = imageLocal;
            return this;
        }
    }


    /**
     * Returns the live list built by the constructor, not a copy.
     */
    public ArrayList<ReviewResponseObject> getReviewsList() {
        return reviewsList;
    }
}
