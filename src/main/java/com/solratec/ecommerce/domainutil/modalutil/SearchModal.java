/*
 * Provides a fixed list of six search entries with ids "1" to "6", each holding only an id and a
 * name. The list is built in the constructor and returned by reference from getSearchList.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import java.util.ArrayList;

public class SearchModal {
    private String code;
    private String message;
    private ArrayList<SearchResponseObject> searchList = new ArrayList<>();

    public SearchModal(){

        searchList.add(new SearchResponseObject(
                "1",
                "Mikas Volley Ball"));
        searchList.add(new SearchResponseObject(
                "2",
                "Sneaker"));
        searchList.add(new SearchResponseObject(
                "3",
                "Iphone 12 Max"));
        searchList.add(new SearchResponseObject(
                "4",
                "Wacom Tablet"));
        searchList.add(new SearchResponseObject(
                "5",
                "Macbook"));
        searchList.add(new SearchResponseObject(
                "6",
                "Nike T-Shirt"));
    }

    /**
     * Read-only id and name pair with no setters, so the no-argument constructor gives an entry
     * whose id and name are both null.
     */
    public static class SearchResponseObject {
        private String id;
        private String name;

        public SearchResponseObject() {
        }

        public SearchResponseObject(String id,
                                    String name) {

            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Returns the live list, so edits through it change this object.
     */
    public ArrayList<SearchResponseObject> getSearchList() {
        return searchList;
    }
}
