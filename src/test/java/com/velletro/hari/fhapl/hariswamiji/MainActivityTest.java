/*
 * Checks under Robolectric that the launcher intent resolves to MainActivity, that its two buttons
 * start the Navadhurga section and About Guru screens, and that back from the Navadhurga section
 * home starts MainActivity again.
 */
package com.velletro.hari.fhapl.hariswamiji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Pops the next recorded start, so consecutive calls check the starts in the order they
     * happened; it throws if nothing was started.
     */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherStartsHomeWhoseButtonsOpenBothSections() {
        Context context = RuntimeEnvironment.getApplication();
        // Asked the way a device's launcher asks, so the test fails if the manifest's launcher
        // entry points at another activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        home.findViewById(R.id.navadhurga_btn).performClick();
        assertEquals(navadhurga_home.class.getName(), opened(home));
        home.findViewById(R.id.about_guru_btn).performClick();
        assertEquals(about_guru.class.getName(), opened(home));
    }

    @Test
    public void backFromNavadhurgaHomeOpensHome() {
        navadhurga_home section = Robolectric.buildActivity(navadhurga_home.class).setup().get();
        section.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(section));
    }
}
