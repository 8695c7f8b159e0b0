/*
 * Returns a value chosen by variant. Variant 0 reads the ad settings from source and returns the
 * ad network to use. Any other variant runs source only for its side effects and returns
 * Boolean.TRUE.
 */
package app.ads;

import com.ixtafen.weeronline.ads.ipn.IpnAds;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings;
import com.ixtafen.weeronline.ui.support.toast.ui.ToastItemKt;

import kotlin.jvm.functions.Function0;

public final class AdsProviderSupplier implements Function0 {
   /**
    * Only 0 selects the ad-network branch; every other number takes the default branch.
    */
   public final int variant;
   public final Function0 source;

   public AdsProviderSupplier(Function0 source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Function0 source = this.source;
      switch (this.variant) {
         case 0: {
            // touching the holder ensures its class is initialized
            IpnAds ads = IpnAds.INSTANCE;
            // MelvoVia when the settings enable it, otherwise Google.
            return ((IpnAdsSettings) source.invoke()).getUseMelvoVia() ? AdNetwork.MelvoVia : AdNetwork.Google;
         }
         default: {
            ToastItemKt.getToastShape();
            // The result of source is discarded, so callers always get TRUE here.
            source.invoke();
            return Boolean.TRUE;
         }
      }
   }
}
