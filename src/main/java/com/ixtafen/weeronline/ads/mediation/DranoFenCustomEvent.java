/*
 * Adapts a third-party banner view to AdMob custom-event banner mediation. requestBannerAd creates
 * the view, stores the listener, sets the placement id parsed from the server parameter, registers
 * this object for the view's callbacks and then calls the view's c(). Download success hands the
 * view to onAdLoaded, while download errors and oversized ads become onAdFailedToLoad. The size
 * read at download success is reapplied when the view is attached, so that pair of callbacks is
 * expected in that order.
 */
package com.ixtafen.weeronline.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.dranofen.mobile360sdk.DranoFenAdView;
import com.dranofen.mobile360sdk.a_2;
import com.dranofen.mobile360sdk.b_2;
import com.dranofen.mobile360sdk.core.ResultCode;

/**
 * AdMob custom-event banner backed by an DranoFenAdView. It registers itself with that view
 * through both a_2 and b_2 so the view's callbacks land here and are forwarded to the mediation
 * listener.
 */
public class DranoFenCustomEvent implements CustomEventBanner, a_2, b_2 {
  /**
   * Set only in requestBannerAd; every callback that reports to AdMob dereferences it, so they
   * rely on a request having been made first.
   */
  private CustomEventBannerListener listener;
  private DranoFenAdView adView;
  /**
   * Copied from the view's layout params in onDownloadSuccess and written back in
   * onAdAttachedToActivity; both stay 0 if attachment comes first.
   */
  private int width;
  private int height;

  @Override
  public void requestBannerAd(
          Context context,
          CustomEventBannerListener listener,
          String serverParameter,
          AdSize size,
          MediationAdRequest mediationAdRequest,
          Bundle customEventExtras
  ) {
    c.a.a_2.a("requestBannerAd - serverParameter: %s size: %s", serverParameter, size);
    this.listener = listener;

    adView = new DranoFenAdView(context);
    try {
      // parseInt throws NumberFormatException for null, empty or non-numeric input such as "12a";
      // the message is only logged and the request goes ahead with no placement id set.
      adView.setPlacementId(Integer.parseInt(serverParameter));
    } catch (NumberFormatException e) {
      c.a.a_2.d(e.getMessage());
    }
    adView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    ));

    // LISTENERS
    adView.a((b_2) this);
    adView.a((a_2) this);

    adView.c();
  }

  @Override
  public void onResume() {
    adView.a();
  }

  @Override
  public void onPause() {
    adView.b();
  }

  @Override
  public void onDestroy() {
    // adView is assigned only in requestBannerAd, so a destroy before any request skips the call.
    if(adView != null) {
      adView.d();
    }
  }

  @Override
  public void onDownloadBegin(DranoFenAdView dranoFenAdView) {
    c.a.a_2.a("onDownloadBegin");
  }

  @Override
  public void onDownloadSuccess(DranoFenAdView dranoFenAdView) {
    c.a.a_2.a("onDownloadSuccess");
    dranoFenAdView.setVisibility(View.VISIBLE);
    width = dranoFenAdView.getLayoutParams().width;
    height = dranoFenAdView.getLayoutParams().height;
    listener.onAdLoaded(dranoFenAdView);
  }

  @Override
  public void onDownloadError(DranoFenAdView dranoFenAdView, ResultCode resultCode) {
    c.a.a_2.a("onDownloadError");
    // See com.google.android.gms.ads.AdRequest for reasons why no ad has been returned
    int reason = resultCode.a == 200 ? AdRequest.ERROR_CODE_NO_FILL : 0;
    listener.onAdFailedToLoad(reason);
  }

  @Override
  public void onAdLoaded(DranoFenAdView dranoFenAdView) {
    c.a.a_2.a("onAdLoaded");
  }

  @Override
  public void onAdExpandStarted(DranoFenAdView dranoFenAdView) {

  }

  @Override
  public void onAdExpanded(DranoFenAdView dranoFenAdView, int i, int i1) {

  }

  @Override
  public void onAdCollapseStarted(DranoFenAdView dranoFenAdView) {

  }

  @Override
  public void onAdCollapsed(DranoFenAdView dranoFenAdView) {

  }

  @Override
  public void onAdResizeStarted(DranoFenAdView dranoFenAdView) {

  }

  @Override
  public void onAdResized(DranoFenAdView dranoFenAdView, int i, int i1) {

  }

  @Override
  public void onAdClicked(DranoFenAdView dranoFenAdView) {

  }

  @Override
  public void onAdLargerThanContainer(DranoFenAdView dranoFenAdView, int i, int i1) {
    c.a.a_2.a("onAdLargerThanContainer");
    // The size arguments are ignored; any ad reported as larger than its container fails the
    // mediation request.
    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
  }

  @Override
  public void onAdAttachedToActivity(DranoFenAdView dranoFenAdView) {
    c.a.a_2.a("onAdAttachedToActivity");
    // The view's params must be FrameLayout.LayoutParams here, or the cast throws
    // ClassCastException; they are edited in place to centre the ad at the stored size.
    FrameLayout.LayoutParams adLayoutParams = (FrameLayout.LayoutParams) dranoFenAdView.getLayoutParams();
    adLayoutParams.width = this.width;
    adLayoutParams.height = this.height;
    adLayoutParams.gravity = Gravity.CENTER;
  }

  @Override
  public void onAdDetachedFromActivity(DranoFenAdView dranoFenAdView) {

  }

  @Override
  public void onPictureStored() {

  }

  @Override
  public void onPictureStoreError(String s) {

  }
}
