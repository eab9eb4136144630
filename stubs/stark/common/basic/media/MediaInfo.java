// Replaces stark.common.basic.media.MediaInfo of the maker's framework (no registry serves it):
// one MediaStore row as MediaLoader reads it.
package stark.common.basic.media;

public class MediaInfo {
    private final String name;
    private final String path;
    private final String uri;
    private final long size;

    public MediaInfo(String name, String path, String uri, long size) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }

    /** The file's display name, with its extension. */
    public String getName() {
        return name;
    }

    /** The file's absolute path. */
    public String getPath() {
        return path;
    }

    /** The row's content uri, as text. */
    public String getUri() {
        return uri;
    }

    /** The file's size in bytes. */
    public long getSize() {
        return size;
    }
}
