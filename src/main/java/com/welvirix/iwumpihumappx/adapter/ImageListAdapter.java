package com.welvirix.iwumpihumappx.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welvirix.iwumpihumappx.R;

public class ImageListAdapter extends BaseAdapter {

    Context context;
    int[] imageIds;
    /**
     * Each adapter keeps its own inflater, so none outlives the activity that made it.
     */
    private LayoutInflater inflater = null;
    private int listItemLayout;

    public ImageListAdapter(Context context, int[] imageIds, int layoutID) {
        this.context = context;
        this.imageIds = imageIds;
        this.listItemLayout = layoutID;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the resource id.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View itemView;
        // A new row is inflated on every call, so each call decodes the image again.
        itemView = inflater.inflate(listItemLayout, null);

        try {
            ImageView picture = itemView.findViewById(R.id.itemImageView);
            picture.setImageBitmap(decodeImage(position));
        } catch (Exception e) {
            Log.i("---LIM---", e.getMessage());
        }

        return itemView;
    }

    private Bitmap decodeImage(int pos) {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        // First pass decodes only the bounds, filling outWidth and outHeight without allocating
        // pixels.
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), imageIds[pos], boundsOptions);

        // halve the sample size until either side would drop below 256 px
        int scaledown = 1;
        // For example, 2048x1536 gives scaledown 4 and a 512x384 bitmap. If no size was read, the
        // loop never runs and scaledown stays 1.
        while (((boundsOptions.outWidth / scaledown) / 2 >= 256)
                && ((boundsOptions.outHeight / scaledown) / 2 >= 256))
            scaledown *= 2;

        BitmapFactory.Options resizeOptions = new BitmapFactory.Options();
        resizeOptions.inSampleSize = scaledown;
        return BitmapFactory.decodeResource(context.getResources(), imageIds[pos], resizeOptions);
    }
}
