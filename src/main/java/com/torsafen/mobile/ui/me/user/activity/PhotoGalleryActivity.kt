/*
 * Shows one user's private photos in a three-column grid whose first tile is always an add tile,
 * and lets the user add photos from the camera or gallery and delete them in edit mode. The user
 * id comes from the launch intent, and the UserInfo is read from the user core's cache and
 * refreshed by IUserClient events; updateView turns its privatePhoto list into adapter items.
 * Adding runs through a permission check, PictureSelector, an S3 upload and then requestAddPhoto
 * with the uploaded URL. Every adapter position past 0 maps to privatePhoto[position - 1], and one
 * shared progress dialog is shown at each step and dismissed by the event handlers.
 */
package com.torsafen.mobile.ui.me.user.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.torsafen.core.R
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.UserPhoto
import com.torsafen.core.utils.AmazonS3Util
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.framework.view.ButtonItem
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActUserPhotoGalleryBinding
import com.torsafen.mobile.utils.ext.commonCfg
import com.torsafen.mobile.utils.ext.loadUrl
import com.torsafen.mobile.utils.ext.singleGalleryCfg
import com.torsafen.mobile.utils.ext.singleTakePhotoCfg
import com.torsafen.mobile.utils.ext.disappearVisible
import java.io.File

class PhotoGalleryActivity : BaseActivity() {
    /**
     * Multi-type adapter: NORMAL_TYPE items are bound with their photo, while ADD_TYPE items use a
     * static layout and need no binding; deleteIv is registered so its taps reach the child-click
     * listener below.
     */
    private val mAdapter = object : BaseMultiItemQuickAdapter<UserPhoto, BaseViewHolder>(null) {
        init {
            addItemType(NORMAL_TYPE, com.torsafen.mobile.R.layout.audio_item_user_album)
            addItemType(ADD_TYPE, com.torsafen.mobile.R.layout.audio_item_user_album_add)
            addChildClickViewIds(com.torsafen.mobile.R.id.deleteIv)
        }

        override fun convert(holder: BaseViewHolder, item: UserPhoto) {
            if (item.itemType == NORMAL_TYPE) {
                loadUrl(holder.getView(com.torsafen.mobile.R.id.imageView), item.photoUrl, R.drawable.bg_default_empty_cry)
                // The delete icon's visibility follows isEditMode at bind time, so toggling the
                // mode only shows up after the list is rebound.
                disappearVisible(holder.getView(com.torsafen.mobile.R.id.deleteIv), isEditMode)
            }
        }
    }
    private lateinit var mBinding: ActUserPhotoGalleryBinding
    private var userInfo: UserInfo? = null
    /**
     * Stays 0 when the intent carries no "userId" extra.
     */
    private var userId: Long = 0
    /**
     * Toggled by editTv; it changes only whether delete icons are shown on photo tiles.
     */
    private var isEditMode = false
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = getViewDataBinding<ActUserPhotoGalleryBinding>()
        userId = intent.getLongExtra("userId", 0)
        mBinding.editTv.setOnClickListener {
            isEditMode = !isEditMode
            // Rebinds every tile so that convert reapplies the new isEditMode to each delete icon.
            mAdapter.notifyDataSetChanged()
        }
        // The cache may have no entry for this uid; the adapter then has no items, not even the
        // add tile, until a matching onRequestUserInfo or onCurrentUserInfoUpdate event calls
        // updateView.
        userInfo = CoreManager.getCore(IUserCore::class.java).getCacheUserInfoByUid(userId)
        if (userInfo != null) {
            updateView()
        }
        mBinding.recycler.apply {
            layoutManager = GridLayoutManager(this@PhotoGalleryActivity, 3)
            // With no item animator, setList and notifyDataSetChanged redraw tiles without change
            // animations.
            itemAnimator = null
            adapter = mAdapter
        }
        // Position 0 is the add tile from updateView; any other position is a photo at index
        // position - 1. Clicks do nothing while userInfo is still null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            userInfo ?: return@setOnItemClickListener
            if (position == 0) {
                // A null photo list counts as 0. For example, 8 photos shows the limit toast,
                // while 7 opens the camera/gallery chooser.
                if (userInfo!!.privatePhoto?.size ?: 0 >= 8) {
                    toast(R.string.照片已达到最大上传数)
                } else {
                    dialogManager?.showCommonPopupDialog(arrayListOf<ButtonItem>().apply {
                        add(ButtonItem(getString(R.string.拍照上传)) {
                            takePhoto()
                        })
                        add(ButtonItem(getString(R.string.本地相册)) {
                            openGallery()
                        })
                    }, getString(R.string.Cancel), false)
                }
            } else {
                val urlList: MutableList<String>? =
                    userInfo!!.privatePhoto?.takeIf { it.size > 0 }?.map { it.photoUrl }?.toMutableList()
                if (urlList != null) {
                    // Keeps the preview index in range: a tap at position 3 opens index 2, which
                    // needs at least 3 URLs.
                    if (urlList.size > position - 1 && urlList.size > 0) {
                        ImagePreview.getInstance()
                            .commonCfg(this, position - 1, urlList)
                    }
                } else {
                    SingleToastUtil.showToast(getString(R.string.对方相册还没有上传照片哦))
                }
            }
        }
        // Taps on a tile's deleteIv land here. Position 0 is skipped, and the photo at position -
        // 1 is deleted by its pid; the progress dialog is closed by onRequestDeletePhoto,
        // onRequestDeletePhotoFaith or onCurrentUserInfoUpdate.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            dialogManager?.showProgressDialog(getString(R.string.请稍等))
            if (position != 0) {
                userInfo?.let {
                    it.privatePhoto?.let { it1 ->
                        it1[position - 1]?.let { photo ->
                            CoreManager.getCore(IUserCore::class.java).requestDeletePhoto(photo.pid)
                        }
                    }
                }

            }
        }
    }

    private fun updateView() {
        // The ADD_TYPE placeholder is always placed first, which is what makes the position - 1
        // mapping used by both click listeners hold.
        val dataList = mutableListOf(UserPhoto(ADD_TYPE))
        userInfo?.let {
            it.privatePhoto?.let { photos -> dataList.addAll(photos) }
        }
        mAdapter.setList(dataList)
    }

    private fun takePhoto() {
        // Returns early if the activity is no longer alive, so no picker is launched from it.
        if (!AppUtils.isActivityAlive(this)) return
        // Both permissions are requested together, and the picker opens only when all of them are
        // granted.
        val permission: Array<String> = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
        )
        if (XXPermissions.isGranted(this, *permission)) {
            PictureSelector.create(this).singleTakePhotoCfg({
                dialogManager?.showProgressDialog(getString(R.string.请稍等))
                // Only when the picker result passes ValidateUtil.isValidate is its first entry
                // read. The sandbox path is used when it is non-empty, and the real path
                // otherwise.
                if (ValidateUtil.isValidate(it)) {
                    if (!TextUtils.isEmpty(it[0]?.sandboxPath)) {
                        uploadFile(File(it[0]?.sandboxPath.toString()))
                    } else {
                        uploadFile(File(it.get(0)?.realPath.toString()))
                    }
                } else {
                    dialogManager?.dismissDialog()
                    toast(R.string.上传失败)
                }
            })
        } else {
            // Asks for the missing permissions. On success the same picker flow as the branch
            // above runs; a partial grant only shows a toast.
            XXPermissions.with(this)
                .permission(*permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (allGranted) {
                            PictureSelector.create(this@PhotoGalleryActivity).singleTakePhotoCfg({
                                dialogManager?.showProgressDialog(getString(R.string.请稍等))
                                if (ValidateUtil.isValidate(it)) {
                                    if (!TextUtils.isEmpty(it[0]?.sandboxPath)) {
                                        uploadFile(File(it[0]?.sandboxPath.toString()))
                                    } else {
                                        uploadFile(File(it.get(0)?.realPath.toString()))
                                    }
                                } else {
                                    dialogManager?.dismissDialog()
                                    toast(R.string.上传失败)
                                }
                            })
                        } else {
                            SingleToastUtil.showToast(
                                getString(
                                    R.string.请给予应用相册权限以便可以正常使用
                                )
                            )
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // After a permanent denial, a dialog offers to open the app's permission
                        // settings; an ordinary denial only shows a toast.
                        if (doNotAskAgain) {
                            dialogManager?.showCancelOkWithTitleDialog(
                                getString(R.string.提示),
                                getString(R.string.应用缺少必要权限提示),
                                true
                            ) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                    this@PhotoGalleryActivity,
                                    permissions
                                )
                            }
                        } else {
                            SingleToastUtil.showToast(getString(R.string.应用缺少必要权限提示))
                        }
                    }
                })
        }
    }

    /**
     * Same flow as takePhoto, but with the gallery picker; the granted callback also checks again
     * that the activity is still alive before it opens the picker.
     */
    private fun openGallery() {
        if (!AppUtils.isActivityAlive(this)) return
        val permission: Array<String> = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
        )
        if (XXPermissions.isGranted(this, *permission)) {
            PictureSelector.create(this).singleGalleryCfg({
                dialogManager?.showProgressDialog(getString(R.string.请稍等))
                if (ValidateUtil.isValidate(it)) {
                    if (!TextUtils.isEmpty(it[0]?.sandboxPath)) {
                        uploadFile(File(it[0]?.sandboxPath.toString()))
                    } else {
                        uploadFile(File(it.get(0)?.realPath.toString()))
                    }
                } else {
                    dialogManager?.dismissDialog()
                    toast(R.string.上传失败)
                }
            })
        } else {
            XXPermissions.with(this)
                .permission(*permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (allGranted) {
                            if (!AppUtils.isActivityAlive(this@PhotoGalleryActivity)) return
                            PictureSelector.create(this@PhotoGalleryActivity).singleGalleryCfg({
                                dialogManager?.showProgressDialog(getString(R.string.请稍等))
                                if (ValidateUtil.isValidate(it)) {
                                    if (!TextUtils.isEmpty(it[0]?.sandboxPath)) {
                                        uploadFile(File(it[0]?.sandboxPath.toString()))
                                    } else {
                                        uploadFile(File(it.get(0)?.realPath.toString()))
                                    }
                                } else {
                                    dialogManager?.dismissDialog()
                                    toast(R.string.上传失败)
                                }
                            })
                        } else {
                            SingleToastUtil.showToast(
                                getString(
                                    R.string.请给予应用相册权限以便可以正常使用
                                )
                            )
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            dialogManager?.showCancelOkWithTitleDialog(
                                getString(R.string.提示),
                                getString(R.string.应用缺少必要权限提示),
                                true
                            ) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                    this@PhotoGalleryActivity,
                                    permissions
                                )
                            }
                        } else {
                            SingleToastUtil.showToast(getString(R.string.应用缺少必要权限提示))
                        }
                    }
                })
        }
    }

    /**
     * Uploads the file under a key built by AmazonS3Util.md5Name from the "android/" prefix and
     * the file name. The same key is passed to getPicUrl once the upload completes, so the URL
     * sent to requestAddPhoto points at this object.
     */
    fun uploadFile(file: File) {
        dialogManager?.showProgressDialog(getString(R.string.请稍等))
        val key = AmazonS3Util.md5Name("android/", file.name)
        AmazonS3Util.upload(this, key, file)?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED is handled here; other states are ignored, and failures arrive
                // through onError.
                if (state == TransferState.COMPLETED) {
                    dialogManager?.dismissDialog()
                    CoreManager.getCore(IUserCore::class.java).requestAddPhoto(AmazonS3Util.getPicUrl(key))
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception) {
                // Appends the exception message to the failure text, then closes the progress
                // dialog.
                toast(getString(R.string.上传失败) + ":" + ex.message)
                dialogManager?.dismissDialog()
            }
        })
    }
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo) {
        if (info.uid == userId) {
            userInfo = info
            updateView()
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(info: UserInfo) {
        if (info.uid == userId) {
            userInfo = info
            updateView()
            dialogManager?.dismissDialog()
        }
    }
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestAddPhoto(message: String?) {
        toast(R.string.Successful)
        dialogManager?.dismissDialog()
    }
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestAddPhotoFaith(msg: String?) {
        toast(msg)
        dialogManager?.dismissDialog()
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestDeletePhoto() {
        // Successful delete: only the dialog is closed here, while the removed tile disappears
        // when updated UserInfo reaches a handler that calls updateView.
        dialogManager?.dismissDialog()
    }
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestDeletePhotoFaith(msg: String?) {
        // A failed delete shows the server's message.
        toast(msg)
        dialogManager?.dismissDialog()
    }

    override fun onDestroy() {
        // Closes any open dialog before the activity is torn down.
        dialogManager?.dismissDialog()
        super.onDestroy()
    }
    override fun getLayoutId(): Int = com.torsafen.mobile.R.layout.act_user_photo_gallery
    companion object {
        /**
         * View-type keys shared by addItemType, convert's itemType check and the UserPhoto
         * placeholder built in updateView.
         */
        const val ADD_TYPE = 1
        const val NORMAL_TYPE = 0
        @JvmStatic
        fun start(context: Context, userId: Long) {
            val intent = Intent(context, PhotoGalleryActivity::class.java).apply {
                putExtra("userId", userId)
            }
            context.startActivity(intent)
        }
    }

}
