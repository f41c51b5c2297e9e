package output;

/**
 * The file a conversion writes and the tags it gets.
 */
public class OutputSpec {
    public final String path;
    public final String title;
    public final String artist;
    public final String album;

    public OutputSpec(String path, String title, String artist, String album) {
        this.path = path;
        this.title = title;
        this.artist = artist;
        this.album = album;
    }
}
