/*
 * Shows the text selection toolbar. showMenu runs its block under a MutatorMutex at Default
 * priority, so a newer call cancels a session still running. The nested menu callback rebuilds the
 * platform menu from the actions loader on create and on prepare, and it takes the content rect
 * from its lambda. On destroy it closes its signal, which sends one unit on a rendezvous channel.
 */
package app.ui

import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import app.core.util.ExceptionRecorderTask
import kotlinx.coroutines.channels.Channel

internal class TextToolbarHandler(
    val view: View,
    val textProvider: (ActionModeCallback) -> ActionModeCallback,
    val clipboardSource: () -> Z0.p_2
) : TextToolbar {

    val mutatorMutex: MutatorMutex = MutatorMutex()
    val textToolbarState: ReferenceCounter = ReferenceCounter(ReferenceCounterCallback(4, this))
    val stateFlow: ReferenceCounterFlow = ReferenceCounterFlow(5, this)
    val scope: HandlerCallback = HandlerCallback(5, this)
    var actionMode: ActionMode? = null
    var menuState: ExceptionRecorderTask? = null
    var pendingRunnable: Runnable? = null

    override suspend fun showMenu(stateHolder: StateHolder) {
        val block = TextToolbarBlock(this, stateHolder)
        mutatorMutex.mutate(MutatePriority.Default, block)
    }

    internal class ToolbarMenuCallback(
        val signal: CloseableSignal,
        val contentProvider: TextActionsLoader,
        val itemsProvider: () -> Rect2,
        val view: View
    ) : ActionModeCallback {

        override fun getContentRect(): Rect2 = itemsProvider()

        /**
         * Unlike prepare, this reports true only when at least one item was added.
         */
        override fun onCreateMenu(menu: Menu): Boolean {
            populateMenu(menu)
            return menu.size() > 0
        }

        override fun onDestroy() {
            signal.close()
        }

        override fun onPrepareMenu(menu: Menu): Boolean = populateMenu(menu)

        /**
         * Clears and refills the menu. Each menu item takes the next order number; known action
         * values map to the platform's standard ids, and other values reuse the order number as
         * the id. Each window marker starts a new group. Example: cut, custom, window, copy gives
         * cut (group 1, order 1), custom (group 1, id 2, order 2) and copy (group 2, order 3).
         */
        fun populateMenu(menu: Menu): Boolean {
            val actions = contentProvider() ?: return false
            menu.clear()
            var group = 1
            var id = 1
            val source = actions.items
            val count = source.size
            for (i in 0 until count) {
                val action = source[i]
                if (action is MenuItemKind) {
                    val menuId = when (action.value) {
                        ActionIds.cut -> android.R.id.cut
                        ActionIds.copy -> android.R.id.copy
                        ActionIds.paste -> android.R.id.paste
                        ActionIds.selectAll -> android.R.id.selectAll
                        ActionIds.autofill -> android.R.id.autofill
                        else -> id
                    }
                    val item = menu.add(group, menuId, id, action.label)
                    item.setShowAsAction(2)
                    item.setOnMenuItemClickListener(ActionClickListener(action, this))
                    id++
                } else if (action is TextClassificationKind) {
                    // Below API 28, classification entries are skipped before id advances, so they
                    // use no order number.
                    if (Build.VERSION.SDK_INT < 28) continue
                    val context = view.context
                    val classification = action.classification
                    val index = action.index
                    // A negative index adds the classification itself as one text-assist item with
                    // its icon. Otherwise the index picks one of its remote actions: only index 0
                    // takes the text-assist id, show-as-action 2 and a guaranteed icon. Later
                    // actions get id 0, show-as-action 0 and an icon only when shouldShowIcon is
                    // true.
                    if (index < 0) {
                        val item = menu.add(
                            android.R.id.textAssist,
                            android.R.id.textAssist,
                            id,
                            classification.label
                        )
                        item.setShowAsAction(2)
                        item.setIcon(classification.icon)
                        item.setOnMenuItemClickListener(
                            TextClassificationClickListener(context, classification)
                        )
                    } else {
                        val isFirst = index == 0
                        val remoteAction = classification.actions[index]
                        val item = menu.add(
                            android.R.id.textAssist,
                            if (isFirst) android.R.id.textAssist else 0,
                            id,
                            remoteAction.title
                        )
                        item.setShowAsAction(if (isFirst) 2 else 0)
                        if (isFirst || remoteAction.shouldShowIcon()) {
                            item.setIcon(remoteAction.icon.loadDrawable(context))
                        }
                        item.setOnMenuItemClickListener(RemoteActionClickListener(remoteAction))
                    }
                    id++
                } else if (action is WindowKind) {
                    group++
                }
            }
            return true
        }
    }

    /**
     * trySend on this rendezvous channel succeeds only if a receiver is already suspended on it;
     * otherwise the close signal is dropped.
     */
    class CloseableSignal : ToolbarSession {
        val channel: Channel<Unit> = Channel()

        override fun close() {
            channel.trySend(Unit)
        }
    }
}
