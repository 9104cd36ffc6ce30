/*
 * Runs the screen for posting a text or picture moment, with an optional topic and up to nine
 * pictures shown in a three-column grid that ends in an add tile. Tapping release first checks the
 * text, then queues every chosen file with FileBatchUploadManager. The callbacks registered in
 * uploadPictureAndVoice count the finished uploads in mAtomicInteger and gather remote URLs in
 * mCopyOnWriteArrayList. When the count reaches the number of chosen files, startPublishDynamic
 * joins the URLs and sends a PublicBody through MomentModel. mLocalMedia is the single selection
 * list that the gallery result, the delete button, the grid and the upload step all read and
 * change.
 */
package com.torsafen.mobile.ui.dynamic.activity

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.torsafen.core.bean.FileManagerCallback
import com.torsafen.core.bean.UploadFailureInfo
import com.torsafen.core.bean.UploadSucceedInfo
import com.torsafen.core.find.FindCoreClient
import com.torsafen.core.find.HotTopicInfo
import com.torsafen.core.find.PublicBody
import com.torsafen.core.user.bean.UserPhoto
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.ImeUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraDynamicPostBinding
import com.torsafen.mobile.model.dynamic.MomentModel
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.utils.FileBatchUploadManager
import com.torsafen.mobile.utils.QuickClickUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.loadUrl
import com.torsafen.mobile.utils.ext.multiGalleryCfg
import com.torsafen.mobile.view.callback.CustomTextWatcher
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 *  功能：发布动态界面
 */
class DynamicPostFragment : BaseFragment() {
    
    /**
     * Assigned in onCreateView, so it must not be touched before the view exists; the
     * constructor-time adapter listeners only use it later, when an item is clicked.
     */
    private lateinit var mBinding: FraDynamicPostBinding
    
