// Stand-in for org.cmc.music.metadata.MusicMetadataSet (MyID3, not served by the registry): the
// ID3 tags read from a file, held as the served mp3agic library read them.
package org.cmc.music.metadata;

import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.ID3v2;

public class MusicMetadataSet {

    private final ID3v1 mId3v1;
    private final ID3v2 mId3v2;

    public MusicMetadataSet(ID3v1 id3v1, ID3v2 id3v2) {
        mId3v1 = id3v1;
        mId3v2 = id3v2;
    }

    public ID3v1 getId3v1() {
        return mId3v1;
    }

    public ID3v2 getId3v2() {
        return mId3v2;
    }
}
