package activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mbc.tools.engg.issteeltable.R;

/**
 * Opens the store's listing of the maker's apps: on Amazon all apps of this app's developer, on
 * the market a search for the package prefix that the maker's apps share.
 */
class OtherAppsClickListener implements View.OnClickListener {

    private final HelpUsActivity activity;

    OtherAppsClickListener(HelpUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        String link = activity.getString(R.string.Amazon).compareTo("Y") == 0
                ? "http://www.amazon.com/gp/mas/dl/android?showAll=1&p=" + packageName
                : "https://market.android.com/search?q="
                        + packageName.substring(0, packageName.lastIndexOf('.'));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
