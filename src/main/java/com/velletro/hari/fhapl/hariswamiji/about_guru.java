/*
 * Shows text about the guru in a zoomable WebView and lets the user switch it between a Tamil and
 * an English HTML string resource. onCreate calls SetContent with the Tamil button id, so Tamil
 * appears first. ButtonClicks is wired to both buttons and passes the clicked view's id to the
 * same method. SetContent then loads the matching text and restyles the buttons so the active
 * language is blue with white text and the other is white with black text.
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

public class about_guru extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_guru);

        SetContent(R.id.tamilbutton); //Auto enabling Tamil button support

    }


    public void SetContent(int VIewId) {

        WebView ABoutGuruContent = (WebView)findViewById(R.id.textViewabouGuruContent);
        ABoutGuruContent.getSettings().setBuiltInZoomControls(true);
        ABoutGuruContent.getSettings().setDisplayZoomControls(false);
        // Clears the page before the switch; an id that matches neither button reaches the default
        // branch and leaves the view blank.
        ABoutGuruContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);


        switch (VIewId) {
            case R.id.tamilbutton:
                // Set the Tamil Variant
                ABoutGuruContent.loadDataWithBaseURL(null,getResources().getString(R.string.about_guru_full_content)+"<br/><br/>", "text/html", "utf-8", null);

                //Customizing Buttons for Tamil
                findViewById(VIewId).setBackgroundResource(R.drawable.blue_button_design);
                ((Button)findViewById(VIewId)).setTextColor(Color.WHITE);

                // The other button is reset on every switch, so only the chosen language's button
                // looks active.
                findViewById(R.id.Englishbutton).setBackgroundResource(R.drawable.white_button_design);
                ((Button)findViewById(R.id.Englishbutton)).setTextColor(Color.BLACK);

                break;
            case R.id.Englishbutton:
                ABoutGuruContent.loadDataWithBaseURL(null, getResources().getString(R.string.about_full_content_english)+"<br/><br/>", "text/html", "utf-8", null);

                //Customizing Buttons for English
                findViewById(VIewId).setBackgroundResource(R.drawable.blue_button_design);
                ((Button)findViewById(VIewId)).setTextColor(Color.WHITE);

                findViewById(R.id.tamilbutton).setBackgroundResource(R.drawable.white_button_design);
                ((Button)findViewById(R.id.tamilbutton)).setTextColor(Color.BLACK);
                break;
            default:
                break;
        }
        // Runs after loading on every call so the layout behind the WebView shows through.
        ABoutGuruContent.setBackgroundColor(Color.TRANSPARENT);
    }
    //passing the ID to content setter
    public void ButtonClicks(View v) {

        // An id other than the two language buttons does nothing beyond clearing the text.
        SetContent(v.getId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_about_guru, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is reported as handled but does nothing; other items go to the default
        // handler.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
