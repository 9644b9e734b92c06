// Stand-in for com.github.hiteshsondhi88.libffmpeg.CommandResult (FFmpeg-Android). The registry
// serves com.writingminds:FFmpegAndroid:0.3.2, but its Util lacks the progress helpers that
// FFmpegExecuteTask (a fork's class, in the tree) calls, so these five small types are written
// here: the outcome of a finished command.
package com.github.hiteshsondhi88.libffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class CommandResult {

    final String output;
    final boolean success;

    CommandResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }

    static CommandResult getDummyFailureResponse() {
        return new CommandResult(false, "");
    }

    /**
     * Waits for the process to end; success when it exits with 0. The output is its standard output.
     */
    static CommandResult getOutputFromProcess(Process process) {
        if (process == null) {
            return getDummyFailureResponse();
        }
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
            return new CommandResult(process.waitFor() == 0, output.toString());
        } catch (IOException e) {
            return new CommandResult(false, output.toString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new CommandResult(false, output.toString());
        }
    }
}
