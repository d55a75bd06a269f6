/*
 * Shows one image in a zoomable WebView. The activity that starts it first stores the image path
 * in GlobalClass through setImageUri. This screen reads that path and wraps it in an HTML table
 * that centres it. The Close button finishes the activity, returning to whichever screen opened
 * it.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class external_image_viewer extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_image_viewer);


        // The path must be set before this activity starts; if setImageUri never ran, the null
        // value is concatenated as the text null in the src.
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        WebView CustomImgViewer = (WebView)findViewById(R.id.WebViewForImage);
        CustomImgViewer.getSettings().setBuiltInZoomControls(true);
        CustomImgViewer.getSettings().setDisplayZoomControls(false);
        CustomImgViewer.loadDataWithBaseURL(null, "", "text/html", "utf-8",null);
        CustomImgViewer.setBackgroundColor(Color.TRANSPARENT);


         // A full-size table with a vertically centred cell places the image mid-screen, and the
         // fixed 500px height sets its starting size before any zoom.
         String HTMLString= "<table height=\"100%\" width=\"100%\"><tr><td   valign=\"center\"><p style=\"text-align:center\" ><img height=\"500px\" src=\""+globalVariable.getImageUriString()+"\"   /></p></td></tr></table>";

        CustomImgViewer.loadDataWithBaseURL(null, HTMLString, "text/html", "utf-8", null);

        Button clsBtn= (Button)findViewById(R.id.CloseButton);
        clsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_external_image_viewer, menu);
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
