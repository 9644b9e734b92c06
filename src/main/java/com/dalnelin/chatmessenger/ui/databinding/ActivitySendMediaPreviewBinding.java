/*
 * Gives typed access to the views of the activity_send_media_preview layout and holds two bindable
 * string variables, timestamp and uid. The protected constructor sets the twelve public final view
 * fields once. The variables live in the protected mTimestamp and mUid fields; the getters here
 * read them, but they are written only through the abstract setters, which a subclass implements
 * so that it can mark the binding dirty. The static inflate and bind factories resolve
 * R.layout.activity_send_media_preview through ViewDataBinding and cast the result to this type,
 * filling a missing component from DataBindingUtil.getDefaultComponent().
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class ActivitySendMediaPreviewBinding extends ViewDataBinding {

	@NonNull
	public final View heightVw;

	@NonNull
	public final LinearLayoutCompat llInput;

	@NonNull
	public final EditText neeoMediaPreviewEtMessage;

	@NonNull
	public final Guideline neeoMediaPreviewGl;

	@NonNull
	public final Guideline neeoMediaPreviewGls;

	@NonNull
	public final ImageView neeoMediaPreviewSendMessage;

	@NonNull
	public final SquircleImageView neeoMediaPreviewUserIv;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final View splitter;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final View viewBg;

	@NonNull
	public final ViewPager2 viewPager;
	/**
	 * getTimestamp reads this value back; a subclass writes it in setTimestamp before scheduling
	 * the rebind that applies it.
	 */
	@Bindable
	protected String mTimestamp;
	@Bindable
	protected String mUid;

	/**
	 * Receives the views in a fixed order from a subclass. The order matters because the arguments
	 * are positional and several share the type View or Guideline, so a swap would still compile
	 * and bind the wrong view.
	 */
	protected ActivitySendMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View heightVw,
			LinearLayoutCompat llInput, EditText neeoMediaPreviewEtMessage, Guideline neeoMediaPreviewGl,
			Guideline neeoMediaPreviewGls, ImageView neeoMediaPreviewSendMessage,
			SquircleImageView neeoMediaPreviewUserIv, RecyclerView recyclerView, View splitter, Toolbar toolbar,
			View viewBg, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.heightVw = heightVw;
		this.llInput = llInput;
		this.neeoMediaPreviewEtMessage = neeoMediaPreviewEtMessage;
		this.neeoMediaPreviewGl = neeoMediaPreviewGl;
		this.neeoMediaPreviewGls = neeoMediaPreviewGls;
		this.neeoMediaPreviewSendMessage = neeoMediaPreviewSendMessage;
		this.neeoMediaPreviewUserIv = neeoMediaPreviewUserIv;
		this.recyclerView = recyclerView;
		this.splitter = splitter;
		this.toolbar = toolbar;
		this.viewBg = viewBg;
		this.viewPager = viewPager;
	}

	/**
	 * Left abstract so the implementation can both store the value and flag a rebind; null is
	 * accepted.
	 */
	public abstract void setTimestamp(@Nullable String timestamp);

	/**
	 * Returns the last value given to setUid, or null if none was set yet, since mUid has no
	 * initializer.
	 */
	@Nullable
	public String getUid() {
		return mUid;
	}


	public abstract void setUid(@Nullable String uid);
	@Nullable
	public String getTimestamp() {
		return mTimestamp;
	}


	/**
	 * Inflates under an optional parent, attaching the tree only when attachToRoot is true and
	 * root is non-null.
	 */
	@NonNull
	public static ActivitySendMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySendMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivitySendMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_send_media_preview, root, attachToRoot, component);
	}

	@NonNull
	public static ActivitySendMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivitySendMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the returned tree is detached.
		return ViewDataBinding.<ActivitySendMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_send_media_preview, null, false, component);
	}

	/**
	 * Binds an already inflated tree of this layout with the default component.
	 */
	public static ActivitySendMediaPreviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivitySendMediaPreviewBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ActivitySendMediaPreviewBinding)bind(component, view, R.layout.activity_send_media_preview);
	}
}
