/*
 * Shows a user's photos in a two-column grid and opens any one enlarged in a dialog. The path list
 * and favourite index come from the launching intent and go to NearByUserGalleryImagesAdapter. The
 * adapter calls enlargeImage back with a position in that same list. The dialog loads the full
 * image with Glide into a target written by hand.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.dalnelin.chatmessenger.ui.adapters.NearByUserGalleryImagesAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;

public class NearByUserImageGallery extends AppCompatActivity implements NearByUserGalleryImagesAdapter.EnlargeImageListerner {
    //This activity used to display all user's images

    ArrayList<String> listImagesPath = new ArrayList<>();
    /**
     * This index goes to the adapter and stays 0 unless the intent supplies "favImagedIndex".
     */
    int favIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_user_image_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Photos");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true); // show back button
        ab.show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (getIntent() != null) {
            // The serialized list from the intent replaces the empty default list. Bundle.getInt
            // returns 0 when the index key is missing.
            listImagesPath = (ArrayList<String>) getIntent().getSerializableExtra("imagePathList");
            favIndex = getIntent().getExtras().getInt("favImagedIndex");
        }

        RecyclerView recyclerViewGallery = findViewById(R.id.recycler_view_gallery);
        // Sets two columns with vertical scrolling. setHasFixedSize lets RecyclerView skip
        // relayout when the adapter content changes.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerViewGallery.setLayoutManager(mGridLayoutManager);
        recyclerViewGallery.setHasFixedSize(true);

        // The activity is passed twice, once as the context and once as the EnlargeImageListerner.
        NearByUserGalleryImagesAdapter adapter = new NearByUserGalleryImagesAdapter(this, favIndex, listImagesPath, this);
        recyclerViewGallery.setAdapter(adapter);

    }

    /**
     * position indexes listImagesPath, the same list the adapter was given.
     */
    @Override
    public void enlargeImage(int position) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.item_nearby_enlarge_image_gallery);
        // Sizes the dialog to the full screen width, with height wrapping the image. setCancelable
        // lets back dismiss it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final ImageView iv_enlarged_image = dialog.findViewById(R.id.iv_gallery_item);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(listImagesPath.get(position)).placeholder(R.drawable.empty_near_by_me);
        // On success the bitmap goes into the enlarged view; on failure the dialog closes. No size
        // is overridden, so SimpleTarget asks Glide for the image at its original size.
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                iv_enlarged_image.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                dialog.dismiss();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                NeeoLogger.LogError("glide", "onLoadClear Called");
            }

            // This target keeps the request handle passed to setRequest and returns it from
            // getRequest.
            private Request request;

            @Override
            public Request getRequest() {
                return request;
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {
            }

            @Override
            public void setRequest(Request request) {
                this.request = request;
            }
        });

        // The cancel icon closes the dialog as well as back.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
