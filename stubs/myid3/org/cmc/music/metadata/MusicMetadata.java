// Stand-in for org.cmc.music.metadata.MusicMetadata (MyID3, not served by the registry): the tag
// values to write.
package org.cmc.music.metadata;

public class MusicMetadata {

    private final String mName;
    private String mSongTitle;

    public MusicMetadata(String name) {
        mName = name;
    }

    public String getSongTitle() {
        return mSongTitle;
    }

    public void setSongTitle(String songTitle) {
        mSongTitle = songTitle;
    }
}
