/*
 * Home screen with one button per steel section family, each given its own click listener that
 * receives this activity and the button. It requests a hidden banner ad and sets the title to the
 * app name followed by a half-size version suffix. Its options menu opens the bookmarks list, a
 * disclaimer page in HtmlInfoActivity, or the help-us screen.
 */
package activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import mbc.tools.engg.issteeltable.R;

public class SectionListActivity extends AppCompatActivity {

    /**
     * Passed as the "web_url" extra to HtmlInfoActivity when the Disclaimer menu item is chosen.
     */
    private String disclaimerUrl = "http://developer.example/WebFiles/GCSRouter/Html/disclaimer.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.section_list_layout);

        AdView adView = this.findViewById(R.id.adViewSectionList);

        // Starts ads SDK initialisation with a listener bound to this activity; the banner request
        // below is issued right after, without waiting for it.
        com.google.android.gms.ads.MobileAds.initialize(this, new AdInitListener(
                SectionListActivity.this));

        AdRequest.Builder oAdRequestBuilder = new AdRequest.Builder();
        // Ad requests from the device registered here are served test ads.
        oAdRequestBuilder.addTestDevice("8C6ABC809F25E0B96809A37A23E1836A");

        AdRequest adRequest = oAdRequestBuilder.build();

        // Hidden before the load starts; SectionAdListener receives the view.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new SectionAdListener(this, adView));
        adView.loadAd(adRequest);

        Button btnEqualAngle = this.findViewById(R.id.btnEqualAngle);
        // Every listener in this block gets both the activity and the button it is attached to.
        btnEqualAngle.setOnClickListener(new EqualAngleClickListener(this, btnEqualAngle));

        Button btnUnequalAngle = this.findViewById(R.id.btnUnequalAngle);
        btnUnequalAngle.setOnClickListener(new UnequalAngleClickListener(this, btnUnequalAngle));

        Button btnRB = this.findViewById(R.id.btnRegularBeam);
        btnRB.setOnClickListener(new RegularBeamClickListener(this, btnRB));

        Button btnHB = this.findViewById(R.id.btnHeavyBeam);
        btnHB.setOnClickListener(new HeavyBeamClickListener(this, btnHB));

        Button btnSF = this.findViewById(R.id.btnSlopingFlangeChannel);
        btnSF.setOnClickListener(new SlopingFlangeChannelClickListener(this, btnSF));

        Button btnPF = this.findViewById(R.id.btnParallelFlangeChannel);
        btnPF.setOnClickListener(new ParallelFlangeChannelClickListener(this, btnPF));

        Button btnPipe = this.findViewById(R.id.btnPipe);
        btnPipe.setOnClickListener(new PipeClickListener(this, btnPipe));

        Button btnRT = this.findViewById(R.id.btnRTube);
        btnRT.setOnClickListener(new RTubeClickListener(this, btnRT));

        Button btnST = this.findViewById(R.id.btnSTube);
        btnST.setOnClickListener(new STubeClickListener(this, btnST));

        Button btnSQB = this.findViewById(R.id.btnSqureBar);
        btnSQB.setOnClickListener(new SquareBarClickListener(this, btnSQB));

        Button btnRoundBar = this.findViewById(R.id.btnRoundBar);
        btnRoundBar.setOnClickListener(new RoundBarClickListener(this, btnRoundBar));

        Button btnFB = this.findViewById(R.id.btnFlat);
        btnFB.setOnClickListener(new FlatBarClickListener(this, btnFB));

        Button btnHRP = this.findViewById(R.id.btnHRPlate);
        btnHRP.setOnClickListener(new HRPlateClickListener(this, btnHRP));

        try {
            // Looks up this app's own package. If that lookup fails, the trace is printed and the
            // title is left unchanged.
            PackageInfo packageinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageinfo.versionName;

            String appName = " " + this.getString(R.string.app_name);

            // For app name "X" and version "1.2", appName is " X" (length 2) and fullTitle is " X
            // v.1.2". The span therefore runs from index 2 to the end, shrinking "    v.1.2" to
            // half size.
            String fullTitle = appName + "    v." + versionName;

            Spannable spanTitle = new SpannableString(fullTitle);

            // Show the version part of the title at half size
            spanTitle.setSpan(new RelativeSizeSpan(0.5f), appName.length(), fullTitle.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            setTitle(spanTitle);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the options menu before calling super; returning true lets the menu be shown.
        inflater.inflate(R.menu.options, menu);
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.Bookmarks) {
            startActivity(new Intent(this, BookmarksListActivity.class));
        } else if (itemId == R.id.Disclaimer) {
            Intent intent = new Intent(this, HtmlInfoActivity.class);
            intent.putExtra("web_url", disclaimerUrl);
            intent.putExtra("web_title", this.getString(R.string.Disclaimer));
            startActivity(intent);
        } else if (itemId == R.id.HelpUs) {
            startActivity(new Intent(this, HelpUsActivity.class));
        }

        // Each matching branch starts its activity, and the call still falls through to super,
        // whose result is returned.
        return super.onOptionsItemSelected(item);
    }

}
