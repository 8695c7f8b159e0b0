package app.functions

/**
 * No-op action of type 'Unit'.
 */
object NoOpUnitAction : () -> Unit {
  /**
   * Takes nothing, returns Unit; fits any () -> Unit callback slot.
   */
  override fun invoke() = Unit
}
