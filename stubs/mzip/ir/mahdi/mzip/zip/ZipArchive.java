// Stand-in for ir.mahdi.mzip.zip.ZipArchive (mzip-android, not served by the registry). It zips and
// unzips with java.util.zip. A folder is stored under its own name as the archive's top folder.
// Archives here carry no password: a password given is not applied.
package ir.mahdi.mzip.zip;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive {

    private static final String TAG = "ZipArchive";

    /**
     * Writes the file or folder at targetPath into a new zip file at destinationFilePath.
     */
    public static void zip(String targetPath, String destinationFilePath, String password) {
        File target = new File(targetPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destinationFilePath))) {
            add(out, target, target.getName());
        } catch (IOException e) {
            Log.e(TAG, "Could not zip " + targetPath, e);
        }
    }

    /**
     * Writes every entry of the zip file at targetZipFilePath under destinationFolderPath.
     */
    public static void unzip(String targetZipFilePath, String destinationFolderPath, String password) {
        File destination = new File(destinationFolderPath);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(targetZipFilePath))) {
            String destinationRoot = destination.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(destination, entry.getName());
                if (!file.getCanonicalPath().startsWith(destinationRoot)) {
                    throw new IOException("Entry outside the destination folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Could not unzip " + targetZipFilePath, e);
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
