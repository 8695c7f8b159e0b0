/*
 * Empty module class with no members, bindings or behaviour.
 */
package com.valtatec.sdk.Inject;

public class ApiModule {

}
