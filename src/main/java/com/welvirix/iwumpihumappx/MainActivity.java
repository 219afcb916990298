package com.welvirix.iwumpihumappx;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.welvirix.iwumpihumappx.adapter.ImageListAdapter;
import com.welvirix.iwumpihumappx.adapter.PostListAdapter;
import com.welvirix.iwumpihumappx.common.Common;
import com.welvirix.iwumpihumappx.xml.SAXXMLParser;

import java.io.InputStream;
import java.net.URL;

public class MainActivity extends Activity {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listView);
        listView.setAdapter(new ImageListAdapter(this,
                new int[]{R.drawable.image_large, R.drawable.image_small}, R.layout.item_image));
        // network and the data toggle run off the UI thread; the bundled images stay if the feed fails
        new Thread(() -> {
            Common.dataEnabled(this, true);
            try (InputStream in = new URL(getString(R.string.feed_url)).openStream()) {
                Common.postList = SAXXMLParser.parsePosts(in);
            } catch (Exception e) {
                Log.d("FEED", "MainActivity: feed not read");
                return;
            }
            runOnUiThread(() -> {
                if (Common.postList != null) {
                    listView.setAdapter(new PostListAdapter(this, Common.postList));
                }
            });
        }).start();
    }
}
