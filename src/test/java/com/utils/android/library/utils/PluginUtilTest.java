/*
 * Robolectric tests for PluginUtil, covering package lookup, date formatting and the chat-launch
 * helpers. The launch tests read back the URI of the started intent through the application
 * shadow. Once checkActivities(true) is set, unresolvable intents fail, which drives the
 * false-returning paths.
 */
package com.utils.android.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class PluginUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checkApkExist() {
        // An empty package name is expected to report false.
        assertFalse(PluginUtil.checkApkExist(app, ""));
        // The test application's own package is always installed, so it serves as the positive
        // case.
        assertTrue(PluginUtil.checkApkExist(app, app.getPackageName()));
        assertFalse(PluginUtil.checkApkExist(app, "com.absent.app"));
    }

    @Test
    public void formatDate() {
        Calendar c = new GregorianCalendar(2024, Calendar.JANUARY, 2, 3, 4, 5);
        // The one-argument overload gives year, month, day, hour, minute and second as one
        // 14-digit run with no separators.
        assertEquals("20240102030405", PluginUtil.formatDate(c.getTime()));
        assertEquals("2024-01-02", PluginUtil.formatDate(c.getTime(), "yyyy-MM-dd"));
    }

    @Test
    public void launchQQAdviceStartsChat() {
        assertTrue(PluginUtil.launchQQAdvice(app, "12345", "wpa"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1", started.getDataString());
        // The two-argument overload is expected to fall back to chat_type=crm in place of the
        // caller-supplied type.
        PluginUtil.launchQQAdvice(app, "12345");
        assertEquals("mqqwpa://im/chat?chat_type=crm&uin=12345&version=1",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void launchQQAdviceWithoutQQShowsToast() {
        // From here on, intents with no resolving activity fail to start, so the launch reports
        // false and a Toast is left behind.
        shadowOf(app).checkActivities(true);
        assertFalse(PluginUtil.launchQQAdvice(app, "12345", "wpa"));
        assertEquals("您手机上未能找到可用的手机QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchQQGroupAdvice() {
        assertTrue(PluginUtil.launchQQGroupAdvice(app, "12345", "abc"));
        // The key arrives URL-encoded, so its "=" shows up as %3D at the end of the data string.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("k%3Dabc"));
        shadowOf(app).checkActivities(true);
        assertFalse(PluginUtil.launchQQGroupAdvice(app, "12345", "abc"));
    }
}
