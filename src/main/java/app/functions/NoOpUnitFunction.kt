package app.functions

/**
 * No-op function returning 'Unit'.
 */
object NoOpUnitFunction : () -> Unit {
  /**
   * Takes nothing, returns Unit; fits any () -> Unit callback slot.
   */
  override fun invoke() = Unit
}
