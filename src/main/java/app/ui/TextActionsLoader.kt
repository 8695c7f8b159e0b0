/*
 * Loads toolbar actions by handing the handler's toolbar state a block, tagged "dataBuilder", that
 * writes into a local holder. The holder must be filled by the time d returns, or invoke throws.
 */
package app.ui

internal class TextActionsLoader(
    val host: TextToolbarHandler,
    val actionsSource: StateHolder,
) : Function0<ActionsResult> {

    override fun invoke(): ActionsResult {
        val block = MainFunction(4, actionsSource)
        val result = kotlin.jvm.internal.H_2<ActionsResult>()
        host.textToolbarState.d(
            "dataBuilder",
            host.stateFlow,
            DispatchFunction(1, result, block),
        )
        val value = result.a
        if (value == null) {
            kotlin.jvm.internal.l_2.m("result")
            throw NullPointerException()
        }
        return value
    }

}
