/*
 * Shows one textbook chapter and its solutions in two PDF viewers, each limited to a page range of
 * a bundled PDF asset chosen by the static currentChapter. onCreate fills the per-chapter page
 * tables, opens both viewers at the pages last saved in the activity's private preferences, and
 * starts a five-second timer that shows or retries the banner ad. Tapping either viewer switches
 * the toolbar and system bars between showUi and hideUi, whose uiHidden flag the ad code also
 * reads. toggleNightMode saves the current pages and then reloads the viewers with inverted
 * colours. savePageState also runs on pause and destroy, and currentChapter must be set to a value
 * from 1 to 16 before the activity starts.
 */
package in.privatix.up.ncertmaths11h;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import e.e.b.a.e.a.aj;
import e.e.b.a.e.a.dj;
import e.e.b.a.e.a.fr2;
import e.e.b.a.e.a.i1;
import e.e.b.a.e.a.j1;
import e.e.b.a.e.a.ri;

import app.common.ads.support.AdStatus;
import app.common.ads.support.RewardedAdContentCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.IntStream;

public class pdfView extends Activity {
    /**
     * One-based chapter number, read as index currentChapter-1 into all four page lists; 0 or
     * anything above 16 makes the list lookups in onCreate throw.
     */
    public static int currentChapter;
    public TextView bannerText;
    /**
     * Drives the periodic banner check and is cancelled in onDestroy.
     */
    public Timer adTimer;
    /**
     * Becomes 1 when the banner listener reports a load and goes back to 0 on failure; while it is
     * 0 the timer keeps calling loadBannerAd.
     */
    public int adLoaded = 0;
    /**
     * Parallel lists of inclusive page indices into chapters.pdf, where entry i is chapter i+1;
     * both must keep the same length and order.
     */
    public ArrayList<Integer> chapterStarts = new ArrayList<Integer>();
    public ArrayList<Integer> chapterEnds = new ArrayList<Integer>();
    /**
     * Same layout as the chapter lists, but the pages index into sol.pdf.
     */
    public ArrayList<Integer> solutionStarts = new ArrayList<Integer>();
    public ArrayList<Integer> solutionEnds = new ArrayList<Integer>();
    public TextView updateButton;
    public LinearLayout answerBarLayout;
    public RewardedAd rewardedAd;
    public RelativeLayout adLayout;
    public ImageButton darkButton;
    /**
     * 0 means normal colours and 1 means inverted; only toggleNightMode flips it, and showUi and
     * hideUi read it to colour the system bars.
     */
    public int nightMode = 0;
    public RelativeLayout answerLayout;
    public ImageButton backButton;
    public PDFView chaptersView;
    public PDFView solutionsView;
    /**
     * Set to 1 once the solutions viewer has loaded, so toggleNightMode also reloads that viewer.
     */
    public int solutionsShown = 0;
    /**
     * 1 when the controls are hidden and 0 when they are shown; it starts at 1, but onCreate ends
     * by calling showUi.
     */
    public int uiHidden = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        d.u.a.r(this);

        adLayout = findViewById(R.id.adLay);
        darkButton = findViewById(R.id.dark_btn);
        bannerText = findViewById(R.id.rrrbbban);
        updateButton = findViewById(R.id.ckupdate_btn);
        // A value of 0 requests a banner and 1 hides the ad area and its caption; any other value
        // leaves both as the layout defines them.
        if (AdStatus.bannerRemoved == 0) {
            loadBannerAd();
        } else if (AdStatus.bannerRemoved == 1) {
            adLayout.setVisibility(View.GONE);
            bannerText.setVisibility(View.GONE);
        }

