/*
 * Decides when an interstitial may show, using a per-second counter and the number of app
 * launches. Load counts launches in the "MySharedPref" preferences, caps the count at 3 and fills
 * threshold slots 1 to 3 of AppActivity.InterTime with "60"; it must run before CheckHandlerTime
 * so that opentime indexes one of those slots. startTimer posts a main-thread runnable that bumps
 * interstitaltimer once a second until stopTimer removes it. CheckHandlerTime returns "1" once the
 * counter passes the threshold for the current launch tier. ShowInterstitialAd and resetTimer set
 * the counter back to 1.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sdk.gameadzone.GameADzoneInterstitialAd;

public class InterstialHandler {


    private static int interstitaltimer;
    private static Runnable runnable;
    private  static int opentime=0;
    // Handler instance
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void Load()
    {
        SharedPreferences mpref = AppActivity.activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor medit = mpref.edit();
        opentime = mpref.getInt("TotalOpen", opentime);
        opentime =opentime + 1;
        medit.putInt("TotalOpen", opentime);
        medit.apply();
        opentime = mpref.getInt("TotalOpen", opentime);

        // A seventh launch is stored as 7 but still reads InterTime[3].
        if (opentime > 3) {
            opentime = 3;
        }

        Log.e("TotalOpen = " ,String.valueOf(opentime));

        AppActivity.InterTime[1] = "60";
        AppActivity.InterTime[2] = "60";
        AppActivity.InterTime[3] = "60";

    }
    public static void startTimer() {
        // Create a runnable to run the method every second
        runnable = new Runnable() {
            @Override
            public void run() {

                callMethod();

                // Repeat this runnable after one second
                handler.postDelayed(this, 1000);

            }


        };

        // Start the runnable
        handler.post(runnable);

    }

    public static void callMethod() {
        Log.e("Timer :" , interstitaltimer+ "");

        interstitaltimer++;

    }

    public static void stopTimer() {
        // Remove the runnable to stop the timer

        handler.removeCallbacks(runnable);

    }

    public static void resetTimer(){

        interstitaltimer = 1;
    }


    public static void ShowInterstitialAd(){

        GameADzoneInterstitialAd.Show();
        interstitaltimer = 1;

    }


    public static String CheckHandlerTime(){

        String status = "0";

        int FBTime =   Integer.parseInt(AppActivity.InterTime[opentime]);

        // The check is strictly greater: after a reset to 1 with a threshold of 60, "1" first
        // comes back once 60 ticks have raised the counter to 61.
        if(interstitaltimer > FBTime){

            status = "1";

            Log.e("Timer : " , "Show :" + " interstitaltimer" + " : " +  interstitaltimer+ " FBTime : " + FBTime);

        }

        else {

            status = "0";

            Log.e("Timer : " , "NotShow :" + " interstitaltimer" + " : " +  interstitaltimer+ " FBTime : " + FBTime);

        }

        return  status;
    }



}
