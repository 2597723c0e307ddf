package activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens this app's store page, the link that getShareText shares. */
class GiveFiveStarClickListener implements View.OnClickListener {

    private final HelpUsActivity activity;

    GiveFiveStarClickListener(HelpUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.storeLink())));
    }
}
