/*
 * Drives each FilePickerApi builder end to end against the library's picker screens. A builder
 * starts a screen on the host, and started checks which screen and request code were launched. The
 * test then opens that intent as a real activity and taps rows by file name. confirm presses the
 * done button and reads the library's result list. The row assertions show each screen listing
 * only its own file types. The last test also covers finishPickImage and ImagePickActivity's
 * static handle.
 */
package com.cyvivo.mediaPicker;

import android.app.Activity;
import android.content.Intent;

import com.cyvivo.HostTest;
import com.cyvivo.example.ExampleHost;
import com.cyvivo.mediaPicker.activity.AudioPickActivity;
import com.cyvivo.mediaPicker.activity.ImagePickActivity;
import com.cyvivo.mediaPicker.activity.VideoPickActivity;
import com.cyvivo.mediaPicker.dialog.AudioRecordDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FilePickerApiTest extends HostTest {

    /**
     * Each call takes the next start off the host's queue. A second call for one builder start
     * gets null, and reading its intent then fails.
     */
    private IntentForResult started(Class<? extends Activity> screen, int requestCode) {
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * HostTest.tap matches rows ending in a space plus the name, so a name that matches no row is
     * skipped silently. RESULT_OK is asserted before the result list is read.
     */
    private static List<LocalMedia> confirm(Activity picker, String... names) {
        for (String name : names) {
            tap(picker, name);
        }
        ExampleHost.done(picker);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return PictureSelector.obtainMultipleResult(shadowOf(picker).getResultIntent());
    }

    @Test
    public void imageBuilderReturnsThePicksToTheCaller() throws Exception {
        File first = media("a.jpg", 1024);
        File second = media("b.png", 1024);
        media("c.mp4", 1024);

        new FilePickerApi.ImageBuilder(host).setMaxSelectNum(2).setMode(FilePickerApi.IMAGE_MODE_MULTIPLE)
                .setShow(true).start(66);
        Activity picker = ExampleHost.open(started(ImagePickActivity.class, 66).intent);

        // The camera row comes first because of setShow(true), and c.mp4 is not listed on the
        // image screen.
        assertEquals(Arrays.asList("拍照", "[ ] a.jpg", "[ ] b.png"), ExampleHost.rows(picker));
        List<LocalMedia> picks = confirm(picker, "a.jpg", "b.png");
        assertEquals(first.getAbsolutePath(), picks.get(0).getPath());
        assertEquals(second.getAbsolutePath(), picks.get(1).getPath());
    }

    @Test
    public void videoBuilderReturnsThePicksToTheCaller() throws Exception {
        media("a.mp4", 1024);
        media("b.3gp", 1024);
        media("c.jpg", 1024);

        new FilePickerApi.VideoBuilder(host).setMaxSelectNum(2).setShow(false).start(99);
        Activity picker = ExampleHost.open(started(VideoPickActivity.class, 99).intent);

        // setShow(false) means there is no camera row, so the two rows are just the videos; c.jpg
        // is not listed.
        assertEquals(2, ExampleHost.rows(picker).size());
        assertEquals(2, confirm(picker, "a.mp4", "b.3gp").size());
    }

    @Test
    public void audioBuilderOffersTheRecorderAndReturnsThePicks() throws Exception {
        media("a.mp3", 1024);
        media("b.amr", 1024);

        new FilePickerApi.AudioBuilder(host).setMaxSelectNum(2).setShow(true).setTimeLimit(3).start(101);
        Activity picker = ExampleHost.open(started(AudioPickActivity.class, 101).intent);
        assertEquals("录音", ExampleHost.rows(picker).get(0));
        // Row 0 is the record row. Tapping it shows an AudioRecordDialog rather than starting an
        // activity. The dialog is dismissed so the same picker can then be confirmed.
        ExampleHost.tap(picker, 0);
        AudioRecordDialog dialog = (AudioRecordDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertEquals(2, confirm(picker, "a.mp3", "b.amr").size());

        // Without setShow(true) the record row is dropped, leaving only the two audio files.
        new FilePickerApi.AudioBuilder(host).setMaxSelectNum(2).setShow(false).start(101);
        picker = ExampleHost.open(started(AudioPickActivity.class, 101).intent);
        assertEquals(Arrays.asList("[ ] a.mp3", "[ ] b.amr"), ExampleHost.rows(picker));
    }

    @Test
    public void imageModesAndFinishPickImage() throws Exception {
        media("a.jpg", 1024);
        media("b.jpg", 1024);

        new FilePickerApi.ImageBuilder(host).setMaxSelectNum(2).setMode(FilePickerApi.IMAGE_MODE_SINGLE).start(66);
        Activity single = ExampleHost.open(started(ImagePickActivity.class, 66).intent);
        // Single mode keeps only the last tap, so one pick comes back and it is b.jpg.
        List<LocalMedia> picks = confirm(single, "a.jpg", "b.jpg");
        assertEquals(1, picks.size());
        assertTrue(picks.get(0).getPath().endsWith("b.jpg"));

        new FilePickerApi.ImageBuilder(host).setMaxSelectNum(2).setMode(FilePickerApi.IMAGE_MODE_MULTIPLE).start(66);
        Intent intent = started(ImagePickActivity.class, 66).intent;
        // The same intent is reused below to create further screens; the library's options from
        // the chain above still apply to them.
        ActivityController<ImagePickActivity> controller = Robolectric.buildActivity(ImagePickActivity.class, intent).setup();
        assertEquals(2, confirm(controller.get(), "a.jpg", "b.jpg").size());

        // This newest screen holds the static handle because its onCreate ran last, so
        // finishPickImage finishes it.
        ImagePickActivity open = Robolectric.buildActivity(ImagePickActivity.class, intent).setup().get();
        assertSame(open, ImagePickActivity.getInstance());
        FilePickerApi.finishPickImage();
        assertTrue(open.isFinishing());

        ActivityController<ImagePickActivity> closed = Robolectric.buildActivity(ImagePickActivity.class, intent).setup();
        // As the latest screen, it held the handle, so destroying it clears the handle to null.
        // The final finishPickImage call must then return without throwing when no screen is held.
        closed.pause().stop().destroy();
        assertNull(ImagePickActivity.getInstance());
        FilePickerApi.finishPickImage();
    }
}
