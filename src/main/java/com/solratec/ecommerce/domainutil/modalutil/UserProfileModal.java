package com.solratec.ecommerce.domainutil.modalutil;

/**
 * Fixed sample profile: every instance holds the same user. code and message are never assigned
 * here.
 */
public class UserProfileModal {
    private String code;
    private String message;
    /**
     * Set at declaration, so getUserProfileResponseObject never returns null.
     */
    private UserProfileResponseObject userProfileResponseObject =
            new UserProfileResponseObject("John Doe", "john.doe@example.com");

    public UserProfileModal() {
    }

    public UserProfileResponseObject getUserProfileResponseObject() {
        return userProfileResponseObject;
    }

    public static class UserProfileResponseObject {
        private String name;
        private String email;

        public UserProfileResponseObject(String name, String email) {
            this.name = name;
            this.email = email;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
