/*
 * Pairs the remaining countdown time with whether the countdown has ended.
 */
package countdown

public data class CountdownState(
    public val countdownTime: PackageData,
    public val hasEnded: Boolean,
)
