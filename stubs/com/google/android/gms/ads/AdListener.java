// Stand-in for the Google Mobile Ads SDK's AdListener: the callbacks an ad reports to. They do
// nothing by default; the app's screens override them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }
}
