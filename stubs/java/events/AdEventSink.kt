// Stand-in for the shared IPN ads kit's ad event sink (the kit's core is not in the tree or a registry): no ad is requested, so no event arrives.
package events

class AdEventSink
