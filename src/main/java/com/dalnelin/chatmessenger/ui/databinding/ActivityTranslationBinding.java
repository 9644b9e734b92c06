/*
 * Gives typed access to the activity_translation layout through one final TextView field,
 * translatedText, which the protected constructor sets once. The static inflate overloads resolve
 * R.layout.activity_translation through ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated tree through ViewDataBinding.bind; each result is cast to this type. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(), while the ones taking a
 * component are marked deprecated.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityTranslationBinding extends ViewDataBinding {
	@NonNull
	public final TextView translatedText;

	protected ActivityTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView translatedText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.translatedText = translatedText;
	}

	/**
	 * Adds the tree to root only when attachToRoot is true and root is non-null.
	 */
	@NonNull
	public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityTranslationBinding>inflateInternal(inflater, R.layout.activity_translation, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the returned tree is detached.
		return ViewDataBinding.<ActivityTranslationBinding>inflateInternal(inflater, R.layout.activity_translation, null, false, component);
	}

	/**
	 * Wraps an existing tree of this layout with the default component; the cast in the overload
	 * it calls fails if the mapped binding is not of this type.
	 */
	public static ActivityTranslationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityTranslationBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ActivityTranslationBinding)bind(component, view, R.layout.activity_translation);
	}
}
