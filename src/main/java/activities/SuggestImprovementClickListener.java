/*
 * Sends a suggestion mail through HelpUsActivity.sendEmail, with one fixed recipient, the subject
 * "Suggestion for " plus the app name, and an empty body.
 */
package activities;

import android.view.View;

/** Emails a suggestion to the developer. */
class SuggestImprovementClickListener implements View.OnClickListener {

    private final HelpUsActivity activity;

    SuggestImprovementClickListener(HelpUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendEmail(new String[] {"support@developer.example"},
                "Suggestion for " + activity.appName, "");
    }
}
