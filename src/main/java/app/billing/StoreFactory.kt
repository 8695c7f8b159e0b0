/*
 * Maps a Store value to the service that implements it. Any store outside the four handled ones is
 * logged at error level and rejected.
 */
package app.billing

import amazon.AmazonStoreService
import android.util.Log
import billing.model.PlayStore
import billing.model.StoreImpl
import com.revenuecat.purchases.Store
import galaxy.GalaxyStoreService
import teststore.TestStoreService

public object StoreFactory {
    public fun createStore(store: Store): StoreImpl {
        val service: StoreImpl = when (store) {
            Store.PLAY_STORE -> PlayStore()
            Store.AMAZON -> AmazonStoreService()
            Store.GALAXY -> GalaxyStoreService()
            Store.TEST_STORE -> TestStoreService()
            else -> {
                val message = "Incompatible store ($store) used"
                val tag = "[Purchases] - ERROR"
                Log.e(tag, message)
                throw IllegalArgumentException("Couldn't configure SDK. $message")
            }
        }
        return service
    }
}
