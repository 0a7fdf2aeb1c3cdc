/*
 * Shows interstitial ads on a time limit, keeping at most one preloaded ad. initialize sets up the
 * SDK once, starts the timer and preloads an ad unless the game is the full version.
 * showInterstitialAdd checks, in order, that setup happened, that the ads controller allows ads,
 * and that more than SHOW_INTERVALS has passed. It then shows the preloaded ad on the UI thread or
 * starts a load if none is ready. The load callback stores the ad, and showing it or failing to
 * show it clears the reference and preloads the next one.
 */
package com.caldalin.framework.android.utils.billing;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.caldalin.framework.general.utils.billing.Advertising;
import com.caldalin.grimwanderings.GrimWanderings;

public class AdMob extends Advertising {

    private boolean initialized = false;
    private GrimWanderings game;
    private static final long SHOW_INTERVALS = 240 * 1000000000L; // 4 minutes
    /**
     * Set at initialization and at each shown ad, so the first ad can appear only after one full
     * interval has passed since setup.
     */
    private long lastTimeShowed;
    /**
     * True from the show request until the ad is dismissed or fails to show.
     */
    public boolean isAdShowing = false;
    private InterstitialAd interstitialAd;
    private boolean isFullGameVersion = false;

    @Override
    public void initialize(GrimWanderings grimWanderings, boolean isFullGameVersion) {
        // The flag is stored before the guard, so repeated calls update it but never repeat SDK
        // setup or the initial load.
        this.isFullGameVersion = isFullGameVersion;
        if(initialized) {
            return;
        }
        lastTimeShowed = System.nanoTime();
        game = grimWanderings;

        MobileAds.initialize(grimWanderings);

        if(!isFullGameVersion) {
            loadInterstitialAdd();
        }

        initialized = true;
    }

    private void loadInterstitialAdd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(game,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd adLoadCallback) {
                        interstitialAd = adLoadCallback;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                isAdShowing = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                isAdShowing = false;
                                interstitialAd = null;
                                loadInterstitialAdd();
                            }

                            // Once shown, an ad cannot be reused, so the reference is dropped and
                            // the next ad starts loading while this one is on screen.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                                loadInterstitialAdd();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    @Override
    public void showInterstitialAdd() {
        if(!initialized)
            return;

        boolean ads = game.getUtils().getAdsController().adIsSafeToShow(game);

        if(!ads)
            return;

        long currentTimeNanoSeconds = System.nanoTime();

        // Example: if the last ad was shown 200 s ago, 200e9 <= 240e9 ns and the call returns;
        // after 241 s it proceeds.
        if(currentTimeNanoSeconds - lastTimeShowed <= SHOW_INTERVALS) {
            return;
        }

        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The interval is reset only when an ad is really shown, so if no ad is loaded,
                // the next call retries as soon as loading completes.
                if(interstitialAd == null) {
                    loadInterstitialAdd();
                } else {
                    lastTimeShowed = currentTimeNanoSeconds;
                    isAdShowing = true;
                    interstitialAd.show(game);
                }
            }
        });
    }
}
