// Part of the stand-in for the doubango/IMSDroid NGN SIP engine (not served by the registry): plays
// the ring tone through Android's Ringtone and the ring-back tone through ToneGenerator.
package org.doubango.ngn.services.impl;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;

import org.doubango.ngn.services.INgnSoundService;

public class NgnSoundService implements INgnSoundService {

    private final Context mContext;
    private Ringtone mRingtone;
    private ToneGenerator mRingBackTone;

    public NgnSoundService(Context context) {
        mContext = context;
    }

    @Override
    public synchronized void startRingTone(Uri ringTone) {
        stopRingTone();
        Uri uri = ringTone != null ? ringTone : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        mRingtone = RingtoneManager.getRingtone(mContext, uri);
        if (mRingtone != null) {
            mRingtone.play();
        }
    }

    @Override
    public synchronized void stopRingTone() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
    }

    @Override
    public synchronized void startRingBackTone() {
        stopRingBackTone();
        try {
            mRingBackTone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
            mRingBackTone.startTone(ToneGenerator.TONE_SUP_RINGTONE);
        } catch (RuntimeException e) {
            // no tone generator on this device
            mRingBackTone = null;
        }
    }

    @Override
    public synchronized void stopRingBackTone() {
        if (mRingBackTone != null) {
            mRingBackTone.stopTone();
            mRingBackTone.release();
            mRingBackTone = null;
        }
    }
}
