/*
 * Tests the slogam list and its pages against assets/slogams.xml. It covers row titles and
 * alternating bullets, which screen each row starts and with which extras, and how the list copes
 * with a truncated file. It also walks the list with the left and right buttons, checks the
 * background chosen by position and its absence in landscape, and follows the back chain from page
 * to list to section home. Pages are opened through a list click, so they get the intent the list
 * builds, and the shared position is read from the GlobalClass application object.
 */
package com.velletro.hari.fhapl.hariswamiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlogamTest {

    /** The titles of assets/slogams.xml in order; Vinayaka and Krishna carry a WindowName. */
    private static final String[] TITLES = {"Vinayaka", "Shailaputri", "Brahmacharini", "Chandraghanta", "Kushmanda", "Krishna", "Skandamata"};

    /**
     * Gives each test its own directory for the fake APK.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Unlike the helpers in the other test classes, this returns null when nothing was started, so
     * a test can assert that a click started nothing.
     */
    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.SlogaList);
    }

    /**
     * 0 stands for no drawable, so a missing image fails the comparison with a real resource id
     * instead of throwing.
     */
    private static int createdFrom(android.graphics.drawable.Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** Opens the list as the app does, taps a row and opens the page that the row started. */
    private static ActivityController<sloga_page> openPage(int row) {
        navadhurga_sloga_intro intro = Robolectric.buildActivity(navadhurga_sloga_intro.class).setup().get();
        // Position and id are both the row index, and no row view is passed.
        list(intro).performItemClick(null, row, row);
        // setup() runs the lifecycle up to resume; the controller is returned so a test can
        // recreate the page.
        return Robolectric.buildActivity(sloga_page.class, shadowOf(intro).getNextStartedActivity()).setup();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.textViewSlogaTtile)).getText().toString();
    }

    @Test
    public void listShowsEverySlogamWithAlternatingBullets() {
        ListView rows = list(Robolectric.buildActivity(navadhurga_sloga_intro.class).setup().get());
        // The count must equal the seven titles, so an entry added to the file needs its title
        // added to TITLES too.
        assertEquals(TITLES.length, rows.getAdapter().getCount());
        for (int i = 0; i < TITLES.length; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.SlogaTitles)).getText().toString());
            // Even rows take the red bullet and odd rows the green one, e.g. row 0 Vinayaka is red
            // and row 5 Krishna is green.
            int bullet = i % 2 == 0 ? R.mipmap.red_bullet : R.mipmap.bullet_green;
            assertEquals(bullet, createdFrom(((ImageView) row.findViewById(R.id.ListIcon)).getDrawable()));
        }
    }

    @Test
    public void rowsOpenThePageTheyName() {
        navadhurga_sloga_intro intro = Robolectric.buildActivity(navadhurga_sloga_intro.class).setup().get();
        ((GlobalClass) intro.getApplicationContext()).SetCurrPos(3);
        list(intro).performItemClick(null, 2, 2);
        Intent page = shadowOf(intro).getNextStartedActivity();
        assertEquals(sloga_page.class.getName(), page.getComponent().getClassName());
        assertEquals("Brahmacharini", page.getStringExtra("SlogaTitle"));
        assertTrue(page.getStringExtra("SlogaContent").startsWith("dadhānā"));
        assertEquals("2", page.getStringExtra("Position"));
        assertEquals(0, ((GlobalClass) intro.getApplicationContext()).GetCurrPos());

        // Rows 5 and 0 carry a WindowName, so they start their own screens instead of sloga_page.
        list(intro).performItemClick(null, 5, 5);
        assertEquals(krishna_page.class.getName(), opened(intro));
        list(intro).performItemClick(null, 0, 0);
        assertEquals(first_page_vinayakar.class.getName(), opened(intro));
    }

    /** The list under a slogams.xml that breaks off inside its third entry. */
    public static class BrokenFileList extends navadhurga_sloga_intro {
        /**
         * Static because Robolectric creates the activity itself; it must be set before the
         * activity is built.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void malformedFileShowsErrorAndKeepsTheRowsBeforeIt() throws Exception {
        // A zip holding an assets/slogams.xml entry is enough for addAssetPath to serve that file
        // as the activity's asset.
        File apk = folder.newFile("broken.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/slogams.xml"));
            // The text stops inside the third title, so input ends after two complete entries.
            zip.write(("<slogams><slogam><title>One</title><content>a</content></slogam>"
                    + "<slogam><title>Two</title><content>b</content></slogam><slogam><title>Th").getBytes(StandardCharsets.UTF_8));
        }
        BrokenFileList.assets = new AssetManager();
        BrokenFileList.assets.addAssetPath(apk.getPath());

        ListView rows = list(Robolectric.buildActivity(BrokenFileList.class).setup().get());
        // Expects an error toast while the two rows parsed before the break stay in the adapter.
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Two", ((sloga_list_arranger) rows.getAdapter().getItem(1)).GetSlogaTitle());
    }
    @Test
    public void pageShowsItsSlogamAndWalksTheList() {
        sloga_page page = openPage(1).get();
        assertEquals("Shailaputri", title(page));
        String shown = shadowOf((WebView) page.findViewById(R.id.textViewSlogaContent)).getLastLoadDataWithBaseURL().data;
        // Order inside the loaded HTML: a fixed header first, then the mudhal_slogam string, then
        // the slogam's own text.
        assertTrue(shown.indexOf("www.temple-pages.example") < shown.indexOf(page.getString(R.string.mudhal_slogam)));
        assertTrue(shown.indexOf(page.getString(R.string.mudhal_slogam)) < shown.indexOf("vande vāñchitalābhāya"));

        // From row 1, left reaches row 0, which has a WindowName, so its screen starts and this
        // page keeps showing Shailaputri.
        page.findViewById(R.id.leftButton).performClick();
        assertEquals(first_page_vinayakar.class.getName(), opened(page));
        assertEquals("Shailaputri", title(page));
        // Three presses walk rows 2, 3 and 4, ending on Kushmanda with the shared position at 4; a
        // fourth reaches row 5, Krishna, which starts krishna_page and leaves the title as it was.
        page.findViewById(R.id.rightButton).performClick();
        page.findViewById(R.id.rightButton).performClick();
        page.findViewById(R.id.rightButton).performClick();
        assertEquals("Kushmanda", title(page));
        assertEquals(4, ((GlobalClass) page.getApplicationContext()).GetCurrPos());
        page.findViewById(R.id.rightButton).performClick();
        assertEquals(krishna_page.class.getName(), opened(page));
        assertEquals("Kushmanda", title(page));

        // Row 6 is the last entry, so right neither starts a screen nor changes the title.
        sloga_page last = openPage(6).get();
        last.findViewById(R.id.rightButton).performClick();
        assertNull(opened(last));
        assertEquals("Skandamata", title(last));
    }

    @Test
    public void backgroundFollowsThePositionAndARotatedPageKeepsItsItem() {
        // Row 6 shows the amball background, row 1 guru, and row 2, reached by pressing right,
        // ganapathy; the same view is checked before and after, so the background is replaced on
        // it.
        assertEquals(R.mipmap.amball_small, createdFrom(openPage(6).get().findViewById(R.id.IndividualSlogaBg).getBackground()));
        ActivityController<sloga_page> controller = openPage(1);
        View background = controller.get().findViewById(R.id.IndividualSlogaBg);
        assertEquals(R.mipmap.guru_small, createdFrom(background.getBackground()));
        controller.get().findViewById(R.id.rightButton).performClick();
        assertEquals(R.mipmap.ganapathy_small, createdFrom(background.getBackground()));

        // The land qualifier makes the recreated page use the landscape layout, where it still
        // shows the row it had moved to, Brahmacharini, but its background view has none.
        RuntimeEnvironment.setQualifiers("+land");
        sloga_page rotated = controller.recreate().get();
        assertEquals("Brahmacharini", title(rotated));
        assertNull(rotated.findViewById(R.id.IndividualSlogaBg).getBackground());
    }

    @Test
    public void backFromPageOpensListAndBackFromListOpensSectionHome() {
        sloga_page page = openPage(1).get();
        // Back from a page starts the list, and back from the list starts the section home.
        page.onBackPressed();
        assertEquals(navadhurga_sloga_intro.class.getName(), opened(page));
        navadhurga_sloga_intro intro = Robolectric.buildActivity(navadhurga_sloga_intro.class).setup().get();
        intro.onBackPressed();
        assertEquals(navadhurga_home.class.getName(), opened(intro));
    }
}
