package com.lanletia.bts.video.call.rba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The view that shows this text, as a person finds it. */
    static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The class name of the screen the activity started last, or null. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Whether an interstitial or the fallback ad was shown; the ad stand-ins log each show. */
    static boolean adShown() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("show"));
    }

    @Test
    public void startOpensTheMenuWithAnAdAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        button(main, "Start").performClick();

        assertEquals(data_1.class.getName(), next(main));
        assertTrue(adShown());
        assertTrue(main.isFinishing());
    }
}
