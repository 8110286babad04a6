// Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service that no registry here serves
// in this API). It carries nothing: no ad is ever requested from a server.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
