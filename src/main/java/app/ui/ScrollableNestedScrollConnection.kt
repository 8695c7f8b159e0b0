/*
 * Forwards nested-scroll deltas and velocities to an X0_2 state while enabled, and reports nothing
 * consumed when disabled.
 */
package app.ui

import F.X0_2

class ScrollableNestedScrollConnection(
    val state: X0_2,
    var enabled: Boolean,
) : U0.a_2 {

    override fun V0(consumed: Long, source: Int, available: Long): Long {
        if (enabled) {
            if (state.a.a()) return 0L
            // The available delta passes through g and d, then state.a.e, then d and h, and the
            // final value is what is reported as consumed.
            return state.h(
                state.d(
                    state.a.e(
                        state.d(
                            state.g(available)
                        )
                    )
                )
            )
        }
        return 0L
    }

    override suspend fun J(consumed: Long, available: Long): z1.o_2 {
        var velocity = 0L
        if (enabled) {
            // Velocity from the state is taken only when state.i is false; otherwise zero is
            // combined with available.
            if (!state.i) {
                velocity = state.a(available).a
            }
            velocity = z1.o_2.d(available, velocity)
        }
        return z1.o_2(velocity)
    }
}
