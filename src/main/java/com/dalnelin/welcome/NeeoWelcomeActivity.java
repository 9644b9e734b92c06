/*
 * Shows the first screen a user sees: three underlined text links, an agreement line with a
 * coloured tappable span and a Continue button. Each link opens PrivacyPolicyActivity with a title
 * and a page address. Continue opens a dialog whose text holds two tappable spans; agreeing starts
 * NeeoRegistrationActivityV2 in a fresh task and closes this screen. BaseActivity drives the
 * screen through the setBinding, setViewModel, getStatusBarColor and initialize hooks, and binding
 * must be set before initialize runs.
 */
package com.dalnelin.welcome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityWelcomeBinding;
import com.dalnelin.regv2.NeeoRegistrationActivityV2;
import com.dalnelin.utils.CommonUtils;

public class NeeoWelcomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in setBinding and read by every later method, so it is non-null only after the
     * layout has been inflated.
     */
    private ActivityWelcomeBinding binding;

    @Override
    protected void setBinding() {
        // Inflates the layout and makes it this activity's content in one step, returning the
        // generated binding for it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected int getStatusBarColor() {
        // Hands the base class a fully transparent colour for the status bar.
        return getResources().getColor(android.R.color.transparent);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Applies an underline so the three plain text views read as links.
        binding.welcomeTermsCondition.welcomeTextview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.welcomePrivacyPolicy.welcomeTextview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.welcomeCommunityGuidelines.welcomeTextview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.welcomeTermsCondition.welcomeTextview.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_term_polities));
        binding.welcomePrivacyPolicy.welcomeTextview.setText(getResources().getString(com.zenvinex.neeopost.R.string.np_welcome_privacy_policy));
        binding.welcomeCommunityGuidelines.welcomeTextview.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_communtiy_guidline));

        // One listener, this activity, serves all four views; onClick tells them apart by
        // reference.
        binding.welcomeTermsCondition.welcomeTextview.setOnClickListener(this);
        binding.welcomePrivacyPolicy.welcomeTextview.setOnClickListener(this);
        binding.welcomeCommunityGuidelines.welcomeTextview.setOnClickListener(this);
        binding.welcomeBtnContinue.setOnClickListener(this);
        // Runs last, after the listeners are set, to build the agreement text on its own view.
        initTermsText();
    }

    private void initTermsText() {
        String tempString = getResources().getString(com.zenvinex.neeopost.R.string.txt_regist_agree);
        SpannableStringBuilder finalString = new SpannableStringBuilder(tempString);
        // The newline puts the tappable terms text on a line of its own below the agreement
        // sentence.
        finalString.append("\n");

        // CommonUtils.colorText returns a builder already holding a colour span, and the clickable
        // span is added over its full length.
        SpannableStringBuilder termsString = CommonUtils.colorText(getResources().getString(com.zenvinex.neeopost.R.string.txt_terms_and_condition),
                getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.colorPrimaryDarker));

        termsString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openExternalPdfLinks(getResources().getString(com.zenvinex.neeopost.R.string.txt_term_cond),
                        "https://app.example/terms-conditions.html", "https://app.example/terms-conditions.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the ClickableSpan default without calling super, so the link is
                // neither underlined nor recoloured and the colour from colorText stays visible.
                ds.setUnderlineText(false);
            }
        }, 0, termsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalString.append(termsString);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        binding.welcomeContinue.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight the movement method would otherwise draw behind a tapped span.
        binding.welcomeContinue.setHighlightColor(Color.TRANSPARENT);
        binding.welcomeContinue.setText(finalString);
    }

    @Override
    public void onClick(View view) {
        // Compares view references, so only the exact view objects from the binding match; taps
        // from any other view fall through and do nothing.
        if (binding.welcomeTermsCondition.welcomeTextview == view) {
            openExternalPdfLinks(getResources().getString(com.zenvinex.neeopost.R.string.txt_term_cond),
                    "https://app.example/terms-conditions.html", "https://app.example/terms-conditions.html");
        } else if (binding.welcomePrivacyPolicy.welcomeTextview == view) {
            openExternalPdfLinks(getResources().getString(com.zenvinex.neeopost.R.string.txt_privacy_policy),
                    "https://app.example/privacy-policy.html", "https://app.example/privacy-policy.html");
        } else if (binding.welcomeCommunityGuidelines.welcomeTextview == view) {
            openExternalPdfLinks(getResources().getString(com.zenvinex.neeopost.R.string.txt_communtiy_guidline),
                    "https://www.app.example/community-guidelines.html", "https://www.app.example/community-guidelines.html");
        } else if (binding.welcomeBtnContinue == view) {
            showAcceptTermsDialog();
        }
    }

    /**
     * Passes the address and heading to PrivacyPolicyActivity as extras under the keys "url" and
     * "title".
     */
    private void startExternalLinkIntent(String title, String url) {
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    // Links are always shown in the in-app viewer using the fallback url
    private void openExternalPdfLinks(String title, String url, String driveUrl) {
        startExternalLinkIntent(title, driveUrl);
    }

    /**
     * Builds the agreement dialog at runtime: a centred, padded TextView whose two phrases are
     * coloured black and made tappable, plus a single positive button.
     */
    private void showAcceptTermsDialog() {
        String popupText = getResources().getString(com.zenvinex.neeopost.R.string.txt_accept_terms);
        String termsText = getResources().getString(com.zenvinex.neeopost.R.string.txt_terms_of_service);
        String PolicyTerm = getResources().getString(com.zenvinex.neeopost.R.string.txt_privacy_policy_terms_dialog);

        final AlertDialog.Builder acceptTermAlert = new AlertDialog.Builder(NeeoWelcomeActivity.this);

        acceptTermAlert.setCancelable(true);
        // Precondition: popupText must contain termsText and PolicyTerm; otherwise indexOf returns
        // -1 and setSpan rejects the negative start with an exception.
        int index = popupText.indexOf(termsText);
        // End offset is exclusive: with popupText "Read X and Y" and termsText "X", index is 5 and
        // indexPolicies is 6, covering just the X.
        int indexPolicies = popupText.indexOf(termsText) + termsText.length();

        // Only the first occurrence is found, so a repeated phrase gets its spans on that first
        // copy alone.
        int privacy = popupText.indexOf(PolicyTerm);
        int privacyPolicy = popupText.indexOf(PolicyTerm) + PolicyTerm.length();


        Spannable spanText = new SpannableString(popupText);
        // Both phrases get an explicit black foreground colour, and their ClickableSpans below add
        // the underline.
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), index, indexPolicies, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), privacy, privacyPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the same range as the terms colour span, so tapping that phrase opens the terms
        // page.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openExternalPdfLinks(getResources().getString(com.zenvinex.neeopost.R.string.txt_term_cond),
                        "https://app.example/terms-conditions.html", "https://app.example/terms-conditions.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Unlike the welcome text, the dialog links keep an underline, and with super not
                // called the link colour is not applied, so the black span decides the colour.
                ds.setUnderlineText(true);
            }
        }, index, indexPolicies, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openExternalPdfLinks(getResources().getString(com.zenvinex.neeopost.R.string.txt_privacy_policy),
                        "https://app.example/privacy-policy.html", "https://app.example/privacy-policy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, privacy, privacyPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the text to the TextView
        final TextView tv = new TextView(this);
        tv.setText(spanText);
        // The plain setTextSize(float) overload treats 16 as scaled pixels.
        tv.setTextSize(16);

        // Make the links clickable
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayout ll = new LinearLayout(this);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 20 dp into pixels, truncating: density 2.0 gives 40 and density 1.5 gives 30.
        int dp = (int) (20 * getResources().getDisplayMetrics().density);
        ll.setPadding(dp, dp, dp, dp);

        ll.addView(tv);
        acceptTermAlert.setView(ll);
        // The dialog is cancelable and has no negative button, so dismissing it simply leaves the
        // user on this screen.
        acceptTermAlert.setPositiveButton("Agree and continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(NeeoWelcomeActivity.this, NeeoRegistrationActivityV2.class);
                // NEW_TASK together with CLEAR_TASK starts registration as the root of a new task
                // and drops every earlier activity, so Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Also finishes this activity directly, in case it is still running after the task
                // reset.
                finish();
            }
        });
        // getButton is called only after show(), because the dialog's buttons exist only once it
        // has been created.
        AlertDialog alert11 = acceptTermAlert.show();
        Button btn = alert11.getButton(AlertDialog.BUTTON_POSITIVE);
        // Keeps the button label in the case it was given instead of forcing capitals.
        btn.setAllCaps(false);
    }
}
