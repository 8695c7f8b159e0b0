package analytics

/**
 * One analytics event: the name it is logged under and the parameters it sends.
 */
interface AnalyticsEvent {
    val name: String

    fun toParams(): EventParams
}
