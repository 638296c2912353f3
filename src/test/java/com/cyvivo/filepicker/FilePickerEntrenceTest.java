/*
 * Checks that harvestPhoto starts the library's picker with CHOOSE_REQUEST and replies to JS with
 * the picked image paths. The test acts as the user, opening the started screen and tapping two
 * rows by file name. It also acts as the engine, passing the picker's result back through
 * onActivityResult.
 */
package com.cyvivo.filepicker;

import android.app.Activity;

import com.cyvivo.HostTest;
import com.cyvivo.example.ExampleHost;
import com.luck.picture.lib.config.PictureConfig;
import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FilePickerEntrenceTest extends HostTest {

    @Test
    public void harvestPhotoRepliesThePickedImages() throws Exception {
        FilePickerEntrence module = new FilePickerEntrence(new UZWebView(host));
        File first = media("DCIM/one.png", 1024);
        File second = media("DCIM/two.png", 2048);

        // count is sent as a JSON string, not a number.
        module.jsmethod_harvestPhoto(call("{\"count\":\"3\"}"));
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        Activity picker = ExampleHost.open(started.intent);
        tap(picker, "one.png");
        tap(picker, "two.png");
        ExampleHost.done(picker);
        module.onActivityResult(started.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The first reply is the one sent after onActivityResult, since harvestPhoto itself adds
        // none before it.
        JSONArray info = replies.get(0).getJSONArray("info");
        assertEquals(2, info.length());
        // Paths come back absolute and in the same order the rows were tapped.
        assertEquals(first.getAbsolutePath(), info.getString(0));
        assertEquals(second.getAbsolutePath(), info.getString(1));
    }
}
