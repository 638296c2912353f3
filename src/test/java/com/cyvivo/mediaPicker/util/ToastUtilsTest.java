package com.cyvivo.mediaPicker.util;

import android.widget.Toast;

import com.cyvivo.HostTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ToastUtilsTest extends HostTest {

    @Test
    public void aNewToastReplacesTheShownOne() {
        ToastUtils.showInfoToast(host, "first");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.showErrorToast(host, "second");

        assertTrue(shadowOf(first).isCancelled());
        assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }
}
