/*
 * Extension functions that build and launch Umeng social shares. initUMWeb fills in a UMWeb's
 * title, description and thumbnail. The board-based share functions open a share board limited to
 * a list of platforms. The board's click callback routes the chosen platform into the
 * single-platform share, which attaches the media, sets the listener and platform, and shares. The
 * Fragment overloads forward to their host activity.
 */
package com.solbeza.student.util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.permission.PermissionType
import com.solbeza.student.ui.permission.RequestPermissionData
import com.solbeza.student.ui.util.resource.StringResourceId
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.umeng.socialize.shareboard.ShareBoardConfig

/**
 * Resolves both resource ids to strings and delegates to the String overload, keeping the same
 * default thumbnail.
 */
fun UMWeb.initUMWeb(
    @StringRes
    title: Int,
    @StringRes
    description: Int,
    img: UMImage = UMImage(globalContext, R.drawable.ic_share_thumb)
) = initUMWeb(StringResourceId(title).string, StringResourceId(description).string, img)

/**
 * Mutates and returns the same UMWeb so the call can be chained after construction.
 */
fun UMWeb.initUMWeb(title: String, description: String, img: UMImage = UMImage(globalContext, R.drawable.ic_share_thumb)): UMWeb {
    this.title = title
    this.description = description
    setThumb(img)
    return this
}

/**
 * 分享网址链接
 */
@JvmOverloads
fun FragmentActivity.shareWebUrl(
    web: UMWeb,
    config: ShareBoardConfig = ShareBoardConfig(),
    vararg displayPlatform: SHARE_MEDIA = arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
) {
    // When isUrlMedia is false, the board is never opened and the call does nothing.
    if (web.isUrlMedia) {
        val activity = this@shareWebUrl
        // The board's click passes web's own thumbnail as the fallback. Because share only sets a
        // thumbnail when none exists, a thumbnail already on web is kept.
        ShareAction(this)
            .setShareboardclickCallback { _, media ->
                activity.share(web, media, web.thumbImage)
            }.withMedia(web)
            .setDisplayList(*displayPlatform)
            .open(config)
    }
}

/**
 * 分享至社交媒体
 */
@JvmOverloads
fun FragmentActivity.share(
    media: BaseMediaObject,
    displayPlatform: SHARE_MEDIA,
    thumb: UMImage? = null,
    shareListener: UMShareListener? = null
) {
    // The thumb argument or the default drawable is used only when the media has no thumbnail yet.
    // An existing thumbnail always wins over the argument.
    if (media.thumbImage == null) {
        media.setThumb(thumb ?: UMImage(globalContext, R.drawable.ic_share_thumb))
    }
    ShareAction(this).also { shareAction ->
        when (media) {
            is UMImage -> {
                shareAction.withMedia(media)
            }
            is UMWeb -> {
                // A UMWeb that is not URL media returns here, so nothing is shared and the
                // listener is never called.
                if (media.isUrlMedia) {
                    shareAction.withMedia(media)
                } else {
                    return
                }
            }
            is UMQQMini -> {
                shareAction.withMedia(media)
            }
            is UMusic -> {
                shareAction.withMedia(media)
            }
            is UMVideo -> {
                shareAction.withMedia(media)
            }
            else -> {
            }
        }
        // Media types other than the five listed reach this point without withMedia being called,
        // and the share still proceeds.
        shareAction.setCallback(shareListener)
        shareAction.setPlatform(displayPlatform)
        when (displayPlatform) {
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
                // For QQ and QZone, the Tencent permission flag is set before the storage
                // permission request is made.
                Tencent.setIsPermissionGranted(true)
                // QQ sharing needs storage access, so ask before sharing
                requestPermissionFragment.request(RequestPermissionData(
                    arrayOf(PermissionType.STORAGE),
                    this.getString(R.string.permission_share_storage_request_tip)
                )) {
                    // Sharing happens inside the permission request's callback rather than right
                    // away.
                    shareAction.share()
                }
            }
            else -> {
                // Every other platform shares at once, with no permission request.
                shareAction.share()
            }
        }
    }
}

/**
 * 分享至社交媒体
 */
@JvmOverloads
fun FragmentActivity.share(
    media: BaseMediaObject,
    config: ShareBoardConfig? = null,
    thumb: UMImage? = null,
    displayPlatform: Array<SHARE_MEDIA> = arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE),
    shareListener: UMShareListener? = null
) {
    val activity = this@share
    ShareAction(this).also {
        it.setDisplayList(*displayPlatform)
        // The board only picks a platform. The actual share goes through the single-platform
        // overload with the same media, thumb and listener.
        it.setShareboardclickCallback { _, shareMedia ->
            activity.share(media, shareMedia, thumb, shareListener)
        }
        it.open(config)
    }
}

/**
 * 分享至社交媒体
 */
@JvmOverloads
fun Fragment.share(
    media: BaseMediaObject,
    config: ShareBoardConfig? = null,
    thumb: UMImage? = null,
    displayPlatform: Array<SHARE_MEDIA> = arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE),
    shareListener: UMShareListener? = null
) {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().share(media, config, thumb, displayPlatform, shareListener)
}

/**
 * 分享至社交媒体
 */
@JvmOverloads
fun Fragment.share(
    media: BaseMediaObject,
    displayPlatform: SHARE_MEDIA,
    thumb: UMImage? = null,
    shareListener: UMShareListener? = null
) {
    // Same attachment requirement as above. The call then delegates to the activity's
    // single-platform share.
    requireActivity().share(media, displayPlatform, thumb, shareListener)
}
