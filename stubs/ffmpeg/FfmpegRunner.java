/*
 * Stand-in for the ffmpeg library that an Android build bundles: runs this machine's ffmpeg
 * (Debian's package, on the PATH) with the given arguments.
 */
package ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FfmpegRunner {

    public interface LineListener {
        void onLine(String line);
    }

    /**
     * Runs ffmpeg, hands each line it prints (progress lines end in \r) to the listener, and
     * returns its exit code. Blocks until ffmpeg ends.
     */
    public static int run(String[] args, LineListener listener) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                listener.onLine(line);
            }
        }
        return process.waitFor();
    }
}
