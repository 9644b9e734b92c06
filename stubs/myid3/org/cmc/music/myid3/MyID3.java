// Stand-in for org.cmc.music.myid3.MyID3 (MyID3, not served by the registry). It hands on to the
// served ID3 library mp3agic (com.mpatric:mp3agic) to read the tags of an MP3 file and to write
// them, with new values, into another file.
package org.cmc.music.myid3;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.InvalidDataException;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.NotSupportedException;
import com.mpatric.mp3agic.UnsupportedTagException;

import org.cmc.music.common.ID3WriteException;
import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class MyID3 {

    /**
     * The ID3 tags of the file, or null when it is no MP3 file or holds no tags.
     */
    public MusicMetadataSet read(File file) throws IOException {
        try {
            Mp3File mp3File = new Mp3File(file);
            if (!mp3File.hasId3v1Tag() && !mp3File.hasId3v2Tag()) {
                return null;
            }
            return new MusicMetadataSet(mp3File.getId3v1Tag(), mp3File.getId3v2Tag());
        } catch (UnsupportedTagException | InvalidDataException | IllegalArgumentException e) {
            // not an MP3 file, or a file too short to be one
            return null;
        }
    }

    /**
     * Writes src, with the tags of set changed by values, to dst.
     */
    public void write(File src, File dst, MusicMetadataSet set, MusicMetadata values)
            throws UnsupportedEncodingException, ID3WriteException, IOException {
        File temporary = new File(dst.getPath() + ".id3");
        try {
            Mp3File mp3File = new Mp3File(src);
            ID3v2 tag = set.getId3v2() != null ? set.getId3v2() : new ID3v24Tag();
            if (set.getId3v2() == null && set.getId3v1() != null) {
                tag.setTitle(set.getId3v1().getTitle());
                tag.setArtist(set.getId3v1().getArtist());
                tag.setAlbum(set.getId3v1().getAlbum());
                tag.setYear(set.getId3v1().getYear());
                tag.setComment(set.getId3v1().getComment());
            }
            if (values.getSongTitle() != null) {
                tag.setTitle(values.getSongTitle());
            }
            mp3File.setId3v2Tag(tag);
            mp3File.save(temporary.getPath());
        } catch (UnsupportedTagException | InvalidDataException | NotSupportedException e) {
            temporary.delete();
            throw new ID3WriteException("Could not write the ID3 tags of " + src, e);
        }
        if (!temporary.renameTo(dst)) {
            dst.delete();
            if (!temporary.renameTo(dst)) {
                temporary.delete();
                throw new IOException("Could not write " + dst);
            }
        }
    }
}
