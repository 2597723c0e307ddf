package activities;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The ads SDK's start-up callback; the main screen sends its ad request without waiting. */
class AdInitListener implements OnInitializationCompleteListener {

    AdInitListener(Activity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
