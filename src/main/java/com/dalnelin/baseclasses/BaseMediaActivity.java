/*
 * Calls the inherited hideSystemUI each time the activity resumes.
 */
package com.dalnelin.baseclasses;

public abstract class BaseMediaActivity extends BaseActivity {



    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }



}
