/*
 * Runs one FFmpeg command in a child process on the calling thread and reports to a response
 * handler. The handler gets start, each stderr line as progress plus a value derived from its
 * time= field, then success or failure with the collected output, then finish. run() records the
 * start time, optionally measures the source duration, launches the process and polls it in
 * checkAndUpdateProcess. That polling reads stderr under a watchdog that enforces the deadline,
 * and run() finally destroys the process. startTime, totalDuration and output are shared between
 * these steps, and every handler callback runs synchronously on the executing thread.
 */
package com.github.hiteshsondhi88.libffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

/**
 * This is the main class that interacts with the binary to execute commands
 */
public class FFmpegExecuteTask implements Runnable {

    private final String[] cmd;
    private final long timeout;

    private final FFmpegExecuteResponseHandler ffmpegExecuteResponseHandler;
    private final ShellCommand shellCommand;
    private Process process;
    /**
     * Accumulates every stderr line; the final command output is appended to it before the result
     * callback.
     */
    private String output = "";
    private String src = "";
    private long totalDuration;
    /**
     * Set in fireCommandStartEvent; the deadline is startTime + timeout.
     */
    private long startTime;

    /**
     * @param cmd      shell command to execute
     * @param timeout  Timeout for the thread
     *                 Note that : if timeout is Long.MAX_VALUE the thread is allowed to run indefinitely.
     * @param src      source file used to compute the progress, may be empty
     * @param ffmpegExecuteResponseHandler A response handler
     */
    FFmpegExecuteTask(String[] cmd, long timeout, String src, FFmpegExecuteResponseHandler ffmpegExecuteResponseHandler) {
        this.cmd = cmd;
        this.timeout = timeout;
        this.ffmpegExecuteResponseHandler = ffmpegExecuteResponseHandler;
        shellCommand = new ShellCommand();
        this.src=src;
    }

    public void run() {
        CommandResult commandResult = CommandResult.getDummyFailureResponse();
        try {
            // Must run first because it sets startTime; with startTime still 0, the deadline would
            // already be past and a bounded command would time out at once.
            fireCommandStartEvent();
            if (src.length()>0)
            {
                totalDuration = Util.getVideofileDuration(src);

            }

            // start command shell and execute the command

            process = shellCommand.run(cmd);
            if (process == null) {
                commandResult = CommandResult.getDummyFailureResponse();
            }
            // Handle process
            checkAndUpdateProcess();
            commandResult = CommandResult.getOutputFromProcess(process);
        } catch (TimeoutException e) {
            Log.e("FFmpeg timed out", e);
            commandResult = new CommandResult(false, e.getMessage());
        } catch (Exception e) {
            Log.e("Error running FFmpeg", e);
            commandResult = new CommandResult(false, e.getMessage());
        } finally {
            // The process is destroyed on every path, including timeouts and errors, before the
            // handler hears the result.
            Util.destroyProcess(process);
        }
        // Sits outside the try, so the handler gets a result even when launching or polling threw.
        fireCommandResultEvent(commandResult);
    }

    private void checkAndUpdateProcess() throws TimeoutException, InterruptedException {

        // poll for the process to exit
        while (!Util.isProcessCompleted(process)) {
            // if process is completed exit from the loop

            if (Util.isProcessCompleted(process)) {
                return;
            }

            // check if time out occurred and throw exception
            if (timeout != Long.MAX_VALUE && System.currentTimeMillis() > startTime + timeout) {
                throw new TimeoutException("FFmpeg timed out");
            }

            final BufferedReader errorStream = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line = "";
            Thread watchdog = null;
            if (timeout != Long.MAX_VALUE) {
                // For example, startTime 1,000, timeout 10,000 and now 4,000 give remaining 7,000
                // ms. Math.max keeps Thread.sleep from receiving a negative value, which it
                // rejects.
                final long remaining = startTime + timeout - System.currentTimeMillis();
                final Process watchedProcess = process;
                watchdog = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(Math.max(0, remaining));
                            // Destroying the process closes its stderr, which ends the blocking
                            // readLine below; this is how the deadline is enforced while the
                            // thread is stuck reading.
                            Util.destroyProcess(watchedProcess);
                        } catch (InterruptedException ignored) {
                        }
                    }
                });
                // Marked as a daemon so the watchdog does not keep the VM running.
                watchdog.setDaemon(true);
                watchdog.start();
            }
            try {
                while ((line = errorStream.readLine()) != null) {
                    // Thread.interrupted() clears the flag, so a cancellation is seen once and
                    // polling ends early.
                    if (isTaskInterrupted()) {
                        return;
                    }
                    output += line+ "\n";
                    this.fireProgressEvent(line);

                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (watchdog != null) {
                    // Stops the watchdog once reading ends, so it does not destroy a process whose
                    // stream closed on its own.
                    watchdog.interrupt();
                }
            }

            // Turns a watchdog kill into a TimeoutException, since the read loop itself ends
            // quietly when the stream closes.
            if (timeout != Long.MAX_VALUE && System.currentTimeMillis() > startTime + timeout) {
                throw new TimeoutException("FFmpeg timed out");
            }
        }


    }

    public void fireCommandStartEvent() {
        final Runnable r = new Runnable() {
            public void run() {
                startTime = System.currentTimeMillis();
                if (ffmpegExecuteResponseHandler != null) {
                    ffmpegExecuteResponseHandler.onStart();
                }
            }
        };
        // Runs inline rather than being posted elsewhere, so onStart completes before the process
        // is launched.
        r.run();
    }

    private boolean fireProgressEvent(final String progress) {
        if (isTaskInterrupted()) {
            return false;
        }
        if (ffmpegExecuteResponseHandler != null) {

            final Runnable r = new Runnable() {
                public void run() {

                    ffmpegExecuteResponseHandler.onProgress(progress);
                    // The index must be above 0, so a line starting with "time=" gets no derived
                    // value. The second onProgress carries Util.getProgress of totalDuration and
                    // the parsed position, as a string.
                    int findEqualIndex=progress.indexOf("time=");
                    if(findEqualIndex>0)
                    {
                        long progrees= Util.getcurrentProgress(findEqualIndex,progress);
                        ffmpegExecuteResponseHandler.onProgress(Util.getProgress(totalDuration,progrees)+"");
                    }
                }
            };
            r.run();
        }
        return true;
    }

    public void fireCommandResultEvent(final CommandResult commandResult) {
        if (ffmpegExecuteResponseHandler != null) {
            final Runnable r = new Runnable() {
                public void run() {
                    if (ffmpegExecuteResponseHandler != null) {
                        // The handler receives the whole stderr log followed by the command's own
                        // output, and onFinish follows either outcome.
                        output += commandResult.output;
                        if (commandResult.success) {
                            ffmpegExecuteResponseHandler.onSuccess(output);
                        } else {
                            ffmpegExecuteResponseHandler.onFailure(output);
                        }
                        ffmpegExecuteResponseHandler.onFinish();
                    }
                }
            };
            r.run();
        }
    }

    private boolean isTaskInterrupted() {
        if (Thread.interrupted()) {
            return true;
        }
        return false;
    }

    boolean isProcessCompleted() {
        return Util.isProcessCompleted(process);
    }

}
