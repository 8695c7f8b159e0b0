/*
 * Reads the requiredPurposes remote-config string and turns it into a set of purpose strings. The
 * payload may be a JSON object whose requiredPurposes field holds an array, or a bare array, and
 * each element is read as a string. Null comes back when the value is missing, rejected by t_2.Y,
 * unreadable or fails to parse, while Eh.x_2.a comes back for valid JSON that yields no array.
 */
package app.consent;

import app.remoteconfig.RemoteConfigHolder;

import app.interaction.t_2;

import dalvatia.network.remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class RequiredPurposesProvider implements PurposesSource {
    public final RemoteConfig remoteConfig;

    public RequiredPurposesProvider(int i) {
        // The holder's static field is copied once, at construction, so a later reassignment of
        // that field does not reach this instance.
        this.remoteConfig = RemoteConfigHolder.remoteConfig;
    }

    @Override
    public Set<String> getRequiredPurposes() {
        String stringPayload;
        Object set;
        try {
            String string = this.remoteConfig.getString("requiredPurposes");
            // A string for which t_2.Y returns true is handled exactly like a missing value.
            if (t_2.Y(string)) {
                string = null;
            }
            stringPayload = string;
        } catch (Throwable e2) {
            ResultKt.createFailure(e2);
            stringPayload = null;
        }
        if (stringPayload == null) {
            return null;
        }
        try {
            JsonElement jsonElementE = Json.d.e(stringPayload);
            JsonArray jsonArray = null;
            // Example: {"requiredPurposes":["ads","analytics"]} and ["ads","analytics"] both lead
            // to the same two strings, while an object without that key, or a lone number, leaves
            // jsonArray null.
            if (jsonElementE instanceof JsonObject) {
                JsonElement jsonElement = (JsonElement) ((JsonObject) jsonElementE).get((Object) "requiredPurposes");
                if (jsonElement != null) {
                    jsonArray = kotlinx.serialization.json.a_2.k(jsonElement);
                }
            } else if (jsonElementE instanceof JsonArray) {
                jsonArray = (JsonArray) jsonElementE;
            }
            if (jsonArray == null) {
                return (Set) Eh.x_2.a;
            }
            List arrayList = new ArrayList(Eh.p_2.U(jsonArray, 10));
            Iterator<JsonElement> it = jsonArray.a.iterator();
            while (it.hasNext()) {
                arrayList.add(kotlinx.serialization.json.a_2.m(it.next()).a());
            }
            set = Eh.t_2.e1(arrayList);
        } catch (Throwable e3) {
            set = ResultKt.createFailure(e3);
        }
        if (set instanceof Result.Failure) {
            return null;
        }
        return (Set<String>) set;
    }
}
