/*
 * Static binding helpers that fill row views for the chat content picker. Document rows get a PDF
 * or spreadsheet icon, a name, a formatted date and a select or unselect marker. Audio rows get a
 * name, an artist and the same marker. Two image helpers load a place picture or a contact
 * thumbnail through GlideApp, each with a fallback drawable. Every helper returns without touching
 * any view when any of its arguments is null, so a partly bound row keeps whatever it showed
 * before.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.NPUtils;

public class ChatContentBindingAdaptor {

    /**
     * Only a MIME type that equals, ignoring case, the type MimeTypeMap gives for "pdf" gets the
     * PDF icon. Every other type, including a null one, gets the spreadsheet icon, because
     * equalsIgnoreCase(null) is false.
     */
    public static void setDocumentData(ImageView imageView, LocalDocumentFile localDocumentFile,
                                                TextView tvDocumentName, TextView tvDate, ImageView selectImg){
        if (imageView == null || localDocumentFile == null || tvDocumentName == null || tvDate == null || selectImg == null){
            return;
        }
        String mimeType;
        NeeoLogger.LogVerbose(localDocumentFile);
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        mimeType = myMime.getMimeTypeFromExtension("pdf");

        if (mimeType.equalsIgnoreCase(localDocumentFile.getMIME_TYPE())) {
            imageView.setImageResource(R.drawable.neeo_document_pdf);
        } else {
            imageView.setImageResource(R.drawable.neeo_document_xcl);
        }
        // Concatenating with an empty string turns a null display name into the text "null"
        // instead of passing null to setText.
        tvDocumentName.setText(""+localDocumentFile.getDISPLAY_NAME());
        try {
            // A missing or empty date clears tvDate. A non-numeric date throws inside the try, is
            // caught, and tvDate keeps its old text.
            if (localDocumentFile.getDATE_MODIFIED()==null || localDocumentFile.getDATE_MODIFIED().isEmpty()){
                tvDate.setText("");
            } else {
                String documentDate = CommonUtils.parseDocumentDate(Long.parseLong(localDocumentFile.getDATE_MODIFIED()));
                tvDate.setText(documentDate);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The marker reads the selected flag stored on the file object, so it shows whatever the
        // selection code set there before binding.
        if (localDocumentFile.getSelected()) {
            selectImg.setImageResource(R.drawable.neeo_select_media);
        } else {
            selectImg.setImageResource(R.drawable.neeo_unselect_media);
        }
    }

    public static void setAudioData(ImageView imageView, LocalAudioFile localAudioFile,
                                    TextView tvAudioName, TextView tvArtist, ImageView selectImg){
        if (imageView == null || localAudioFile == null || tvAudioName == null || tvArtist == null || selectImg == null){
            return;
        }
        NeeoLogger.LogVerbose(localAudioFile);
        tvAudioName.setText(""+localAudioFile.getDISPLAY_NAME());
        // Unlike the name, the artist is passed through as is, so a null artist reaches setText
        // unchanged.
        tvArtist.setText(localAudioFile.getARTIST());
        if (localAudioFile.getSelected()) {
            selectImg.setImageResource(R.drawable.neeo_select_media);
        } else {
            selectImg.setImageResource(R.drawable.neeo_unselect_media);
        }
    }

    public static void loadPlacesImage(final ImageView imageView, final String url) {
        if (imageView == null || url == null) return;
        // Clearing first cancels any load still aimed at this recycled view, so an image from an
        // earlier row cannot land after this one.
        GlideApp.with(imageView).clear(imageView);
        GlideApp.with(imageView).load(url).error(R.drawable.neeo_send_your_current_location).into(imageView);
    }

    public static void loadContactImage(final ImageView imageView, final String contact) {
        if (imageView == null || contact == null) return;
        GlideApp.with(imageView).clear(imageView);
        // Only the part before the first "@" goes to NPUtils.getThumbnailUrl. For example,
        // "12345@host" yields "12345", and a contact with no "@" is used whole.
        GlideApp.with(imageView).load(NPUtils.getThumbnailUrl(contact.split("@")[0])).error(R.drawable.user_av_icon).into(imageView);
    }

    public static void setUserNumber(TextView number, String s) {
        if (number == null || s == null) return;
        number.setText(s);
    }
}
