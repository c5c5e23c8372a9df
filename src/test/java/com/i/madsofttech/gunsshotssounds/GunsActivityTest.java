/*
 * Checks the launcher screen under Robolectric. It finds the launcher activity from the package's
 * launch intent, reads the rows through the list's adapter, and taps one to inspect the intent it
 * starts. Row 17 is used because, counting from zero, it is the eighteenth title and should carry
 * pic18.
 */
package com.i.madsofttech.gunsshotssounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GunsActivityTest {

    @Test
    public void launcherListsTheTitlesAndOpensTheSoundScreenForTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the launch intent checks whichever activity the manifest marks
        // as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The ListView is the content frame's first child because onCreate passes it straight to
        // setContentView.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(20, list.getAdapter().getCount());
        View row = list.getAdapter().getView(17, null, list);
        assertEquals("Skorpion", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        ImageView picture = row.findViewById(R.id.iv_gunsimage);
        assertEquals(R.drawable.pic18, shadowOf(picture.getDrawable()).getCreatedFromResId());

        shadowOf(list).performItemClick(17);
        // Robolectric records the started intent instead of launching MainActivity, so its target
        // and "str" extra can be read back.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Skorpion", started.getStringExtra("str"));
    }
}
