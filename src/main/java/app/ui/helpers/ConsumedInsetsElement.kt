/*
 * Builds and refreshes a ConsumedInsetsNode from one InsetsState. a() creates the node with the
 * state and the enabled flag, and b() rewrites both fields on an existing node.
 */
package app.ui.helpers

internal class ConsumedInsetsElement(
	private val state: InsetsState,
	inspectorInfo: app.core.B0_2.a
) : b1.U_2<ConsumedInsetsNode>() {

	private val enabled: Boolean = true

	override fun a(): ConsumedInsetsNode {
		val node = ConsumedInsetsNode()
		node.state = state
		node.enabled = enabled
		return node
	}

	override fun b(node: ConsumedInsetsNode) {
		node.state = state
		node.enabled = enabled
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		val otherModifier = other as? ConsumedInsetsElement ?: return false
		// State is compared by reference, so two elements holding equal but distinct state objects
		// count as different.
		return otherModifier.state === state &&
			otherModifier.enabled == enabled
	}

	override fun hashCode(): Int = 31 * state.hashCode() + enabled.hashCode()

}
