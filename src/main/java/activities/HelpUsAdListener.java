/*
 * Adds nothing of its own: it makes its ad view visible once an ad loads.
 */
package activities;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

class HelpUsAdListener extends AdVisibilityListener {

    HelpUsAdListener(Activity activity, AdView adView) {
        super(activity, adView);
    }
}
