/*
 * Builds fixed in-memory product data for screens to read. Each outer constructor fills a list of
 * four summary products and sets one detail product. The nested static classes model a product,
 * its images, its attribute groups and their options, and review data. Getters hand out fields by
 * reference, so a caller that edits a returned list or calls a setter changes the object it came
 * from. Nothing is loaded or parsed, and every price, rating and count is kept as a String exactly
 * as written.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class ProductModal {
    private String code;
    private String message;
    /**
     * Created empty at field initialization so the constructors can add to it directly;
     * getProductList returns this same list, not a copy.
     */
    private ArrayList<ProductResponseObject> productList = new ArrayList<>();
    /**
     * Set by whichever outer constructor runs. The no-argument form gives full sample detail data;
     * the boolean form gives an object whose scalar fields are null or 0 and whose lists are
     * empty.
     */
    private ProductResponseObject productResponseObject;

    /**
     * Builds the default sample set. The detail object comes from ProductResponseObject(), and the
     * four products come from the ten-argument overload with the int second, which is the only one
     * of these calls that also sets quantity.
     */
    public ProductModal(){
        productResponseObject = new ProductResponseObject();
        // Arguments are positional: id, drawable id, name, currency, price, discount, rating,
        // avgRating, reviewsCount, quantity. For this entry that gives price "320", discount "30",
        // avgRating "5.0" and quantity "2". Dropping the last string would select the
        // nine-argument overload and leave quantity null.
        productList.add(new ProductResponseObject("1",
                R.drawable.home_01,
                "Samsung 4K LED Ultrafine Tv",
                "$",
                "320",
                "30" ,
                "4",
                "5.0",
                "4k","2"));

        productList.add(new ProductResponseObject("2",
                R.drawable.women_fashion_01,
                "Formal Coat for Women",
                "$" ,
                "100",
                "20",
                "4",
                "5.0",
                "4k","3"));

        productList.add(new ProductResponseObject("3",
                R.drawable.furniture_01,
                "Comfortable Chair with Various Colors",
                "$" ,
                "80" ,
                "10" ,
                "4",
                "5.0",
                "4k","4"));

        productList.add(new ProductResponseObject("4",
                R.drawable.watch_01,
                "Great Watch for Men With 3 Belts",
                "$" ,
                "70",
                "5",
                "4",
                "5.0",
                "4k","5"));
    }

    /**
     * Whatever isCompare holds, the result is the same. The detail object comes from the boolean
     * constructor, whose body is empty, so it has no images, reviews or attributes and its
     * reviewSummary is null.
     */
    public ProductModal(boolean isCompare){

        productResponseObject = new ProductResponseObject(isCompare);
        // Nine arguments with the int second resolve to the overload without quantity, so
        // getQuantity() returns null for each of these four products.
        productList.add(new ProductResponseObject("1",
                R.drawable.washing_machine_02,
                "Washing Machine" ,
                "$" ,
                "320",
                "30",
                "4",
                "5.0",
                "4k"));

        productList.add(new ProductResponseObject("2",
                R.drawable.microwave_over_02,
                "Microwave Oven",
                "$" ,
                "100",
                "20",
                "4",
                "5.0",
                "4k"));

        productList.add(new ProductResponseObject("3",
                R.drawable.lcd,
                "LED Tv with bright colors",
                "$" ,
                "80" ,
                "10" ,
                "4",
                "5.0",
                "4k"));

        productList.add(new ProductResponseObject("4",
                R.drawable.air_conditioner,
                "Kenwood Air Conditioner",
                "$" ,
                "70",
                "5",
                "4",
                "5.0",
                "4k"));
    }

    /**
     * One product, used both as a list entry and as a detail record. Scalar fields are all Strings
     * except the drawable id, and each constructor sets only the fields it takes, leaving the rest
     * null or 0. The four collection fields are initialized before any constructor body runs,
     * which is why the no-argument constructor can add to them directly. Their getters return
     * empty lists rather than null unless a setter was given null.
     */
    public static class ProductResponseObject {

        private String id;
        /**
         * Set only by the overloads that begin with two Strings followed by an int.
         */
        private String itemId;
        /**
         * Image given as text. It is set only by the overload whose second parameter is a String;
         * products built from drawables leave it null and use localImage instead.
         */
        private String image;
        /**
         * Android drawable resource id; it stays 0 when the String-image constructor is used.
         */
        private int localImage;
        private String name;
        private String currency;
        private String price;
        private String discount;
        private String rating;
        private String avgRating;
        private String reviewsCount;
        private String quantity;

        private ArrayList<ProductImages> listOfImages  = new ArrayList<>();
        private ArrayList<ProductAttributes> listOfAttributes = new ArrayList<>();
        /**
         * No constructor sets this, so it stays null until setReviewSummary is called.
         */
        private ReviewSummary reviewSummary;
        private ArrayList<ReviewsModal.ReviewResponseObject> reviewsList = new ArrayList<>();

        /**
         * Builds the sample detail record: one image, two reviews and three attribute groups
         * holding five colours, four sizes and four capacities. Scalar fields such as name and
         * price stay null here.
         */
        public ProductResponseObject() {
            listOfImages.add(new ProductImages("1",R.drawable.banner_washing_machine));

            // This list is handed to the first review by reference, not copied, so later edits to
            // it show through that review.
            ArrayList<ReviewsModal.ReviewPictureModal> listOfReviewPictures = new ArrayList<>();
            listOfReviewPictures.add(new ReviewsModal.ReviewPictureModal("1",R.drawable.review_picture_01));
            listOfReviewPictures.add(new ReviewsModal.ReviewPictureModal("2",R.drawable.review_picture_02));
            listOfReviewPictures.add(new ReviewsModal.ReviewPictureModal("3",R.drawable.review_picture_03));

            // The int third argument selects the ReviewResponseObject overloads that set
            // customerImageLocal, so customerImage stays null.
            reviewsList.add(new ReviewsModal.ReviewResponseObject(
                    "1",
                    "Jane Doe",
                    R.drawable.pic_customer_02,
                    "4.2",
                    "This one of the best iPhone ever built",
                    "The new iPhone 12 Pro's camera works a lot better than the previous generations and it looks a lot more modern and unique.",
                    "17 Jun 2023",
                    listOfReviewPictures));
            // No picture argument is passed, so this review keeps its own empty picture list
            // rather than null.
            reviewsList.add(new ReviewsModal.ReviewResponseObject(
                    "1",
                    "John Roe",
                    R.drawable.pic_customer_01,
                    "4.2",
                    "This one of the best iPhone ever built",
                    "The new iPhone 12 Pro's camera works a lot better than the previous generations and it looks a lot more modern and unique.",
                    "17 Jun 2023"));

            ArrayList<ProductAttributeDetail> listOfColors = new ArrayList<>();
            // Each option's name holds the value shown for it: a hex colour string here, a size
            // label in the next group and a capacity text in the last. isSelected starts false on
            // every option.
            listOfColors.add(new ProductAttributeDetail("1",
                    "#EF8641",
                    ""));
            listOfColors.add(new ProductAttributeDetail("2",
                    "#5609B3",
                    ""));
            listOfColors.add(new ProductAttributeDetail("3",
                    "#12B39A",
                    ""));
            listOfColors.add(new ProductAttributeDetail("4",
                    "#2473F2",
                    ""));
            listOfColors.add(new ProductAttributeDetail("5",
                    "#F71D6D",
                    ""));
            // The third argument is the type string ("color", "size", "text") that tells the three
            // groups apart. The option list is stored by reference.
            listOfAttributes.add(new ProductAttributes("1",
                    "Color",
                    "color",
                    listOfColors));

            ArrayList<ProductAttributeDetail> listOfSizes = new ArrayList<>();
            listOfSizes.add(new ProductAttributeDetail("1",
                    "S",
                    ""));
            listOfSizes.add(new ProductAttributeDetail("2",
                    "M",
                    ""));
            listOfSizes.add(new ProductAttributeDetail("3",
                    "L",
                    ""));
            listOfSizes.add(new ProductAttributeDetail("4",
                    "XL",
                    ""));
            listOfAttributes.add(new ProductAttributes("1",
                    "Size",
                    "size",
                    listOfSizes));

            ArrayList<ProductAttributeDetail> listOfText = new ArrayList<>();
            listOfText.add(new ProductAttributeDetail("1",
                    "6 kg",
                    ""));
            listOfText.add(new ProductAttributeDetail("2",
                    "7 kg",
                    ""));
            listOfText.add(new ProductAttributeDetail("3",
                    "8 kg",
                    ""));
            listOfText.add(new ProductAttributeDetail("4",
                    "9 kg",
                    ""));
            listOfAttributes.add(new ProductAttributes("1",
                    "Capacity",
                    "text",
                    listOfText));
        }


        /**
         * Nine-argument overload with the drawable id second. It sets id through reviewsCount and
         * leaves itemId, image and quantity null. Java picks among these overloads by argument
         * count and by where the int falls, so argument order decides which fields get set.
         */
        public ProductResponseObject(String id,
                                     int localImage,
                                     String name,
                                     String currency,
                                     String price,
                                     String discount,
                                     String rating,
                                     String avgRating,
                                     String reviewsCount) {
            this.id = id;
            this.localImage = localImage;
            this.name = name;
            this.currency = currency;
            this.price = price;
            this.discount = discount;
            this.rating = rating;
            this.avgRating = avgRating;
            this.reviewsCount = reviewsCount;
        }

        /**
         * Same as the nine-argument drawable overload, with quantity added as the tenth argument.
         */
        public ProductResponseObject(String id,
                                     int localImage,
                                     String name,
                                     String currency,
                                     String price,
                                     String discount,
                                     String rating,
                                     String avgRating,
                                     String reviewsCount, String quantity) {
            this.id = id;
            this.localImage = localImage;
            this.name = name;
            this.currency = currency;
            this.price = price;
            this.discount = discount;
            this.rating = rating;
            this.avgRating = avgRating;
            this.reviewsCount = reviewsCount;
            this.quantity = quantity;
        }

        /**
         * Takes itemId, then id, then the drawable id in third place; quantity stays null. It has
         * ten parameters like the overload above, but the int in third rather than second position
         * keeps the two apart.
         */
        public ProductResponseObject(String itemId, String id,
                                     int localImage,
                                     String name,
                                     String currency,
                                     String price,
                                     String discount,
                                     String rating,
                                     String avgRating,
                                     String reviewsCount) {
            this.itemId = itemId;
            this.id = id;
            this.localImage = localImage;
            this.name = name;
            this.currency = currency;
            this.price = price;
            this.discount = discount;
            this.rating = rating;
            this.avgRating = avgRating;
            this.reviewsCount = reviewsCount;
        }

        /**
         * Eleven-argument form: itemId, id, drawable id, the seven descriptive strings, then
         * quantity.
         */
        public ProductResponseObject(String itemId, String id,
                                     int localImage,
                                     String name,
                                     String currency,
                                     String price,
                                     String discount,
                                     String rating,
                                     String avgRating,
                                     String reviewsCount, String quantity) {
            this.id = id;
            this.itemId = itemId;
            this.localImage = localImage;
            this.name = name;
            this.currency = currency;
            this.price = price;
            this.discount = discount;
            this.rating = rating;
            this.avgRating = avgRating;
            this.reviewsCount = reviewsCount;
            this.quantity = quantity;
        }

        /**
         * Takes a String image second instead of a drawable id, so localImage stays 0. With nine
         * arguments, whether the second argument is a String or an int selects between this
         * overload and the first one.
         */
        public ProductResponseObject(String id,
                                     String image,
                                     String name,
                                     String currency,
                                     String price,
                                     String discount,
                                     String rating,
                                     String avgRating,
                                     String reviewsCount) {
            this.id = id;
            this.image = image;
            this.name = name;
            this.currency = currency;
            this.price = price;
            this.discount = discount;
            this.rating = rating;
            this.avgRating = avgRating;
            this.reviewsCount = reviewsCount;
        }

        /**
         * The body is empty: the flag is not stored, every scalar field is null or 0, and the
         * lists stay empty.
         */
        public ProductResponseObject(boolean isCompare) {
        }

        public String getId() {
            return id;
        }

        /**
         * Each setter returns this, so calls can be chained, for example new
         * ProductResponseObject(true).setId("1").setName(name).
         */
        public ProductResponseObject setId(String id) {
            this.id = id;
            return this;
        }

        public String getItemId() {
            return itemId;
        }

        public ProductResponseObject setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public String getImage() {
            return image;
        }

        public ProductResponseObject setImage(String image) {
            this.image = image;
            return this;
        }

        public int getLocalImage() {
            return localImage;
        }

        public ProductResponseObject setLocalImage(int localImage) {
            this.localImage = localImage;
            return this;
        }

        public String getName() {
            return name;
        }

        public ProductResponseObject setName(String name) {
            this.name = name;
            return this;
        }

        public String getCurrency() {
            return currency;
        }

        public ProductResponseObject setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public String getPrice() {
            return price;
        }

        public ProductResponseObject setPrice(String price) {
            this.price = price;
            return this;
        }

        public String getDiscount() {
            return discount;
        }

        public ProductResponseObject setDiscount(String discount) {
            this.discount = discount;
            return this;
        }

        public String getRating() {
            return rating;
        }

        public ProductResponseObject setRating(String rating) {
            this.rating = rating;
            return this;
        }

        public String getQuantity() {
            return quantity;
        }

        public ProductResponseObject setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public String getAvgRating() {
            return avgRating;
        }

        public ProductResponseObject setAvgRating(String avgRating) {
            this.avgRating = avgRating;
            return this;
        }

        public String getReviewsCount() {
            return reviewsCount;
        }

        public ProductResponseObject setReviewsCount(String reviewsCount) {
            this.reviewsCount = reviewsCount;
            return this;
        }

        /**
         * Returns the live list, so adding to it changes this product.
         */
        public ArrayList<ProductImages> getListOfImages() {
            return listOfImages;
        }

        /**
         * Replaces the list by reference; passing null makes getListOfImages return null.
         */
        public ProductResponseObject setListOfImages(ArrayList<ProductImages> listOfImages) {
            this.listOfImages = listOfImages;
            return this;
        }

        public ArrayList<ProductAttributes> getListOfAttributes() {
            return listOfAttributes;
        }

        public ProductResponseObject setListOfAttributes(ArrayList<ProductAttributes> listOfAttributes) {
            this.listOfAttributes = listOfAttributes;
            return this;
        }

        public ReviewSummary getReviewSummary() {
            return reviewSummary;
        }

        public ProductResponseObject setReviewSummary(ReviewSummary reviewSummary) {
            this.reviewSummary = reviewSummary;
            return this;
        }

        public ArrayList<ReviewsModal.ReviewResponseObject> getReviewsList() {
            return reviewsList;
        }

        public ProductResponseObject setReviewsList(ArrayList<ReviewsModal.ReviewResponseObject> reviewsList) {
            this.reviewsList = reviewsList;
            return this;
        }
    }

    /**
     * One product image, given either as a text imageUrl or as a drawable id. Each constructor
     * sets just one of them, leaving the other null or 0.
     */
    public static class ProductImages {
        private String id;
        private String imageUrl;
        private int imageLocal;

        public ProductImages() {

        }

        public ProductImages(String id, String imageUrl) {
            this.id = id;
            this.imageUrl = imageUrl;
        }

        public ProductImages(String id, int imageLocal) {
            this.id = id;
            this.imageLocal = imageLocal;
        }

        public String getId() {
            return id;
        }

        public ProductImages setId(String id) {
            this.id = id;
            return this;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public ProductImages setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public int getImageLocal() {
            return imageLocal;
        }

        public ProductImages setImageLocal(int imageLocal) {
            this.imageLocal = imageLocal;
            return this;
        }
    }

    /**
     * A selectable attribute group. The type string tags what kind of options it holds; the
     * three-argument constructor leaves type null.
     */
    public static class ProductAttributes {
        private String id;
        private String name;
        private String type;
        /**
         * Starts as an empty list so the no-argument constructor gives a usable, empty option
         * list. The other constructors replace it with the caller's list.
         */
        private ArrayList<ProductAttributeDetail> productAttributeDetailArrayList = new ArrayList<>();

        public ProductAttributes() {

        }

        public ProductAttributes(String id, String name, String type, ArrayList<ProductAttributeDetail> productAttributeDetailArrayList) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.productAttributeDetailArrayList = productAttributeDetailArrayList;
        }

        public ProductAttributes(String id, String name, ArrayList<ProductAttributeDetail> productAttributeDetailArrayList) {
            this.id = id;
            this.name = name;
            this.productAttributeDetailArrayList = productAttributeDetailArrayList;
        }

        public String getId() {
            return id;
        }

        public ProductAttributes setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public ProductAttributes setName(String name) {
            this.name = name;
            return this;
        }

        public String getType() {
            return type;
        }

        public ProductAttributes setType(String type) {
            this.type = type;
            return this;
        }

        public ArrayList<ProductAttributeDetail> getProductAttributeDetailArrayList() {
            return productAttributeDetailArrayList;
        }

        public ProductAttributes setProductAttributeDetailArrayList(ArrayList<ProductAttributeDetail> productAttributeDetailArrayList) {
            this.productAttributeDetailArrayList = productAttributeDetailArrayList;
            return this;
        }

    }

    /**
     * One option inside an attribute group. isSelected is mutable state kept on the option itself,
     * so a selection lasts as long as the same instance is reused.
     */
    public static class ProductAttributeDetail {
        private String id;
        private String name;
        private String type;
        private boolean isSelected = false;

        public ProductAttributeDetail(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public ProductAttributeDetail setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public ProductAttributeDetail setName(String name) {
            this.name = name;
            return this;
        }

        public String getType() {
            return type;
        }

        public ProductAttributeDetail setType(String type) {
            this.type = type;
            return this;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Setting it on one option does not clear the others; any single-choice rule has to be
         * kept by the caller.
         */
        public ProductAttributeDetail setSelected(boolean selected) {
            isSelected = selected;
            return this;
        }

        /**
         * isSelected is not part of the text, so two options that differ only in selection print
         * the same.
         */
        @Override
        public String toString() {
            return "ProductAttributeDetail{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /**
     * Plain review record. It has getters but no setters, so its fields can be set only through
     * the six-argument constructor; the no-argument form leaves every field null.
     */
    public static class ReviewsObject {
        private String name;
        private String image;
        private String rating;
        private String title;
        private String review;
        private String dateCreated;

        public ReviewsObject() {

        }

        public ReviewsObject(String name, String image, String rating, String title, String review, String dateCreated) {
            this.name = name;
            this.image = image;
            this.rating = rating;
            this.title = title;
            this.review = review;
            this.dateCreated = dateCreated;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getRating() {
            return rating;
        }

        public String getTitle() {
            return title;
        }

        public String getReview() {
            return review;
        }

        public String getDateCreated() {
            return dateCreated;
        }
    }

    /**
     * Rating breakdown stored as Strings. Only getters are provided, so the values cannot change
     * after construction. Nothing checks that the five star counts add up to totalRatings or
     * totalReviews.
     */
    public static class ReviewSummary {
        private String avgRating;
        private String totalRatings;
        private String totalReviews;
        private String total5StarReviews;
        private String total4StarReviews;
        private String total3StarReviews;
        private String total2StarReviews;
        private String total1StarReviews;

        public ReviewSummary() {

        }

        public ReviewSummary(String avgRating, String totalRatings, String totalReviews, String total5StarReviews, String total4StarReviews, String total3StarReviews, String total2StarReviews, String total1StarReviews) {
            this.avgRating = avgRating;
            this.totalRatings = totalRatings;
            this.totalReviews = totalReviews;
            this.total5StarReviews = total5StarReviews;
            this.total4StarReviews = total4StarReviews;
            this.total3StarReviews = total3StarReviews;
            this.total2StarReviews = total2StarReviews;
            this.total1StarReviews = total1StarReviews;
        }

        public String getAvgRating() {
            return avgRating;
        }

        public String getTotalRatings() {
            return totalRatings;
        }

        public String getTotalReviews() {
            return totalReviews;
        }

        public String getTotal5StarReviews() {
            return total5StarReviews;
        }

        public String getTotal4StarReviews() {
            return total4StarReviews;
        }

        public String getTotal3StarReviews() {
            return total3StarReviews;
        }

        public String getTotal2StarReviews() {
            return total2StarReviews;
        }

        public String getTotal1StarReviews() {
            return total1StarReviews;
        }
    }


    /**
     * Returns the live list built by the constructor.
     */
    public ArrayList<ProductResponseObject> getProductList() {
        return productList;
    }

    /**
     * Returns the detail object, which is empty when the boolean constructor was used.
     */
    public ProductResponseObject getProductResponseObject() {
        return productResponseObject;
    }

}
