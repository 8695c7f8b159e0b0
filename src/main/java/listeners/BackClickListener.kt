package listeners

/** The vendor details page's own events: its back link, and its consent and legitimate-interest switches. */
interface BackClickListener {
    fun onBackClick()
    fun onConsentStateChanged(isEnabled: Boolean)
    fun onLegIntStateChanged(isEnabled: Boolean)
}
