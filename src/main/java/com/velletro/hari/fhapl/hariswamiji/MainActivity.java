/*
 * Inflates the home layout, then routes clicks through one handler that picks the next screen by
 * the clicked view's id and starts it with an explicit intent.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * App home: a button to the Navadhurga section and one to About Guru.
 */
public class MainActivity extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    //Button Click Handler
    public void ButtonClick(View V) {

                switch (V.getId()) {
                    case R.id.navadhurga_btn :
                        Intent i = new Intent(this, navadhurga_home.class);
                        startActivity(i);
                        break;
                    case R.id.about_guru_btn:
                        Intent j = new Intent(this, about_guru.class);
                        startActivity(j);
                        break;
                    // Any other id falls through to here and is ignored, so a view wired to this
                    // handler without its own case opens nothing.
                    default:
                        break;
        }
    }
}
