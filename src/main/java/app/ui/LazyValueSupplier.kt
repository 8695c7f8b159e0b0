/*
 * Builds one of several values chosen by the integer id given at construction, and exposes it as a
 * Function0 so it can be handed to code that expects a lazy supplier. Nothing is cached here, so
 * every invoke call runs the branch for that id again. The result is typed Any?, so a caller must
 * know which id yields which type: a window layout backend, a list of converted language tags, a
 * named instance, an offset-id formatter, or plain constants.
 */
package app.ui

import com.selnorix.bbnativeshared.model.MediaClipList
import com.torrobex.cstv2.I2wUtils
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import ktorsupport.NamedInstances
import windowbackend.WindowBackend
import windowbackend.WindowBackendV1
import windowbackend.WindowBackendV2
import windowbackend.WindowBackendV6
import windowbackend.WindowBackendV9
import windowcore.ClassResolver
import windowcore.ExtensionVersion
import app.window.WindowContext
import windowlayout.WindowLayoutComponentLoader

class LazyValueSupplier(
    private val id: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (id) {
            0 -> Unit
            1 -> MediaClipList.b()
            2 -> {
                try {
                    // A null class loader ends the lookup with null rather than an exception.
                    val classLoader = WindowLayoutComponentLoader::class.java.classLoader
                    if (classLoader != null) {
                        val classResolver = ClassResolver(classLoader)
                        val versionBridge = WindowContext(classLoader, classResolver)
                        val component = versionBridge.getWindowLayoutComponent()
                        if (component != null) {
                            // A second ClassResolver over the same loader goes to the backend,
                            // separate from the one handed to WindowContext.
                            val componentResolver = ClassResolver(classLoader)
                            val version = ExtensionVersion.currentVersion()
                            // Versions are tested from highest to lowest, so version 7 fails the
                            // check for 9, matches the check for 6 and gets WindowBackendV6;
                            // version 0 or below falls through to the plain WindowBackend.
                            val windowLayoutBridge: WindowBackend =
                                when {
                                    version >= 9 -> {
                                        WindowBackendV9(component, componentResolver)
                                    }

                                    version >= 6 -> {
                                        WindowBackendV6(component, componentResolver)
                                    }

                                    version >= 2 -> {
                                        WindowBackendV2(component, componentResolver)
                                    }

                                    version == 1 -> {
                                        WindowBackendV1(component, componentResolver)
                                    }

                                    else -> {
                                        WindowBackend()
                                    }
                                }
                            return@invoke windowLayoutBridge
                        }
                        // A loader with no layout component also yields null, so callers see the
                        // same result as when there is no loader.
                        return@invoke null
                    } else {
                        return@invoke null
                    }
                } catch (ignored: Throwable) {
                    // Any Throwable, including linkage or class-loading errors, becomes null here,
                    // so nothing thrown while building a backend reaches the caller.
                    return@invoke null
                }
            }

            3 -> 0
            4 -> Unit
            5 -> {
                val l = Locale.getDefault()
                val lang = l.language
                if (lang.isEmpty()) {
                    // An empty language yields the fixed single-item list and skips conversion.
                    return@invoke listOf("-2")
                } else {
                    val languageTags = arrayListOf(lang)
                    val country = l.country
                    // For a default locale of nl_NL the list becomes "nl" then "nl-NL"; without a
                    // country only the bare language is kept.
                    if (country.isNotEmpty()) languageTags.add("$lang-$country")
                    val converted = ArrayList<Any?>(languageTags.size)

                    for (tag in languageTags) {
                        // Each tag is passed through I2wUtils.p in list order, so the output keeps
                        // the bare language first.
                        converted.add(I2wUtils.p(tag))
                    }
                    return@invoke converted
                }
            }

            6 -> {
                return@invoke NamedInstances.forName("io.ktor.client.plugins.SaveBody")
            }

            else -> {
                // This branch serves every id other than 0 to 6, negative ids included; the
                // formatter matches offset ids regardless of letter case.
                val offsetId = DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId()
                return@invoke offsetId.toFormatter()
            }
        }
}
