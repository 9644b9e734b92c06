// Stand-in for com.github.hiteshsondhi88.libffmpeg.ShellCommand (FFmpeg-Android; see CommandResult
// for why it is written here): starts a command as a process.
package com.github.hiteshsondhi88.libffmpeg;

import java.io.IOException;

class ShellCommand {

    /**
     * The started process, or null when it could not be started.
     */
    Process run(String[] commandString) {
        try {
            return Runtime.getRuntime().exec(commandString);
        } catch (IOException e) {
            Log.e("Exception while trying to run: " + String.join(" ", commandString), e);
            return null;
        }
    }
}
