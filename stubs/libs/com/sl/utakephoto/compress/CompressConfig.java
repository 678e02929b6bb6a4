/* Stand-in for uTakePhoto's compression settings (com.sl.utakephoto.compress.CompressConfig): keep alpha (PNG) or
   not (JPEG), the size in KB to compress down to, and where to write the result. */
package com.sl.utakephoto.compress;

import android.net.Uri;

public final class CompressConfig {
    private final boolean focusAlpha;
    private final int leastCompressSize;
    private final Uri targetUri;

    private CompressConfig(Builder b) {
        focusAlpha = b.focusAlpha;
        leastCompressSize = b.leastCompressSize;
        targetUri = b.targetUri;
    }

    public boolean isFocusAlpha() {
        return focusAlpha;
    }

    public int getLeastCompressSize() {
        return leastCompressSize;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static final class Builder {
        private boolean focusAlpha;
        private int leastCompressSize = 100;
        private Uri targetUri;

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder setLeastCompressSize(int leastCompressSize) {
            this.leastCompressSize = leastCompressSize;
            return this;
        }

        public Builder setTargetUri(Uri targetUri) {
            this.targetUri = targetUri;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
