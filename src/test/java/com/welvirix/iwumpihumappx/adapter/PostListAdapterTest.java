package com.welvirix.iwumpihumappx.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.welvirix.iwumpihumappx.R;
import com.welvirix.iwumpihumappx.bean.Post;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostListAdapterTest {
    /** Lets Picasso's threads and main-thread batches run until the image is set, for at most ten seconds. */
    public static ImageView awaitImage(ImageView image) throws InterruptedException {
        for (int i = 0; i < 1000 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return image;
    }

    /** Serves the files of a folder on localhost at the given port (0: any free one). */
    public static HttpServer serve(int port, String folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(folder + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static Post post(String imgUrl) {
        Post post = new Post();
        post.setImgUrl(imgUrl);
        return post;
    }

    @Test
    public void loadsEachPostsImageIntoItsRow() throws Exception {
        HttpServer server = serve(0, "src/main/res/drawable");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PostListAdapter adapter = new PostListAdapter(activity, Arrays.asList(
                    post("http://localhost:" + server.getAddress().getPort() + "/image_small.png"), post("not a url")));
            ImageView loaded = adapter.getView(0, null, null).findViewById(R.id.itemImageView);
            ImageView broken = adapter.getView(1, null, null).findViewById(R.id.itemImageView);
            assertNotNull(awaitImage(loaded).getDrawable());
            assertNull(broken.getDrawable());
            assertEquals(0, new PostListAdapter(activity, null).getCount());
        } finally {
            server.stop(0);
        }
    }
}
