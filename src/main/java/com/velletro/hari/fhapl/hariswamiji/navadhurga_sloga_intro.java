/*
 * Lists the slogas read from the slogams.xml asset and routes each tap to a screen. onCreate first
 * binds a custom ArrayAdapter over the SlogaList field, then parses the XML into that same list,
 * and then sets the item click handler. The parsed list is also shared through GlobalClass. A
 * tapped entry that has a WindowName opens the Krishna or Vinayaka page. An entry without one
 * opens sloga_page, passing its title, content and position as extras.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class navadhurga_sloga_intro extends ActionBarActivity {

    /**
     * Backs the adapter, the row views and the click handler alike, so a list position maps
     * directly to an entry here.
     */
    private List<sloga_list_arranger> SlogaList=new ArrayList<sloga_list_arranger>();

    /**
     * A null namespace makes require() check only the event type and tag name, which suits
     * namespace processing being turned off.
     */
    private static final String ns = null;  //Needed for XML Parser


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navadhurga_sloga_intro);

        // The adapter is attached before parsing; the parsed rows still show because the adapter
        // is built on this same SlogaList.
        MakeList();
        AddListToTlistView();
        registerClickCallBack();



    }
    private void AddListToTlistView(){

        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        InputStream in_s = null;

        try {

            //Inflating the Parser
            XmlPullParserFactory pullParserFactory;
            pullParserFactory=XmlPullParserFactory.newInstance();
            XmlPullParser parser=pullParserFactory.newPullParser();

            //Inflating the XML File
            in_s = getAssets().open("slogams.xml");

            //Parsing the set up
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser take the encoding from the XML declaration.
            parser.setInput(in_s, null);
            parser.nextTag();
            // Throws XmlPullParserException unless the first element is slogams, and the catch
            // below turns that into the error toast.
            parser.require(XmlPullParser.START_TAG, ns, "slogams");

            //Crawling Each Tags

            while(parser.next()!=XmlPullParser.END_TAG)
                //Add title and content to the class and the List
            {

                // Reset for each child event of the root, so a slogam without a title or content
                // keeps it empty. One without a WindowName attribute gets null from
                // getAttributeValue.
                String SlogaTitle="";
                String SlogaContent="";
                String WindowName="";
                // Text and other non-start events are skipped before the add below; the loop ends
                // at the root's end tag.
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("slogam")) {
                    parser.require(XmlPullParser.START_TAG, ns, "slogam");
                    // Reads the children of slogam until its end tag, so title and content may
                    // appear in either order.
                    while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                         //Title Tag

                            if (parser.getName().equals("title")) {
                                parser.require(XmlPullParser.START_TAG, ns, "title");
                                // Read while the parser still sits on the title start tag, because
                                // attributes are unavailable after next().
                                WindowName = parser.getAttributeValue(null, "WindowName");
                                // An empty title element gives END_TAG straight away, so the title
                                // stays empty and the require below still passes.
                                if (parser.next() == XmlPullParser.TEXT) {
                                    SlogaTitle = parser.getText().trim();
                                    parser.nextTag();
                                }

                                parser.require(XmlPullParser.END_TAG, ns, "title");
                            }

                            //content Tag

                            if (parser.getName().equals("content")) {
                                parser.require(XmlPullParser.START_TAG, ns, "content");
                            if (parser.next() == XmlPullParser.TEXT) {
                                SlogaContent = parser.getText().trim();
                                parser.nextTag();
                            }

                            parser.require(XmlPullParser.END_TAG, ns, "content");
                        }
                    }
                }
                // Adds one entry per start tag under the root. The bullet id is always 1, and the
                // adapter ignores it, picking the bullet by position instead.
                SlogaList.add(new sloga_list_arranger(SlogaTitle, SlogaContent,WindowName, 1));
                //Setting Global Variable
                globalVariable.SetGlobalList(SlogaList);
            }
        } catch (XmlPullParserException e) {
            // A bad file or wrong root shows a short error toast; entries added before the error
            // stay in the list.
            Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
             e.printStackTrace();
        } catch (IOException e) {
            // An asset that cannot be opened or read is only logged, with no toast.
            e.printStackTrace();
        } finally {
            // Closes the asset stream whether parsing succeeded or failed.
            if (in_s != null) {
                try {
                    in_s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }
    private void MakeList() {

    ArrayAdapter<sloga_list_arranger>listAdapter=new MyCustomAdapter();
    ListView SlogaLister=(ListView)findViewById(R.id.SlogaList);
    SlogaLister.setAdapter(listAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_navadhurga_sloga_intro, menu);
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

    public void registerClickCallBack(){

        ListView SlogaLister=(ListView)findViewById(R.id.SlogaList);

        SlogaLister.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            public void onItemClick(AdapterView<?> parent, View view, int position, long id){

               // The position indexes SlogaList directly because the adapter shows that same list
               // in order.
               sloga_list_arranger clickedSlogs=SlogaList.get(position);
                // An entry with a WindowName goes to a picture page. A value other than Krishna or
                // Vinayaka matches no case, so the tap does nothing.
                if (clickedSlogs.GetWindowState()!=null)
                {

                    // The null check above is required because switching on a null String throws
                    // NullPointerException.
                    switch(clickedSlogs.GetWindowState())
                    {

                        case "Krishna":
                            Intent SlogaOpener=new Intent(navadhurga_sloga_intro.this, krishna_page.class);
                            startActivity(SlogaOpener);
                            break;
                        case "Vinayaka":
                            Intent SlogaOpener1=new Intent(navadhurga_sloga_intro.this, first_page_vinayakar.class);
                            startActivity(SlogaOpener1);
                            break;
                    }

                }else{

                    GlobalClass globalVariable = (GlobalClass) getApplicationContext();
                    // The shared position is reset to 0 before each sloga page opens.
                    globalVariable.SetCurrPos(0);
                    Intent SlogaOpener=new Intent(navadhurga_sloga_intro.this, sloga_page.class);
                    SlogaOpener.putExtra("SlogaTitle", clickedSlogs.GetSlogaTitle());
                    SlogaOpener.putExtra("SlogaContent", clickedSlogs.GetSlogaContent());
                    // The position is sent as a String, so the third row goes as "2" and must be
                    // read as a string extra.
                    SlogaOpener.putExtra("Position", String.valueOf(position));

                    startActivity(SlogaOpener);

                }
              }
        });

    }

    @Override
    public void onBackPressed() {

        // Starts the home screen again instead of finishing this one, so the list stays on the
        // back stack.
        Intent SlogaOpener= new Intent(this, navadhurga_home.class);
        startActivity(SlogaOpener);
    }

    //UI Binder to adapter

    private class MyCustomAdapter extends ArrayAdapter<sloga_list_arranger>{
        public MyCustomAdapter(){
            // Passing SlogaList ties the adapter's row count to that list.
            super(navadhurga_sloga_intro.this, R.layout.layout,SlogaList);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //Caching the views

            View ItemVIew=convertView;
            // Reuses a recycled row when the ListView supplies one and inflates R.layout.layout
            // only when it does not.
            if(ItemVIew==null)
            {
                ItemVIew=getLayoutInflater().inflate(R.layout.layout, parent, false);
            }

            sloga_list_arranger CurrentSlogs=SlogaList.get(position);

            //Red bullet on even positions, green on odd
            ImageView BulletIcon=(ImageView)ItemVIew.findViewById(R.id.ListIcon);

            // Both branches set the image because a recycled row may still carry the other bullet;
            // for example, rows 0 and 2 are red and row 1 is green.
            if(position%2==0)
            {
                BulletIcon.setImageResource(R.mipmap.red_bullet);
            }
            else
            {
                BulletIcon.setImageResource(R.mipmap.bullet_green);
            }

            //Texting
            TextView SlogaTItleView=(TextView)ItemVIew.findViewById(R.id.SlogaTitles);
            // Only the title is shown in the row; the content travels to sloga_page through the
            // click handler.
            SlogaTItleView.setText(CurrentSlogs.GetSlogaTitle());

            return ItemVIew;
        }
    }

}
