/*
 * Plays one gun sound chosen by the "str" intent extra, and requests an interstitial ad on every
 * third tap. onCreate reads the title once, picks the button's idle drawable from it, and installs
 * a click listener that closes over that same title. On each tap the listener stops any current
 * sound, resets the one shared MediaPlayer, loads the matching mp3 from the app's assets and plays
 * it. It also swaps the button to a flash drawable, and a posted runnable puts the idle drawable
 * back shortly after. The tap counter and the interstitial field persist across taps, and the
 * player is released in onDestroy.
 */
package com.i.madsofttech.gunsshotssounds;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class MainActivity extends  Activity {
    private InterstitialAd interstitial;
    /**
     * Tap counter that stays in the range 1..3. The click listener raises it by one per tap and
     * resets it to 1 on the tap that finds it at 3, so an ad is requested on taps 3, 6, 9 and so
     * on.
     */
    int counter = 1;
    private Button button;
    private Camera camera;
    AdView adView;
    public  TextView s_name;
    public Button b;

    /**
     * Replaced with a new instance on every ad-triggering tap. showInterstitial reads this field
     * when the load callback fires, so it acts on whichever ad the field holds at that moment.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Built once in onCreate and reused for every interstitial load, so taps never build a new
     * request.
     */
    private AdRequest adRequest;

    private boolean isLighOn = false;

    /**
     * One player shared by all taps. It is stopped, reset and given a new data source on each tap,
     * so a new sound replaces the previous one instead of overlapping it.
     */
    private MediaPlayer mp;



    @Override
    protected void onStop() {
        super.onStop();
        // Releases the camera only when one is held; the null check skips release when none was
        // opened.
        if (camera != null) {

            camera.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp is created in onCreate, so it is non-null here. After release the player cannot be
        // used again, which matches the activity ending.
        mp.release();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The request carries a test device entry and is kept in adRequest for reuse by each
        // ad-triggering tap.
        adRequest = new AdRequest.Builder()
                .addTestDevice("ca-app-pub-0000000000000000/0000000000")
                .build();
        // title must be non-null, because equals is called on it directly. Launching without the
        // "str" extra throws NullPointerException at the first comparison. Titles are matched
        // exactly and case-sensitively.
        final String title = getIntent().getStringExtra("str");
        adView = this.findViewById(R.id.adView);
        // Created empty here. It gets a data source only inside the click listener, so nothing
        // plays until the first tap.
        mp = new MediaPlayer();
        // b is the one button that both shows the gun image and triggers playback. Every branch
        // below changes its background.
        b = findViewById(R.id.button1);
        // These checks are separate ifs rather than else-if, but the titles are distinct, so at
        // most one matches. A title that matches none keeps whatever background the layout gave
        // the button.
        if(title.equals("9 mm Gunshot"))
            b.setBackgroundResource(R.drawable.pic1);
        if(title.equals("40 Smith Wesson"))
            b.setBackgroundResource(R.drawable.pic2);
        if(title.equals("ak47"))
            b.setBackgroundResource(R.drawable.pic3);
        if(title.equals("50 Sniper Shot"))
            b.setBackgroundResource(R.drawable.pic4);
        if(title.equals("380 Gunshot Single"))
            b.setBackgroundResource(R.drawable.pic5);
        if(title.equals("416 Barrett Sniper 3x"))
            b.setBackgroundResource(R.drawable.pic6);
        if(title.equals("416 Barrett Sniper Rifle"))
            b.setBackgroundResource(R.drawable.pic7);
        if(title.equals("600 Nitro Express"))
            b.setBackgroundResource(R.drawable.pic8);
        if(title.equals("AR 15 Gunfire"))
            b.setBackgroundResource(R.drawable.pic9);
        if(title.equals("Barreta m9"))
            b.setBackgroundResource(R.drawable.pic10);
        if(title.equals("Barrett m107 Sniper Rifle"))
            b.setBackgroundResource(R.drawable.pic11);
        if(title.equals("Depth Charge Shorter"))
            b.setBackgroundResource(R.drawable.pic12);
        if(title.equals("Gun Fire"))
            b.setBackgroundResource(R.drawable.pic13);
        if(title.equals("High Definition Machine Gun"))
            b.setBackgroundResource(R.drawable.pic14);
        if(title.equals("M1 Garand Gun"))
            b.setBackgroundResource(R.drawable.pic15);
        if(title.equals("M4A1 Single"))
            b.setBackgroundResource(R.drawable.pic16);
        if(title.equals("MP5 SMG"))
            b.setBackgroundResource(R.drawable.pic17);
        if(title.equals("Skorpion"))
            b.setBackgroundResource(R.drawable.pic18);
        if(title.equals("UMP45 Heckler"))
            b.setBackgroundResource(R.drawable.pic19);
        if(title.equals("Winchester12 RA"))
            b.setBackgroundResource(R.drawable.pic20);



        // The listener is an anonymous inner class, so it reads the final local title and the
        // activity fields counter, mp, b and mInterstitialAd directly. Changes it makes to them
        // persist between taps.
        b.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Example: counter starts at 1, and the first two taps raise it to 2 and then 3.
                // The third tap sees 3, starts an ad load and resets counter to 1, so the next ad
                // comes on the sixth tap.
                if(counter == 3) {
                    // A fresh InterstitialAd is made for each request, using the application
                    // context rather than the activity.
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    mInterstitialAd.loadAd(adRequest);
                    // The ad is not shown right away. The listener waits for loading to finish and
                    // then calls showInterstitial.
                    mInterstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            showInterstitial();
                        }

                    });
                    counter=1;
                }
                else
                    counter++;

                // Stops any sound still playing from an earlier tap before the title branches run,
                // so a quick re-tap restarts playback from the beginning.
                if (mp.isPlaying()){
                    mp.stop();
                }


                // All branches share this one try block. An IOException from openFd or
                // setDataSource, or an IllegalStateException from a player call, ends the rest of
                // this tap's work at that point.
                try {
                // Every title branch follows this pattern. reset returns the player to its idle
                // state so setDataSource is allowed again, prepare loads synchronously, and start
                // begins playback.
                if(title.equals("9 mm Gunshot")){
                    if (mp.isPlaying()){
                        b.setBackgroundResource(R.drawable.pic1);
                        mp.stop();
                    }
                    mp.reset();
                    // openFd gives a descriptor into the packaged asset. It only works for assets
                    // stored uncompressed in the package, and a name that does not exist throws
                    // IOException.
                    AssetFileDescriptor afd = getAssets().openFd("9_mm_gunshot.mp3");
                    // The flash drawable pic1f is set after openFd here, so if opening fails the
                    // button keeps its idle image pic1.
                    b.setBackgroundResource(R.drawable.pic1f);

                    // The offset and length are needed because the asset lies inside the package
                    // file rather than in a file of its own. Without them, reading would start at
                    // the beginning of the package file.
                    mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                    mp.prepare();
                    mp.start();

                    // After 100 ms the idle image pic1 is put back. The delay is fixed and does
                    // not depend on how long the sound lasts; the runnable is posted through the
                    // button's handler, so it runs on the UI thread.
                    b.postDelayed(new Runnable() {
                        public void run() {
                           b.setBackgroundResource(R.drawable.pic1);
                        }
                    }, 100);
                }
                    // For this title the first branch loads 40_smith_wesson_8x.mp3. The second
                    // branch for the same title, further down, loads a different asset.
                    if(title.equals("40 Smith Wesson")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic2);
                            mp.stop();
                        }

                        mp.reset();

                        // In this branch the flash drawable pic2f is set before openFd rather than
                        // after it.
                        b.setBackgroundResource(R.drawable.pic2f);

                        AssetFileDescriptor afd = getAssets().openFd("40_smith_wesson_8x.mp3");

                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();
                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic2);
                            }
                        }, 100);


                    }
                    // Only the exact lowercase title "ak47" reaches this branch; it plays ak47.mp3
                    // with pic3f as the flash image.
                    if(title.equals("ak47")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic3);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("ak47.mp3");

                        b.setBackgroundResource(R.drawable.pic3f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic3);
                            }
                        }, 100);

                    }
                    // The first "40 Smith Wesson" block has already started its sound on this tap,
                    // so this one runs only when nothing is playing.
                    if(title.equals("40 Smith Wesson") && !mp.isPlaying()){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic2);
                            mp.stop();
                        }

                        mp.reset();
                        // Loads 40_smith_wesson.mp3, not the 8x asset, and uses the same pic2 and
                        // pic2f drawables as the first branch for this title.
                        AssetFileDescriptor afd = getAssets().openFd("40_smith_wesson.mp3");

                        b.setBackgroundResource(R.drawable.pic2f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic2);
                            }
                        }, 100);

                    }
                    // For the rest of the titles the order is reset, openFd, flash drawable, then
                    // setDataSource. Each branch's idle drawable number matches the one onCreate
                    // chose for the same title.
                    if(title.equals("50 Sniper Shot")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic4);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("50_sniper_shot.mp3");

                        b.setBackgroundResource(R.drawable.pic4f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic4);
                            }
                        }, 100);

                    }
                    // Plays 380_gunshot_single.mp3, with pic5f flashing for 100 ms before pic5
                    // returns.
                    if(title.equals("380 Gunshot Single")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic5);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("380_gunshot_single.mp3");

                        b.setBackgroundResource(R.drawable.pic5f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic5);
                            }
                        }, 100);

                    }
                    // Two branches share the "416 Barrett Sniper" prefix, but equals compares the
                    // whole string, so "3x" and "Rifle" each reach only their own branch.
                    if(title.equals("416 Barrett Sniper 3x")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic6);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("416_Barrett_Sniper_3x.mp3");

                        b.setBackgroundResource(R.drawable.pic6f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic6);
                            }
                        }, 100);

                    }
                    // Plays 416_Barrett_sniper_rifle.mp3. Its spelling differs in case from the 3x
                    // asset's name, so each string has to match its own file name exactly.
                    if(title.equals("416 Barrett Sniper Rifle")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic7);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("416_Barrett_sniper_rifle.mp3");

                        b.setBackgroundResource(R.drawable.pic7f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic7);
                            }
                        }, 100);

                    }
                    // Plays 600_nitro_express.mp3, with pic8f as the flash image.
                    if(title.equals("600 Nitro Express")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic8);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("600_nitro_express.mp3");

                        b.setBackgroundResource(R.drawable.pic8f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic8);
                            }
                        }, 100);

                    }
                    // AR 15 is the only branch whose flash image stays up for 200 ms; every other
                    // branch uses 100 ms.
                    if(title.equals("AR 15 Gunfire")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic9);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("AR-15_Gunfire.mp3");

                        b.setBackgroundResource(R.drawable.pic9f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic9);
                            }
                        }, 200);

                    }
                    // The title and the asset name barreta_m9.mp3 use the same spelling, and both
                    // strings must match exactly for the branch to be taken and the asset found.
                    if(title.equals("Barreta m9")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic10);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("barreta_m9.mp3");

                        b.setBackgroundResource(R.drawable.pic10f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic10);
                            }
                        }, 100);

                    }
                    // Plays barrett_m107_sniper_rifle.mp3, flashing pic11f before pic11 returns.
                    if(title.equals("Barrett m107 Sniper Rifle")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic11);
                            mp.stop();
                        }

                        mp.reset();
                        AssetFileDescriptor afd = getAssets().openFd("barrett_m107_sniper_rifle.mp3");

                        b.setBackgroundResource(R.drawable.pic11f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic11);
                            }
                        }, 100);

                    }
                    if(title.equals("Depth Charge Shorter")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic12);
                            mp.stop();
                        }

                        mp.reset();
                        // This asset name contains spaces, and the string must match the file name
                        // under assets exactly, spaces included.
                        AssetFileDescriptor afd = getAssets().openFd("Depth Charge Shorter.mp3");

                        b.setBackgroundResource(R.drawable.pic12f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic12);
                            }
                        }, 100);

                    }
                    if(title.equals("Gun Fire")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic13);
                            mp.stop();
                        }

                        mp.reset();
                        // The asset name differs from the title in case and separators, so
                        // renaming either one means changing only its own string.
                        AssetFileDescriptor afd = getAssets().openFd("GUN_FIRE.mp3");

                        b.setBackgroundResource(R.drawable.pic13f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic13);
                            }
                        }, 100);

                    }
                    if(title.equals("High Definition Machine Gun")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic14);
                            mp.stop();
                        }

                        mp.reset();
                        // Plays High_Definition_Machine_gun.mp3 with drawables pic14 and pic14f.
                        AssetFileDescriptor afd = getAssets().openFd("High_Definition_Machine_gun.mp3");

                        b.setBackgroundResource(R.drawable.pic14f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic14);
                            }
                        }, 100);

                    }
                    if(title.equals("M1 Garand Gun")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic15);
                            mp.stop();
                        }

                        mp.reset();
                        // Another asset name that contains spaces; openFd takes it as given.
                        AssetFileDescriptor afd = getAssets().openFd("M1 Garand Gun.mp3");

                        b.setBackgroundResource(R.drawable.pic15f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic15);
                            }
                        }, 100);

                    }
                    if(title.equals("M4A1 Single")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic16);
                            mp.stop();
                        }

                        mp.reset();
                        // Plays M4A1_Single.mp3, restoring pic16 after 100 ms.
                        AssetFileDescriptor afd = getAssets().openFd("M4A1_Single.mp3");

                        b.setBackgroundResource(R.drawable.pic16f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic16);
                            }
                        }, 100);

                    }
                    if(title.equals("MP5 SMG")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic17);
                            mp.stop();
                        }

                        mp.reset();
                        // Plays MP5_SMG.mp3 with drawables pic17 and pic17f.
                        AssetFileDescriptor afd = getAssets().openFd("MP5_SMG.mp3");

                        b.setBackgroundResource(R.drawable.pic17f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic17);
                            }
                        }, 100);

                    }
                    if(title.equals("Skorpion")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic18);
                            mp.stop();
                        }

                        mp.reset();
                        // Plays Skorpion.mp3; the title and the asset base name are the same
                        // string.
                        AssetFileDescriptor afd = getAssets().openFd("Skorpion.mp3");

                        b.setBackgroundResource(R.drawable.pic18f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic18);
                            }
                        }, 100);

                    }
                    if(title.equals("UMP45 Heckler")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic19);
                            mp.stop();
                        }

                        mp.reset();
                        // Plays UMP45_Heckler.mp3 with drawables pic19 and pic19f.
                        AssetFileDescriptor afd = getAssets().openFd("UMP45_Heckler.mp3");

                        b.setBackgroundResource(R.drawable.pic19f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic19);
                            }
                        }, 100);

                    }
                    if(title.equals("Winchester12 RA")){
                        if (mp.isPlaying()){
                            b.setBackgroundResource(R.drawable.pic20);
                            mp.stop();
                        }

                        mp.reset();
                        // Here the asset name uses a hyphen where the title uses a space, so the
                        // two strings must be kept separate.
                        AssetFileDescriptor afd = getAssets().openFd("Winchester12-RA.mp3");

                        b.setBackgroundResource(R.drawable.pic20f);


                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();

                        b.postDelayed(new Runnable() {
                            public void run() {
                                b.setBackgroundResource(R.drawable.pic20);
                            }
                        }, 100);

                    }


                } catch (IllegalStateException e) {
                    // Errors are only printed. The counter has already been updated for this tap,
                    // and the button keeps whatever background it had at the point of failure.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });

    }



    /**
     * Called from onAdLoaded, so isLoaded is normally true by then; the check skips show when it
     * is not.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
