package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Subclass of pixel_mutex; onCreate and onDestroy only forward to it, so its lifecycle handling
 * stays intact.
 */
public class shut_uml extends pixel_mutex {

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
    public void loadConstructAd(){
        this.loadRewardVideoAd();
    }

    public void MagicTTExpressAd(){

    }

    public void showFullScreenVideoAd(){

    }

    void LoadTTInAd()
    {

    }

    public void loadTTFullQueueVideoOne_to_many(){

    }
    public void showCorbaAd()
    {

    }

    public void showStationAd(){

    }
}
