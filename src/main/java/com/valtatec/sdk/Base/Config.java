/*
 * Holds the remote API address and credentials as mutable static fields, and the private
 * constructor prevents instances.
 */
package com.valtatec.sdk.Base;

public class Config {
    // ========== Config Vars ================
    public static String apiUrl ="https://mapi.vendor.example";
    public static String apiUser = "";
    public static String apiSecret = "";

    private Config() {
    }

}
