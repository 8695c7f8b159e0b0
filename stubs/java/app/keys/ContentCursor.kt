// Stand-in for the shared IPN ads kit's content cursor (the kit's core is not in the tree or a registry): no ad is requested, so no content URL is sent.
package app.keys

import adkit.AdsConfig

class ContentCursor(config: AdsConfig)
