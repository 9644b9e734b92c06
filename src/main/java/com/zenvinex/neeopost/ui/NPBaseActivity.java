/*
 * Base activity that injects its own fields, then sets the shared progress dialog to a please-wait
 * message that cannot be cancelled. It implements HasSupportFragmentInjector, so fragments that
 * call AndroidSupportInjection.inject can find their injector by looking up their host activity.
 */
package com.zenvinex.neeopost.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvinex.neeopost.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class NPBaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    protected long mLastClickTime = 0;
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    FragmentManager supportedFragmentManger;
    @Inject
    public ProgressDialog dialog;
    @Inject
    public Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so that the fields, including the fragment
        // injector, are set before fragments restored during super.onCreate attach and request
        // injection, and before dialog is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        dialog.setMessage( getString( R.string.txt_please_wait ) );
        dialog.setCancelable( false );
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
