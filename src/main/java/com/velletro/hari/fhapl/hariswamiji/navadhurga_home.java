/*
 * Home screen for the Navadurga section. Tapping the guru image stores the amball mipmap path in
 * GlobalClass and opens the image viewer. ButtonClick is wired to the layout buttons and opens
 * either the sloga list or the about-sloga text. Back starts MainActivity instead of finishing
 * this screen.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public class navadhurga_home extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navadhurga_home);

        //Guru Holding image
        ImageView grImge = (ImageView)findViewById(R.id.imageViewGuru);

        // The cast reaches setImageUri, and final lets the anonymous listener use it.
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();

        grImge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //setting up Global Image URI as the Guru Image file path
                globalVariable.setImageUri(R.mipmap.amball);

                //Intent for the external image viewer
                Intent ImageIntent= new Intent(navadhurga_home.this, external_image_viewer.class);

                //Going to that image viewer Intent
                startActivity(ImageIntent);

            }
        });



      }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_navadhurga_home, menu);
        return true;
    }

    //Button Click Handler
    public void ButtonClick(View V) {

                // The view id picks the target: sloga_navadurga_btn opens the sloga list,
                // Mugavurai_navadhurga_btn opens about_sloga, and any other id does nothing.
                switch (V.getId()) {
                    case R.id.sloga_navadurga_btn :
                        Intent i = new Intent(this, navadhurga_sloga_intro.class);
                        startActivity(i);
                        break;
                    case R.id.Mugavurai_navadhurga_btn:
                        Intent j = new Intent(this, about_sloga.class);
                        startActivity(j);
                        break;
                    default:
                        break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Because super.onBackPressed is not called, this activity is not finished and a new
        // MainActivity is pushed on top of it.
        Intent SlogaOpener= new Intent(this, MainActivity.class);
        startActivity(SlogaOpener);
    }
}
