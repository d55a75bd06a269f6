package com.velletro.hari.fhapl.hariswamiji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

/**
 * Page for the "Krishna" list entry; tapping the picture shows R.mipmap.krishna full size.
 */
public class krishna_page extends ActionBarActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_krishna_page);

        //Final Krishna Image View
        ImageView grImge = (ImageView)findViewById(R.id.imageViewKrishna);

        //Global Cross Activity Variable declaration
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        // The URI is set before startActivity because the viewer reads it only once, in onCreate.
        grImge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //setting up Global Image URI as Krishna Image file path
                 globalVariable.setImageUri(R.mipmap.krishna);

                //Intent for the external image viewer
                Intent ImageIntent= new Intent(krishna_page.this, external_image_viewer.class);

                //Going to that image viewer Intent
                startActivity(ImageIntent);

              }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_krishna_page, menu);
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
