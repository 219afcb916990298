package com.welvirix.iwumpihumappx.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.IConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    /** The device's connectivity service, with the hidden method older platforms had. */
    public static class Device extends IConnectivityManager.Default {
        Boolean mobileData;

        public void setMobileDataEnabled(boolean enabled) {
            mobileData = enabled;
        }
    }

    @Test
    public void togglesMobileDataWhereTheServiceHasTheHiddenMethod() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Common.dataEnabled(context, true));
        Device device = new Device();
        ReflectionHelpers.setField(context.getSystemService(Context.CONNECTIVITY_SERVICE), "mService", device);
        assertTrue(Common.dataEnabled(context, true));
        assertTrue(device.mobileData);
    }
}
