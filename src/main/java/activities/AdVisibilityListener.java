package activities;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/** Shows the hidden ad slot once an ad has loaded into it. */
class AdVisibilityListener extends AdListener {

    private final AdView adView;

    AdVisibilityListener(Activity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
