/*
 * Supplies brand entries built in memory. Each constructor fills the list with eight entries, and
 * each entry pairs a string id, a local drawable resource and a title. The no-argument and boolean
 * constructors choose between two different sets of eight. The nested entry type carries either an
 * image string or a local image int, depending on which constructor made it, and has chainable
 * setters.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class BrandModal {
    /**
     * code and message have no setters in this class, so getCode and getMessage return null.
     */
    private String code;
    private String message;
    /**
     * Initialized at declaration, so getBrandList never returns null and the constructors only
     * append to it.
     */
    private ArrayList<BrandModelResponse> brandList = new ArrayList<>();

    public BrandModal() {
        brandList.add(new BrandModelResponse("1", R.drawable.ic_hm, "H&M"));
        brandList.add(new BrandModelResponse("2", R.drawable.ic_apple, "Apple"));
        brandList.add(new BrandModelResponse("3", R.drawable.ic_puma, "Puma"));
        brandList.add(new BrandModelResponse("4", R.drawable.ic_beko, "Beko"));
        brandList.add(new BrandModelResponse("5", R.drawable.ic_nikon, "Nikon"));
        brandList.add(new BrandModelResponse("6", R.drawable.ic_beats, "Beats"));
        brandList.add(new BrandModelResponse("7", R.drawable.ic_dell, "Dell"));
        brandList.add(new BrandModelResponse("8", R.drawable.ic_microsoft, "Microsoft"));
    }

    /**
     * The boolean is not read; any value yields the second set of eight, whose ids again run from
     * 1 to 8, so an id is unique only within one instance.
     */
    public BrandModal(boolean isPack) {
        brandList.add(new BrandModelResponse("1", R.drawable.ic_lg, "LG"));
        brandList.add(new BrandModelResponse("2", R.drawable.ic_samsung, "Samsung"));
        brandList.add(new BrandModelResponse("3", R.drawable.ic_sharp, "Sharp"));
        brandList.add(new BrandModelResponse("4", R.drawable.ic_sony, "Sony"));
        brandList.add(new BrandModelResponse("5", R.drawable.ic_toshiba, "Toshiba"));
        brandList.add(new BrandModelResponse("6", R.drawable.ic_whirlpool, "Whirlpool"));
        brandList.add(new BrandModelResponse("7", R.drawable.ic_hitachi, "Hitachi"));
        brandList.add(new BrandModelResponse("8", R.drawable.ic_beko, "Beko"));
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BrandModelResponse> getBrandList() {
        return brandList;
    }

    public static class BrandModelResponse {
        private String id;
        private String image;
        private int localImage;
        private String title;

        public BrandModelResponse() {
        }

        /**
         * Sets only the image string; localImage stays at the int default 0.
         */
        public BrandModelResponse(String id, String image, String title) {
            this.id = id;
            this.image = image;
            this.title = title;
        }

        /**
         * Sets only localImage; image stays null. Every entry built by this class uses this form.
         */
        public BrandModelResponse(String id, int localImage, String title) {
            this.id = id;
            this.localImage = localImage;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public BrandModelResponse setId(String id) {
            this.id = id;
            return this;
        }

        public String getImage() {
            return image;
        }

        public BrandModelResponse setImage(String image) {
            this.image = image;
            return this;
        }

        public int getLocalImage() {
            return localImage;
        }

        public BrandModelResponse setLocalImage(int localImage) {
            this.localImage = localImage;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public BrandModelResponse setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
