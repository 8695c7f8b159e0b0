/*
 * Five result callbacks picked by kind. Kinds 0 and 1 resume a pending result, kind 3 tests
 * whether a navigation key is absent from the controller's map, and the last kind closes a storage
 * connection after recording any failure. Kind 2 rebuilds a nested g1_2 value: it looks up a
 * platform entry and a response entry by key, edits matching items in a builder copy, and writes
 * the builders back level by level.
 */
package app.billing

import dramerex.b6_2
import dramerex.cu0
import dramerex.g1_2
import dramerex.g6_2
import dramerex.ue2
import dramerex.vr0
import androidx.navigation.NavController
import androidx.navigation.j_2
import awaiting.PendingResult
import ads.engine.A1_2
import ads.engine.F1_2
import ads.engine.q_2
import ads.engine.v8_2
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData
import resuming.resumeIfActive
import storage.FailedState
import storage.StorageConnection
import storage.StorageOwner

public class ResultHandler(
    private val kind: Int,
    private val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(`p1`: Any?): Any? {
        when (kind) {
            0 -> {
                val it = `p1` as String
                val `$this$tryProductChange_u24lambda_u2417` = it
                val callback = arg as PendingResult
                resumeIfActive(callback, `$this$tryProductChange_u24lambda_u2417`)
                return Unit
            }
            1 -> {
                val it = `p1` as CustomerCenterConfigData
                val `$this$loadCustomerCenter_u24lambda_u2422` = it
                val holder = arg as CompositeCallback
                val callback = holder.pending as PendingResult
                resumeIfActive(callback, `$this$loadCustomerCenter_u24lambda_u2422`)
                return Unit
            }
            2 -> {
                val g1 = `p1` as g1_2
                val config = arg as ue2
                val platformKey = config.b.name
                val vr0 = g1.u()[platformKey]
                // A missing platform or response entry returns the input unchanged.
                if (vr0 == null) {
                    return g1
                }
                val responseKey = config.c
                val cu0: cu0 = vr0.o()[responseKey] ?: return g1
                val a1 = g1.n() as A1_2
                a1.g()
                val v8 = vr0.n() as v8_2
                v8.g()
                val f1 = cu0.n() as F1_2
                val statuses = f1.h()
                // Only items whose q() equals config.a and whose r$1() returns 3 are rewritten.
                // Each replacement is written back at its own currentIndex, so the positions of
                // the other items do not move.
                statuses.forEachIndexed { currentIndex, item ->
                    val platformProduct = item as b6_2
                    if (platformProduct.q() == config.a && platformProduct.`r$1`() == 3) {
                        val products = f1.h()
                        val not = platformProduct.n() as q_2
                        not.d(2)
                        val updated = not.a() as b6_2
                        f1.b()
                        (f1.b_5 as g6_2).a(currentIndex, updated)
                    }
                }
                // The edited response builder is stored back under responseKey, then the platform
                // builder under platformKey, so the returned value carries the change at both
                // levels.
                v8.e(responseKey, f1.a() as g6_2)
                a1.e(platformKey, v8.a() as vr0)
                return a1.a() as g1_2
            }
            3 -> {
                val key = `p1` as j_2
                val it = arg as NavController
                return !it.l.containsKey(key.h)
            }
            else -> {
                val ex = `p1` as Throwable?
                val it = arg as StorageOwner
                // A null throwable means normal completion, so no failed state is published. The
                // connection is closed either way, but only if it was already initialized, so this
                // path never creates one.
                if (ex != null) {
                    it.pendingState.update(FailedState(ex))
                }
                if (it.connection.isInitialized()) {
                    val channel = it.connection.value
                    val channel1 = channel as StorageConnection
                    channel1.close()
                }
                return Unit
            }
        }
    }
}
