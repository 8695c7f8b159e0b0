/*
 * Contract exposing a device identifier as a single string value.
 */
package dalvatia.network.notifications

interface NotificationDeviceId {
  val value: String
}
