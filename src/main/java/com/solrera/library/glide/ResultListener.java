package com.solrera.library.glide;

/**
 * Told whether an image load succeeded.
 */
public interface ResultListener {
    /**
     * At most one of these is called per load, and neither is called when the view is null or the
     * activity is finishing.
     */
    void success();

    void failed();
}
