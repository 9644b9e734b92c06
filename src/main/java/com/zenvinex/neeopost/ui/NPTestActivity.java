/*
 * Test screen that, after base-class injection and dialog setup, inflates test_activity and puts a
 * new NPChatsFragment into mainContent under the tag "chatf".
 */
package com.zenvinex.neeopost.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.chats.NPChatsFragment;

public class NPTestActivity extends NPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.test_activity );

        // supportedFragmentManger is only set during super.onCreate, so the transaction has to
        // come after that call.
        FragmentTransaction ft = supportedFragmentManger.beginTransaction();
        Fragment chatFragment = new NPChatsFragment();
        ft.replace( R.id.mainContent, chatFragment,"chatf" );
        ft.commit();
    }
}
