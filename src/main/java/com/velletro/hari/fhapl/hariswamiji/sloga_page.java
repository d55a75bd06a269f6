/*
 * Shows one sloga, a title plus HTML content in a WebView, and lets the user step through a list
 * of entries held by the GlobalClass application object. On creation it either reloads the
 * position stored in GlobalClass or, when that stored value is zero, takes the position, title and
 * content from the intent extras. SetDynamicContent checks a position, then either opens another
 * activity for entries that carry a window state or records the position and renders the entry
 * through WriteContentFinall. The background image depends on both the orientation and CurrPos, so
 * CurrPos has to be set before each render.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class sloga_page extends ActionBarActivity {

    /**
     * Index into the global list; it picks the portrait background and is the base for left and
     * right navigation.
     */
    public int CurrPos=0;
    public String CustomWindowName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sloga_page);

        GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        //Match Query Strings
        final Bundle QueryStrings = getIntent().getExtras();

        // A stored position of zero counts as nothing stored, so index 0 is always shown from the
        // extras and never from the list.
        if(globalVariable.GetCurrPos()!=0)
            SetDynamicContent(globalVariable.GetCurrPos());
        else {
            // The extra must be a parseable integer string, or parseInt throws
            // NumberFormatException; this branch does not write the position back to GlobalClass.
            CurrPos = Integer.parseInt(QueryStrings.getString("Position"));
            this.CustomWindowName = QueryStrings.getString("CustomWindow");
            WriteContentFinall(QueryStrings.getString("SlogaTitle"),QueryStrings.getString("SlogaContent"));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-applies the background on rotation, using the same mapping as the end of
        // WriteContentFinall.
        switch (newConfig.orientation) {

            case Configuration.ORIENTATION_PORTRAIT:
                setBackgroundEles(1);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                setBackgroundEles(0);
                break;
            default:
                break;
        }
    }

    /**
     * With Opt 1 (portrait), CurrPos 2 or 4 gives ganapathy_small, 1 or 3 gives guru_small, and
     * any other value gives amball_small; for example CurrPos 3 shows guru_small. Any other Opt
     * clears the background with resource 0.
     */
    public void setBackgroundEles(int Opt){
        LinearLayout IndividualSlogaBg=(LinearLayout)findViewById(R.id.IndividualSlogaBg);
        if(Opt==1){
            if(CurrPos==2 || CurrPos==4){
                //Ganapathy
                IndividualSlogaBg.setBackgroundResource(R.mipmap.ganapathy_small);
            }
            else if(CurrPos==1 || CurrPos==3){
                //Guru
                IndividualSlogaBg.setBackgroundResource(R.mipmap.guru_small);
            }
            else {
                //akilam
                IndividualSlogaBg.setBackgroundResource(R.mipmap.amball_small);
            }
        }else {
            IndividualSlogaBg.setBackgroundResource(0);
        }
    }

    public void SetDynamicContent(int ClickedPosition){
         GlobalClass globalVariable = (GlobalClass) getApplicationContext();
         List<sloga_list_arranger> CurrSlogaList= globalVariable.GetGlobalList();

            // Out-of-range positions are ignored, so the buttons do nothing at either end:
            // CurrPos-1 from 0 gives -1, and CurrPos+1 from the last index equals size().
            if(ClickedPosition>=0 && ClickedPosition<CurrSlogaList.size() && CurrSlogaList.get(ClickedPosition)!=null){
                sloga_list_arranger CurrentSLogaPage=CurrSlogaList.get(ClickedPosition);

                // Entries with a window state open another screen and leave CurrPos unchanged; an
                // unrecognised state does nothing.
                if(CurrentSLogaPage.GetWindowState()!=null){
                    switch (CurrentSLogaPage.GetWindowState()){
                        case "Krishna":{
                            Intent SlogaOpener = new Intent(sloga_page.this,krishna_page.class);
                            startActivity(SlogaOpener);
                            break;
                        }
                        case "Vinayaka":{
                            Intent SlogaOpener = new Intent(sloga_page.this,first_page_vinayakar.class);
                            startActivity(SlogaOpener);
                            break;
                        }
                        default:break;
                    }
                }
                else
                {
                    CurrPos=ClickedPosition;
                    // Stores the position so that onCreate reopens this entry when the activity is
                    // recreated.
                    globalVariable.SetCurrPos(CurrPos);
                    WriteContentFinall(CurrentSLogaPage.GetSlogaTitle(),CurrentSLogaPage.GetSlogaContent());
                }
            }
    }

    private void WriteContentFinall(String strSlogaTitle,String strSlogaContent){

        TextView SlogaTitleLable=(TextView)findViewById(R.id.textViewSlogaTtile);
        SlogaTitleLable.setText(strSlogaTitle);

        WebView textViewSlogaContentId=(WebView)findViewById(R.id.textViewSlogaContent);
        textViewSlogaContentId.getSettings().setBuiltInZoomControls(true);
        textViewSlogaContentId.getSettings().setDisplayZoomControls(false);

        final String Slogam= "<div style=\"color:#ebc204;text-align:center;font-weight:bold;font-size:12px;\">"+ getResources().getString(R.string.mudhal_slogam) +"</div>";
        // Loads an empty document first so the previous entry's content is cleared before the new
        // one is loaded.
        textViewSlogaContentId.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        // The content string is concatenated into the HTML as is, so any markup in it is rendered
        // rather than escaped.
        textViewSlogaContentId
                .loadDataWithBaseURL(null,"<div style=\"color:#ebc204; font-weight:bold; text-align:center\"><a style=\"color:#ebc204;text-decoration:none\" href=\"http://www.temple-pages.example\">www.temple-pages.example</a></div><br/>"+Slogam+"<div style=\"font-weight:bold\">"+strSlogaContent+"</div><br/><br/>","text/html","utf-8",null);
        // Transparent so the layout's background image shows behind the text.
        textViewSlogaContentId.setBackgroundColor(Color.TRANSPARENT);

        // The background is re-chosen after every render because CurrPos may have just changed.
        switch (getResources().getConfiguration().orientation)
        {
            case Configuration.ORIENTATION_PORTRAIT:
                setBackgroundEles(1);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                setBackgroundEles(0);
                break;
            default:
                break;
        }


    }
    public void ButtonClick(View V)
    {
        switch(V.getId())
        {
            // Respond to button clicks
            case R.id.rightButton:
                // Moves one entry forward or back relative to CurrPos; the new position is only
                // taken if SetDynamicContent accepts it.
                SetDynamicContent(CurrPos+1);
                break;
            case R.id.leftButton:
                SetDynamicContent(CurrPos-1);
                break;
            default:break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sloga_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Starts the intro activity instead of calling super, so the back key does not finish this
        // activity.
        Intent SlogaOpener = new Intent(sloga_page.this,navadhurga_sloga_intro.class);
        startActivity(SlogaOpener);
    }
}
