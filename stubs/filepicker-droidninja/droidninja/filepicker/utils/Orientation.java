// Stand-in for droidninja.filepicker.utils.Orientation (FilePicker by droidninja, not served by the
// registry): the screen orientation the picker keeps.
package droidninja.filepicker.utils;

public enum Orientation {
    PORTRAIT_ONLY,
    LANDSCAPE_ONLY,
    UNSPECIFIED
}
