/*
 * Takes the device offline and opens the download screen for level 4. It checks the no-internet
 * panel, the try-again button with its loading indicator, and the recovery once the network is
 * back. A retry only shows the loading state while it waits. Connectivity is judged when that wait
 * ends, so a network restored during the wait still counts.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.midaren.princessbabyshowerparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Own class: a download banner that failed offline stays in AppActivity.gameAdzonedownloadBanner for the process.
@RunWith(RobolectricTestRunner.class)
public class Cocos2dxDownloadOfflineTest {

    @Test
    public void offlineShowsNoInternetPanelAndTryAgainRetries() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is saved so it can be put back partway through the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Level 4 maps to the "deliveryview" module checked at the end.
        Activity screen = Cocos2dxDownloadActivityTest.openDownloadScreen(4);
        View panel = screen.findViewById(R.id.nointernetlayout);
        View download = screen.findViewById(R.id.downloadpopuplayout);
        View tryAgain = screen.findViewById(R.id.tryagainbtn);
        View loading = screen.findViewById(R.id.tryagaingif);
        Cocos2dxDownloadActivityTest.idle(100);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, download.getVisibility());
        assertEquals("No Internet Available\nPlease check your connection.",
                ((TextView) screen.findViewById(R.id.errortext)).getText().toString());

        // A tap hides the button and shows the loading view. About 3.5 s later, still offline, the
        // button returns and the panel stays.
        tryAgain.performClick();
        assertEquals(View.GONE, tryAgain.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
        Cocos2dxDownloadActivityTest.idle(3500);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());

        // The network comes back just after the tap, during the retry's wait.
        tryAgain.performClick();
        shadowOf(cm).setActiveNetworkInfo(network);
        Cocos2dxDownloadActivityTest.idle(2500);
        // At 2500 ms the retry is still loading; the outcome is only applied after its wait ends.
        assertEquals(View.VISIBLE, loading.getVisibility());
        Cocos2dxDownloadActivityTest.idle(1000);
        assertEquals(View.GONE, panel.getVisibility());
        // The retry found a network, so the panel gives way to the download popup and the install
        // runs.
        assertEquals(View.VISIBLE, download.getVisibility());
        Cocos2dxDownloadActivityTest.idle(3000);
        assertTrue(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());
        assertTrue(SplitInstallManagerFactory.create(screen).getInstalledModules().contains("deliveryview"));
    }
}
