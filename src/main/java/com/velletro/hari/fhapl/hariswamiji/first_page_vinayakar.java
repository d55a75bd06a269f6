/*
 * Shows the Vinayaka page. Tapping its image records the ganesh_full mipmap path in GlobalClass
 * and then opens external_image_viewer to show it enlarged. Back is overridden to start
 * navadhurga_sloga_intro instead of finishing, so it opens a new copy of the list screen.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public class first_page_vinayakar extends ActionBarActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page_vinayakar);

        //final First Page vinayaka  image view
        ImageView grImge = (ImageView)findViewById(R.id.imageViewVinayaka);
        // Final so the click listener can reach the shared application object.
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();

        //For a image Click
        grImge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //setting up Global Image URI as Ganesh Image file path
                globalVariable.setImageUri(R.mipmap.ganesh_full);

                //Intent for the external image viewer
                Intent ImageIntent= new Intent(first_page_vinayakar.this, external_image_viewer.class);

                //Going to that image viewer Intent
                startActivity(ImageIntent);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_first_page_vinayakar, menu);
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

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so this page stays on the back stack beneath the new
        // list screen.
        Intent SlogaOpener= new Intent(this, navadhurga_sloga_intro.class);
        startActivity(SlogaOpener);
    }

}
