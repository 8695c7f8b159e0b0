/*
 * Records a pair of purchasing callbacks under a newly created request id and schedules a timeout
 * task for that id on the handler 10 seconds later. The pending map and the posting are guarded by
 * the lock on this instance.
 */
package app.purchase

import android.os.Handler
import app.billing.BillingError
import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserData
import kotlin.jvm.internal.Lambda
import listener.PurchasingListener
import requests.RequestIdFactory

class RequestCallbackRegistry(
   val idSource: RequestIdFactory,
   val handler: Handler
) : PurchasingListener {
   /**
    * Keeps requests in insertion order, keyed by their request id.
    */
   val pending: LinkedHashMap<RequestId, Request> = LinkedHashMap()

   override fun addCallbacks(onReceive: (UserData) -> Unit, onError: (BillingError) -> Unit) {
      synchronized(this) {}
      // The id is created outside the lock.
      val requestId = idSource.createRequestId()
      val request = Request(onReceive, onError)
      synchronized(this) {
         pending.put(requestId, request)
         // The entry is stored before its timeout task is posted, both under the same lock.
         handler.postDelayed(RequestTimeoutTask(this, requestId), 10000L)
      }
   }

   /**
    * Two requests are equal when both callbacks are equal.
    */
   class Request(onReceive: (UserData) -> Unit, onError: (BillingError) -> Unit) {
      val onReceive: Lambda<*> = onReceive as Lambda<*>
      val onError: Lambda<*> = onError as Lambda<*>

      override fun toString(): String {
         return "Request(onReceive=" + onReceive + ", onError=" + onError + ")"
      }

      override fun hashCode(): Int {
         // This combines the same two fields that equals compares, keeping the hash consistent
         // with equality.
         return onReceive.hashCode() * 31 + onError.hashCode()
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is Request) {
            return false
         } else {
            return onReceive == other.onReceive && onError == other.onError
         }
      }
   }
}
