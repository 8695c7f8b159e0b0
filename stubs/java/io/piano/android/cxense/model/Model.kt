// Stand-in for the Piano DMP SDK (io.piano.android:cxense is not served by any registry): the page-view event and the values it carries.
package io.piano.android.cxense.model

class CustomParameter(val name: String, val item: String)

class UserIdentity(val type: String, val id: String)

class Segment(val id: String)

class PageViewEvent private constructor(
    val siteId: String,
    val location: String?,
    val customParameters: List<CustomParameter>,
) {
    class Builder(private val siteId: String) {
        private var location: String? = null
        private val customParameters = mutableListOf<CustomParameter>()

        fun setLocation(location: String?) = apply { this.location = location }

        fun addCustomParameters(vararg parameters: CustomParameter) = apply { customParameters += parameters }

        fun build() = PageViewEvent(siteId, location, customParameters.toList())
    }
}
