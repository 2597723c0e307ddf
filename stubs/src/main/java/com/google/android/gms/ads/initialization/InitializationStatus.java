// Stand-in for Google's ads SDK (not served by the registries).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
