// Stand-in for the shared IPN ads kit's ad request assembler as the Ads component makes it (the tree's own copy, src/main/java/Gf/AdRequestAssembler.kt, needs the kit's provider fetcher and event sink): it assembles no request.
package Gf

import adkit.AdsConfig

class AdRequestAssembler(config: AdsConfig)
