package com.valrevel.ui.plugin;

/**
 * The licence server's JSON answer, read with Gson; a code of "202" means the purchase code passed.
 */
public class ConfigurationJson {

    private String code;

    public String getCode() {
        return code;
    }
}
