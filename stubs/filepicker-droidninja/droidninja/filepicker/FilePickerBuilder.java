// Stand-in for droidninja.filepicker.FilePickerBuilder (FilePicker by droidninja, not served by the
// registry): collects the picker options and starts FilePickerActivity, which picks through
// Android's own content picker and answers with the picked files under "SELECTED_PHOTOS".
package droidninja.filepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import droidninja.filepicker.utils.Orientation;

public class FilePickerBuilder {

    private final Intent mOptions = new Intent();

    private FilePickerBuilder() {
        mOptions.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        mOptions.putExtra(FilePickerActivity.EXTRA_IMAGES, true);
    }

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        mOptions.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        mOptions.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        mOptions.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        mOptions.putExtra(FilePickerActivity.EXTRA_VIDEOS, enable);
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        mOptions.putExtra(FilePickerActivity.EXTRA_IMAGES, enable);
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        mOptions.putExtra(FilePickerActivity.EXTRA_GIFS, show);
        return this;
    }

    /**
     * The content picker has no camera of its own; the option is kept and has no effect.
     */
    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    /**
     * The content picker shows its own folders; the option is kept and has no effect.
     */
    public FilePickerBuilder showFolderView(boolean show) {
        return this;
    }

    /**
     * The content picker has its own select-all; the option is kept and has no effect.
     */
    public FilePickerBuilder enableSelectAll(boolean enable) {
        return this;
    }

    public FilePickerBuilder withOrientation(Orientation orientation) {
        mOptions.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation.name());
        return this;
    }

    public void pickPhoto(Fragment fragment, int requestCode) {
        Intent intent = new Intent(mOptions).setClass(fragment.requireContext(), FilePickerActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
}