    /**选择到的图片、视频*/
    internal val mLocalMedia = ArrayList<LocalMedia>()
    /**
     * Rebuilt at the start of each publish and after each server reply; it holds the comma-joined
     * remote URLs sent as the picture field.
     */
    private var mStringBuffer: StringBuffer? = null
    /**
     * Remote URLs from successful uploads; it is cleared before each upload round so results from
     * an earlier attempt are not reused.
     */
    private val mCopyOnWriteArrayList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    /**
     * Counts finished uploads, both successes and failures, and is compared against
     * mLocalMedia.size to detect that the whole batch is done.
     */
    private var mAtomicInteger = AtomicInteger(0)
    /**
     * Topic id sent with the post; 0 means no topic, and it is reset to 0 when the topic chip is
     * cancelled.
     */
    private var mTopicId = 0
    /**
     * Created lazily on first use because it needs the fragment's context; tapping outside does
     * not close it, so the progress dialog stays until a reply or failure hides it.
     */
    private val mDialogManager1: DialogManager by lazy {
        val dialogManager = DialogManager(context)
        dialogManager.setCanceledOnClickOutside(false)
        dialogManager
    }
    /**
     * Grid adapter with two cell kinds: picture cells that carry a delete button, and the trailing
     * add tile built by updateView with UserPhoto(ADD_TYPE).
     */
    private val mAdapter = object :
            BaseMultiItemQuickAdapter<UserPhoto, BaseViewHolder>() {
        init {
            addItemType(NORMAL_TYPE, R.layout.item_photos_list)
            addItemType(ADD_TYPE, R.layout.item_local_add_photo)
            // Registers the delete button so its taps reach the child-click listener set in the
            // init block instead of the whole-item listener.
            addChildClickViewIds(R.id.m_delete)
        }
        
        // Picture cells load photoUrl with the no_pic placeholder and show the delete button; the
        // add tile only gets the upload icon as its background.
        override fun convert(helper: BaseViewHolder, item: UserPhoto) {
            if (item.itemType== NORMAL_TYPE){
                helper.getView<ImageView>(R.id.iv_image)
                .loadUrl(item.photoUrl,R.mipmap.no_pic)
                helper.getView<View>(R.id.m_delete)
                .disappearVisible(visible = true)
            }else if (item.itemType == ADD_TYPE){
                helper.getView<ImageView>(R.id.iv_image)
                .setBackgroundResource(R.drawable.icon_empty_upload_img)
            }
        }
    }

    
    /**
     * 发表动态及语音动态
     */
    private fun publicDynamicAndVoice() {
        // trim with it <= ' ' strips spaces and control characters at both ends, so text made only
        // of whitespace counts as empty and nothing is sent.
        val content = mBinding.etContent.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(content)) {
            toast(R.string.请输入动态内容哦)
            return
        }
        // The progress dialog opens before uploading starts; it is hidden either by the server
        // reply in startPublishDynamic or by the failure callback once the last upload has
        // finished.
        mDialogManager1.showProgressDialog(getString(R.string.发布中))
        if (mLocalMedia.size > 0) {
            // The counter and URL list are reset before queueing, so the callbacks compare a fresh
            // count against the current number of chosen files.
            mAtomicInteger.set(0)
            mCopyOnWriteArrayList.clear()
            for (i in mLocalMedia.indices) {
                val instance = FileBatchUploadManager.newInstance()
                // Prefers the sandbox copy of each file and falls back to its real path when the
                // sandbox path is empty; publishing is then left to the upload callbacks.
                instance.addUploadQueue(if (TextUtils.isEmpty(mLocalMedia[i]?.sandboxPath)) mLocalMedia[i]?.realPath else mLocalMedia[i]?.sandboxPath)
            }
        } else {
            // With no pictures there is nothing to upload, so the post is sent right away as text.
            startPublishDynamic()
        }
    }
    
    /**
     * 开始发布动态
     */
    @SuppressLint("CheckResult")
    private fun startPublishDynamic() {
        // The text is checked again because this method is also reached from the upload callback,
        // after the picture step.
        val content = mBinding.etContent.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(content)) {
            toast(R.string.请输入要发表的内容)
            return
        }
        mStringBuffer = StringBuffer()
        // Joins the URLs with commas and no trailing separator: for ["a", "b", "c"], indexes 0 and
        // 1 get a comma appended and index 2 does not, giving "a,b,c".
        if (ValidateUtil.isValidate(mCopyOnWriteArrayList)) {
            for (i in mCopyOnWriteArrayList.indices) {
                if (i == mCopyOnWriteArrayList.size - 1) {
                    mStringBuffer?.append(mCopyOnWriteArrayList[i])
                } else {
                    mStringBuffer?.append(mCopyOnWriteArrayList[i])?.append(",")
                }
            }
        }
        // When no URL was collected, the joined text is empty, so the post goes out as type 1.
        val picturesUrl = mStringBuffer.toString()
        val momentType: Int = if (!TextUtils.isEmpty(picturesUrl)) 2 else 1//1：文本 2：图片
        // The post is sent under the uid of the user currently signed in, as reported by the auth
        // core.
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        val publicBody: PublicBody =
            PublicBody(uid, content, picturesUrl, mTopicId.toString(), momentType.toString())
        // bindToLifecycle ties the request to the fragment's lifecycle; the error branch only
        // hides the dialog and shows a generic toast, leaving the upload state and the selection
        // as they were.
        MomentModel
            .publicDynamicV2(publicBody)
            .compose(bindToLifecycle())
            .subscribe({
                // Upload state is cleared on any server reply, successful or not; the chosen media
                // are kept on a failure, so a retry re-uploads all of them from scratch.
                hideLoadingDialog()
                mCopyOnWriteArrayList.clear()
                mAtomicInteger.set(0)
                mStringBuffer = StringBuffer()
                if (it.isSuccess) {
                    mLocalMedia.clear()
                    toast(R.string.动态发布成功_已加快审核中)
                    // Media are cleared before finishing, so hasContent would report nothing left
                    // even if the screen stayed open.
                    finish()
                } else {
                    toast(it.message)
                }
            }, {
                hideLoadingDialog()
                toast(R.string.请稍后尝试)
            })
    }
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; the fragment framework adds the returned root to the
        // container.
        mBinding = FraDynamicPostBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    
    /**
     * The touch listener below returns false, so the touch still reaches the child views after the
     * keyboard is hidden.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(view: View?) {
        val imagePath: String?
        if (arguments != null) {
            val info: HotTopicInfo? =
                    arguments!!.getParcelable(DYNAMIC_TOPIC)
            showTalk(info)
            imagePath = arguments!!.getString(DYNAMIC_IMAGE_PATH)
        } else {
            imagePath = null
        }
        // The preset image is added to mLocalMedia before updateView runs, so it already shows as
        // the first cell when the grid first appears.
        handleExtraImage(imagePath)
        val recycler = mBinding.recycler
        recycler.layoutManager = GridLayoutManager(recycler.context, 3)
        // Item animations are turned off, so that replacing the whole list on each change does not
        // make the cells flash.
        recycler.itemAnimator = null
        recycler.adapter = mAdapter
        // 初始化监听
        initListener()
        // 上传图片及语音
        uploadPictureAndVoice()
        updateView(mLocalMedia)
        mBinding.rlBoot.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                ImeUtil.hideIME(activity)
            }
            false
        })
    }
    
    /**
     * 处理额外图片
     */
    private fun handleExtraImage(extraImgRealPath: String?) {
//        上层有传递约定的路径地址Uri过来,作为前置上传图片处理
        extraImgRealPath?.let {
            if (extraImgRealPath.isNotEmpty()) {
                val imgFile = File(it)
                val imgUri: Uri? = if (imgFile.exists()) {
                    val mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(it)
                        )
                    val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    } else {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    // Looks for an existing image row whose display name equals the file name; on
                    // Android Q and later the volume-specific external URI is queried.
                    val query = context?.contentResolver?.query(
                        collection,
                        null,
                        MediaStore.Images.Media.DISPLAY_NAME + "=?",
                        arrayOf(imgFile.name),
                        null
                    )
                    // If no row is found, one is inserted with the file's name, type, size and
                    // timestamps, and the insert's returned URI becomes imgUri.
                    if (query == null || !query.moveToFirst()) {
                        query?.close()
                        val newValues = ContentValues().apply {
                            put(MediaStore.Images.Media.DISPLAY_NAME, imgFile.name)
                            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                            put(MediaStore.Images.Media.SIZE, imgFile.length())
                            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                            put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis())
                            //api 29 过期，兼容保留
                            put(MediaStore.Images.Media.DATA, imgFile.path)
                        }
                        context?.contentResolver?.insert(collection, newValues)
                    } else {
                        // If a row is found, its content URI is built from the _ID of the first
                        // match, and the cursor is closed before the URI is returned.
                        query.run {
                            val idCol = getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            val id = getLong(idCol)
                            val uri = ContentUris.withAppendedId(collection, id)
                            query.close()
                            uri
                        }
                    }
                } else {
                    null
                }
                
                val media = LocalMedia()
                // Only the path part of the content URI is stored, while realPath keeps the file
                // path that updateView and the uploader read.
                media.path = imgUri?.path
                media.realPath = it
                mLocalMedia.add(media)
            }
        }
    }

    /**
     * 打开相册
     */
    private fun openGallery() {
        // Returns early when detached, because requireContext below would throw without a context.
        if (context == null) {
            return
        }
        val permissions =
            arrayOf(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            )
        // When both photo and camera permissions are already granted, the picker opens at once
        // with the current selection and a limit of nine; its result replaces mLocalMedia.
        if (XXPermissions.isGranted(requireContext(), *permissions)) {
            context?.let {
                PictureSelector.create(it).multiGalleryCfg(
                    it,
                    { result: ArrayList<LocalMedia> ->
                        mLocalMedia.clear()
                        mLocalMedia.addAll(result)
                        updateView(result)
                    },
                    mediaList = mLocalMedia,
                    maxNum = 9,
                )
            }
        } else {
            XXPermissions.with(requireContext()).permission(*permissions)
                .request(object : OnPermissionCallback {
                    // The picker opens only when every requested permission was granted; a partial
                    // grant only shows a toast.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            context?.let {
                                PictureSelector.create(it).multiGalleryCfg(
                                    it,
                                    { result: ArrayList<LocalMedia> ->
                                        mLocalMedia.clear()
                                        mLocalMedia.addAll(result)
                                        updateView(result)
                                    },
                                    mediaList = mLocalMedia,
                                    maxNum = 9
                                )
                            }
                        } else {
                            SingleToastUtil.showToast(getString(R.string.请给予应用相册权限以便可以正常使用))
                        }
                    }
                    
                    override fun onDenied(permissions: List<String>, quick: Boolean) {
                        // When quick is true, a dialog offers to open the app's permission
                        // settings page through XXPermissions; otherwise only a toast is shown.
                        if (quick) {
                            dialogManager?.showCancelOkWithTitleDialog(
                                    getString(R.string.提示),
                                    getString(R.string.应用缺少必要权限提示),
                                        true
                            ) { context?.let { XXPermissions.startPermissionActivity(it, permissions) } }
                        } else {
                            SingleToastUtil.showToast(
                                    getString(
                                            R.string.应用缺少必要权限提示
                                    )
                            )
                        }
                    }
                })
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        val tw: TextWatcher = object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The counter is only updated up to 300 characters: 120 characters show "120/300",
                // and 301 characters leave the last shown value in place.
                val length = s.length
                if (length <= 300) {
                    mBinding.tvCount.text = s.length.toString() + "/" + 300
                }
                // The release button is enabled only while the field is non-empty, and the panel
                // background switches between white and grey to match.
                if (s.isNotEmpty()) {
                    mBinding.btRelease.isEnabled = true
                    mBinding.constraint.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                } else {
                    mBinding.btRelease.isEnabled = false
                    mBinding.constraint.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_F2F2F3
                        )
                    )
                }
            }
        }
        mBinding.etContent.addTextChangedListener(tw)
        val clickViews = arrayOf(
            mBinding.ivBack,
            mBinding.btRelease,
            mBinding.clTitle,
            mBinding.ivTitleCancel
        )
        // All four views share onClick, which tells them apart by view id.
        for (gradeSelect in clickViews) {
            gradeSelect.setOnClickListener { v -> onClick(v) }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBack()
            // The fast double-click guard stops a second tap from starting a second upload and
            // post while the first one is still running.
            R.id.bt_release -> if (!QuickClickUtils.isFastDoubleClick()) {
                publicDynamicAndVoice()
            }
            R.id.clTitle -> HotTopicActivity.start(context, 3)
            R.id.ivTitleCancel -> {
                // Clears the topic: the id goes back to 0, the default title returns, and the
                // cancel icon is swapped back for the next arrow.
                mTopicId = 0
                mBinding.tvTitle.setText(R.string.参与话题)
                mBinding.ivTitleCancel.disappearVisible(visible = false)
                mBinding.ivNext.disappearVisible(visible = true)
            }
            else -> {}
        }
    }
    
    /**
     * Rebuilds the whole grid from the given list: one picture cell per media using realPath, plus
     * the add tile while there are fewer than nine. For example, four media give five cells, and
     * nine media give nine cells with no add tile. A null list shows only the add tile.
     */
    internal fun updateView(localMedia: ArrayList<LocalMedia>?) {
        localMedia?.let {
            val list: MutableList<UserPhoto> =
                ArrayList()
            if (it.size > 0) {
                for (i in localMedia.indices) {
                    list.add(
                        UserPhoto(
                            0L,
                            localMedia[i]?.realPath
                        )
                    )
                }
            }
            if (it.size < 9) {
                //末尾添加“＋”号
                list.add(UserPhoto(ADD_TYPE))
            }
            mAdapter.setList(list)
        } ?: run {
            val list: MutableList<UserPhoto> = arrayListOf()
            list.add(UserPhoto(ADD_TYPE))
            mAdapter.setList(list)
        }
        
    }
    
    /**
     * 上传图片或语音
     */
    private fun uploadPictureAndVoice() {
        FileBatchUploadManager.newInstance().registerFileManagerCallback(context, object : FileManagerCallback {
            override fun success(uploadSucceedInfo: UploadSucceedInfo) {
                // Each result, success or failure, raises the count, so the batch ends when the
                // results reach the number of chosen files.
                mAtomicInteger.incrementAndGet()
                if (uploadSucceedInfo.localUrl != null) {
                    mCopyOnWriteArrayList.add(uploadSucceedInfo.remoteUrl)
                }
                // The result that arrives last decides the outcome: with three files, success,
                // success, failure ends in the failure toast with no post, while failure, success,
                // success posts with two URLs.
                if (mAtomicInteger.get() >= mLocalMedia.size) {
                    startPublishDynamic()
                }
            }
    
            override fun failure(uploadFailureInfo: UploadFailureInfo) {
                mAtomicInteger.incrementAndGet()
                if (mAtomicInteger.get() >= mLocalMedia.size) {
                    // The failure branch only hides the dialog and shows a toast; the collected
                    // URLs stay until the next tap on release resets them.
                    toast(R.string.上传失败)
                    hideLoadingDialog()
                }
            }
        })
        
    }
    
    /**
     * 移除加载进度框
     */
    private fun hideLoadingDialog() {
        if (mDialogManager1.isDialogShowing()) {
            mDialogManager1.dismissDialog()
        }
    }
    
    /**
     * Dismisses any open dialog, unregisters the upload callback, and removes this fragment as a
     * CoreManager client before the base class cleans up.
     */
    override fun onDestroy() {
        if (mDialogManager1.isDialogShowing()) {
            mDialogManager1.dismissDialog()
        }
        //取消注册
        FileBatchUploadManager.newInstance().unregisterFileManagerCallback(context)
        CoreManager.removeClient(this)
        super.onDestroy()
    }
    
    companion object {
        private const val NORMAL_TYPE = 0
        private const val ADD_TYPE = 1
        private const val DYNAMIC_TOPIC = "dynamicTopic"
        private const val DYNAMIC_IMAGE_PATH = "dynamicImagePath"
        
        /**
         * param 动态图片地址
         * param 一个对动态简要描述的描面信息
         */
        fun newInstance(
                imagePath: String?,
                hotTopicInfo: HotTopicInfo?
        ): DynamicPostFragment {
            // Both values may be null; initViews then skips the topic, and handleExtraImage adds
            // no preset image.
            val bundle = Bundle()
            bundle.putString(DYNAMIC_IMAGE_PATH, imagePath)
            bundle.putParcelable(DYNAMIC_TOPIC, hotTopicInfo)
            val fragment = DynamicPostFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    
    /**
     * A blank title keeps the default label, but the topic id is still taken. The cancel icon then
     * replaces the next arrow so the topic can be cleared.
     */
    private fun showTalk(info: HotTopicInfo?) {
        info?.let {
            if (!TextUtils.isEmpty(it.title)) {
                mBinding.tvTitle.text = it.title
            }
            mTopicId = it.id
            mBinding.ivTitleCancel.disappearVisible(visible = true)
            mBinding.ivNext.disappearVisible(visible = false)
        }
    }
    
    /**
     * 选择话题
     */
    @CoreEvent(coreClientClass = FindCoreClient::class)
    fun onTopicInfo(info: HotTopicInfo?) {
        showTalk(info)
    }
    
    /**
     * Runs at construction. It relies on mAdapter being declared above, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    init {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if ((adapter.getItem(position) as UserPhoto).itemType == ADD_TYPE) {
                openGallery()
            } else {
                // Collects the non-empty photo URLs of all cells for the preview, so the add tile
                // adds nothing to the list.
                val list: MutableList<String> =
                    ArrayList()
                val count: Int = adapter.getItemCount()
                for (i in 0 until count) {
                    val item: UserPhoto = adapter.getItem(i) as UserPhoto
                    val url: String? = item.photoUrl
                    if (!TextUtils.isEmpty(url)) {
                        list.add(url.toString())
                    }
                }
                var newPos = position
                if (adapter.itemCount == 9) {
                    if ((adapter.getItem(0) as UserPhoto).itemType == ADD_TYPE) {
                        newPos -= 1
                    }
                }
                // The preview only opens when the tapped index falls inside the collected URL
                // list.
                if (list.size > 0 && newPos >= 0 && newPos < list.size) {
                    ImagePreview.getInstance()
                        .setContext(mAdapter.context)
                        .setIndex(newPos)
                        .setImageList(list)
                        .setShowErrorToast(true).setShowDownButton(false).start()
                }
            }
        }
        
        /**
         * item 子控件点击
         */
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mLocalMedia.size > position) {
                mLocalMedia.removeAt(position)
                updateView(mLocalMedia)
            }
        }
    }
    
    /**
     * 退出
     */
    private fun onBack() {
        // A confirmation dialog appears only when there is something to lose, either chosen media
        // or non-blank text; otherwise the activity closes at once.
        if (hasContent()) {
            mDialogManager1.showOkCancelDialog(getString(R.string.是否放弃动态上传), true,
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        activity?.let { it.finish() }
                    }
                    
                    override fun onCancel() {
                    
                    }
                })
        } else {
            activity?.let { it.finish() }
        }
    }
    
    /**
     * 发布内容是否为空
     */
    private fun hasContent(): Boolean {
        // Media count as content even when the text is blank, so a post with pictures alone still
        // asks before leaving.
        return ValidateUtil.isValidate(mLocalMedia) || !TextUtils.isEmpty(mBinding.etContent.text.toString().trim())
    }
}
