/*
 * Extends ExoPlayer's DefaultRenderersFactory and keeps every default except audio.
 * buildAudioRenderers leaves its output list untouched, so a player built with this factory has no
 * audio renderer and plays media silently.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

import java.util.ArrayList;

public class CustomRenderFactory extends DefaultRenderersFactory {

    public CustomRenderFactory(Context context) {
        super(context);
    }

    /**
     * Because out receives nothing, the player has no renderer to select for any audio track.
     */
    @Override
    protected void buildAudioRenderers(
            Context context,
            int extensionRendererMode,
            MediaCodecSelector mediaCodecSelector,
            boolean enableDecoderFallback,
            AudioSink audioSink,
            Handler eventHandler,
            AudioRendererEventListener eventListener,
            ArrayList<Renderer> out) {
        // Intentionally adds no audio renderers.
    }

}
