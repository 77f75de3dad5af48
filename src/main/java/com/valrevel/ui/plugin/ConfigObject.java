/*
 * Holds the purchase code and auth type read from an api.keys file, which the configuration task
 * places in its verification request body.
 */
package com.valrevel.ui.plugin;

public class ConfigObject {

    private String purchaseCode;
    /**
     * Utility.loadFileCredentials sets this to self when api.keys has no auth_type entry.
     */
    private String authType;

    public ConfigObject() {
    }

    public ConfigObject(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public ConfigObject(String purchaseCode, String authType) {
        this.purchaseCode = purchaseCode;
        this.authType = authType;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }
}
