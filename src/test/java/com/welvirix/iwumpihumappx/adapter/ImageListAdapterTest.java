package com.welvirix.iwumpihumappx.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.welvirix.iwumpihumappx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageListAdapterTest {
    @Test
    public void showsEachBundledImageSampledDownToAtLeast256px() {
        ImageListAdapter adapter = new ImageListAdapter(RuntimeEnvironment.getApplication(),
                new int[]{R.drawable.image_large, R.drawable.image_small}, R.layout.item_image);
        assertEquals(2, adapter.getCount());
        assertSize(adapter, 0, 512, 384);
        assertSize(adapter, 1, 64, 64);
    }

    private static void assertSize(ImageListAdapter adapter, int position, int width, int height) {
        ImageView image = adapter.getView(position, null, null).findViewById(R.id.itemImageView);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }
}
