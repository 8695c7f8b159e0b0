/*
 * Takes a snapshot of user properties at construction. It injects itself through the injector's
 * apiComponent, gets a UserPropertyAdapter, copies the adapter's property map reference and then
 * calls save on the adapter. No field carries Expose.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.User.UserProperty;
import com.valtatec.sdk.User.UserPropertyAdapter;

import java.util.Map;

import javax.inject.Provider;

public class PayloadCustomerProperties implements Payload {

    public Map<String, UserProperty> properties = null;
    public String label = "";

    Provider<UserPropertyAdapter> adapterProvider;

    public PayloadCustomerProperties() {
        // Injection has to run first, because nothing else in this constructor assigns
        // adapterProvider before it is used.
        Injector.getInstance().apiComponent.inject(this);

        UserPropertyAdapter adapter = adapterProvider.get();
        properties = adapter.getProperties();
        // save runs after the map is read, so properties holds whatever getProperties returned
        // beforehand.
        adapter.save();
    }

}
