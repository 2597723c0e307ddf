/*
 * Adds nothing to AdVisibilityListener, so the given ad slot becomes visible once its ad loads.
 */
package activities;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

class SectionAdListener extends AdVisibilityListener {

    SectionAdListener(Activity activity, AdView adView) {
        super(activity, adView);
    }
}
