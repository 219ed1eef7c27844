/*
 * Process-wide holder for one Picasso instance configured with logging, a failure listener and an
 * LRU memory cache. initial must run before getInstance, which otherwise returns null, and each
 * later call to initial replaces the instance. Both load methods percent-decode the URL first, so
 * "a%20b" becomes "a b" and "+" becomes a space.
 */
package com.almedor.app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.net.URLDecoder;

public class ImageHelper {
    private static ImageHelper instance;
    private Picasso picasso;


    public static ImageHelper getInstance() {
        return instance;
    }

    public static void initial(Context context) {
        instance = new ImageHelper();

        Picasso.Builder builder = new Picasso.Builder(context);
        builder.loggingEnabled(true);
        builder.listener(new Picasso.Listener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                Log.e("PICASSO", "loading image " + uri);
                Log.e("PICASSO ERROR", exception.getMessage());
            }
        });
        builder.memoryCache(new LruCache(context));
        ImageHelper.instance.picasso = builder.build();
    }


    public void loadImage(String imageUrl, ImageView imageView) {
        try {
            // A null URL makes decoding throw; that exception and any other thrown here are only
            // logged.
            String url = URLDecoder.decode(imageUrl);
            picasso.load(url).into(imageView);
        } catch (Exception e) {
            Log.e("PICASSO ERROR", "loading image " + imageUrl, e);
        }
    }

    public void loadImageWithoutCache(String imageUrl, ImageView imageView) {
        try {
            String url = URLDecoder.decode(imageUrl);
            RequestCreator creator = picasso.load(url);
            // Skips both reading from and writing to the memory cache, so each call loads the
            // image again.
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            creator.into(imageView);
        } catch (Exception e) {
            Log.e("PICASSO ERROR", "loading image " + imageUrl, e);
        }
    }

}
