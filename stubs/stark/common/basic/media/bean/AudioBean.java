// Replaces stark.common.basic.media.bean.AudioBean of the maker's framework (no registry serves it):
// one audio row of MediaStore as MediaLoader.loadAudio reads it.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    public AudioBean(String name, String path, String uri, long size) {
        super(name, path, uri, size);
    }
}
