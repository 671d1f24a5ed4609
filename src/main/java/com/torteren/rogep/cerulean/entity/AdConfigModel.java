/*
 * Holds a numeric code and a map from strings to strings, exposed only through getters.
 */
package com.torteren.rogep.cerulean.entity;

import java.util.Map;

/**
 * The server's answer to queryConfigByKey.
 */
public class AdConfigModel {
    private int code;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
