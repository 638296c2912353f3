/*
 * Tests AudioRecordDialog through the audio picker. startRecording opens AudioPickActivity with a
 * time limit and taps the record row; ExampleHost.playMicrophone then presses the record button
 * and copies a 6-byte file into the dialog's mRecordFile. tick moves the main looper's clock one
 * second at a time, and a further 500 ms idle lets the dialog close after a recording ends. The
 * picker's rows then show whether the recording was picked.
 */
package com.cyvivo.mediaPicker.dialog;

import android.app.Activity;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.TextView;

import com.cyvivo.HostTest;
import com.cyvivo.example.ExampleHost;
import com.cyvivo.mediaPicker.activity.AudioPickActivity;
import com.cyvivo.mediaPicker.config.IdealClassConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AudioRecordDialogTest extends HostTest {
    private Activity mPicker;
    private AudioRecordDialog mDialog;

    /**
     * Opens the audio picker with a recorder limited to these seconds, taps the record row and
     * records through the example's microphone.
     */
    private File startRecording(int seconds) throws IOException {
        AudioPickActivity.start(host, 2, true, seconds, 101);
        mPicker = ExampleHost.open(shadowOf(host).getNextStartedActivityForResult().intent);
        // Row 0 is the record row, and tapping it creates the dialog that getLatestDialog returns.
        ExampleHost.tap(mPicker, 0);
        mDialog = (AudioRecordDialog) ShadowDialog.getLatestDialog();
        return ExampleHost.playMicrophone(mDialog, media("mic", 6));
    }

    /**
     * Runs the main looper second by second, as the recorder's clock ticks.
     */
    private static void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private TextView view(int id) {
        return (TextView) mDialog.findViewById(id);
    }

    @Test
    public void aFinishedRecordingJoinsThePicksOnce() throws Exception {
        // With a 60 s limit the recording goes to RECORD_DIR as an .amr file. tv_audio_state stays
        // visible while it records, and after two ticks the timespan reads 00:02.
        File recording = startRecording(60);
        assertEquals(new File(IdealClassConfig.RECORD_DIR), recording.getParentFile());
        assertTrue(recording.getName().endsWith(".amr"));
        assertEquals(View.VISIBLE, view(R.id.tv_audio_state).getVisibility());
        tick(2);
        assertEquals("00:02", view(R.id.tv_audio_timespan).getText().toString());
        assertEquals("完成录制", view(R.id.ccb_start_record).getText().toString());

        // Pressing the button again ends the recording at once and hides tv_audio_state, but the
        // dialog closes only after the next 500 ms.
        mDialog.findViewById(R.id.ccb_start_record).performClick();
        assertEquals(View.INVISIBLE, view(R.id.tv_audio_state).getVisibility());
        assertTrue(mDialog.isShowing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(mDialog.isShowing());

        // The recording is checked in exactly one row, and confirming returns it as the first
        // pick.
        assertEquals(1, Collections.frequency(ExampleHost.rows(mPicker), "[✓] " + recording.getName()));
        ExampleHost.done(mPicker);
        assertEquals(recording.getAbsolutePath(),
                PictureSelector.obtainMultipleResult(shadowOf(mPicker).getResultIntent()).get(0).getPath());
    }

    @Test
    public void recordingStopsAtTheLimitAndBackDeletesIt() throws Exception {
        // With a 3 s limit the recording runs through two ticks and stops itself on the third, at
        // 00:03, without a press.
        File recording = startRecording(3);
        tick(2);
        assertEquals(View.VISIBLE, view(R.id.tv_audio_state).getVisibility());
        tick(1);
        assertEquals("00:03", view(R.id.tv_audio_timespan).getText().toString());
        assertEquals(View.INVISIBLE, view(R.id.tv_audio_state).getVisibility());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(mDialog.isShowing());
        assertTrue(ExampleHost.rows(mPicker).contains("[✓] " + recording.getName()));

        // startRecording opens a fresh picker, so the rows below belong to the new one. Backing
        // out of the dialog deletes the file, adds no row and leaves mHasRecordAudio false.
        File deleted = startRecording(3);
        mDialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(deleted.exists());
        assertFalse(mDialog.isShowing());
        assertFalse(ExampleHost.rows(mPicker).toString().contains(deleted.getName()));
        assertFalse((Boolean) ReflectionHelpers.getField(mPicker, "mHasRecordAudio"));
    }

    /**
     * A microphone that captured nothing: stop() throws, as it does right after start().
     */
    @Implements(MediaRecorder.class)
    public static class ShadowSilentRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            throw new RuntimeException("stop failed");
        }
    }

    /**
     * Finishing a recording whose stop fails deletes the file, closes the dialog and adds no row
     * to the picker.
     */
    @Test
    @Config(shadows = ShadowSilentRecorder.class)
    public void aRecordingWithNothingCapturedIsDiscarded() throws Exception {
        File recording = startRecording(60);
        mDialog.findViewById(R.id.ccb_start_record).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertFalse(mDialog.isShowing());
        assertFalse(recording.exists());
        assertFalse(ExampleHost.rows(mPicker).toString().contains(recording.getName()));
    }
}
