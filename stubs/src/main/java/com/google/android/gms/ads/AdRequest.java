// Stand-in for Google's ads SDK (not served by the registries): a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Would mark a test device; the stand-in has none. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
