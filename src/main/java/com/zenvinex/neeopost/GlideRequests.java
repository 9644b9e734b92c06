/*
 * Request manager tied to a Lifecycle and a RequestManagerTreeNode that hands out GlideRequest
 * builders: asBitmap, asGif, asDrawable, each load overload, downloadOnly, download and asFile
 * forward to RequestManager and cast the result to GlideRequest. Those casts rely on the
 * superclass creating its builders through as, which here returns a GlideRequest.
 * setRequestOptions makes sure the default options this manager stores are held as GlideOptions.
 */
package com.zenvinex.neeopost;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link com.bumptech.glide.RequestManager} that hands out {@link GlideRequest} builders and
 * keeps its default request options as {@link GlideOptions}.
 *
 * @see GlideRequest
 * @see GlideOptions
 */
@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide,
                       @NonNull Lifecycle lifecycle,
                       @NonNull RequestManagerTreeNode treeNode,
                       @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("rawtypes")
  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Factory behind the typed requests: the new builder gets this manager's Glide instance, this
    // manager and its context, so requests it creates are tracked by this manager.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  @CheckResult
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions options) {
    // Synchronized so concurrent changes to this manager's defaults do not interleave; this merges
    // options into the current defaults, while setDefaultRequestOptions below replaces them.
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  @CheckResult
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  @CheckResult
  public GlideRequests addDefaultRequestListener(
          @Nullable RequestListener<Object> listener) {
    // The listener is attached to requests this manager creates, in addition to any per-request
    // listeners.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload returns a Drawable request with the model already set, so the same call
    // works for static images and GIFs.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @Deprecated
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
    return (GlideRequest<Drawable>) super.load(bytes);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Object o) {
    return (GlideRequest<Drawable>) super.load(o);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object o) {
    // download(o) is downloadOnly with the model o set in the same call.
    return (GlideRequest<File>) super.download(o);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @SuppressWarnings({"unchecked", "CheckResult", "rawtypes"})
  @Override
  protected void setRequestOptions(
      @NonNull RequestOptions toSet) {
    // A GlideOptions passes through as is; any other RequestOptions has its settings copied into a
    // fresh GlideOptions by apply. For example, RequestOptions.centerCropTransform() arrives as a
    // plain RequestOptions and is stored as a new GlideOptions carrying centerCrop.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
