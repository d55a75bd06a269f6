/*
 * Shows the introduction to the sloga, taken as HTML from a string resource, in a WebView that
 * zooms by pinch and has a transparent background. It also inflates an options menu whose settings
 * item is reported as handled but does nothing.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class about_sloga extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_sloga);

        //Scroll able View
        WebView SlogaAbloutTextView=(WebView)findViewById(R.id.sloga_about_textview);

        //Displaying The content of slog
        SlogaAbloutTextView.getSettings().setBuiltInZoomControls(true);
        // Keeps pinch zoom but hides the on-screen zoom buttons.
        SlogaAbloutTextView.getSettings().setDisplayZoomControls(false);
        // With a null base URL, relative links in the HTML have nothing to resolve against.
        SlogaAbloutTextView.loadDataWithBaseURL(null, getResources().getString(R.string.sloga_full_content), "text/html", "utf-8", null);
        SlogaAbloutTextView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_about_sloga, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
