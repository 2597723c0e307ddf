/*
 * Shows a web page in a WebView with built-in zoom controls. The URL and window title come from
 * the optional "web_url" and "web_title" intent extras. A banner ad is requested below the page
 * while its view stays hidden.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import mbc.tools.engg.issteeltable.R;

public class HtmlInfoActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about);
		
		WebView webView = this.findViewById(R.id.WebView01);
		webView.getSettings().setBuiltInZoomControls(true);
		
		Intent intent = this.getIntent();
		
		// Without "web_url", nothing is loaded and the WebView stays blank.
		if(intent.hasExtra("web_url")) {
			String url = intent.getStringExtra("web_url");
			Log.v("", "Loading Url " + url);
			webView.loadUrl(url);
		}
		
		if(intent.hasExtra("web_title")) {
			this.setTitle(intent.getStringExtra("web_title"));
		}		
		
		// Loading Ads
		AdView adView = this.findViewById(R.id.adViewAbout);
		// Hidden before the request; nothing in this activity makes it visible again.
		adView.setVisibility(View.GONE);
		// Create an ad request.
		com.google.android.gms.ads.MobileAds.initialize(this, this.getString(R.string.AdmobAppId));

		// MobileAds is initialised with the app id string resource just above, before this request
		// is built and loaded.
		AdRequest.Builder oAdRequestBuilder = new AdRequest.Builder();
		oAdRequestBuilder.addTestDevice("3B919B4BE0D54983631CAF9014BB4601");

		AdRequest adRequest = oAdRequestBuilder.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);		
	}

	

}
