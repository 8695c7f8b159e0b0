/*
 * Runs one of three deferred actions chosen by kind: it hands a saved place's id to a callback,
 * turns node coordinates into a rounded PixelOffset, or builds a digit-count message.
 */
package app.compose.lambda

import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import geometry.PixelOffset
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.F_2
import layoutnodes.NodeCoordinates
import state.StateHolder
import textparse.NodeText
import util.SharedHelpers

class DeferredActionLambda(
	val kind: Int,
	val receiver: Any,
	val argument: Any
) : Function0<Any> {
	override fun invoke(): Any {
		// Kinds 0 and 1 return Unit and a PixelOffset; every other kind returns the message as a
		// String rather than throwing.
		when (kind) {
			0 -> {
				val id = (argument as SavedPlaceUiItem).id
				(receiver as Function1<Any?, *>).invoke(id)
				return Unit
			}

			1 -> {
				val coordinates = (argument as Function0<*>).invoke() as NodeCoordinates
				val packed = SharedHelpers.roundOffset((receiver as StateHolder).offsetOf(coordinates))
				return PixelOffset(packed)
			}

			else -> return "Only found " + (receiver as F_2).a + " digits in a row, but need to parse " + (argument as NodeText).requiredDigits()
		}
	}
}
