/*
 * Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here). It carries nothing:
 * no ad is ever requested from anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
