/*
 * Shows an About screen as a three-row list, built from ArrayItem entries and drawn by
 * AboutListAdapter. The adapter sets each row's view id to its item id, and the item click
 * listener branches on that id. Id 0 opens AboutActivity, id 1 opens AboutApplicationActivity and
 * id 2 starts an email chooser for feedback. A click within one second of the last accepted one,
 * or of the list being set up, is ignored. Leaving by back, the back image or the up item finishes
 * with RESULT_OK.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.AboutActivity;
import com.dalnelin.chatmessenger.ui.AboutApplicationActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class AboutUsActivity extends BaseActivity {

    Toolbar toolbar;
    ImageView backBtn;
    TextView title;
    /**
     * currentTime is the time of the last accepted click. It is first set when the list is wired,
     * so a tap in the first second after launch is also ignored.
     */
    long currentTime = 0;

    /**
     * The BaseActivity hooks are left empty; the screen is built directly in onCreate instead.
     */
    @Override
    protected void setBinding() {

    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = this.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect;
        // both are applied before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);

        backBtn = (ImageView) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image goes through onBackPressed, so it also sets RESULT_OK.
                onBackPressed();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.txt_about_us));

        // The last constructor argument is the row id that the adapter writes onto each view and
        // the click listener switches on; here it matches each item's array index.
        ArrayItem[] mAboutItems = new ArrayItem[]
                {
                        new ArrayItem(R.drawable.neeo_app_logo, getString(R.string.txt_about_company),getString(R.string.txt_find_about_company), 0),
                        new ArrayItem(R.drawable.neeo_app_logo, getString(R.string.txt_about_neeo), getString(R.string.txt_find_about_neeo), 1),
                        new ArrayItem(R.drawable.ic_neeo_call_icon, getString(R.string.txt_contact_us), getString(R.string.txt_contact_us_descr), 2)
                };

        AboutListAdapter adapter = new AboutListAdapter(this, R.layout.item_about_us, mAboutItems);

        ListView lv1 = (ListView)findViewById(R.id.new_about_listview);
        lv1.setCacheColorHint(Color.BLUE);
        lv1.setAdapter(adapter);
        currentTime = System.currentTimeMillis();
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
                // ignore clicks within a second of the previous one
                if(Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                // The accepted time becomes the new reference. For example, with the last click at
                // 10000 ms, a tap at 10400 is dropped and a tap at 11200 is taken, moving
                // currentTime to 11200.
                currentTime = System.currentTimeMillis();
                TextView tv = (TextView) itemView.findViewById(R.id.about_item_title);
                String msg = tv.getText().toString().trim();

                // The branch uses the view id set in getView, not the position argument.
                if (itemView.getId() == 0) {
                    startActivity(new Intent(AboutUsActivity.this, AboutActivity.class));
                    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                }
                else if (itemView.getId() == 1) {
                    startActivity(new Intent(AboutUsActivity.this, AboutApplicationActivity.class));
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                else if (itemView.getId() == 2) {
                    // ACTION_SEND with type message/rfc822 targets mail apps, and the chooser lets
                    // the user pick one; when no app can handle it, the ActivityNotFoundException
                    // is caught and a toast is shown.
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(android.content.Intent.EXTRA_EMAIL,
                            new String[] {"feedback@contact.example" });
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Neeo Feedback");
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                    try   {
                        startActivity(Intent.createChooser(intent, getString(R.string.choose_your_account_)));
                    } catch (ActivityNotFoundException ex) {
                        Toast toast = Toast.makeText(AboutUsActivity.this, R.string.txt_no_mail_configure, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // setResult comes before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with an empty Intent as data. It finishes without calling super
        // and without the slide animation.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Holds one row's data: the icon drawable, the title, the description and a numeric id that
     * decides whether the feedback link shows and becomes the row's view id.
     */
    public class ArrayItem{
        public ArrayItem(int Icon_Resource, String Item_Title, String Item_Description, int id) {
            this.id = id;
            this.Icon_Resource = Icon_Resource;
            this.Item_Title = Item_Title;
            this.Item_Description = Item_Description;
        }

        String Item_Description;
        String Item_Title;
        int Icon_Resource;
        int id;
    }

    /**
     * Binds ArrayItem rows into the given item layout and reuses convertView when the list offers
     * one.
     */
    public class AboutListAdapter extends ArrayAdapter{

        Context mContext;
        int mResource;
        ArrayItem[] mData;

        public AboutListAdapter(Context context, int layoutResourceId, ArrayItem[] data) {
            super(context, layoutResourceId, data);
            mContext = context;
            mResource = layoutResourceId;
            mData = data;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            View view = convertView;
            if (view == null) {
                // The context is cast to Activity to get its inflater, so the adapter must be
                // built with an Activity, as it is in onCreate.
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();

                // Passing parent with false applies the parent's layout params without attaching
                // the view, which the ListView does itself.
                view = inflater.inflate(mResource, parent, false);
            }
            ArrayItem ai = mData[position];

            ImageView iv = (ImageView)view.findViewById(R.id.about_item_icon);
            TextView tv = (TextView)view.findViewById(R.id.about_item_title);
            TextView tv2 = (TextView)view.findViewById(R.id.about_item_description);

            iv.setImageResource(ai.Icon_Resource);
            tv.setText(ai.Item_Title);
            tv2.setText(ai.Item_Description);
            NeeoLogger.LogDebug("yes",String.valueOf(ai.id));
            TextView tv3 = (TextView)view.findViewById(R.id.feedback_link_textview);

            // Only the item with id 2 shows the feedback link. Because row views are recycled, the
            // GONE branch is needed to hide the link again on the other rows.
            if (ai.id == 2) {
                tv3.setVisibility(View.VISIBLE);
            }
            else
                tv3.setVisibility(View.GONE);
            // the row id is read back in the click listener
            view.setId(ai.id);

            return view;
        }
    }
}
