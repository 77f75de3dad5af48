/*
 * Supplies a fixed, in-memory home-screen payload with no network or storage access. A HomeModal
 * wraps one HomeResponseObject, whose constructor fills six lists (banners, categories, brands,
 * top products, trending products and offers) from drawable resources and literal strings. Which
 * data set is built depends only on which constructor is called: the no-argument path yields a
 * general catalogue, while the boolean path yields an appliance catalogue with no banners. Getters
 * hand back the live lists, so any caller that edits them changes what every later reader of the
 * same instance sees.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class HomeModal {
    /**
     * Starts true, and nothing in this class changes it; the boolean constructor below takes a
     * parameter of the same name but passes it on rather than storing it.
     */
    private boolean isHome = true;
    /**
     * Fixed code string returned by getCode for either constructor; there is no setter, so every
     * instance reports the same value.
     */
    private String code = "202";
    private String message;
    private HomeResponseObject homeResponseObject;

    /**
     * The response object is created eagerly in both constructors, so getHomeResponseObject never
     * returns null.
     */
    public HomeModal() {
        homeResponseObject = new HomeResponseObject();
    }

    /**
     * Only the choice of this overload matters: HomeResponseObject(boolean) never reads its
     * argument, so new HomeModal(true) and new HomeModal(false) yield the same appliance lists,
     * and the isHome field stays true either way.
     */
    public HomeModal(boolean isHome) {
        homeResponseObject = new HomeResponseObject(isHome);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public HomeResponseObject getHomeResponseObject() {
        return homeResponseObject;
    }


    /**
     * Holds the six lists the home screen reads. Each starts empty at field initialisation and is
     * then appended to by exactly one constructor, so list order equals insertion order after
     * construction; for example, category id "1" sits at index 0 in both catalogues.
     */
    public static class HomeResponseObject {
        private ArrayList<BannerModal> bannerList = new ArrayList<>();
        private ArrayList<CategoryModal.CategoryResponseObject> categoryList = new ArrayList<>();
        private ArrayList<BrandModal.BrandModelResponse> brandList = new ArrayList<>();
        private ArrayList<ProductModal.ProductResponseObject> topProductsList = new ArrayList<>();
        private ArrayList<ProductModal.ProductResponseObject> trendingProductsList = new ArrayList<>();
        private ArrayList<OfferModal> offerList = new ArrayList<>();

        /**
         * General catalogue: two banners, eight categories and eight brands with ids "1" to "8",
         * four top products, the same four again as trending items, and one offer.
         */
        public HomeResponseObject() {
            bannerList.add(new BannerModal(R.drawable.ban_01));
            bannerList.add(new BannerModal(R.drawable.ban_02));

            categoryList.add(new CategoryModal.CategoryResponseObject("1", R.drawable.ic_women_fashion, "Woman"));
            categoryList.add(new CategoryModal.CategoryResponseObject("2", R.drawable.ic_men_fashion, "Man"));
            categoryList.add(new CategoryModal.CategoryResponseObject("3", R.drawable.ic_shoes, "Shoes"));
            categoryList.add(new CategoryModal.CategoryResponseObject("4", R.drawable.ic_toys, "Toys"));
            categoryList.add(new CategoryModal.CategoryResponseObject("5", R.drawable.ic_machine, "Electronics"));
            categoryList.add(new CategoryModal.CategoryResponseObject("6", R.drawable.ic_furniture, "Furniture"));
            categoryList.add(new CategoryModal.CategoryResponseObject("7", R.drawable.ic_mobile, "Phones"));
            categoryList.add(new CategoryModal.CategoryResponseObject("8", R.drawable.ic_laptop, "Laptops"));

            brandList.add(new BrandModal.BrandModelResponse("1", R.drawable.ic_hm, "H&M"));
            brandList.add(new BrandModal.BrandModelResponse("2", R.drawable.ic_apple, "Apple"));
            brandList.add(new BrandModal.BrandModelResponse("3", R.drawable.ic_puma, "Puma"));
            brandList.add(new BrandModal.BrandModelResponse("4", R.drawable.ic_beko, "Beko"));
            brandList.add(new BrandModal.BrandModelResponse("5", R.drawable.ic_nikon, "Nikon"));
            brandList.add(new BrandModal.BrandModelResponse("6", R.drawable.ic_beats, "Beats"));
            brandList.add(new BrandModal.BrandModelResponse("7", R.drawable.ic_dell, "Dell"));
            brandList.add(new BrandModal.BrandModelResponse("8", R.drawable.ic_microsoft, "Microsoft"));

            topProductsList.add(new ProductModal.ProductResponseObject("1", R.drawable.home_01, "Samsung 4K LED Ultrafine Tv", "$", "320", "30", "4", "5.0", "4k"));
            topProductsList.add(new ProductModal.ProductResponseObject("2", R.drawable.women_fashion_01, "Formal Coat for Women", "$", "100", "20", "4", "5.0", "4k"));
            topProductsList.add(new ProductModal.ProductResponseObject("3", R.drawable.furniture_01, "Comfortable Chair with Various Colors", "$", "80", "10", "4", "5.0", "4k"));
            topProductsList.add(new ProductModal.ProductResponseObject("4", R.drawable.watch_01, "Great Watch for Men With 3 Belts", "$", "70", "5", "4", "5.0", "4k"));

            // These repeat the top-product data but are separate new objects, so changing an item
            // reached through getTrendingProductsList leaves the matching top-product item
            // untouched.
            trendingProductsList.add(new ProductModal.ProductResponseObject("1", R.drawable.home_01, "Samsung 4K LED Ultrafine Tv", "$", "320", "30", "4", "5.0", "4k"));
            trendingProductsList.add(new ProductModal.ProductResponseObject("2", R.drawable.women_fashion_01, "Formal Coat for Women", "$", "100", "20", "4", "5.0", "4k"));
            trendingProductsList.add(new ProductModal.ProductResponseObject("3", R.drawable.furniture_01, "Comfortable Chair with Various Colors", "$", "80", "10", "4", "5.0", "4k"));
            trendingProductsList.add(new ProductModal.ProductResponseObject("4", R.drawable.watch_01, "Great Watch for Men With 3 Belts", "$", "70", "5", "4", "5.0", "4k"));

            offerList.add(new OfferModal("1", R.drawable.ban_03));
        }

        /**
         * Appliance catalogue; the boolean argument is never read. No banner is added, so
         * getBannerList returns an empty list rather than null on this path, and callers must
         * handle a size of zero.
         */
        public HomeResponseObject(boolean isHome) {
            categoryList.add(new CategoryModal.CategoryResponseObject("1", R.drawable.ic_iron, "Iron"));
            categoryList.add(new CategoryModal.CategoryResponseObject("2", R.drawable.ic_fridge, "Refrigerator"));
            categoryList.add(new CategoryModal.CategoryResponseObject("3", R.drawable.ic_heater, "Heater"));
            categoryList.add(new CategoryModal.CategoryResponseObject("4", R.drawable.ic_purifier, "Purifier"));
            categoryList.add(new CategoryModal.CategoryResponseObject("5", R.drawable.ic_air_conditioner, "AC"));
            categoryList.add(new CategoryModal.CategoryResponseObject("6", R.drawable.ic_machine, "Washing"));
            categoryList.add(new CategoryModal.CategoryResponseObject("7", R.drawable.ic_fan, "Fan"));
            categoryList.add(new CategoryModal.CategoryResponseObject("8", R.drawable.ic_cleaner, "Cleaner"));

            brandList.add(new BrandModal.BrandModelResponse("1", R.drawable.ic_lg, "LG"));
            brandList.add(new BrandModal.BrandModelResponse("2", R.drawable.ic_samsung, "Samsung"));
            brandList.add(new BrandModal.BrandModelResponse("3", R.drawable.ic_sharp, "Sharp"));
            brandList.add(new BrandModal.BrandModelResponse("4", R.drawable.ic_sony, "Sony"));
            brandList.add(new BrandModal.BrandModelResponse("5", R.drawable.ic_toshiba, "Toshiba"));
            brandList.add(new BrandModal.BrandModelResponse("6", R.drawable.ic_whirlpool, "Whirlpool"));
            brandList.add(new BrandModal.BrandModelResponse("7", R.drawable.ic_hitachi, "Hitachi"));
            // Beko also appears in the general brand list, but there it is a separate object with
            // id "4" rather than "8", so brand ids are unique only within one list.
            brandList.add(new BrandModal.BrandModelResponse("8", R.drawable.ic_beko, "Beko"));

            topProductsList.add(new ProductModal.ProductResponseObject("1", R.drawable.washing_machine_02, "Washing Machine", "$", "320", "30", "4", "5.0", "4k"));
            topProductsList.add(new ProductModal.ProductResponseObject("2", R.drawable.microwave_over_02, "Microwave Oven", "$", "100", "20", "4", "5.0", "4k"));
            topProductsList.add(new ProductModal.ProductResponseObject("3", R.drawable.lcd, "LED Tv with bright colors", "$", "80", "10", "4", "5.0", "4k"));
            topProductsList.add(new ProductModal.ProductResponseObject("4", R.drawable.air_conditioner, "Kenwood Air Conditioner", "$", "70", "5", "4", "5.0", "4k"));

            // Unlike in the general catalogue, trending items here differ from the top products in
            // drawables and titles, though prices and the other string fields repeat for each id.
            trendingProductsList.add(new ProductModal.ProductResponseObject("1", R.drawable.washing_machine, "Washing Machine Advance Model", "$", "320", "30", "4", "5.0", "4k"));
            trendingProductsList.add(new ProductModal.ProductResponseObject("2", R.drawable.microwave_oven, "Kenwood Microwave Oven", "$", "100", "20", "4", "5.0", "4k"));
            trendingProductsList.add(new ProductModal.ProductResponseObject("3", R.drawable.home_01, "Samsung 4K LED Ultrafine Tv", "$", "80", "10", "4", "5.0", "4k"));
            trendingProductsList.add(new ProductModal.ProductResponseObject("4", R.drawable.air_conditioner_02, "Kenwood Air Conditioner", "$", "70", "5", "4", "5.0", "4k"));

            // All four offers carry id "1", so only list position tells them apart; they use the
            // int constructor, so getImage returns null on each.
            offerList.add(new OfferModal("1", R.drawable.deal_01));
            offerList.add(new OfferModal("1", R.drawable.deal_02));
            offerList.add(new OfferModal("1", R.drawable.deal_03));
            offerList.add(new OfferModal("1", R.drawable.deal_04));
        }


        /**
         * Returns the backing list itself, not a copy, and the getters below behave the same way,
         * so adding or removing entries mutates this response object.
         */
        public ArrayList<BannerModal> getBannerList() {
            return bannerList;
        }

        public ArrayList<CategoryModal.CategoryResponseObject> getCategoryList() {
            return categoryList;
        }

        public ArrayList<BrandModal.BrandModelResponse> getBrandList() {
            return brandList;
        }

        public ArrayList<ProductModal.ProductResponseObject> getTopProductsList() {
            return topProductsList;
        }

        public ArrayList<ProductModal.ProductResponseObject> getTrendingProductsList() {
            return trendingProductsList;
        }

        public ArrayList<OfferModal> getOfferList() {
            return offerList;
        }
    }
}
