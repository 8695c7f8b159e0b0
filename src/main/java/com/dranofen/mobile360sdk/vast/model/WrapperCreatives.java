/*
 * Holds a wrapper's Creative elements as one list that Simple XML fills and writes.
 */
package com.dranofen.mobile360sdk.vast.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;

@Order(elements = {
        "Creative"
})
public class WrapperCreatives {

    // Inline, so each Creative element sits directly under the parent; with required set, parsing
    // fails when none are present.
    @ElementList(inline = true,
            name = "Creative",
            entry = "Creative",
            required = true)
    private List<WrapperCreative> wrapperCreative;

    public WrapperCreatives() {
    }

    public List<WrapperCreative> getCreative() {
        return wrapperCreative;
    }

    public void setCreative(List<WrapperCreative> wrapperCreative) {
        this.wrapperCreative = wrapperCreative;
    }
}
