package com.cyvivo;

import android.app.Activity;
import android.os.Environment;

import com.cyvivo.example.ExampleHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A host activity on one external storage for the whole run (the project's paths are static),
 * emptied before each test, and the replies that the modules send to JS.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    private static final Path EXTERNAL = Paths.get("target", "test-external").toAbsolutePath();

    protected Activity host;
    protected final List<JSONObject> replies = new ArrayList<>();

    @Before
    public void setUpHost() {
        delete(EXTERNAL.toFile());
        EXTERNAL.toFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(EXTERNAL);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    protected UZModuleContext call(String params) throws Exception {
        return new UZModuleContext(new JSONObject(params), new UZModuleContext.Callback() {
            @Override
            public void onReply(JSONObject ret, boolean deleteCallback) {
                replies.add(ret);
            }
        });
    }

    /**
     * Taps the picker's row that lists this file name.
     */
    protected static void tap(Activity picker, String name) {
        List<String> rows = ExampleHost.rows(picker);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).endsWith(" " + name)) {
                ExampleHost.tap(picker, i);
            }
        }
    }

    /**
     * A file of the given size, named relative to external storage, all with one modification
     * time, so that the picker lists them by name.
     */
    protected static File media(String name, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(1000000000000L);
        return file;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
