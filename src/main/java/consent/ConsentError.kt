package consent

/** Why the privacy manager could not load or save: a code and a readable message. */
data class ConsentError(val code: Int, val message: String) {
    companion object {
        const val NOT_CONFIGURED = 1
        const val VENDOR_LIST_UNAVAILABLE = 2
        const val STORAGE = 3
    }
}
