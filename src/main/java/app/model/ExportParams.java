/*
 * Groups the settings for one export: a title, a header map, flags, a scale ratio and an output
 * file and path, all set through one constructor and left public.
 */
package app.model;

import java.io.File;
import java.util.Map;

public class ExportParams {
    public String title;
    public Map<String, String> headers;
    public boolean enabled;
    /**
     * The 1.0f default is always replaced, since the only constructor assigns ratio.
     */
    public float ratio = 1.0f;
    public boolean overwrite;
    public File file;
    public String path;

    public ExportParams(String title, Map<String ,String> headers, boolean enabled,
                        float ratio, boolean overwrite, File file, String path) {
        this.title = title;
        this.headers = headers;
        this.enabled = enabled;
        this.ratio = ratio;
        this.overwrite = overwrite;
        this.file = file;
        this.path = path;
    }
}
