/*
 * Holds one parsed sloga entry: its title, its content, an optional WindowName that routes taps to
 * a picture page, and a bullet id.
 */
package com.velletro.hari.fhapl.hariswamiji;

public class sloga_list_arranger {

    int SlogaBulletId;
    String SlogaTitleText;
    String SlogaContent;
    String WindowState;

    /**
     * Argument order differs from field order: title, content, window state, then bullet id.
     */
    public sloga_list_arranger(String strSlogaTitle,String strSlogaContent, String strWindowState,int IntSLogaBulletId){
        SlogaTitleText=strSlogaTitle;
        SlogaBulletId=IntSLogaBulletId;
        SlogaContent=strSlogaContent;
        WindowState=strWindowState;
    }

    public String GetSlogaTitle(){
        return SlogaTitleText;
    }
    public int GetSlogaBulletId(){
        return SlogaBulletId;
    }
    public String GetSlogaContent(){
        return SlogaContent;
    }
    public String GetWindowState(){
        return WindowState;
    }

}
