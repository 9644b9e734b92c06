/*
 * Declares an empty activity that holds a product id list, a tag string and two button fields, and
 * defines no behaviour of its own.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BillingActivity extends AppCompatActivity {

    private List<String> skuList = new ArrayList<>();

    private Context context = this;
    private String TAG = "BillingActivity";
    private Button btnShowPackage, btnSingleProduct;

}
