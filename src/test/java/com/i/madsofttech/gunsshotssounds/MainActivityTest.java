/*
 * Drives MainActivity under Robolectric with a title in the "str" extra and checks what a tap on
 * button1 does: which packaged sound the MediaPlayer starts, how the button's picture flashes and
 * returns, and how often an interstitial is shown. setUp installs the shadow hooks before each
 * activity is built, and each test reads the last created MediaPlayer through the player field.
 */
package com.i.madsofttech.gunsshotssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MediaPlayer player;

    @Before
    public void setUp() {
        // Every data source reports a 300 ms duration and no preparation delay, so prepare and
        // start succeed at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Keeps the most recently created MediaPlayer, which the tests then inspect.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        // Names a packaged asset by its offset in the package, so that two openFd calls agree.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
    }

    private MainActivity start(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("str", title);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Builds the expected source from the asset's descriptor, offset and length, which the
     * transform in setUp turns into a comparable name.
     */
    private static DataSource asset(MainActivity activity, String name) throws Exception {
        AssetFileDescriptor afd = activity.getAssets().openFd(name);
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    /**
     * Compares backgrounds by the drawable resource they were created from.
     */
    private static int picture(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tapPlaysTheTitlesSoundAndFlashesItsPicture() throws Exception {
        MainActivity activity = start("Skorpion");
        Button button = activity.findViewById(R.id.button1);
        assertEquals(R.drawable.pic18, picture(button));

        button.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(asset(activity, "Skorpion.mp3"), shadowOf(player).getDataSource());
        assertEquals(R.drawable.pic18f, picture(button));
        // Within 100 ms of main-looper time, the flashed pic18f must give way to pic18 again.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.pic18, picture(button));
    }

    @Test
    public void smithWessonTapKeepsPlayingTheFirstSoundItStarts() throws Exception {
        MainActivity activity = start("40 Smith Wesson");
        activity.findViewById(R.id.button1).performClick();

        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(asset(activity, "40_smith_wesson_8x.mp3"), shadowOf(player).getDataSource());
    }

    @Test
    public void unknownTitleKeepsTheLayoutsBackgroundAndPlaysNothing() {
        Button button = start("Not a gun").findViewById(R.id.button1);
        Object layoutBackground = button.getBackground();

        button.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertSame(layoutBackground, button.getBackground());
        // A player is still created for an unknown title, but it never leaves IDLE.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }

    @Test
    public void everyThirdTapShowsAnInterstitial() {
        Button button = start("ak47").findViewById(R.id.button1);
        // Running count of interstitial log lines after each tap: an ad shows on taps 3 and 6.
        int[] shownAfterTap = {0, 0, 1, 1, 1, 2};
        for (int tap = 0; tap < shownAfterTap.length; tap++) {
            button.performClick();
            if (tap == 2) {
                // InterstitialAd's loadAd finishes on a task posted to the main looper, so nothing
                // is logged until the looper runs.
                assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("after tap " + (tap + 1), shownAfterTap[tap], ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }
}
