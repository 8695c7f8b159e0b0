/*
 * Contract for a user-property store: typed property writes with a source, access to the whole
 * map, and saving and loading through persistence. UserInfoHash implements it.
 */
package com.valtatec.sdk.User;

import java.util.Map;

public interface UserPropertyAdapter extends UserPropertyService{

    void setProperty(String key, Object value, UserProperty.Source source);

    Map<String, UserProperty> getProperties();

    void save();

    void load();
}
