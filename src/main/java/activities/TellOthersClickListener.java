package activities;

import android.view.View;

/** Emails the app's store link to whoever the user picks. */
class TellOthersClickListener implements View.OnClickListener {

    private final HelpUsActivity activity;

    TellOthersClickListener(HelpUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendEmail(new String[0], activity.appName, activity.getShareText());
    }
}
