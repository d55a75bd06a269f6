/*
 * Holds state that the activities share by casting the application context to this class: the
 * parsed sloga list, a position value, and the path of the image to enlarge.
 */
package com.velletro.hari.fhapl.hariswamiji;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class GlobalClass extends Application {

    private List<sloga_list_arranger> SlogaList = new ArrayList<sloga_list_arranger>();
    private int Positions=0;

    public void SetGlobalList(List<sloga_list_arranger> MyLists)
    {
        SlogaList=MyLists;
    }
    public List<sloga_list_arranger> GetGlobalList()
    {
        return SlogaList;
    }

    public void SetCurrPos(int pos)
    {
        Positions=pos;
    }
    public int GetCurrPos()
    {
       return Positions;
    }


    String myUri;

    public void setImageUri(int ResId)
    {
          myUri="file:///android_res/mipmap/"+getResources().getResourceEntryName(ResId)+".png";
    }

    public String getImageUriString() {
        return myUri;
    }


}
