package com.peldetro.recordvideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cyvivo.HostTest;
import com.cyvivo.example.ExampleHost;
import com.uzmap.pkg.uzcore.UZWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordVideoTest extends HostTest {

    @Test
    public void recordVediosRepliesThePathThatTheCameraRecordedTo() throws Exception {
        recordVideo module = new recordVideo(new UZWebView(host));
        File clip = media("clip.mp4", 4096);

        module.jsmethod_recordVedios(call("{\"msg\":\"15\"}"));
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, intent.getAction());
        assertEquals(15, intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        assertEquals(1, intent.getIntExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0));
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(host.getPackageName(), output.getAuthority());
        ExampleHost.playCamera(host, intent, clip);
        module.onActivityResult(started.requestCode, Activity.RESULT_OK, new Intent());

        File recorded = new File(replies.get(0).getString("msg"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "apicloud/record"), recorded.getParentFile());
        assertTrue(recorded.getName().matches("\\d{14}\\.mp4"));
        assertEquals(output.getLastPathSegment(), recorded.getName());
        assertEquals(clip.length(), recorded.length());
    }

    @Test
    public void cancelledCaptureRepliesAnEmptyPath() throws Exception {
        recordVideo module = new recordVideo(new UZWebView(host));

        module.jsmethod_recordVedios(call("{}"));
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(60, started.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        module.onActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);

        assertEquals("", replies.get(0).getString("msg"));
    }
}
