package com.almedor.app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.m;
import com.squareup.picasso.p;
import com.squareup.picasso.t;
import com.squareup.picasso.x;

import java.net.URLDecoder;

public class ImageHelper {
    /**
     * Null until initial() is called; each call replaces it.
     */
    private static ImageHelper instance;
    private t picasso;


    public static ImageHelper getInstance() {
        return instance;
    }

    public static void initial(Context context) {
        instance = new ImageHelper();

        t.b_2 builder = new t.b_2(context);
        builder.a(true);
        builder.a(new t.d_2() {
            @Override
            public void onImageLoadFailed(t picasso, Uri uri, Exception exception) {
                Log.e("PICASSO", "fragment_loading image " + uri);
                Log.e("PICASSO ERROR", exception.getMessage());
            }
        });
        builder.a(new m(context));
        ImageHelper.instance.picasso = builder.a();
    }


    /**
     * URLDecoder turns %xx escapes and '+' into characters, e.g. "a%20b+c" becomes "a b c".
     */
    public void loadImage(String imageUrl, ImageView imageView) {
        try {
            String url = URLDecoder.decode(imageUrl);
            picasso.a(url).a(imageView);
        } catch (Exception e) {

        }
    }

    public void loadImageWithoutCache(String imageUrl, ImageView imageView) {
        try {
            String url = URLDecoder.decode(imageUrl);
            x creator = picasso.a(url);
            // NO_CACHE and NO_STORE are both set, so this load neither reads nor writes the cache.
            creator.a(p.NO_CACHE, p.NO_STORE);
            creator.a(imageView);
        } catch (Exception e) {

        }
    }

}
