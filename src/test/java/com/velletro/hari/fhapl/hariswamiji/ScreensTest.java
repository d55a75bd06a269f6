/*
 * Drives the app's other screens under Robolectric and checks what they show or start. About
 * Guru's Tamil/English toggle must swap both the WebView text and the two button styles. Each of
 * three pictures opens the image viewer on its own mipmap file, and Close finishes the viewer. The
 * Navadhurga section home opens the list and the introduction, the introduction loads its string,
 * and back from the Vinayaka page opens the list. Each of the eight listed screens offers one
 * Settings menu item that it reports as handled. The helpers read what the shadows recorded, not
 * rendered output.
 */
package com.velletro.hari.fhapl.hariswamiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the next recorded start off the queue, so each click's start must be read before the
     * next click is checked.
     */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the data string of the WebView's last loadDataWithBaseURL call.
     */
    private static String shown(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Compares the drawable resource the background was created from, not the drawable object,
     * plus the current text colour.
     */
    private static void assertStyle(Button button, int background, int textColor) {
        assertEquals(background, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(textColor, button.getCurrentTextColor());
    }

    @Test
    public void aboutGuruOpensOnTamilAndSwapsLanguages() {
        about_guru page = Robolectric.buildActivity(about_guru.class).setup().get();
        Button tamil = (Button) page.findViewById(R.id.tamilbutton);
        Button english = (Button) page.findViewById(R.id.Englishbutton);
        // The page adds two line breaks after the string resource, so the expected Tamil text is
        // built the same way and reused after swapping back.
        String tamilText = page.getString(R.string.about_guru_full_content) + "<br/><br/>";
        assertEquals(tamilText, shown(page, R.id.textViewabouGuruContent));
        assertStyle(tamil, R.drawable.blue_button_design, Color.WHITE);
        assertStyle(english, R.drawable.white_button_design, Color.BLACK);

        // The chosen language gets the blue background with white text and the other the white
        // background with black text; each click must flip both buttons.
        english.performClick();
        assertEquals(page.getString(R.string.about_full_content_english) + "<br/><br/>", shown(page, R.id.textViewabouGuruContent));
        assertStyle(english, R.drawable.blue_button_design, Color.WHITE);
        assertStyle(tamil, R.drawable.white_button_design, Color.BLACK);

        tamil.performClick();
        assertEquals(tamilText, shown(page, R.id.textViewabouGuruContent));
        assertStyle(tamil, R.drawable.blue_button_design, Color.WHITE);
        assertStyle(english, R.drawable.white_button_design, Color.BLACK);
    }

    @Test
    public void picturesOpenTheViewerOnTheirOwnImageAndCloseReturns() {
        assertPictureOpens(navadhurga_home.class, R.id.imageViewGuru, "amball");
        assertPictureOpens(krishna_page.class, R.id.imageViewKrishna, "krishna");
        assertPictureOpens(first_page_vinayakar.class, R.id.imageViewVinayaka, "ganesh_full");
    }

    private static void assertPictureOpens(Class<? extends Activity> pageClass, int imageId, String image) {
        Activity page = Robolectric.buildActivity(pageClass).setup().get();
        page.findViewById(imageId).performClick();
        Intent viewerIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(external_image_viewer.class.getName(), viewerIntent.getComponent().getClassName());

        external_image_viewer viewer = Robolectric.buildActivity(external_image_viewer.class, viewerIntent).setup().get();
        assertTrue(shown(viewer, R.id.WebViewForImage).contains("src=\"file:///android_res/mipmap/" + image + ".png\""));
        viewer.findViewById(R.id.CloseButton).performClick();
        // Close must finish the viewer, returning to the page that opened it.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void navadhurgaHomeButtonsOpenListAndIntroduction() {
        navadhurga_home section = Robolectric.buildActivity(navadhurga_home.class).setup().get();
        section.findViewById(R.id.sloga_navadurga_btn).performClick();
        assertEquals(navadhurga_sloga_intro.class.getName(), opened(section));
        section.findViewById(R.id.Mugavurai_navadhurga_btn).performClick();
        assertEquals(about_sloga.class.getName(), opened(section));
    }

    @Test
    public void introductionShowsItsText() {
        about_sloga introduction = Robolectric.buildActivity(about_sloga.class).setup().get();
        assertEquals(introduction.getString(R.string.sloga_full_content), shown(introduction, R.id.sloga_about_textview));
    }

    @Test
    public void backFromVinayakaOpensTheList() {
        first_page_vinayakar page = Robolectric.buildActivity(first_page_vinayakar.class).setup().get();
        page.onBackPressed();
        assertEquals(navadhurga_sloga_intro.class.getName(), opened(page));
    }

    @Test
    public void everyScreenHasASettingsItemThatItConsumes() {
        // One intent with a Position extra of "1" is handed to every screen, so sloga_page, which
        // the list starts with that extra, gets one here too.
        Intent slogam = new Intent().putExtra("Position", "1");
        Class<?>[] screens = {about_guru.class, about_sloga.class, external_image_viewer.class, first_page_vinayakar.class,
                krishna_page.class, navadhurga_home.class, navadhurga_sloga_intro.class, sloga_page.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), slogam).setup().get();
            // The PopupMenu is only a source of an empty real Menu for the activity to fill; it is
            // never shown.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals(1, menu.size());
            MenuItem settings = menu.getItem(0);
            assertEquals(R.id.action_settings, settings.getItemId());
            assertEquals("Settings", settings.getTitle().toString());
            // True means the activity reports the Settings item as handled itself.
            assertTrue(activity.onOptionsItemSelected(settings));
        }
    }
}
