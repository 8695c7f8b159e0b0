/*
 * Empty XML-mapped class; strict=false lets Simple XML skip unmapped content.
 */
package com.dranofen.mobile360sdk.vast.model;

import org.simpleframework.xml.Root;

@Root(strict = false)

public class CreativeExtension {

    public CreativeExtension() {

    }
}
