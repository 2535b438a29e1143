/*
 * Checks what Xlab.onCreate leaves once Robolectric builds the Application from the manifest: the
 * stored context, the launch time, Umeng's init status, and the tracker seeing a resumed activity.
 */
package com.gallavik;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsFromManifestAndSetsUpUmeng() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Xlab);
        assertSame(app, Xlab.getContext());
        long launch = SPUtils.getLong("app_launch", 0L);
        // 0 is also the read's default, so a positive value proves that a launch time was stored.
        assertTrue(launch > 0 && launch <= System.currentTimeMillis());
        assertTrue(UMConfigure.getInitStatus());

        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // setup() runs create, start and resume, so the tracker's resume callback should already
        // hold this activity.
        assertSame(game, ActivityLifecycleTracker.getCurrentActivity());
    }
}
