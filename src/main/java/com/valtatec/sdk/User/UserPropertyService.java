/*
 * Empty marker interface, implemented by UserInfoJson and extended by UserPropertyAdapter.
 */
package com.valtatec.sdk.User;

public interface UserPropertyService {
}
