/*
 * Stand-in for RxGalleryFinal (not served by a registry): one image the picker offers or returns.
 * Two beans of the same file are equal, so a selection handed back to the picker matches the
 * images it lists.
 */
package cn.finalteam.rxgalleryfinal.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {

    private long id;
    private String originalPath;
    private String mimeType;
    private long createDate;

    public MediaBean() {
    }

    public MediaBean(long id, String originalPath, String mimeType, long createDate) {
        this.id = id;
        this.originalPath = originalPath;
        this.mimeType = mimeType;
        this.createDate = createDate;
    }

    public long getId() {
        return id;
    }

    /** The image file's path. */
    public String getOriginalPath() {
        return originalPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getCreateDate() {
        return createDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaBean)) {
            return false;
        }
        String other = ((MediaBean) o).originalPath;
        return originalPath == null ? other == null : originalPath.equals(other);
    }

    @Override
    public int hashCode() {
        return originalPath == null ? 0 : originalPath.hashCode();
    }
}
