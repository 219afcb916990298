package com.welvirix.iwumpihumappx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.welvirix.iwumpihumappx.R;
import com.welvirix.iwumpihumappx.bean.Post;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class PostListAdapter extends BaseAdapter {

    private Activity context;
    private List<Post> postList;

    public PostListAdapter(Activity context , List<Post> myList){
        this.context=context;
        this.postList=myList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return postList!=null?postList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return postList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_image, null);
        ImageView imgView = itemView.findViewById(R.id.itemImageView);
        Post model = (Post)getItem(position);
        URL url = null;
        // If the URL cannot be parsed, the row keeps an empty image and only a stack trace is
        // printed.
        try {
            url = new URL(model.getImgUrl());
            // Picasso loads asynchronously into the view after getView returns.
            Picasso.with(context)
                    .load(url.toString())
                    .into(imgView);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return itemView;
    }
}
