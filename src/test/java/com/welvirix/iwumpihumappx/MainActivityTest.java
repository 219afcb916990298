package com.welvirix.iwumpihumappx;

import static com.welvirix.iwumpihumappx.adapter.PostListAdapterTest.awaitImage;
import static com.welvirix.iwumpihumappx.adapter.PostListAdapterTest.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.welvirix.iwumpihumappx.common.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ListView start() throws InterruptedException {
        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.listView);
        // the feed's rows replace the bundled ones once it is read, whenever that is
        for (int i = 0; i < 300 && list.getAdapter().getCount() != 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void showsBundledImagesThenTheSitesPosts() throws Exception {
        assertEquals(2, start().getAdapter().getCount());
        HttpServer site = serve(8089, "stubs/site");
        try {
            ListView list = start();
            assertEquals(3, list.getAdapter().getCount());
            assertEquals("http://localhost:8089/green.png", Common.postList.get(1).getImgUrl());
            ImageView image = list.getAdapter().getView(2, null, list).findViewById(R.id.itemImageView);
            assertNotNull(awaitImage(image).getDrawable());
        } finally {
            site.stop(0);
        }
    }
}
