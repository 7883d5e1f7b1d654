/*
 * A bottom sheet that shares one PK item in four ways. It can hand an image to ShareInsHelper,
 * send the item's link to the system share sheet, copy the link, or save the image to the album.
 * Every action reads the bitmap and PkItemBean given to the constructor. The two share rows log a
 * click event first. Saving asks for storage permissions through PermissionX, writes the file on
 * the IO dispatcher, and then closes the sheet on the main thread.
 */
package com.nortavan.android.discovery.dialog

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.util.BitmapUtil
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.CopyUtils
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.util.ShareUtils
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.DialogOnlyShareBottomBinding
import com.nortavan.android.manager.UserManager
import com.nortavan.android.util.ShareInsHelper
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Either argument may be null. A null bitmap turns the image actions into no-ops, and a null bean
 * skips the link and reporting steps.
 */
class OnlyShareBottomDialog(val shareBitmap: Bitmap?, val pkItemBean: PkItemBean?) :
    BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's picture and
     * PK are gone then, so onCreate closes the sheet.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first showing gets a null bundle, so only a sheet restored by the system is closed
        // here.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * This is assigned in onCreateView, so reading it before the view is inflated throws.
     */
    private lateinit var binding: DialogOnlyShareBottomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // dialog itself.
        binding = DialogOnlyShareBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog exists and is a BottomSheetDialog, which is what
        // BottomSheetDialogFragment creates. Material's design_bottom_sheet container gets the app
        // drawable in place of its default background.
        val window = (dialog as BottomSheetDialog).window
        val bottomSheet =
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.background = ContextCompat.getDrawable(
            requireContext(),
            com.nortavan.android.resource.R.drawable.shape_radius0_cc000000
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link part and the image part are independent. A null bean still opens the image
        // dialog, and a null bitmap still copies the link.
        view.findViewById<LinearLayout>(R.id.linearShareIns).setOnClickListener {
            pkItemBean?.let {
                reportShareFirebase(Constants.REPORT_PAGE_ID_PK_SHARE_INS, it.pkId, it.title ?: "")
                // The link is copied only when share is present and its url is non-empty.
                // Otherwise no toast is shown.
                if (!it.share?.url.isNullOrEmpty()) {
                    CopyUtils.putTextToClipboard(
                        requireContext(),
                        it.share?.url ?: ""
                    )
                    Toast.makeText(context, "Link Copied!", Toast.LENGTH_SHORT).show()
                }
            }
            shareBitmap?.let {
                ShareInsHelper.showShareInsDialog(requireContext(), it)
            }
            // The sheet closes whether or not anything was shared.
            dismissAllowingStateLoss()
        }
        // This row shares only the link, never the bitmap.
        view.findViewById<LinearLayout>(R.id.linearShareMore).setOnClickListener {
            pkItemBean?.let {
                reportShareFirebase(
                    Constants.REPORT_PAGE_ID_PK_SHARE_SYSTEM, it.pkId, it.title ?: ""
                )
                if (!it.share?.url.isNullOrEmpty()) {
                    ShareUtils.shareLinkToSystem(
                        requireContext(),
                        it.share?.url ?: ""
                    )
                }
            }
            dismissAllowingStateLoss()
        }
        // Unlike the two share rows, copying the link sends no report.
        view.findViewById<LinearLayout>(R.id.linearShareCopyLink).setOnClickListener {
            pkItemBean?.let {
                if (!it.share?.url.isNullOrEmpty()) {
                    CopyUtils.putTextToClipboard(
                        requireContext(),
                        it.share?.url ?: ""
                    )
                    requireContext().showToast("Link Copied!")
                }
            }
            dismissAllowingStateLoss()
        }
        // This row does not dismiss the sheet itself. saveImg closes it after the save, and a
        // denied permission leaves the sheet open.
        view.findViewById<LinearLayout>(R.id.linearShareSaveImage).setOnClickListener {
            shareBitmap?.let {
                checkPermission(it)
            }
        }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun checkPermission(bitmap: Bitmap) {
        // The request callback receives allGranted as true only when both storage permissions are
        // granted. Otherwise the denied names are shown in a toast.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).request { allGranted, _, deniedList ->
                if (allGranted) {
                    saveImg(bitmap)
                } else {
                    requireContext().showToast("These permissions are denied: $deniedList")
                }
            }
    }

    private fun saveImg(bitmap: Bitmap) {
        // The work runs in the fragment's lifecycleScope on the IO dispatcher. UI calls are
        // switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The millisecond timestamp gives each save its own name, e.g.
                // "12345_capture.jpg".
                BitmapUtil.saveBitmapToAlbum2(
                    requireContext(),
                    bitmap,
                    "${System.currentTimeMillis()}_capture.jpg"
                )
                withContext(Dispatchers.Main) {
                    dismissAllowingStateLoss()
                    requireActivity().showToast(getString(R.string.save_success))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissAllowingStateLoss()
                    requireContext().showToast("save failed")
                }
            }
        }
    }

    /**
     * The pageId tells the two share rows apart. The bundle carries the click type, the title
     * under "et", the PK id as an Int under "eid", and the current user id.
     */
    private fun reportShareFirebase(pageId: String, pkId: Int, title: String) {
        val bundle = Bundle()
        bundle.putString("bi", Constants.BI_CLK)
        bundle.putString("et", title)
        bundle.putInt("eid", pkId)
        bundle.putString("uid", UserManager.getUid())
        DataReportUtils.getInstance(requireContext()).report(pageId, bundle)
    }
}
