/*
 * UserPropertyService implementation that holds only a logger and an empty JSONObject created at
 * construction, and has no operations of its own.
 */
package com.valtatec.sdk.User;

import com.valtatec.sdk.Base.Logger.Logger;

import org.json.JSONObject;

public class UserInfoJson implements UserPropertyService {
    private static final String TAG = UserInfoJson.class.getName();

    Logger logger;

    private JSONObject json;

    public UserInfoJson(Logger logger) {
        this.logger = logger;
        this.json = new JSONObject();
    }

}
