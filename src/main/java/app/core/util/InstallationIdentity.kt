/*
 * Pairs a nullable installation id with its auth token, both shown by toString.
 */
package app.core.util

data class InstallationIdentity(val fid: String?, val authToken: String?) {
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
