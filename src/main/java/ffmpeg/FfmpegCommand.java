/*
 * Builder collects flags and option-value pairs in the order they are called, and build copies
 * them with the output path appended last. The resulting FfmpegCommand only hands them out through
 * getArgs.
 */
package ffmpeg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The arguments of one ffmpeg run, in order, the output last. Serializable so that it travels in
 * an Intent.
 */
public class FfmpegCommand implements Serializable {
    private final ArrayList<String> args;

    private FfmpegCommand(ArrayList<String> args) {
        this.args = args;
    }

    public String[] getArgs() {
        // Returns a fresh array on each call, so callers cannot change the stored list.
        return args.toArray(new String[0]);
    }

    public static class Builder {
        private final ArrayList<String> args = new ArrayList<>();
        private String output;

        public Builder addFlag(String flag) {
            args.add(flag);
            return this;
        }

        public Builder addOption(String option, String value) {
            args.add(option);
            args.add(value);
            return this;
        }

        public Builder setOutput(String path) {
            output = path;
            return this;
        }

        public FfmpegCommand build() {
            // Copied so that later Builder calls do not change a command that is already built.
            ArrayList<String> all = new ArrayList<>(args);
            all.add(output);
            return new FfmpegCommand(all);
        }
    }
}
