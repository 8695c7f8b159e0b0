/*
 * Holds one untyped provider that each method casts to the kind it needs: a lazy purpose set, a
 * preferences wrapper, a settings object for building a config, or a holder reached in onSuccess.
 * An instance therefore supports only the methods that match what it was given.
 */
package app.consent

import app.prefs.ConsentPreferences
import kotlin.Lazy

class PreferenceStore(
    var lazyProvider: Any? = null,
) : PurposesSource, SinkScope, PurposesConfigHolder {
    override fun getRequiredPurposes(): Set<String> = (lazyProvider as Lazy<Set<String>>).value

    override fun putString2(key: String, value: String) {
        (lazyProvider as ConsentPreferences).putString(key, value)
    }

    override fun getString(key: String): String? = (lazyProvider as ConsentPreferences).getString(key)

    /**
     * Returns null when the key is absent, so callers can tell an unset flag from a stored false.
     */
    fun getPaidUserFlag(): Boolean? {
        val sp = (lazyProvider as ConsentPreferences).preferences
        return if (sp.contains("ipn_consent_paid_user")) {
            sp.getBoolean("ipn_consent_paid_user", false)
        } else {
            null
        }
    }

    /**
     * A null provider fails with an error naming the required class. The fields d through g are
     * each computed from a, b and c, so those three are assigned first.
     */
    fun buildConfig(): pb.e_2 {
        val settings = this.lazyProvider as qb.i_2?
            ?: error("${qb.i_2::class.java.canonicalName} must be set")
        return pb.e_2().apply {
            this.a = qb.j_2(settings).let { mb.a_2.a(it) }
            this.b = qb.l_2(settings).let { mb.a_2.a(it) }
            this.c = qb.k_2(settings)
            this.d = ob.g_2(this.a, this.b, this.c).let { mb.a_2.a(it) }
            this.e = ob.i_2(this.a, this.b, this.c).let { mb.a_2.a(it) }
            this.f = ob.b_2(this.a, this.b, this.c).let { mb.a_2.a(it) }
            this.g = ob.e_2(this.a, this.b, this.c).let { mb.a_2.a(it) }
        }
    }

    fun putBoolean2(s: String, z: Boolean) {
        (lazyProvider as ConsentPreferences).putBoolean(s, z)
    }

    override fun onSuccess(o: Any?) {
        ((lazyProvider as D8.e_2).a as h9.k_2).a.w()
    }
}
