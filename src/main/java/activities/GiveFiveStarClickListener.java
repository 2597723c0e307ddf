package activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mbc.tools.engg.issteeltable.R;

/** Opens this app's store page, on the store that R.string.Amazon picks as getShareText does. */
class GiveFiveStarClickListener implements View.OnClickListener {

    private final HelpUsActivity activity;

    GiveFiveStarClickListener(HelpUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String link = activity.getString(R.string.Amazon).compareTo("Y") == 0
                ? "http://www.amazon.com/gp/mas/dl/android?p=" + activity.getPackageName()
                : "https://market.android.com/details?id=" + activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
