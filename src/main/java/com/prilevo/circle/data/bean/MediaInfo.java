package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * One picture of a publish form: a file picked on the device (path), or one the server already
 * holds (url) when a listing is edited.
 */
public class MediaInfo implements Serializable {
    private String id;
    private String path;
    private String url;
    private String type;

    public static MediaInfo newPathMediaInfo(String path) {
        MediaInfo info = new MediaInfo();
        info.path = path;
        return info;
    }

    public static MediaInfo newURLMediaInfo(String id, String url, String type) {
        MediaInfo info = new MediaInfo();
        info.id = id;
        info.url = url;
        info.type = type;
        return info;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    /** Whether the picture is a file on the device that is still to be uploaded. */
    public boolean isLocal() {
        return path != null;
    }
}
