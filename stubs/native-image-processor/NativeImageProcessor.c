/*
 * Stand-in for libNativeImageProcessor, the native image library that AANeeoApplication loads
 * when it is made. It is not served anywhere; the filters' pixel work is done in Java
 * (com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor), so this library
 * only has to load. The build compiles it with gcc for the machine that runs the tests.
 */
int native_image_processor_loaded = 1;
