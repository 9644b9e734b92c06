/*
 * Lets the user edit a profile description and sends it to the server through one of two calls.
 * onCreate preloads the last saved text from shared preferences and reads the ADD_IMAGE extra into
 * shouldAddImages, which decides the endpoint when done is tapped. Without the extra,
 * updateDescription posts a DescriptionRequest and, on confirmed success, stores the new text back
 * under the profile description key before closing. With it, uploadDescriptionToServer posts a
 * PromotionDataRequest, saves the returned promotion data as JSON and opens the photo screen. The
 * modal progress dialog is shown before each request and dismissed first in every callback.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.models.DescriptionRequest;
import com.dalnelin.chatmessenger.models.PromotionDataRequest;
import com.dalnelin.chatmessenger.models.PromotionResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDescriptionActivity extends AppCompatActivity {
    Button cancelButton;

    Intent changenameIntent;
    /**
     * Stays null until either a saved description is found in onCreate or the done button builds
     * one; it carries the uid read from the phone number preference.
     */
    DescriptionRequest descriptionRequest;
    ProgressDialog progressDialog;

    ActionBar actionBar;
    Toolbar toolBar;
    Button doneButton;
    EditText descriptionEdittext;
    SharedPreferences mSharedPrefs;
    SharedPreferences.Editor editor;
    /**
     * Set from the ADD_IMAGE intent extra, false when the extra is absent; chooses between the
     * promotion upload and the plain description update.
     */
    boolean shouldAddImages;

    /**
     * Any exception from dismissing is ignored, so every callback can call this unconditionally
     * without checking the dialog's state.
     */
    public void dismissProgress() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_description);
        toolBar = (Toolbar) findViewById(R.id.mytoolbar);
        setSupportActionBar(toolBar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_description));
        actionBar.setHomeButtonEnabled(true);
        actionBar.show();
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
       progressDialog.setMessage(getString(R.string.txt_updating));
        // Not cancelable, so the user cannot act on the screen again until a callback dismisses
        // the dialog.
        progressDialog.setCancelable(false);

        doneButton = (Button) findViewById(R.id.doneButton);
        cancelButton = (Button) findViewById(R.id.cancelButton);

        doneButton.setText(getResources().getString(R.string.txt_doneBtn));
        cancelButton.setText(getResources().getString(R.string.txt_cancel));

        descriptionEdittext = (EditText) findViewById(R.id.description_edittext);
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        Gson gson = new Gson();
        // An empty default means a missing key and an empty stored description are treated the
        // same way below.
        String json = mSharedPrefs.getString(Constants.profileDescription, "");
        NeeoLogger.LogError("Profile", json);

        // Only a non-empty saved description creates the request here; otherwise
        // descriptionRequest stays null and the done handler creates it.
        if (!json.equalsIgnoreCase("")) {
            descriptionRequest = new DescriptionRequest(mSharedPrefs.getString(Constants.phonenumber, ""), json);
            descriptionEdittext.setText("" + json);

        }
        // Puts the cursor after the preloaded text; with no saved text the length is 0 and the
        // cursor sits at the start.
        descriptionEdittext.setSelection(descriptionEdittext.getText().length());
        if (getIntent() != null) {
            shouldAddImages = getIntent().getBooleanExtra("ADD_IMAGE", false);
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddDescriptionActivity.this.finish();
                AddDescriptionActivity.this.overridePendingTransition(R.anim.fadein, R.anim.exit_slide_down);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (descriptionRequest == null) {
                    descriptionRequest = new DescriptionRequest(mSharedPrefs.getString(Constants.phonenumber, ""), descriptionEdittext.getText().toString());
                }
                // The text is copied again even when the request already existed, because a
                // preloaded request still holds the old saved description.
                descriptionRequest.setDescription(descriptionEdittext.getText().toString());
                if (shouldAddImages) {
                    progressDialog.show();
                    // Only the uid and description are carried over; the other constructor
                    // arguments are passed as 0 or null.
                    uploadDescriptionToServer(new PromotionDataRequest(0, descriptionRequest.getUid(), descriptionRequest.getDescription(), 0, null, null, null));
                } else {
                    progressDialog.show();
                    updateDescription(descriptionRequest);
                }


            }
        });


    }

    private void updateDescription(final DescriptionRequest descriptionReq) {
        WebServices service = WebServicesFactory.createService(WebServices.class);
        Call<WebResponse<Boolean>> updateDescriptionCall = service.updateDescription(descriptionReq);
        updateDescriptionCall.enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, Response<WebResponse<Boolean>> response) {
                dismissProgress();
                try {
                    // Success needs all of a non-null body, code 1 and data true; a body with data
                    // false or null falls through to the error branch.
                    if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null && response.body().getData()) {

                        editor = mSharedPrefs.edit();
                        // Saving locally only after the server confirms means the next visit
                        // preloads the accepted text.
                        editor.putString(Constants.profileDescription, descriptionReq.getDescription());
                        editor.commit();
                        AddDescriptionActivity.this.finish();
                        AddDescriptionActivity.this.overridePendingTransition(R.anim.fadein, R.anim.exit_slide_down);
                    } else if (response.body() != null && response.body().getErrorMessage() != null) {
                        Toast.makeText(AddDescriptionActivity.this, "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                // Network failures only dismiss the dialog; the user gets no message and can tap
                // done again.
                t.printStackTrace();
                dismissProgress();
            }
        });
    }

    private void uploadDescriptionToServer(final PromotionDataRequest promotionDataRequest) {
        WebServices webService = WebServicesFactory
                .createService(WebServices.class);
        Call<PromotionResponse> uploadPostCall = webService.uploadDescription(promotionDataRequest);

        uploadPostCall.enqueue(new Callback<PromotionResponse>() {

            @Override
            public void onResponse(Call<PromotionResponse> call, Response<PromotionResponse> response) {
                dismissProgress();

                // Any status other than 200, or a missing body or return value, leaves the screen
                // open with no feedback.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getReturnValue() != null) {
                            NeeoLogger.LogDebug("Data", "" + response.body().getReturnValue().getImagesXml().size());
                            PromotionDataRequest promotionData = response.body().getReturnValue();
                            if (promotionData != null) {
                                Gson gson = new Gson();
                                String json = gson.toJson(promotionData);
                                // Reuses the editor created in onCreate; the returned promotion
                                // data is stored as Gson JSON under the promotion data key.
                                editor.putString(Constants.promotionData, json);
                                editor.commit();
                            }

                            if (shouldAddImages) {
                                Intent addImagesIntent = new Intent(AddDescriptionActivity.this, AddPhotosNearbyActivity.class);
                                AddDescriptionActivity.this.startActivity(addImagesIntent);
                                AddDescriptionActivity.this.finish();
                            } else {
                                AddDescriptionActivity.this.finish();
                                AddDescriptionActivity.this.overridePendingTransition(R.anim.fadein, R.anim.exit_slide_down);

                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PromotionResponse> call, Throwable t) {
                t.printStackTrace();
                dismissProgress();
            }
        });
    }
}
