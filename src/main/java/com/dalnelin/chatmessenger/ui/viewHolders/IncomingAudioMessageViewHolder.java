/*
 * Binds incoming audio rows on top of the base row binding. It picks the message icon from the
 * type and the translation state. It then chooses the action button from two facts: whether the
 * local file exists, and the is_downloading string. The button can play or pause, cancel, or start
 * a download. State is shared with other code through the static
 * FileUploadService.fileUploadPercentage event and the NeeoMediaPlayer singleton, both keyed by
 * the row id as a string. The click handler repeats the display decision, so the action a tap
 * triggers matches the icon shown at bind time.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileDownloadService;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.NeeoMediaPlayerModel;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.IOException;

public class IncomingAudioMessageViewHolder extends IncomingBaseViewHolder {


    SeekBar frnd_seekbar;
    ImageView frnd_audio_type;
    TextView frnd_audio_length,frnd_file_size;
    ImageView ivFrndAudioCancel;
    CircularProgressBar pendingProgress;
    CircularProgressBar audio_frnd_download_progress_percentage;
    RelativeLayout
            translation_progress;
    ImageView me_audio_type;
    TextView tv_restoring;
    CursorData cursorData;

    /**
     * Set to the row id each time a play or stop tap happens.
     */
    String id;

    /**
     * Ring percentage for this bind, recomputed on each call.
     */
    int percentage;
    public IncomingAudioMessageViewHolder(View v) {
        super(v);
        //defining all the views
        frnd_seekbar = (SeekBar) v.findViewById(R.id.seekbar);
        frnd_audio_length = (TextView) v.findViewById(R.id.frnd_audio_length);
        frnd_audio_type = (ImageView) v.findViewById(R.id.frnd_audio_type);
        ivFrndAudioCancel = (ImageView) v.findViewById(R.id.ivFrndAudioCancel);
        frnd_file_size = (TextView) v.findViewById(R.id.frnd_file_size);
        pendingProgress = (CircularProgressBar) v.findViewById(R.id.progressBar1);
        audio_frnd_download_progress_percentage = (CircularProgressBar) v.findViewById(R.id.audio_frnd_download_progress_percentage);
        translation_progress = (RelativeLayout) v.findViewById(R.id.translation_progress);
        me_audio_type = (ImageView) v.findViewById(R.id.me_audio_type);
        tv_restoring = (TextView) v.findViewById(R.id.restoring);
        //setting up the initial views
        pendingProgress.setIndeterminate();
    }




    /**
     * Builds CursorData from the cursor's current row, so the cursor must be positioned on this
     * row. The base bind moves the cursor but returns it to the same row.
     */
    public void bindData(Cursor cursor, int selectedId){

        final CursorData cursorData = new CursorData(cursor);
        super.bindData(cursorData,cursor,selectedId);

        // There is a single shared upload progress event. percentage is reset to 0 and takes the
        // event's value only when its rowId matches this row.
        ProgressUpdateEvent progressUpdateEvent = FileUploadService.fileUploadPercentage;
        percentage = 0;

        if(progressUpdateEvent!=null){

            // The match is by string, so an iD of 42 matches only the rowId "42".
            if(progressUpdateEvent.rowId.equals(cursorData.iD+"")){
                percentage = progressUpdateEvent.progress;
            }
        }

        translation_progress.setVisibility(View.INVISIBLE);
        frnd_audio_length.setText(NeeoUtils.getDuration(cursorData._localUrl));

        // Types "18" and "21" get the file icon with no translation handling. Every other type
        // takes the voice-note path.
        switch (cursorData._messageType) {


            default:
                me_audio_type.setImageResource(R.drawable.audio_msg_icon);

                //Audio Translation logic work
                if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {

                    // State 1 shows the translating overlay. State 2 shows the normal icon when
                    // the translation language matches currentLanguageCode, and red otherwise.
                    // State 3 is always red. Any other state shows the plain icon.
                    if(cursorData.audio_translation_state == 1){

                        frnd_audio_type.setImageResource(R.drawable.audio_msg_icon_empty);
                        translation_progress.setVisibility(View.VISIBLE);
                        frnd_audio_type.setForeground(null);

                    }
                    else if(cursorData.audio_translation_state==2){

                        if(!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode)){

                            frnd_audio_type.setImageResource(R.drawable.audio_msg);

                        }else {
                            frnd_audio_type.setImageResource(R.drawable.audio_msg_icon_red);
                        }

                        frnd_audio_type.setForeground(ContextCompat.getDrawable(context, R.drawable.btn_audio_play_effect));

                    }
                    else if(cursorData.audio_translation_state==3){

                        frnd_audio_type.setImageResource(R.drawable.audio_msg_icon_red);
                        frnd_audio_type.setForeground(ContextCompat.getDrawable(context, R.drawable.btn_audio_play_effect));
                    }else{

                        frnd_audio_type.setImageResource(R.drawable.audio_msg_icon);
                        frnd_audio_type.setForeground(null);
                    }


                    if(onClickListener!=null){

                        frnd_audio_type.setOnClickListener(onClickListener);
                        // The adapter position tag lets the single shared listener tell which row
                        // was tapped.
                        frnd_audio_type.setTag(cursor.getPosition());
                    }

                } else {
                    frnd_audio_type.setImageResource(R.drawable.audio_msg_icon);
                    frnd_audio_type.setForeground(null);
                }



                break;


            case "18":
            case "21":

                frnd_audio_type.setImageResource(R.drawable.audio_file_icon);
                frnd_audio_type.setForeground(null);

                me_audio_type.setImageResource(R.drawable.audio_file_icon);

                break;
        }

        frnd_file_size.setText(cursorData._fileSize);
        ivFrndAudioCancel.setVisibility(View.VISIBLE);

        File fil = null;

        try{

            if(!TextUtils.isEmpty(cursorData._localUrl) && cursorData._localUrl.contains("file://")){

                String []fragments = cursorData._localUrl.split("://");
                fil = new File(fragments[1]);

            }else{
                fil = new File(cursorData._localUrl);
            }


        }catch (Exception e){

        }


        // A present local file means the play controls are shown. Otherwise the download state
        // decides the button.
        if(!TextUtils.isEmpty(cursorData._localUrl) && fil!=null && fil.exists()) {

            ivFrndAudioCancel.setImageResource(R.drawable.play_icon);

            if(NeeoMediaPlayer.getInstance().isPlaying(cursorData.iD+"")){

                ivFrndAudioCancel.setImageResource(R.drawable.pause_audio);

            }else{

                ivFrndAudioCancel.setImageResource(R.drawable.play_icon);

            }

            // Restores the seekbar from the player's stored progress, so a row scrolled back into
            // view keeps its position.
            if(NeeoMediaPlayer.getInstance().isExist(cursorData.iD+"")){

                NeeoMediaPlayerModel neeoMediaPlayerModel = NeeoMediaPlayer.getInstance().getValue(cursorData.iD+"");

                if(neeoMediaPlayerModel!=null){
                    NeeoLogger.LogError("response_progress",cursorData.iD+"--"+neeoMediaPlayerModel.getCurrentProgress());

                    frnd_seekbar.setProgress(neeoMediaPlayerModel.getCurrentProgress());
                }else {
                    NeeoLogger.LogError("response_progress",cursorData.iD+"++");

                    frnd_seekbar.setProgress(0);
                }

            }else{
                NeeoLogger.LogError("response_progress",cursorData.iD+"**");
                frnd_seekbar.setProgress(0);
            }

            frnd_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    // Progress is 0–100, so the position in ms is duration × i / 100; 60000 ms at
                    // 25 gives 15000. The product stays within int range only for durations up to
                    // 21474836 ms.
                    int currentPosition = NeeoUtils.getDurationInMilisecond(cursorData._localUrl) * i / 100;
                    NeeoLogger.LogError("response_seekbar",i+"");
                    // Only user drags seek the player; programmatic setProgress calls just update
                    // the time text.
                    if (b) {
                        NeeoLogger.LogError("response_duration",currentPosition + ",,," + NeeoUtils.getDuration(cursorData._localUrl));
                        NeeoMediaPlayer.getInstance().updateSeekbar(cursorData.iD + "", currentPosition, i, cursorData._localUrl);
                    }

                    frnd_audio_length.setText(NeeoUtils.getTimeString(currentPosition)+"");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);
            pendingProgress.setVisibility(View.INVISIBLE);

        }else if(!TextUtils.isEmpty(cursorData.isDownloading)){

            // "0" shows the cancel icon with the indeterminate spinner. "110" shows the cancel
            // icon with the ring at the matched percentage. "100" and "112" show the download
            // icon. Other values change neither the button nor the progress views.
            if(cursorData.isDownloading.equalsIgnoreCase("110") || cursorData.isDownloading.equalsIgnoreCase("0")){

                ivFrndAudioCancel.setImageResource(R.drawable.audio_cancel);

                if(!cursorData.isDownloading.equalsIgnoreCase("110")){

                    audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);
                    audio_frnd_download_progress_percentage.resetProgress();
                    pendingProgress.setVisibility(View.VISIBLE);

                }else{

                    pendingProgress.setVisibility(View.INVISIBLE);
                    audio_frnd_download_progress_percentage.setProgress(percentage);
                    audio_frnd_download_progress_percentage.setVisibility(View.VISIBLE);

                }

            }else if(cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")){

                audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);

                audio_frnd_download_progress_percentage.resetProgress();
                pendingProgress.setVisibility(View.INVISIBLE);

                ivFrndAudioCancel.setImageResource(R.drawable.audio_download);

            }else{

                NeeoLogger.LogError("IncomingAudioMessageViewHolder","else called");

            }


        }


        // is_backup 0 shows the restoring label; any other value hides it.
        if(cursorData.is_backup == 0){

            tv_restoring.setVisibility(View.VISIBLE);

        }else{

            tv_restoring.setVisibility(View.GONE);

        }


        ivFrndAudioCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The decision uses cursorData captured at bind time, not the current database
                // value.
                if ("100".equalsIgnoreCase(cursorData.isDownloading) || "112".equalsIgnoreCase(cursorData.isDownloading)) {

                    downloadingStarted(cursorData._packetID);

                }

                else if("0".equalsIgnoreCase(cursorData.isDownloading) || "110".equalsIgnoreCase(cursorData.isDownloading)){
                    FileDownloadService.cancelCurrentDownloadRequest(context, cursorData.iD+"", false);
                }

                else {
                    id = String.valueOf(cursorData.iD);

                    try {

                        if(!NeeoMediaPlayer.getInstance().isPlaying(id)){
                            NeeoMediaPlayer.getInstance().play(cursorData._localUrl,id);
                        }else{
                            NeeoMediaPlayer.getInstance().stop(id);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Clearing the listener after setting it leaves the button inert while a selection id is
        // positive.
        if(currentSelectedId>0){
            ivFrndAudioCancel.setOnClickListener(null);
            NeeoUtils.enableViewFocus(frnd_seekbar,false);
            NeeoUtils.enableViewFocus(ivFrndAudioCancel,false);
            NeeoUtils.enableViewFocus(frnd_audio_type,false);
        }else {

            NeeoUtils.enableViewFocus(frnd_seekbar,true);
            NeeoUtils.enableViewFocus(ivFrndAudioCancel,true);
            NeeoUtils.enableViewFocus(frnd_audio_type,true);

        }
    }


    /**
     * Sets is_downloading to "0" for the row matched by the SQL-escaped pid and then starts
     * FileDownloadService. The next bind of that row therefore shows the spinner and cancel
     * button.
     */
    private void downloadingStarted(String pid) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("is_downloading", "0");

        String wClause = "pid=" + DatabaseUtils.sqlEscapeString(pid);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, wClause, null);
        Intent i = new Intent(context, FileDownloadService.class);
        context.startService(i);

    }


    /**
     * 512 of 2048 gives 25. A zero size makes the float division give Infinity, which casts to
     * Integer.MAX_VALUE; with zero progress it gives NaN, which casts to 0.
     */
    public int getProgress( int progress, int requiredFileSize) {


        float percentage = ((progress / (float) requiredFileSize) * 100);

        return (int) percentage;
    }
}