        // The handler is created on the main thread, so work posted from the timer's background
        // thread touches views on the UI thread.
        final Handler handler = new Handler();
        adTimer = new Timer();
        // Every 5 seconds: show the banner once loaded, or retry loading it
        TimerTask adTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            if (AdStatus.bannerRemoved == 0) {
                                if (adLoaded == 1) {
                                    adLayout.setVisibility(View.VISIBLE);
                                    // The caption is shown only while the controls are visible,
                                    // which matches what showUi does.
                                    if (uiHidden==0) {
                                        if (adLayout.getVisibility() == View.VISIBLE) {
                                            bannerText.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (adLoaded == 0) {
                                    // The last load failed or has not finished yet, so the request
                                    // is sent again on this tick.
                                    loadBannerAd();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };

        // The first tick runs after 5000 ms and later ticks every 5000 ms, until onDestroy cancels
        // the timer.
        adTimer.schedule(adTask, 5000, 5000);
        // Sixteen contiguous chapter ranges, each starting one page after the previous end;
        // chapter 2, for example, covers pages 34 to 54, which is 21 pages.
        chapterStarts.add(0);
        chapterEnds.add(33);

        chapterStarts.add(34);
        chapterEnds.add(54);

        chapterStarts.add(55);
        chapterEnds.add(92);

        chapterStarts.add(93);
        chapterEnds.add(103);

        chapterStarts.add(104);
        chapterEnds.add(122);

        chapterStarts.add(123);
        chapterEnds.add(144);

        chapterStarts.add(145);
        chapterEnds.add(171);

        chapterStarts.add(172);
        chapterEnds.add(188);

        chapterStarts.add(189);
        chapterEnds.add(215);

        chapterStarts.add(216);
        chapterEnds.add(249);

        chapterStarts.add(250);
        chapterEnds.add(282);

        chapterStarts.add(283);
        chapterEnds.add(296);

        chapterStarts.add(297);
        chapterEnds.add(337);

        chapterStarts.add(338);
        chapterEnds.add(365);

        chapterStarts.add(366);
        chapterEnds.add(402);

        chapterStarts.add(403);
        chapterEnds.add(433);

        // Sixteen solution ranges built the same way; chapter 6, for example, spans pages 123 to
        // 172, which is 50 pages.
        solutionStarts.add(0);
        solutionEnds.add(30);

        solutionStarts.add(31);
        solutionEnds.add(48);

        solutionStarts.add(49);
        solutionEnds.add(81);

        solutionStarts.add(82);
        solutionEnds.add(97);

        solutionStarts.add(98);
        solutionEnds.add(122);

        solutionStarts.add(123);
        solutionEnds.add(172);

        solutionStarts.add(173);
        solutionEnds.add(194);

        solutionStarts.add(195);
        solutionEnds.add(213);

        solutionStarts.add(214);
        solutionEnds.add(278);

        solutionStarts.add(279);
        solutionEnds.add(333);

        solutionStarts.add(334);
        solutionEnds.add(372);

        solutionStarts.add(373);
        solutionEnds.add(387);

        solutionStarts.add(388);
        solutionEnds.add(418);

        solutionStarts.add(419);
        solutionEnds.add(434);

        solutionStarts.add(435);
        solutionEnds.add(464);

        solutionStarts.add(465);
        solutionEnds.add(498);


        // On API 23 and above this asks for dark status bar icons on a light bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        answerBarLayout = findViewById(R.id.ansL);
        backButton = findViewById(R.id.back_btn);
        answerLayout = findViewById(R.id.anslayout);
        chaptersView = findViewById(R.id.pdfV);
        solutionsView = findViewById(R.id.pdfVAns);
        // rangeClosed includes both ends, so chapter 1 gives indices 0 to 33, which is 34 pages;
        // pageNumbers then restricts the viewer to those pages.
        int[] pgs = IntStream.rangeClosed(chapterStarts.get(currentChapter-1), chapterEnds.get(currentChapter-1)).toArray();
        PDFView.Configurator chapterConfig = chaptersView.fromAsset("chapters.pdf");
        chapterConfig.onTapListener = new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                // Each tap flips between the shown and hidden controls.
                if (uiHidden==0) {
                    hideUi();
                } else if (uiHidden==1) {
                    showUi();
                }
                return false;
            }
        };
        chapterConfig.enableSwipe = true;
        // Resumes at the page stored for this chapter, or at 0 if none is stored.
        chapterConfig.defaultPage = getSavedPage(0);
        chapterConfig.password = getString(R.string.ad_app_id2);
        chapterConfig.pageNumbers = pgs;
        chapterConfig.scrollHandle = new DefaultScrollHandle(this);
        chapterConfig.load();
        int[] pgs2 = IntStream.rangeClosed(solutionStarts.get(currentChapter-1), solutionEnds.get(currentChapter-1)).toArray();
        PDFView.Configurator solutionConfig = solutionsView.fromAsset("sol.pdf");
        solutionConfig.onTapListener = new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                if (uiHidden==0) {
                    hideUi();
                } else if (uiHidden==1) {
                    showUi();
                }
                return false;
            }
        };
        solutionConfig.enableSwipe = true;
        solutionConfig.defaultPage = getSavedPage(1);
        solutionConfig.password = getString(R.string.ad_app_id2);
        solutionConfig.pageNumbers = pgs2;
        solutionConfig.scrollHandle = new DefaultScrollHandle(this);
        solutionConfig.load();
        // Marks the solutions viewer as loaded before any night mode toggle can run.
        solutionsShown = 1;
        // Makes the controls visible at start and sets uiHidden to 0.
        showUi();

