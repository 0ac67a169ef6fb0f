package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Subclass of AdBaseActivity; onCreate and onDestroy only forward to it, so its lifecycle handling
 * stays intact.
 */
public class TTAdActivity extends AdBaseActivity {

    public String TAG = "fff";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadRewardVideoAd(){   }

    /**
     * Public entry point for the private loader below.
     */
    public void loadTTRewardVideoAd(){
        this.loadRewardVideoAd();
    }

    public void loadTTExpressAd(){

    }

    public void showFullScreenVideoAd(){

    }

    void LoadTTInAd()
    {

    }

    public void loadTTFullScreenVideoAd(){

    }
    public void showCorbaAd()
    {

    }

    public void showStationAd(){

    }
}
