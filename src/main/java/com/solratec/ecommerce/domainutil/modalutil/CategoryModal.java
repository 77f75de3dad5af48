/*
 * Supplies category entries built in memory. Each constructor fills the list with eight entries,
 * and each entry pairs a string id, a local drawable resource and a title. The no-argument and
 * boolean constructors choose between two different sets of eight. The nested entry type carries
 * either an image string or a local image int, depending on which constructor made it, and its
 * setters return this for chaining.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class CategoryModal {
    /**
     * Preset to "202" and never changed here, so getCode returns "202" for every instance while
     * getMessage returns null.
     */
    private String code = "202";
    private String message;
    /**
     * Initialized at declaration, so the list is never null; each constructor appends eight
     * entries with ids 1 through 8.
     */
    private ArrayList<CategoryResponseObject> categoryList = new ArrayList<>();

    public CategoryModal() {
        categoryList.add(new CategoryResponseObject("1", R.drawable.ic_women_fashion, "Woman"));
        categoryList.add(new CategoryResponseObject("2", R.drawable.ic_men_fashion, "Man"));
        categoryList.add(new CategoryResponseObject("3", R.drawable.ic_shoes, "Shoes"));
        categoryList.add(new CategoryResponseObject("4", R.drawable.ic_toys, "Toys"));
        categoryList.add(new CategoryResponseObject("5", R.drawable.ic_machine, "Electronics"));
        categoryList.add(new CategoryResponseObject("6", R.drawable.ic_furniture, "Furniture"));
        categoryList.add(new CategoryResponseObject("7", R.drawable.ic_mobile, "Phones"));
        categoryList.add(new CategoryResponseObject("8", R.drawable.ic_laptop, "Laptops"));
    }

    /**
     * The boolean's value is ignored. The same drawable used by entry 5 of the default set appears
     * as entry 6 here, so a drawable does not identify one category across sets.
     */
    public CategoryModal(boolean isPack) {
        categoryList.add(new CategoryResponseObject("1", R.drawable.ic_iron, "Iron"));
        categoryList.add(new CategoryResponseObject("2", R.drawable.ic_fridge, "Refrigerator"));
        categoryList.add(new CategoryResponseObject("3", R.drawable.ic_heater, "Heater"));
        categoryList.add(new CategoryResponseObject("4", R.drawable.ic_purifier, "Purifier"));
        categoryList.add(new CategoryResponseObject("5", R.drawable.ic_air_conditioner, "AC"));
        categoryList.add(new CategoryResponseObject("6", R.drawable.ic_machine, "Washing"));
        categoryList.add(new CategoryResponseObject("7", R.drawable.ic_fan, "Fan"));
        categoryList.add(new CategoryResponseObject("8", R.drawable.ic_cleaner, "Cleaner"));
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CategoryResponseObject> getCategoryList() {
        return categoryList;
    }

    public static class CategoryResponseObject {
        private String id;
        private String image;
        private int localImage;
        private String title;

        public CategoryResponseObject() {
        }

        /**
         * Sets only the image string; localImage stays 0. No entry in this class is built this
         * way.
         */
        public CategoryResponseObject(String id, String image, String title) {
            this.id = id;
            this.image = image;
            this.title = title;
        }

        /**
         * Sets only localImage and leaves image null; both constructors of the outer class use
         * this form for all sixteen entries.
         */
        public CategoryResponseObject(String id, int localImage, String title) {
            this.id = id;
            this.localImage = localImage;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public CategoryResponseObject setId(String id) {
            this.id = id;
            return this;
        }

        public String getImage() {
            return image;
        }

        public CategoryResponseObject setImage(String image) {
            this.image = image;
            return this;
        }

        public int getLocalImage() {
            return localImage;
        }

        public CategoryResponseObject setLocalImage(int localImage) {
            this.localImage = localImage;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public CategoryResponseObject setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
