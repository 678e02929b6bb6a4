/* Stand-in for uTakePhoto's result callback (com.sl.utakephoto.manager.ITakePhotoResult); called on the main thread. */
package com.sl.utakephoto.manager;

import android.net.Uri;

import com.sl.utakephoto.exception.TakeException;

import java.util.List;

public interface ITakePhotoResult {
    void takeSuccess(List<Uri> uris);

    void takeFailure(TakeException e);

    void takeCancel();
}
