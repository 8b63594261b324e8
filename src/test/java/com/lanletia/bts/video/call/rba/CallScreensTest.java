/*
 * Robolectric tests that drive each call screen through its own clicks and check which screen it
 * starts, whether an ad was shown, whether it finishes, and what its sound or clip does. Every
 * test launches a fresh activity with launch and reads results through MainActivityTest's helpers:
 * next pops the last started intent, adShown scans the log for "show" messages, and button finds a
 * view by its text. The arrays IMAGES, RINGING, IN_CALL and VIDEOS are index-aligned, so picker
 * image i opens ringing screen i, which answers into in-call screen i playing clip i.
 */
package com.lanletia.bts.video.call.rba;

import static com.lanletia.bts.video.call.rba.MainActivityTest.adShown;
import static com.lanletia.bts.video.call.rba.MainActivityTest.button;
import static com.lanletia.bts.video.call.rba.MainActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.facebook.ads.AdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Each screen's job, from its own clicks. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * Expected media URIs are this prefix plus the numeric raw resource id, as RAW + R.raw.mus, so
     * the checks only pass if the screens build their paths from the id.
     */
    private static final String RAW = "android.resource://" + BuildConfig.APPLICATION_ID + "/";
    private static final int[] IMAGES = {R.id.imag1, R.id.imag2, R.id.imag3, R.id.imag4, R.id.imag5, R.id.imag6};
    /**
     * Each of these lists holds six entries, matching the loops that run i from 0 to 5.
     */
    private static final List<Class<? extends Activity>> RINGING = List.of(callbts1.class, callbts2.class, callbts3.class, callbts4.class, callbts5.class, callbts6.class);
    private static final List<Class<? extends Activity>> IN_CALL = List.of(end1.class, end2.class, end3.class, end4.class, end5.class, end6.class);
    private static final int[] VIDEOS = {R.raw.video1, R.raw.video2, R.raw.video3, R.raw.video4, R.raw.video5, R.raw.video6};

    /**
     * Runs before every test, so each media source a screen sets answers with a 1000 ms duration
     * and a preparation delay of 0.
     */
    @Before
    public void registerMedia() {
        // The host's part: a device decodes the raw files, Robolectric plays what a test registers.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * setup() drives create, start and resume, so a screen's views are wired and its sound has
     * started before a test clicks anything.
     */
    private static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getDeclaredField looks only at the screen's own class, so each screen must declare "sound"
     * itself; this lets loops read it through the plain Activity type.
     */
    private static MediaPlayer sound(Activity screen) throws ReflectiveOperationException {
        return (MediaPlayer) screen.getClass().getDeclaredField("sound").get(screen);
    }

    private static void assertRinging(Activity screen, int raw) throws ReflectiveOperationException {
        assertEquals(DataSource.toDataSource(RAW + raw), shadowOf(sound(screen)).getDataSource());
        assertTrue(sound(screen).isPlaying());
    }

    /** Back finishes the screen, and its end releases the sound, which no button has stopped. */
    private static void assertBackReleasesTheSound(Class<? extends Activity> screen) throws ReflectiveOperationException {
        // The controller is kept so the rest of the lifecycle can be driven after back is pressed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Reaching END after destroy shows the player was released somewhere on the pause, stop or
        // destroy path.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound(controller.get())).getState());
    }

    /** Clicks the view and checks that the screen opened the next one, with or without an ad, and finished. */
    private static void assertLeadsTo(Activity screen, View button, Class<?> next, boolean ad) {
        // Clearing first makes adShown reflect only this click, not ads logged during launch or by
        // an earlier click.
        ShadowLog.clear();
        button.performClick();
        assertEquals(next.getName(), next(screen));
        assertEquals(ad, adShown());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void menuOpensVideoCallWithAnAdAndAudioCallWithout() {
        data_1 menu = launch(data_1.class);
        // The banner container's first child must be the banner ad view.
        assertTrue(((ViewGroup) menu.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        menu.findViewById(R.id.bt2).performClick();
        assertEquals(audiocall.class.getName(), next(menu));
        assertFalse(adShown());

        menu.findViewById(R.id.bt1).performClick();
        assertEquals(videocall.class.getName(), next(menu));
        assertTrue(adShown());
        // Unlike the call screens, the menu stays open after starting the video call.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void audioCallRingsUntilAnsweredOrDeclined() throws ReflectiveOperationException {
        audiocall answered = launch(audiocall.class);
        assertRinging(answered, R.raw.mus);
        // Answering moves on without an ad and must stop the ringing.
        assertLeadsTo(answered, answered.findViewById(R.id.imag1), endaudiocall.class, false);
        assertFalse(answered.sound.isPlaying());

        audiocall declined = launch(audiocall.class);
        // Declining returns to the menu with an ad and must stop the ringing.
        assertLeadsTo(declined, declined.findViewById(R.id.imag2), data_1.class, true);
        assertFalse(declined.sound.isPlaying());
        assertBackReleasesTheSound(audiocall.class);
    }

    @Test
    public void audioCallEndsBackToTheMenuWithAnAd() throws ReflectiveOperationException {
        endaudiocall call = launch(endaudiocall.class);
        assertRinging(call, R.raw.bt1);
        assertLeadsTo(call, button(call, "End call"), data_1.class, true);
        assertFalse(call.sound.isPlaying());
        assertBackReleasesTheSound(endaudiocall.class);
    }

    @Test
    public void videoCallPickerOpensTheMatchingCall() {
        for (int i = 0; i < 6; i++) {
            // A new picker is needed on each pass because clicking finishes it and next consumes
            // its started intent.
            videocall picker = launch(videocall.class);
            picker.findViewById(IMAGES[i]).performClick();
            assertEquals(RINGING.get(i).getName(), next(picker));
            assertTrue(picker.isFinishing());
        }
    }

    @Test
    public void videoCallsRingUntilAnsweredOrDeclined() throws ReflectiveOperationException {
        for (int i = 0; i < 6; i++) {
            Activity answered = launch(RINGING.get(i));
            assertRinging(answered, R.raw.mus);
            // Answering ringing screen i must open in-call screen i, e.g. callbts3 leads to end3.
            assertLeadsTo(answered, answered.findViewById(R.id.imag1), IN_CALL.get(i), false);
            assertFalse(sound(answered).isPlaying());

            Activity declined = launch(RINGING.get(i));
            // Declining any ringing screen returns to the picker with an ad.
            assertLeadsTo(declined, declined.findViewById(R.id.imag2), videocall.class, true);
            assertFalse(sound(declined).isPlaying());
            assertBackReleasesTheSound(RINGING.get(i));
        }
    }

    @Test
    public void videoCallsPlayTheirClipUntilEnded() {
        for (int i = 0; i < 6; i++) {
            Activity call = launch(IN_CALL.get(i));
            // The clip must be set to RAW plus VIDEOS[i] and already started when the screen
            // opens.
            ShadowVideoView video = shadowOf((VideoView) call.findViewById(R.id.videoView));
            assertEquals(RAW + VIDEOS[i], video.getVideoPath());
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

            assertLeadsTo(call, button(call, "End call"), videocall.class, true);
            // Ending the call must pause the clip.
            assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        }
    }

    /** data_1, audiocall, videocall and callbtsN switch on the clicked id and ignore any other view. */
    @Test
    public void handlersIgnoreViewsThatAreNotTheirButtons() throws ReflectiveOperationException {
        data_1 menu = launch(data_1.class);
        View other = new View(menu);
        // videoView belongs to none of these handlers' buttons, so passing this view straight to
        // each handler checks its fallthrough.
        other.setId(R.id.videoView);
        menu.call(other);
        assertIgnored(menu);

        videocall picker = launch(videocall.class);
        picker.endvideo(other);
        assertIgnored(picker);

        audiocall audio = launch(audiocall.class);
        audio.rep(other);
        assertIgnored(audio);
        // The ignored click must also leave the ringing sound playing.
        assertTrue(audio.sound.isPlaying());

        // Handler names are index-aligned with RINGING: callbts1 uses end, callbts2 uses end1, and
        // so on.
        String[] handlers = {"end", "end1", "end2", "end3", "end4", "end5"};
        for (int i = 0; i < 6; i++) {
            Activity ringing = launch(RINGING.get(i));
            ringing.getClass().getMethod(handlers[i], View.class).invoke(ringing, other);
            assertIgnored(ringing);
            assertTrue(sound(ringing).isPlaying());
        }
    }

    /**
     * Neither started another screen nor began finishing.
     */
    private static void assertIgnored(Activity screen) {
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
    }
}
