/*
 * Help-us screen with four buttons: suggest an improvement, give a rating, tell others, and see
 * other apps. Each button gets its own click listener holding this activity. A banner ad is
 * requested while its view is hidden and is handed to HelpUsAdListener. storeLink, getShareText
 * and sendEmail build a store link, a share message and an email chooser for those listeners to
 * use.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import mbc.tools.engg.issteeltable.R;

public class HelpUsActivity extends Activity {

	private Button suggestButton = null;
	private Button starButton = null;
	private Button tellButton = null;
	private Button otherAppsButton = null;

	String appName = "ISSteelTable";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_us_layout);

		appName = getString(R.string.app_name);

		suggestButton = findViewById(R.id.btnSuggestImprovement);
		starButton = findViewById(R.id.btnGiveFiveStar);
		tellButton = findViewById(R.id.btnTellOthersEmail);
		otherAppsButton = findViewById(R.id.btnCheckOurOtherApps);

		// When the store flag string resource is exactly "Y", the rating button is removed from
		// the layout.
		if (this.getResources().getString(R.string.Amazon)
				.compareTo("Y") == 0) {
			starButton.setVisibility(View.GONE);
		}

		suggestButton
				.setOnClickListener(new SuggestImprovementClickListener(this));

		starButton.setOnClickListener(new GiveFiveStarClickListener(this));

		tellButton.setOnClickListener(new TellOthersClickListener(this));

		otherAppsButton.setOnClickListener(new OtherAppsClickListener(this));

		AdView adView = this.findViewById(R.id.adViewHelpUs);

		AdRequest adRequest = new AdRequest.Builder().build();

		// The view is hidden before loading begins; HelpUsAdListener is given the view.
		adView.setVisibility(View.GONE);

		adView.setAdListener(new HelpUsAdListener(this, adView));

		adView.loadAd(adRequest);

	}

	final String storeLink() {
		// Chooses between two store URL prefixes by the same "Y" flag used in onCreate, then
		// appends this app's package name.
		return this.getResources().getString(R.string.Amazon)
				.compareTo("Y") == 0 ? "http://www.amazon.com/gp/mas/dl/android?p="
				+ this.getPackageName() : "https://market.android.com/details?id="
				+ this.getPackageName();
	}

	final String getShareText() {
		// Lines of the message are separated by "\n\r" pairs, with the store link on its own line.
		return "Check this out." + "\n\r" + storeLink() + "\n"
				+ "\r" + "I found this android application very interesting."
				+ "\n\r";
	}

	final void sendEmail(String[] recipients, String subject, String textBody) {

		// Sends a plain-text ACTION_SEND intent with recipients, subject and body as extras.
		// Wrapping it in createChooser shows an app picker rather than going to a default app.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		sendIntent.putExtra(Intent.EXTRA_TEXT, textBody);
		this.startActivity(Intent
				.createChooser(sendIntent, "Select email application."));

	}

}