        // When the nightmode string resource is "yes", the activity starts inverted by running the
        // same toggle as the dark button.
        if(getString(R.string.nightmode).equals("yes")) {
            toggleNightMode();
        }
    }

    /**
     * Reloading replaces each viewer's document, so the current pages are saved first and then
     * read back as default pages to keep the reader's place. The nightMode flag is flipped only
     * after both viewers and the bar colours are set.
     */
    public void toggleNightMode() {
        int apiVersion = Build.VERSION.SDK_INT;
        if(nightMode == 0) {
            int[] pgs = IntStream.rangeClosed(chapterStarts.get(currentChapter-1), chapterEnds.get(currentChapter-1)).toArray();
            // This must run before getSavedPage below; otherwise the reload would jump to an older
            // saved page.
            savePageState();
            PDFView.Configurator chapterConfig = chaptersView.fromAsset("chapters.pdf");
            chapterConfig.onTapListener = new OnTapListener() {
                @Override
                public boolean onTap(MotionEvent e) {
                    if (uiHidden==0) {
                        hideUi();
                    } else if (uiHidden==1) {
                        showUi();
                    }
                    return false;
                }
            };
            chapterConfig.enableSwipe = true;
            chapterConfig.password = getString(R.string.ad_app_id2);
            chapterConfig.defaultPage = getSavedPage(0);
            chapterConfig.pageNumbers = pgs;
            // Asks the viewer to render the pages with inverted colours.
            chapterConfig.nightMode = true;
            chapterConfig.scrollHandle = new DefaultScrollHandle(this);
            chapterConfig.load();
            // The second setSystemUiVisibility call replaces the flags set by the first, so the
            // result hides the navigation bar in sticky immersive mode with no light status bar
            // flag; light icons then sit on the black status bar.
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.WHITE);
                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            if (solutionsShown == 1) {
                int[] pgs2 = IntStream.rangeClosed(solutionStarts.get(currentChapter-1), solutionEnds.get(currentChapter-1)).toArray();
                savePageState();
                PDFView.Configurator solutionConfig = solutionsView.fromAsset("sol.pdf");
                solutionConfig.onTapListener = new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        if (uiHidden==0) {
                            hideUi();
                        } else if (uiHidden==1) {
                            showUi();
                        }
                        return false;
                    }
                };
                solutionConfig.enableSwipe = true;
                solutionConfig.defaultPage = getSavedPage(1);
                solutionConfig.nightMode = true;
                solutionConfig.password = getString(R.string.ad_app_id2);
                solutionConfig.pageNumbers = pgs2;

                solutionConfig.scrollHandle = new DefaultScrollHandle(this);
                solutionConfig.load();
            }
            nightMode = 1;
        } else if(nightMode == 1) {
            int[] pgs = IntStream.rangeClosed(chapterStarts.get(currentChapter-1), chapterEnds.get(currentChapter-1)).toArray();
            savePageState();
            PDFView.Configurator chapterConfig = chaptersView.fromAsset("chapters.pdf");
            chapterConfig.onTapListener = new OnTapListener() {
                @Override
                public boolean onTap(MotionEvent e) {
                    if (uiHidden==0) {
                        hideUi();
                    } else if (uiHidden==1) {
                        showUi();
                    }
                    return false;
                }
            };
            chapterConfig.enableSwipe = true;
            chapterConfig.defaultPage = getSavedPage(0);
            chapterConfig.password = getString(R.string.ad_app_id2);
            chapterConfig.nightMode = false;
            chapterConfig.pageNumbers = pgs;
            chapterConfig.scrollHandle = new DefaultScrollHandle(this);
            chapterConfig.load();
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.WHITE);
                getWindow().setStatusBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            if (solutionsShown == 1) {
                int[] pgs2 = IntStream.rangeClosed(solutionStarts.get(currentChapter-1), solutionEnds.get(currentChapter-1)).toArray();
                savePageState();
                PDFView.Configurator solutionConfig = solutionsView.fromAsset("sol.pdf");
                solutionConfig.onTapListener = new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        if (uiHidden==0) {
                            hideUi();
                        } else if (uiHidden==1) {
                            showUi();
                        }
                        return false;
                    }
                };
                solutionConfig.enableSwipe = true;
                solutionConfig.defaultPage = getSavedPage(1);
                solutionConfig.nightMode = false;
                solutionConfig.password = getString(R.string.ad_app_id2);
                solutionConfig.pageNumbers = pgs2;

                solutionConfig.scrollHandle = new DefaultScrollHandle(this);
                solutionConfig.load();
            }
            nightMode = 0;
        }
    }

    /**
     * Each call sends a new request to the adView and attaches a fresh listener; the listener's
     * callbacks update adLoaded, which the timer polls.
     */
    public void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adLoaded = 0;
            }

            @Override
            public void onAdLoaded() {
                // The ad area is shown as soon as the ad loads, and the caption only if the
                // controls are currently visible.
                adLoaded = 1;
                if (AdStatus.bannerRemoved == 0) {
                    adLayout.setVisibility(View.VISIBLE);
                    if (uiHidden==0) {
                        bannerText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The result of loading a rewarded ad is reported in the rb_ad_status text. A failure reveals
     * the update and retry buttons; a success stores the ad in rewardedAd for showad.
     */
    public void loadRewardedAd() {
        d.u.a.r(this);
        // Ad request with a registered test device
        i1 requestBuilder = new i1();
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        j1 adRequest = new j1(requestBuilder);
        String adUnitId = getString(R.string.r_ad_unit);
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ((TextView)findViewById(R.id.rb_ad_status)).setText("Failed to load video ad.");
                updateButton.setVisibility(View.VISIBLE);
                findViewById(R.id.retry_btn).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;

                ((TextView)findViewById(R.id.rb_ad_status)).setText("Ad loaded, watch now.");
                // Inside this anonymous class, this refers to the load callback object, not the
                // activity.
                rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(this));
            }


        };
        e.e.b.a.a.x.a.e(this, "Context cannot be null.");
        e.e.b.a.a.x.a.e(adUnitId, "AdUnitId cannot be null.");
        e.e.b.a.a.x.a.e(loadCallback, "LoadCallback cannot be null.");
        aj rewardedAdLoader = new aj(this, adUnitId);
        try {
            ri adManager = rewardedAdLoader.a_4;
            // When this field is null, no load starts and neither callback runs, so the status
            // text stays as it was.
            if (adManager != null) {
                adManager.x0(fr2.a.a(rewardedAdLoader.b, adRequest), new dj(loadCallback, rewardedAdLoader));
            }
        } catch (RemoteException remoteException) {
            e.e.b.a.a.x.a.a3("#007 Could not call remote method.", remoteException);
        }
    }

    /**
     * Pages are stored per chapter under keys such as "ch3" and "ans3" for chapter 3. Both viewers
     * are saved together, and apply writes the values without blocking.
     */
    public void savePageState() {
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putInt("ch"+currentChapter, chaptersView.getCurrentPage());
        editor.putInt("ans"+currentChapter, solutionsView.getCurrentPage());
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost overlay first: the answer panel, then the remove-banner panel,
        // and only then the activity.
        RelativeLayout rbLayout = findViewById(R.id.rb_layout);
        if(answerLayout.getVisibility()==View.VISIBLE) {
            answerLayout.setVisibility(View.INVISIBLE);
        } else if(rbLayout.getVisibility()==View.VISIBLE) {
            rbLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    public void backAns(View view) {
        // INVISIBLE hides the answer panel but keeps its space in the layout.
        answerLayout.setVisibility(View.INVISIBLE);
    }

    public void backque(View view) {
        finish();
    }

    /**
     * Closes the remove-banner panel without affecting any rewarded ad load already in progress.
     */
    public void cancelrmvbanner(View view) {
        findViewById(R.id.rb_layout).setVisibility(View.GONE);
    }

    /**
     * Opens this package's store listing with ACTION_VIEW in a new task and document.
     */
    public void chechupdate(View view) {
        Intent intent;
        try{
            getPackageManager().getPackageInfo("com.android.vending", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        } catch(Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intent);
    }

    public void darkMode(View view) {
        toggleNightMode();
    }

    @Override
    public void onDestroy() {
        // Saves the pages and stops the timer, so no more ticks post work to the views of a
        // destroyed activity.
        savePageState();
        adTimer.cancel();
        Runtime.getRuntime().gc();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Saving on every pause keeps the reader's place even if the activity is not resumed.
        savePageState();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Re-applies the visible controls and the system bar flags for the current colour mode.
        showUi();
        super.onResume();
    }

    public void openAns(View view) {
        // Shows the solutions panel over the chapter viewer.
        answerLayout.setVisibility(View.VISIBLE);

        if(solutionsShown == 1) {
            answerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a rewarded ad load and opens the panel where its status appears.
     */
    public void removebanner(View view) {
        loadRewardedAd();
        findViewById(R.id.rb_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Sends a new load request and shows a retry message until a load callback replaces it.
     */
    public void retryloadingad(View view) {
        loadRewardedAd();
        ((TextView)findViewById(R.id.rb_ad_status)).setText("retrying, loading ad");
    }

    @SuppressLint("SetTextI18n")
    public void showad(View view) {
        // The ad is shown only after onAdLoaded has stored it; the earned-reward callback here
        // does nothing.
        if (rewardedAd != null) {
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                }

            });
        } else {
            ((TextView)findViewById(R.id.rb_ad_status)).setText("Your ad loading, please wait..");
        }
    }

    /**
     * Shows the toolbar, back button and dark button; the caption appears only when the ad area is
     * visible, so an empty area never gets a caption.
     */
    public void showUi() {
        int apiVersion = Build.VERSION.SDK_INT;
        answerBarLayout.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        darkButton.setVisibility(View.VISIBLE);
        if(adLayout.getVisibility()==View.VISIBLE) {
            bannerText.setVisibility(View.VISIBLE);
        }
        // adLayout must have a LayoutTransition (animated layout changes), or this line throws a
        // NullPointerException.
        adLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // In normal mode the navigation bar is black and the status icons are dark; in night mode
        // the navigation bar is white and the light status bar flag is left off.
        if(nightMode==0) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } else if(nightMode==1) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                getWindow().setNavigationBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
        // Updated last, so the tap listeners hide the controls on the next tap.
        uiHidden = 0;
    }

    /**
     * Hides the controls and the ad caption but leaves the ad area itself as it is.
     */
    public void hideUi() {
        int apiVersion = Build.VERSION.SDK_INT;
        answerBarLayout.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        darkButton.setVisibility(View.GONE);
        bannerText.setVisibility(View.GONE);
        if(nightMode==0) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                // The second call replaces the flags set by the first, which leaves the navigation
                // bar hidden in sticky mode and the light status bar flag cleared.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } else if(nightMode==1) {
            if (apiVersion >= Build.VERSION_CODES.M) {
                // In night mode, hiding the controls turns both bars black and sets the light
                // status bar flag.
                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().setNavigationBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
        uiHidden = 1;
    }

    /**
     * Tab 0 reads the chapter page and tab 1 the solutions page; any other tab returns 0. The
     * value -1 marks a missing key, so chapter 5 with nothing saved gives 0, and a saved 7 gives
     * 7.
     */
    public int getSavedPage(int tab) {
        int page = 0;
        SharedPreferences sharedPref = getPreferences(MODE_PRIVATE);
        if (tab==0) {
            page = sharedPref.getInt("ch"+ currentChapter, -1);
            if (page == -1) {
                page = 0;
            }

        } else if (tab==1) {
            page = sharedPref.getInt("ans"+ currentChapter, -1);
            if (page == -1) {
                page = 0;
            }
        }

        return page;
    }
}
