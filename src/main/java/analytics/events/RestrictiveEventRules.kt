package analytics.events

import com.facebook.internal.z_2
import crash.shield.CrashShield
import org.json.JSONObject

/**
 * Object that manages all the rules for restricted events.
 */
object RestrictiveEventRules {
    private val TAG = RestrictiveEventRules::class.java.canonicalName

    /**
     * The list of rules for restricted events processing.
     */
    private val rules = ArrayList<Rule>()

    /**
     * The list of event names that require processing.
     */
    private val processEventNames = java.util.concurrent.CopyOnWriteArraySet<String>()

    private var initialized = false

    /**
     * Get the matched rule type for an event name and a parameter name.
     *
     * @param eventName the event name
     * @param paramName the parameter name
     * @return the matched rule type or null when it has no matched rule
     */
    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        // While CrashShield has this object shielded, no lookup is done and null is returned.
        if (CrashShield.isShielded(this)) return null

        return try {
            // Iterates a snapshot copy, not the shared list that loadRules clears and refills.
            for (rule in ArrayList(rules)) {
                if (rule != null && eventName == rule.eventName) {
                    for (restrictiveParam in rule.restrictiveParams.keys) {
                        if (paramName == restrictiveParam) {
                            // The first rule whose event and parameter both match wins. Null means
                            // nothing matched.
                            return rule.restrictiveParams[restrictiveParam]
                        }
                    }
                }
            }

            null
        } catch (e: Exception) {
            android.util.Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (t: Throwable) {
            CrashShield.report(this, t)
            null
        }
    }

    /**
     * Load the rules for restricted events processing.
     */
    fun loadRules() {
        if (CrashShield.isShielded(this)) return

        try {
            val settings =
                com.facebook.internal.m
                    .k(com.facebook.e_2
                        .b(), false) ?: return

            val restrictiveEventJSON = settings.l
            // Missing or empty settings keep whatever rules were loaded before.
            if (restrictiveEventJSON == null || restrictiveEventJSON.length == 0) {
                return
            }

            val jsonObject = JSONObject(restrictiveEventJSON)
            // Old rules are dropped only after the JSON parsed, so invalid JSON keeps the previous
            // set.
            rules.clear()
            processEventNames.clear()
            val eventIterator = jsonObject.keys()
            while (eventIterator.hasNext()) {
                val eventName = eventIterator.next()
                // getJSONObject throws for a non-object value, which stops parsing with the rules
                // built so far.
                val eventObject = jsonObject.getJSONObject(eventName) ?: continue

                val restrictiveParams = eventObject.optJSONObject("restrictive_param")
                val eventRestrictions = HashMap<String, String>()
                val rule = Rule()
                rule.eventName = eventName
                rule.restrictiveParams = eventRestrictions
                if (restrictiveParams != null) {
                    eventRestrictions.putAll(z_2.i(restrictiveParams))
                    // Events without "restrictive_param" get no rule but may still be listed for
                    // name processing.
                    rules.add(rule)
                }

                if (eventObject.has("process_event_name")) {
                    processEventNames.add(eventName)
                }
            }
        } catch (ignored: Exception) {
            // Malformed settings leave the rules as parsed so far
        } catch (t: Throwable) {
            CrashShield.report(this, t)
        }
    }

    internal class Rule {
        lateinit var eventName: String
        lateinit var restrictiveParams: HashMap<String, String>
    }
}
